package unnamed;

/**
 * Mob whose land movement depends on difficulty, a spawn-area chance roll and neighbor counts.
 */
public abstract class BaseMob extends AbstractEntityBase implements Navigable
{
    public MobComponent component;
    public MobAttachment attachment;
    public MobExtension extension;
    /** The ticks the monster has aged; it ages faster in bright light. */
    public int age;

    public BaseMob(World4 world)
    {
        super(world);
        experienceValue = 1429 & 12389;
    }

    @Override
    public void tick()
    {
        updateAnimation();

        // Light above about 0.5 (0.37931034 × 1.3181819) ages the mob faster.
        if (getBrightness(1.0F) > 0.37931034F * 1.3181819F)
        {
            age += 25743 & 2818;
        }

        super.tick();
    }

    @Override
    public String getAmbientSound()
    {
        return LogPrefixStrings.STRINGS[5875 & 17087];
    }

    @Override
    public String getHurtSound()
    {
        return LogPrefixStrings.STRINGS[~13574 & 10161];
    }

    @Override
    public String getDeathSound()
    {
        return getDeathSound3();
    }

    /** The death sound, under the name the zombie overrides it by. */
    public String getDeathSound3()
    {
        return LogPrefixStrings.STRINGS[3760 & 8944];
    }

    @Override
    public String getSwimSound()
    {
        return LogPrefixStrings.STRINGS[25595 & 690];
    }

    @Override
    public boolean canMoveOnLand()
    {
        // True only when not peaceful, the random move roll passes and the parent check passes.
        return Game.getDifficulty() != Difficulty.PEACEFUL && attemptRandomMove() && super.canMoveOnLand() ? (1649 & 16513) != 0 : (20786 & 1548) != 0;
    }

    @Override
    public void updateAITasks()
    {
        super.updateAITasks();

        // AI state is updated only while unpaused on peaceful.
        if (!Game.isPaused && Game.getDifficulty() == Difficulty.PEACEFUL)
        {
            updateAiState();
        }
    }

    @Override
    public void onDeathUpdate()
    {
        super.onDeathUpdate();
        // Registers the attack damage attribute: an attribute is made on first use.
        getAttribute(EntityCodec.SLIM_KIND);
    }

    @Override
    public String getSoundForIndex(int index)
    {
        return index > (260 & 16900) ? LogPrefixStrings.STRINGS[5044 & ~23809] : LogPrefixStrings.STRINGS[~29770 & 18103];
    }

    @Override
    public boolean canTriggerWalking()
    {
        return (~23036 & 20629) != 0;
    }

    @Override
    public float getBlockPathWeight(BlockPos pos)
    {
        // Base weight 0.5 minus the penalty, e.g. penalty 0.2 gives 0.3.
        return 0.94871795F * 0.527027F - Game.getPathPenalty(pos);
    }

    @Override
    public boolean attackEntityFrom(ItemConfig source, float amount)
    {
        // Invulnerable sources report false; otherwise true whenever the parent accepted the
        // damage.
        if (isInvulnerableTo(source))
        {
            return (18960 & 9) != 0;
        }
        else if (super.attackEntityFrom(source, amount))
        {
            Entity2 entity = source.getAttacker();
            return riddenByEntity != entity && ridingEntity != entity ? (18489 & 12289) != 0 : (10249 & 16631) != 0;
        }
        else
        {
            return (11200 & ~32757) != 0;
        }
    }

    /** The strike on an entity, under the name the monster kinds override it by. */
    @Override
    public boolean attackEntityAsMob(Entity2 entity)
    {
        return applyPotionEffect(entity);
    }

    public boolean applyPotionEffect(Entity2 entity)
    {
        float itemModifier = (float)getAttribute(EntityCodec.SLIM_KIND).getValue();
        // Starts at zero, so only AnimatedEntity targets can take knockback.
        int knockback = 9224 & 290;

        if (entity instanceof AnimatedEntity)
        {
            AnimatedEntity livingEntity = (AnimatedEntity)entity;
            itemModifier += ParticleHelper.computeWeight(getWeaponLevel(), livingEntity.getTargetType());
            knockback += ParticleHelper.getSixthLevel(this);
        }

        boolean attacked = entity.attackEntityFrom(ItemConfig.forEntity(this), itemModifier);

        if (attacked)
        {
            if (knockback > 0)
            {
                // Knockback × 0.5 horizontally along limbSwing turned to radians (π/180), 0.1 up;
                // knockback 2 at limbSwing 0 gives (-1, 0.1, 0).
                entity.addVelocity(-MathUtils.fastCos(limbSwing * (0.4651163F * 6.754424F) / (92.57143F * 1.9444444F)) * knockback * (1.2777778F * 0.39130434F), 0.23 * 0.43478260869565216, MathUtils.fastSin(limbSwing * (5.4444447F * 0.5770272F) / (264.90567F * 0.67948717F)) * knockback * (1.5245901F * 0.327957F));
                // Attacker keeps 0.6 of its own horizontal motion.
                motionX *= 0.07017543859649122 * 8.55;
                motionZ *= 0.5294117647058824 * 1.1333333333333333;
            }

            int fireAspectLevel = ParticleHelper.getFourthLevel(this);

            if (fireAspectLevel > 0)
            {
                entity.setFireTicks(fireAspectLevel * (8197 & ~32457));
            }

            applyPostAttackEffects(this, entity);
        }

        return attacked;
    }

    /** The size, the eye height and the kill experience under the names the monster kinds override. */
    @Override
    public void setSize(float width, float height)
    {
        setMovement(width, height);
    }

    public void setMovement(float width, float height)
    {
        super.setSize(width, height);
    }

    @Override
    public float getEyeHeight()
    {
        return getAttackSpeed();
    }

    public float getAttackSpeed()
    {
        return super.getEyeHeight();
    }

    /** The killer is not known where the experience is asked for, so the kinds get no player. */
    @Override
    public int getExperiencePoints()
    {
        return modifyDamage(null);
    }

    public int modifyDamage(Player2 player)
    {
        return super.getExperiencePoints();
    }

    /** Registers the watched values, under the name the skeleton overrides it by. */
    @Override
    public void initDataWatcher()
    {
        initEntity();
    }

    public void initEntity()
    {
        super.initDataWatcher();
    }

    /** A ranged attack on the target; a monster without one does nothing (the witch throws potions). */
    public void rangedAttack(AnimatedEntity target, float strength)
    {
        attackEntityFrom(target, strength);
    }

    public void attackEntityFrom(AnimatedEntity target, float strength)
    {
    }

    /** The loot it drops on death, under the name the witch overrides. */
    @Override
    public void spawnRandomItems(boolean recentlyHit, int looting)
    {
        clientState(recentlyHit, looting);
    }

    public void clientState(boolean recentlyHit, int looting)
    {
        super.spawnRandomItems(recentlyHit, looting);
        if (recentlyHit && rand.nextInt(200) - looting < 5)
        {
            applyRandomEffect();
        }
    }

    /** A player used the monster, under the name the zombie overrides (a cure with a golden apple). */
    @Override
    public boolean interact(Player player)
    {
        return hurtTarget(player);
    }

    public boolean hurtTarget(Player2 player)
    {
        return player instanceof Player user && super.interact(user);
    }

    /** A freshly spawned monster: its kinds set it up (equipment, variants) and hand the group data on. */
    public Tag2 onInitialSpawn(DifficultyInstance difficulty, Tag2 data)
    {
        return findTarget(difficulty, data);
    }

    public Tag2 findTarget(DifficultyInstance difficulty, Tag2 data)
    {
        return finalizeSpawn(difficulty, data);
    }

    public Tag2 finalizeSpawn(DifficultyInstance difficulty, Tag2 data)
    {
        return data;
    }

    /** The equipment it spawns with for the difficulty; the kinds that carry some give it. */
    public void setDamageFlag(DifficultyInstance difficulty)
    {
        onSpawnData(difficulty);
    }

    public void onSpawnData(DifficultyInstance difficulty)
    {
    }

    /** The rare item the kinds drop now and then on death (a recently hit one, one time in forty). */
    public void applyRandomEffect()
    {
        onCriticalHit();
    }

    public void onCriticalHit()
    {
    }

    /** The monster died of the source; the kinds that react to their killer override it. */
    public void onKilledBy(ItemConfig source)
    {
        onTargetHit(source);
    }

    public void onTargetHit(ItemConfig source)
    {
    }

    /** The monster killed the entity; the zombie turns villagers. */
    public void onEntityAdded(AnimatedEntity victim)
    {
    }

    /** Whether it may take up the stack it walks over. */
    public boolean canAttackEntity(EffectInstance stack)
    {
        return true;
    }

    /** The creature group; a monster of no special group (undead, arthropod) has none. */
    public MobType getMobType()
    {
        return this.getRegistry();
    }

    /** The creature group under the names the witch and the skeleton give their own by. */
    public MobType getRegistry()
    {
        return this.getSoundType();
    }

    public MobType getSoundType()
    {
        return null;
    }

    /** The item it drops, under the name the skeleton gives its arrows by. */
    @Override
    public ActionBase getRegistryEntry()
    {
        return this.getEntryKind();
    }

    public ActionBase getEntryKind()
    {
        return super.getRegistryEntry();
    }

    /** The kind of path node the mob counts as; a plain monster names none, the spider gives its own. */
    public PathType getPathType()
    {
        return null;
    }

    /** Whether the effect can take hold on the monster; the spider refuses poison. */
    public boolean canTarget(PotionEffect effect)
    {
        return true;
    }

    /** Whether it is climbing (the spider against a wall); a plain monster is not. */
    public boolean isAggressive()
    {
        return false;
    }

    /** The creature kind for effects that treat kinds apart; monsters of no special kind are DEFAULT. */
    public CreatureType getCreatureType()
    {
        return CreatureType.DEFAULT;
    }

    /** How high a rider sits, under the name the monsters override it by. */
    @Override
    public double getMountedYOffset()
    {
        return getRiderOffset();
    }

    public double getRiderOffset()
    {
        return super.getMountedYOffset();
    }

    /** A monster on peaceful is taken out of the world. */
    public void updateAiState()
    {
        setDead();
    }

    /** The stack whose enchantments add to the strike. */
    public EffectInstance getWeaponLevel()
    {
        return getHeldItem();
    }

    /** After a strike: the target's worn enchantments answer the attacker, then the attacker's act on the target. */
    public void applyPostAttackEffects(BaseMob attacker, Entity2 target)
    {
        if (target instanceof AnimatedEntity living)
        {
            ParticleHelper.bindEnchantmentOther(living, attacker);
        }

        if (attacker != null)
        {
            ParticleHelper.bindEnchantment(attacker, target);
        }
    }

    public boolean attemptRandomMove()
    {
        BlockPos spawnPos = new BlockPos(posX, getPosition().minY, posZ);

        // Fails (false) when the chance stat beats the random draw.
        if (Game.getStat(LightType.SKY, spawnPos) > this.rand.nextInt(15152 & 1126))
        {
            return (~32232 & 24712) != 0;
        }

        int neighbors = Game.countNeighbors(spawnPos);

        if (Game.isAiEnabled())
        {
            // recount with a temporary delay, then restore the previous one
            int moveDelay = Game.getMoveDelay();
            Game.setMoveDelay(526 & 7466);
            neighbors = Game.countNeighbors(spawnPos);
            Game.setMoveDelay(moveDelay);
        }

        // True when the neighbor count is at most the random draw.
        return neighbors <= this.rand.nextInt(8266 & ~12263) ? (3385 & 3137) != 0 : (~7515 & 1290) != 0;
    }

    // The living entity's steps under the names the hostile kinds override; each passes on to the
    // next, and the last goes back to the living entity's own step.

    @Override
    public void playStepSound(BlockPos pos, Block block) {
        this.onCollideWithBlock(pos, block);
    }

    public void onCollideWithBlock(BlockPos pos, Block block) {
        super.playStepSound(pos, block);
    }

    @Override
    public void spawnDrops(boolean recentlyHit, int looting) {
        this.onRandomTick(recentlyHit, looting);
    }

    public void onRandomTick(boolean recentlyHit, int looting) {
        super.spawnDrops(recentlyHit, looting);
    }

    @Override
    protected void registerAttributes() {
        this.applyAttributes();
    }

    public void applyAttributes() {
        super.registerAttributes();
    }

    /** A worn piece that broke: nothing is left of its stack. */
    public void destroyStack(EffectInstance stack) {
        stack.count = 0;
    }

    public void removeItem(EffectInstance stack) {
        this.destroyStack(stack);
    }

    /** Enchants each piece it wears or holds, each with the difficulty's chance, at a level growing with it. */
    public void enchantEquipment(DifficultyInstance difficulty) {
        float chance = difficulty.getClumpChance();
        for (int slot = 0; slot < equipment.length; ++slot) {
            EffectInstance stack = getEquipment(slot);
            if (stack != null && random.nextFloat() < chance) {
                ParticleHelper.addRandomEnchantments(random, stack, 1 + (int) (chance * 29.0f));
            }
        }
    }

    public void setTargetFlag(DifficultyInstance difficulty) {
        this.enchantEquipment(difficulty);
    }

    /** Rides the given entity (mountEntity), as the skeleton spawned on a spider is set on it. */
    public void setTarget(Entity2 vehicle) {
        this.mountEntity(vehicle);
    }
}
