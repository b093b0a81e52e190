package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * A living entity: health, potion effects, the item it holds, its team, its attack target and the
 * animation state (limb swing, head and body rotation) that its model reads.
 */
public class AnimatedEntity extends Entity2 {
    public AiTaskList tasks = new AiTaskList();
    public AiTaskList targetTasks = new AiTaskList();
    public AiTaskList goalSelector = this.tasks;
    public AiTaskList targetSelector = this.targetTasks;
    /** The target tasks again, under the names some kinds add to them by. */
    public AiTaskList FlagMapPacket = this.targetTasks;
    public AiTaskList ChannelTaskHandler = this.targetTasks;
    public float health = 20.0F;
    public float maxHealth = 20.0F;
    public Map<Integer, PotionEffect> activeEffects = new HashMap<>();
    public Map<Measurable, AttributeInstance> attributes = new HashMap<>();
    public EffectInstance heldItem;
    public EffectInstance[] equipment = new EffectInstance[5];
    public AbstractCommandSource team;
    public AnimatedEntity attackTarget;
    /** The entity it last attacked, and the tick (its ticksExisted) when it did. */
    public Entity2 lastAttackedEntity;
    public int lastAttackedEntityTime;
    /** The living entity that last hurt it, and the tick when it did. */
    public AnimatedEntity revengeTarget;
    /** Whether it stays in the world when no player is near. */
    public boolean persistent;
    public int revengeTimer;
    public boolean attacking;
    public boolean swimming;
    public boolean undead;
    public AnimatedEntity owner;
    public World4 particles;
    public BaseEntity mount;
    public int timer;
    /** The player whose blow last hurt it, and the ticks left in which that blow counts for its death (it then drops experience). */
    public Player2 attackingPlayer;
    public int recentlyHit;
    public PathNavigator2 navigator;
    public MoveHelper moveHelper;
    public LookHelper lookHelper = new LookHelper(this);
    public JumpControl jumpControl = new JumpControl(this);
    public int particleCount;

    // Movement and animation state.
    public float forwardInput;
    public double speedX;
    public float verticalSpeed;
    public float headYaw;
    public float prevHeadYaw;
    /** The body's turn, which the renderers draw the model at. */
    public float bodyYaw;
    /** The body's and the head's yaw as the renderers read them, this tick and the last. */
    public float renderYawOffset;
    public float prevRenderYawOffset;
    public float rotationYawHead;
    public float prevRotationYawHead;
    public float prevBodyYaw;
    public boolean child;
    public boolean jumping;
    public int experienceValue;
    /** The chance of each equipment slot to drop on death. */
    public float[] dropChances = new float[] {0.085F, 0.085F, 0.085F, 0.085F, 0.085F};
    /** Whether it wears a saddle (set by the saddle item). */
    public boolean powered;
    /** Its world, under the name the saddle item plays its sound through. */
    public World4 motion;
    public float headPitch;
    public float rotX;
    public float rotY;
    public float rotZ;
    public float rotationRoll;
    public float offsetY;
    public float baseAngle;
    public float entityHeight;

    // Attack-run state read by the state machine: ticks into the run and the distance left.
    public int tickCount;
    public int maxTicks;
    public boolean hasTarget;
    public double targetDistance;

    // Where the last ray from this entity hit.
    public double hitX;
    public double hitY;
    public double hitZ;

    /** Its home and how far it may stray from it; -1 is no limit. */
    public BlockPos home;
    public float maxDistance = -1.0F;

    // ---- what its renderer and the spawner read: hurt and death timers, limb swing, arm swing,
    // name tag and team, and the spawn group size
    public int hurtTime;
    public int deathTime;
    public int maxHurtTime = 10;
    /** The damage of the hit within hurtTime that was greatest. */
    public float lastDamage;
    public AnimatedEntity riding;
    public float baseYaw;
    public float limbY;
    public float prevLimbY;
    public float limbZ;
    public float strafeInput;
    public float swingProgress;
    public float prevSwingProgress;
    public float speed;
    /** The turn a move helper eases toward its speed (MoveToTargetGoal), and the copies it makes of it. */
    public float turnSpeed;
    public float prevTurnSpeed;
    public float turnRate;
    /** Whether a hopping mob's move helper may start a hop this tick; set each living tick from onGround. */
    public boolean canMove;
    public int flags;
    public Object side;
    public TextComponent nameInfo;
    public MenuItem team2;
    public int maxGroupSize = 4;

    public AnimatedEntity(World4 world) {
        super(world);
        this.particles = this.motion = world;
        this.applyEntityAttributes();
        this.health = this.getMaxHealth();
    }

    /** The entity's value of the attribute, made at its default the first time it is asked for. */
    public AttributeInstance getAttribute(Measurable attribute) {
        return this.attributes.computeIfAbsent(attribute, key -> new AttributeInstance(key));
    }

    public AttributeInstance getAttributeInstance(Measurable attribute) {
        return this.getAttribute(attribute);
    }

    /** The entity's attributes, as a kind registers one of its own (the zombie's reinforcement chance). */
    public AnimatedEntity getAttributeMap() {
        return this;
    }

    public AttributeInstance registerAttribute(Measurable attribute) {
        return this.getAttribute(attribute);
    }

    public AttributeInstance getEntityAttribute(EntityCodec attribute) {
        return this.getAttribute(attribute);
    }

    public AttributeInstance getAttributes(EntityCodec attribute) {
        return this.getAttribute(attribute);
    }

    public AttributeInstance createEntity(EntityCodec attribute) {
        return this.getAttribute(attribute);
    }

    public float getHealth() {
        return this.health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, this.getMaxHealth()));
    }

    /** Whether nothing stands between this entity's eyes and the other's. */
    public boolean canEntityBeSeen(AnimatedEntity other) {
        return other != null && other.isAlive() && !other.isHidden()
                && this.world.rayTraceBlocks(new Vector32(this.posX, this.posY + this.getEyeHeight(), this.posZ), new Vector32(other.posX, other.posY + other.getEyeHeight(), other.posZ)) == null;
    }

    /** The kind's maximum health attribute where its attribute setup gives one, else the field. */
    public float getMaxHealth() {
        AttributeInstance max = this.attributes.get(EntityCodec.MAX_HEALTH);
        return max != null ? (float) max.getTotal() : this.maxHealth;
    }

    public float getAmount() {
        return this.maxHealth;
    }

    public void setAmount(float maxHealth) {
        this.maxHealth = maxHealth;
        this.health = Math.min(this.health, maxHealth);
    }

    /** Takes damage from the source; the amount is lost from health. */
    public boolean damage(ItemConfig source, float amount) {
        return this.attackEntityFrom(source, amount);
    }

    /** A freshly spawned creature: its kind sets itself up for the difficulty and hands the group data on. */
    public Tag2 onInitialSpawn(DifficultyInstance difficulty, Tag2 data) {
        return data;
    }

    /** onInitialSpawn under the names the spawners call it. */
    public Tag2 addData(DifficultyInstance difficulty, Tag2 data) {
        return this.onInitialSpawn(difficulty, data);
    }

    public Tag2 addToWorld(DifficultyInstance difficulty, Tag2 data) {
        return this.onInitialSpawn(difficulty, data);
    }

    /** Whether it climbs: a ladder or vines at its feet (the spider also beside a wall). */
    public boolean isOnLadder() {
        Block block = this.world.getBlockState(new BlockPos(this.posX, this.getEntityBoundingBox().minY, this.posZ)).getBlock();
        return block == Blocks.LADDER || block == Blocks.VINE;
    }

    /** A fall ends on a ladder or vines: climbing down hurts nothing. */
    @Override
    public void updateFallState(double y, boolean onGround, Block block, BlockPos pos) {
        super.updateFallState(y, onGround, block, pos);
        if (this.isOnLadder()) {
            this.fallDistance = 0.0F;
        }
    }

    /** Lands after a fall: each block beyond three hurts it (times the multiplier) under the fall damage source. */
    @Override
    public void fall(float distance, float damageMultiplier) {
        super.fall(distance, damageMultiplier);
        int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
        if (damage > 0) {
            this.attackEntityFrom(ItemConfig.SPECIAL_CONFIG, damage);
        }
    }

    /** The armour points it wears: each worn armour item's protection (EntityTracker2.baseId). */
    public int armourValue() {
        int points = 0;
        for (int slot = 1; slot <= 4; ++slot) {
            if (this.getEquipment(slot) != null && this.getEquipment(slot).getItem() instanceof EntityTracker2 armour) {
                points += armour.baseId;
            }
        }
        return points;
    }

    /** The damage left after its worn armour (4% less a point, unless armour can't stop the source) and its resistance effect (a fifth less a level); the kinds that resist more override it. */
    public float applyDamageModifiers(ItemConfig source, float amount) {
        if (!source.isForced()) {
            for (int slot = 0; this instanceof Player2 player && slot < 4; ++slot) {
                EffectInstance worn = player.inventory.armorInventory[slot];
                if (worn != null && worn.getItem() instanceof EntityTracker2) {
                    // a player's pieces wear by a quarter of the blow, at least 1; one worn out is gone
                    worn.damage(Math.max(1, (int) (amount / 4.0F)), this);
                    player.inventory.armorInventory[slot] = worn.count > 0 ? worn : null;
                }
            }
            amount = amount * (25 - this.armourValue()) / 25.0F;
        }
        PotionEffect resistance = Potion.resistance == null ? null : this.getFlag(Potion.resistance);
        if (resistance != null && !source.isVisible()) { // not the void's (the kill command's) hit
            amount = Math.max(0.0F, amount * (1.0F - (resistance.amplifier + 1) * 0.2F));
        }
        return amount;
    }

    /** Takes the damage from its health; it plays its hurt sound, or its death sound and dies at none left. */
    @Override
    public boolean attackEntityFrom(ItemConfig source, float amount) {
        if (!super.attackEntityFrom(source, amount) || !this.isEntityAlive() || this.health <= 0.0F || this.hurtTime > 0 && amount <= this.lastDamage || source.isFireDamage() && this.getFlag(Potion.fireResistance) != null) {
            return false;
        }
        // Within the half second (hurtTime) after a hit only a greater hit counts, and only by what it has beyond the last.
        float previous = this.hurtTime > 0 ? this.lastDamage : 0.0F;
        this.lastDamage = amount;
        this.hurtTime = this.hurtTime > 0 ? this.hurtTime : this.maxHurtTime;
        amount = this.applyDamageModifiers(source, amount - previous);
        this.health = Math.max(0.0F, this.health - amount);
        this.setBeenAttacked();
        if (source.getTrueSource() != null && previous == 0.0F) {
            this.knockBack(source.getTrueSource().posX - this.posX, source.getTrueSource().posZ - this.posZ);
        }
        if (source.getTrueSource() instanceof AnimatedEntity attacker) {
            this.revengeTarget = attacker;
            this.revengeTimer = this.ticksExisted;
            if (attacker instanceof Player2 player) {
                this.attackingPlayer = player;
                this.recentlyHit = 100;
            } else if (attacker instanceof ChargingEntity wolf && wolf.isTamed()) {
                // a tamed wolf's blow counts as a player's, with no player credited
                this.attackingPlayer = null;
                this.recentlyHit = 100;
            }
        }
        if (this.health <= 0.0F) {
            this.playSound(this.getDeathSound(), this.getSoundVolume(), this.getSoundPitch());
            this.onTameAchievement(source);
        } else {
            this.playSound(this.getHurtSound(), this.getSoundVolume(), this.getSoundPitch());
        }
        // those who see it (and a player itself) are told of the hurt (the server world sends the status), and of its death (3)
        if (!this.world.isRemote) {
            this.world.setEntityState(this, (byte) 2);
            if (this.health <= 0.0F) {
                this.world.setEntityState(this, (byte) 3);
            }
        }
        return true;
    }

    /** A fresh blow from the side (dx, dz) pushes it away, 0.4 across and up, keeping half its motion, unless its knockback resistance holds it. */
    public void knockBack(double dx, double dz) {
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance == 0.0D || this.rand.nextDouble() < this.getAttribute(EntityCodec.KNOCKBACK_RESISTANCE).getValue()) {
            return;
        }
        this.motionX = this.motionX / 2.0D - dx / distance * 0.4D;
        this.motionY = Math.min(0.4D, this.motionY / 2.0D + 0.4D);
        this.motionZ = this.motionZ / 2.0D - dz / distance * 0.4D;
    }

    /** Hurt, as the entity-status or animation packet tells the client: the red tint for its hurt time, and its hurt sound. */
    @Override
    public void performHurtAnimation() {
        if (this.world.isRemote) {
            this.hurtTime = this.maxHurtTime;
            this.playSound(this.getHurtSound(), this.getSoundVolume(), this.getSoundPitch());
        }
    }

    /** Dead, as the entity-status packet (3) tells the client: its copy then counts its dying (updateDying) as the server's does. */
    @Override
    public void handleStatus(byte status) {
        if (status == 3) {
            this.setHealth(0.0F);
        }
        super.handleStatus(status);
    }

    /** Killed as the kill command kills: the void's hit (which passes creative) of the highest amount. */
    @Override
    public void killEntity() {
        this.attackEntityFrom(ItemConfig.FlagComponent, Float.MAX_VALUE);
    }

    // ---- sounds: the kinds name theirs under these hooks; null plays nothing

    public String getLivingSound() {
        return this.getAmbientSound();
    }

    public String getAmbientSound() {
        return this.getLivingSoundName();
    }

    public String getLivingSoundName() {
        return null;
    }

    public String getHurtSound() {
        return null;
    }

    public String getDeathSound() {
        return this.getAmbientSoundName();
    }

    /** The death sound under the ocelot's spelling. */
    public String getAmbientSoundName() {
        return null;
    }

    public String getSwimSound() {
        return null;
    }

    public float getSoundVolume() {
        return this.getAmbientVolume();
    }

    public float getAmbientVolume() {
        return 1.0F;
    }

    /** Around 1, a little higher or lower at random. */
    public float getSoundPitch() {
        return (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F;
    }

    /** Plays its idle sound now and then (one tick in a thousand on average). */
    public void playLivingSound() {
        this.playSound(this.getLivingSound(), this.getSoundVolume(), this.getSoundPitch());
    }

    /** The sound of a step on the block (the block's own); the kinds with their own steps override it. */
    public void playStepSound(BlockPos pos, Block block) {
        this.playSound("step." + block.stepSound.name, block.stepSound.getVolume() * 0.15F, block.stepSound.getPitch());
    }

    /** How far it has walked on the ground, and the distance at which its next step sounds. */
    public float distanceWalked;
    public int nextStepDistance = 1;

    /** Moves as every entity moves; on the server a walk on the ground sounds a step on the block under it every block or so. */
    @Override
    public void moveEntity(double dx, double dy, double dz) {
        double x = this.posX, z = this.posZ;
        super.moveEntity(dx, dy, dz);
        if (this.world != null && !this.world.isRemote && this.onGround && this.canTriggerWalking()) {
            this.distanceWalked += (float) Math.sqrt((this.posX - x) * (this.posX - x) + (this.posZ - z) * (this.posZ - z)) * 0.6F;
            if (this.distanceWalked > this.nextStepDistance) {
                this.nextStepDistance = (int) this.distanceWalked + 1;
                Vector3 below = new Vector3(MathUtil.floor(this.posX), MathUtil.floor(this.posY - 0.2D), MathUtil.floor(this.posZ));
                Block block = this.world.getBlockState(below).getBlock();
                if (block.getMaterial() != Material.AIR) {
                    this.playStepSound(below, block);
                }
            }
        }
    }

    public void playStepSound(Vector3 pos, Block block) {
        this.playStepSound((BlockPos) pos, block);
    }

    public void heal(float amount) {
        if (this.health > 0.0F) {
            this.health = Math.min(this.getMaxHealth(), this.health + amount);
        }
    }

    public boolean isDead() {
        return this.isDead || this.health <= 0.0F;
    }

    @Override
    public boolean isAlive() {
        return !this.isDead();
    }

    /** A living thing is hit (clicked at, struck by a fireball) until it is removed. */
    @Override
    public boolean canBeCollidedWith() {
        return !this.isDead;
    }

    /** A living thing is pushed (a minecart bumps it) and struck by arrows while it lives. */
    @Override
    public boolean canBePushed() {
        return !this.isDead();
    }

    /** It touches the entity (its tick on the server): the touched one takes the contact (a cart's push and pick-up, a golem's, the plain push); the kinds add theirs (the slime's). */
    public void onCollideWithEntity(Entity2 entity) {
        entity.collideWith(this);
    }

    public boolean isUndead() {
        return this.undead;
    }

    public boolean isSwimming() {
        return this.swimming || this.isInWater();
    }

    public boolean isRiding() {
        return this.ridingEntity != null || this.mount != null;
    }

    public boolean isAttacking() {
        return this.attacking;
    }

    // ---- potion effects

    public Collection<PotionEffect> getMembers() {
        return this.activeEffects.values();
    }

    public void clearMembers() {
        new java.util.ArrayList<>(this.activeEffects.keySet()).forEach(this::removeEffect); // each as removed, with its potion's modifiers
    }

    public void addEffect(PotionEffect effect) {
        this.activeEffects.put(effect.potionId, effect);
    }

    public void addRequirement(PotionEffect effect) {
        this.addEffect(effect);
    }

    public void applyRequirement(PotionEffect effect) {
        this.addEffect(effect);
    }

    public void addLine(PotionEffect effect) {
        this.addEffect(effect);
    }

    public boolean hasEffect(Potion potion) {
        return this.isPotionActive(potion);
    }

    public boolean hasActiveEffect(Potion potion) {
        return this.isPotionActive(potion);
    }

    public boolean isPotionActive(Potion potion) {
        return this.activeEffects.containsKey(potion.id);
    }

    /** The active effect of the potion, or null. */
    public PotionEffect getFlag(Potion potion) {
        return this.activeEffects.get(potion.id);
    }

    public boolean canHaveEffect(int potionId) {
        return this.activeEffects.containsKey(potionId);
    }

    public void removeEffect(int potionId) {
        this.activeEffects.remove(potionId);
    }

    /** Sets the base values of the kind's attributes; the kinds override it. */
    /** Sets the kind's attribute values; the constructor calls it, the kinds override it under one of these names. */
    public void applyEntityAttributes() {
        this.aiStepHook();
    }

    public void aiStepHook() {
        this.registerAttributes();
    }

    /** Runs the kind's set-up step (its attributes, data slots) when it is made: the kinds override onDeathUpdate. */
    protected void registerAttributes() {
        this.onDeathUpdate();
    }

    public void onDeathUpdate() {
    }

    /** The living part of a tick, under the name some kinds override it by (the squid); the tick calls it. */
    public void tickMovement() {
        this.onLivingUpdate();
    }

    public void initAttributes() {
        this.applyEntityAttributes();
    }

    /** The mob's own step in its AI tick, after its goals and path; the kinds override it. */
    public void updateAITasks() {
    }

    /** One tick of the AI: what it saw is forgotten, then the target tasks, the other tasks, the path, the mob's own step and its helpers. */
    public void updateTasks() {
        this.senses.clearTracked();
        this.targetTasks.update();
        this.tasks.update();
        if (this.navigator != null) {
            this.navigator.tick();
        }
        this.updateAITasks();
        if (this.moveHelper != null) {
            this.moveHelper.update();
        }
        this.lookHelper.update();
        this.jumpControl.doJump();
    }

    /** The living part of a tick: the AI runs while the entity is alive (the kinds override aiStep too). */
    public void onLivingUpdate() {
        this.aiStep();
    }

    public void aiStep() {
        if (this.isEntityAlive() && this.rand.nextInt(1000) == 0) {
            this.playLivingSound();
        }
        if (this.isEntityAlive()) {
            this.canMove = this.onGround;
            this.updateTasks();
        }
    }

    /** The mob's move helper, which its tasks steer. */
    public MoveHelper getAiTask() {
        return this.moveHelper;
    }

    public void setForward(float forward) {
        this.forwardInput = forward;
    }

    public void setForwardMotion(float forward) {
        this.setForward(forward);
    }

    /** Dies of the source; the kinds that answer a death (a tamed one's owner) override it here. */
    public void onTameAchievement(ItemConfig source) {
        if (this.world instanceof Level3 && source.getTrueSource() instanceof Animal killer && killer != this) {
            // the killer's kill counts, on the scoreboard and in its statistics (a player's kills apart from the mobs')
            killer.addScore(EntryKind.TOTAL_KILL_COUNT);
            killer.addStat(this instanceof Animal ? EntryRegistry.flagEntry : EntryRegistry.leverEntry);
            if (this instanceof Animal) {
                killer.addScore(EntryKind.PLAYER_KILL_COUNT);
            }
        }
        this.onDeath();
    }

    /** Dies: the server side drops its loot (and a mob what it holds and wears), unless it is a young animal (a baby zombie drops its own); the body stays for the death animation (updateDying). */
    @Override
    public void onDeath() {
        if (this.world != null && !this.world.isRemote && !(this instanceof AbstractTrackedEntity && this.isChild()) && this.world.getGameRules().getBoolean(StringTable2.strings[23])) {
            int looting = this.attackingPlayer != null && this.recentlyHit > 0 ? ParticleHelper.getSeventhLevel(this.attackingPlayer) : 0;
            this.dropFewItems(this.recentlyHit > 0, looting);
            if (this instanceof Host) {
                this.dropEquipment(this.recentlyHit > 0, looting);
            }
        }
    }

    /** Each slot's item falls: always when its drop chance is above 1, else after a player's blow by that chance (a hundredth more a looting level), then worn by a random amount. */
    public void dropEquipment(boolean recentlyHit, int looting) {
        for (int slot = 0; slot < this.equipment.length; ++slot) {
            EffectInstance stack = this.getEquipment(slot);
            boolean always = this.dropChances[slot] > 1.0F;
            if (stack != null && (always || recentlyHit && this.rand.nextFloat() - looting * 0.01F < this.dropChances[slot])) {
                if (!always && stack.getItem().canBeDamaged()) {
                    int most = Math.max(stack.getMaxDamage() - 25, 1);
                    stack.setDamage(Math.max(1, Math.min(most, stack.getMaxDamage() - this.rand.nextInt(this.rand.nextInt(most) + 1))));
                }
                this.dropItem(stack, 0.0F);
            }
        }
    }

    // ---- loot: the kinds override one of these spellings; each passes on to the next, the last drops getDropItem

    public void dropFewItems(boolean recentlyHit, int looting) {
        this.dropLoot(recentlyHit, looting);
    }

    public void dropLoot(boolean recentlyHit, int looting) {
        this.dropItems(recentlyHit, looting);
    }

    public void dropItems(boolean recentlyHit, int looting) {
        this.spawnDrops(recentlyHit, looting);
    }

    public void spawnDrops(boolean recentlyHit, int looting) {
        this.spawnRandomItems(recentlyHit, looting);
    }

    /** Up to two of its drop item, plus up to the looting level more. */
    public void spawnRandomItems(boolean recentlyHit, int looting) {
        ActionBase item = this.getDropItem();
        if (item != null) {
            int count = this.rand.nextInt(3) + (looting > 0 ? this.rand.nextInt(looting + 1) : 0);
            if (count > 0) {
                this.dropItem(item, count);
            }
        }
    }

    public ActionBase getDropItem() {
        return this.getLootTable();
    }

    public ActionBase getLootTable() {
        return this.getTemplate();
    }

    public ActionBase getTemplate() {
        return this.getRegistryEntry();
    }

    public ActionBase getRegistryEntry() {
        return null;
    }

    /** Counts the death animation down and removes the entity at its end. */
    public void updateDying() {
        if (++this.deathTime >= 20) {
            // killed by a player's blow: its experience drops as orbs, unless doMobLoot is off
            int points = this.recentlyHit <= 0 || this.world.isRemote || !this.world.getGameRules().getBoolean(StringTable2.strings[23]) || this instanceof AbstractTrackedEntity && this.isChild() ? 0 : this instanceof AbstractTrackedEntity animal ? animal.getSpawnDelay(this.attackingPlayer) : this.getExperience();
            for (int split; points > 0; points -= split) {
                split = Drifter.bucketValue(points);
                this.world.spawnEntity(new Drifter(this.world, this.posX, this.posY, this.posZ, split));
            }
            this.setDead();
        }
    }

    public EffectInstance getHeldItem() {
        return this.heldItem;
    }

    @Override
    public EffectInstance getFrom() {
        return this.getHeldItem();
    }

    /** With its eyes in water it runs out of air, a tick at a time, then drowns (two points a second); out of water it breathes again. */
    public void updateAir() {
        if (this.isDead() || this.canBreatheUnderwater()) {
            return;
        }
        if (this.world.getBlockState(new BlockPos(this.posX, this.posY + this.getEyeHeight(), this.posZ)).getBlock().getMaterial() != Material.WATER) {
            this.setAir(300);
        } else if (this.getAir() - 1 > -20) {
            this.setAir(this.getAir() - 1);
        } else {
            this.setAir(0);
            if (!this.world.isRemote) {
                this.attackEntityFrom(ItemConfig.SOUND_ONE, 2.0F);
            }
        }
    }

    /** On the server: outside the world border by more than its buffer it is hurt (in the wall) by the border's damage for each block past the buffer. */
    public void updateOutsideBorder() {
        double past = -this.world.border.distanceTo(this) - this.world.border.getLimit();
        if (!this.world.isRemote && past > 0.0D) {
            this.attackEntityFrom(ItemConfig.handleConfig, (float) (past * this.world.border.getMinimum()));
        }
    }

    /** On the server: in lava it burns (four points a hit, alight for 15 seconds), in fire too (one point, 8 seconds); its hurt time spaces the hits; water puts it out. */
    public void updateInFire() {
        if (this.world.isRemote || this.isDead()) {
            return;
        }
        AxisAlignedBB box = this.getEntityBoundingBox().contract(0.001D, 0.001D, 0.001D);
        if (this.world.isMaterialInBox(box, Material.LAVA)) {
            this.attackEntityFrom(ItemConfig.hostConfig, 4.0F);
            this.setFire(15);
        } else if (this.world.isMaterialInBox(box, Material.FIRE)) {
            this.attackEntityFrom(ItemConfig.defaultConfig, 1.0F);
            this.setFire(8);
        } else if (this.world.isMaterialInBox(box, Material.WATER)) {
            this.burnTicks = 0;
        }
    }

    /** Whether it breathes in water (the squid does). */
    public boolean canBreatheUnderwater() {
        return false;
    }

    /** Runs each active effect at its potion's rate and drops the ones that have run out. */
    @Override
    public void onUpdate() {
        // the walk since the tick before (a player moved by the server's packets moves between ticks)
        double movedX = this.posX - this.prevPosX;
        double movedZ = this.posZ - this.prevPosZ;
        super.onUpdate();
        if (this.hurtTime > 0) {
            --this.hurtTime;
        }
        if (this.recentlyHit > 0 && !this.isDead()) {
            --this.recentlyHit;
        }
        // A monster does not stay in a peaceful world.
        if (!this.world.isRemote && this instanceof Navigable && this.world.getDifficulty() == Difficulty.PEACEFUL) {
            this.setDead();
        }
        this.updateAir();
        this.updateInFire();
        this.updateOutsideBorder();
        this.prevHeadYaw = this.headYaw;
        this.prevBodyYaw = this.bodyYaw;
        if (this.isDead()) {
            this.updateDying();
        } else {
            this.tickMovement();
            // on the server what it touches that can be pushed is handed to its contact hook
            if (!this.world.isRemote) {
                for (Entity2 touched : this.world.getEntitiesInBoxExcluding(this, this.getEntityBoundingBox().expand(0.2D, 0.0D, 0.2D))) {
                    if (touched.canBePushed() && touched != this.rider && touched != this.vehicle) {
                        this.onCollideWithEntity(touched);
                    }
                }
            }
        }
        // The legs swing as it moves: the amount (limbY) eases towards its speed, at most 1, and
        // the swing (limbZ) runs on by it; the renderers read both.
        this.prevLimbY = this.limbY;
        float speed = Math.min(1.0F, (float) Math.sqrt(movedX * movedX + movedZ * movedZ) * 4.0F);
        this.limbY += (speed - this.limbY) * 0.4F;
        this.limbZ += this.limbY;
        this.activeEffects.values().removeIf(effect -> {
            Potion potion = Potion.potionsById[effect.potionId];
            if (potion != null && potion.isReady(effect.duration, effect.amplifier)) {
                potion.performEffect(this, effect.amplifier);
            }
            return --effect.duration <= 0;
        });
    }

    // ---- held and worn items

    /** The item in its hand, as the witch's renderer reads it. */
    public EffectInstance getOwnerEntity() {
        return this.getHeldItem();
    }

    public EffectInstance getEquipment() {
        return this.getHeldItem();
    }

    public EffectInstance getHeldItem2() {
        return this.getHeldItem();
    }

    public EffectInstance getMainHand() {
        return this.getHeldItem();
    }

    /** The item in the slot: 0 the held item, 1-4 the armour from the feet up. */
    public EffectInstance getEquipment(int slot) {
        return slot == 0 ? this.getHeldItem() : this.equipment[slot];
    }

    public EffectInstance getSlot(int slot) {
        return this.getEquipment(slot);
    }

    public boolean isChild() {
        return this.child;
    }

    public boolean isActive() {
        return this.isChild();
    }

    public boolean r_() {
        return this.isChild();
    }

    public boolean isEnabled() {
        return this.powered;
    }

    public void setPowered(boolean powered) {
        this.powered = powered;
    }

    /** Puts a saddle on it (the saddle item's use): the pig overrides it and isEnabled. */
    public void setSaddled(boolean saddled) {
        this.powered = saddled;
    }

    public boolean isLyingDown() {
        return false;
    }

    public double distanceSqTo(Entity2 other) {
        return this.getSortValue(other);
    }

    /** getDistanceSq under the name the ocelot's attack task calls it by. */
    public double distanceSq(double x, double y, double z) {
        return this.getDistanceSq(x, y, z);
    }

    public EffectInstance getEffect() {
        return this.heldItem;
    }

    @Override
    public EffectInstance[] getEffects() {
        return this.equipment;
    }

    /** Puts a stack into an equipment slot (0 is the hand). */
    public void push(int slot, EffectInstance stack) {
        this.equipment[slot] = stack;
        if (slot == 0) {
            this.heldItem = stack;
        }
    }

    public void setEquipment(int slot, EffectInstance stack) {
        this.push(slot, stack);
    }

    public void setStackInSlot(int slot, EffectInstance stack) {
        this.push(slot, stack);
    }

    public void setSlot(int slot, EffectInstance stack) {
        this.push(slot, stack);
    }

    public EffectInstance getStackInSlot(int slot) {
        return this.getEquipment(slot);
    }

    /** The experience it drops when a player kills it. */
    public int getExperiencePoints() {
        return this.experienceValue;
    }

    public int getExperience() {
        return this.getExperiencePoints();
    }

    public float getMaxHealthValue() {
        return this.getHealth();
    }

    public int getEnchantCount() {
        return this.heldItem == null ? 0 : this.heldItem.getLevel();
    }

    // ---- team, owner and target

    public AbstractCommandSource getTeam() {
        return this.team;
    }

    public AbstractCommandSource getSource() {
        return this.getTeam();
    }

    /** Whether the other is on the same team as it (neither on none). */
    public boolean isAlliedTo(AnimatedEntity other) {
        return other != null && this.team != null && this.team == other.getTeam();
    }

    public KeyKind keyKind;

    public KeyKind getKeyKind() {
        return this.keyKind;
    }

    /** Its kind, under the name the entry filters test it by. */
    public KeyKind getKey() {
        return this.getKeyKind();
    }

    /** The id of this entity's owner, or null when it has none. */
    public java.util.UUID getOwnerId() {
        return this.owner == null ? null : this.owner.getUniqueId();
    }

    public boolean isOwnedBy(AnimatedEntity entity) {
        return this.owner == entity;
    }

    public AnimatedEntity getEntity() {
        return this.owner;
    }

    public AnimatedEntity getAttackTarget() {
        return this.attackTarget;
    }

    public void setLastAttacker(Entity2 entity) {
        this.lastAttackedEntity = entity;
        this.lastAttackedEntityTime = this.ticksExisted;
    }

    public Entity2 getLastAttackedEntity() {
        return this.lastAttackedEntity;
    }

    public int getLastAttackedEntityTime() {
        return this.lastAttackedEntityTime;
    }

    @Override
    public void setPitch(float headYaw) {
        this.headYaw = headYaw;
    }

    public AnimatedEntity getTargetEntity() {
        return this.revengeTarget;
    }

    /** The one that last hurt it, which the panic goal flees. */
    public AnimatedEntity getAttacker() {
        return this.revengeTarget;
    }

    public int getTickTime() {
        return this.revengeTimer;
    }

    public void setAttackTarget(AnimatedEntity target) {
        this.onTargetChanged(target);
    }

    /** Takes the target; the kinds that react to a new target (the wolf's anger) override it. */
    public void onTargetChanged(AnimatedEntity target) {
        this.attackTarget = target;
    }

    public Target getTargetType() {
        return null;
    }

    public Random getRandom() {
        return this.random;
    }

    public Random getRNG() {
        return this.random;
    }

    /** The path it walks, or null. */
    public NodePath getPathEntity() {
        return this.navigator == null ? null : this.navigator.getPath();
    }

    /** Whether it walks a path now (the wolf shakes itself dry only when it does not). */
    public boolean isDead2() {
        return this.navigator != null && !this.navigator.noPath();
    }

    public void clearPathEntity() {
        if (this.navigator != null) {
            this.navigator.clearPath();
        }
    }

    /** Whether the position is within its range of its home; with no range set every position is. */
    public boolean isWithinHomeDistance(BlockPos pos) {
        return this.maxDistance == -1.0F || this.home == null
                || this.home.distanceSq(pos.getX(), pos.getY(), pos.getZ()) < (double) (this.maxDistance * this.maxDistance);
    }

    /** Gives it a home to stay within the distance of. */
    public void setHome(BlockPos pos, int distance) {
        this.home = pos;
        this.maxDistance = (float) distance;
    }

    /** Frees it of its home: it may go anywhere. */
    public void spawnPosition() {
        this.maxDistance = -1.0F;
    }

    /** How light it is where it stands, as the goals that shun light read it. */
    public float getSightRange(float partialTicks) {
        return this.getBrightness(partialTicks);
    }

    public void setTarget(AnimatedEntity target) {
        this.setAttackTarget(target);
    }

    /** Hits the target in melee, as the attack goals call it. */
    public boolean attackEntity(Entity2 target) {
        return this.attackEntityAsMob(target);
    }

    /** A melee hit of its attack damage. */
    public boolean attackEntityAsMob(Entity2 target) {
        return target.attackEntityFrom(ItemConfig.forEntity(this), (float) this.getAttribute(EntityCodec.ATTACK_DAMAGE).getValue());
    }

    public PathNavigator2 getNavigator() {
        return this.navigator;
    }

    public PathNavigator2 getNavigation() {
        return this.getNavigator();
    }

    public MoveHelper getMoveHelper() {
        return this.moveHelper;
    }

    public LookHelper getLookHelper() {
        return this.lookHelper;
    }

    /** Where the watch goal turns its head: the look helper. */
    public LookHelper getNetwork() {
        return this.lookHelper;
    }

    /** How many degrees a tick it turns its head up or down. */
    public int getPlayerId() {
        return 40;
    }

    public JumpControl getPathing() {
        return this.jumpControl;
    }

    /** What it sees with: the sensing cache, which asks canSee once per entity until the next AI tick clears it. */
    public ReferenceTracker senses = new ReferenceTracker(this);

    public ReferenceTracker getSenses() {
        return this.senses;
    }

    /** getSenses and canSee under the names the flee goal's target filter calls. */
    public ReferenceTracker getTargets() {
        return this.getSenses();
    }

    public boolean matches(Entity2 target) {
        return this.canSee(target);
    }

    public boolean canSee(Entity2 target) {
        return target instanceof AnimatedEntity living && this.canEntityBeSeen(living);
    }

    public int getTimer() {
        return this.timer;
    }

    public void setTimer(int timer) {
        this.timer = timer;
    }

    public int getParticleCount() {
        return this.particleCount;
    }

    // ---- position helpers

    public AxisAlignedBB getBox() {
        return this.getBoundingBox();
    }

    public AxisAlignedBB getBounds() {
        return this.getBoundingBox();
    }

    /** The horizontal way it looks, by its yaw, as the face a block it places turns by (stairs, gates, chests). */
    public BiomeFilter getFacing() {
        return BiomeFilter.of(this.getHorizontalFacing());
    }

    /** The same as a Direction, as the diodes, the skull and the anvil turn by it. */
    public Direction getHorizontalFacing() {
        return Direction.fromYaw(this.rotationYaw);
    }

    public double distanceSquaredTo(Entity2 other) {
        return this.getSortValue(other);
    }

    /** Squared distance to the entity that runs a ray search from here. */
    public double setLocation(Entity2 searcher) {
        return this.getSortValue(searcher);
    }

    public boolean isValidHit() {
        return this.isAlive() && !this.isHidden();
    }

    public float getSpeed() {
        return this.speed;
    }

    /** The forward speed its AI moves it at, as the move helpers set it. */
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /** Where it stands: its position with y at its feet (the bounding box's bottom). */
    public Vector32 getSpawn() {
        return new Vector32(this.posX, this.getEntityBoundingBox().minY, this.posZ);
    }

    public int getFlags() {
        return this.flags;
    }

    public float getYaw() {
        return this.rotationYaw;
    }

    public float getPitch() {
        return this.pitch;
    }

    public Object getSide() {
        return this.side;
    }

    /** The name shown over the entity (its name tag): the set one, else its display name. */
    public TextComponent getNameInfo() {
        return this.nameInfo != null ? this.nameInfo : this.getDisplayText();
    }

    /** How far the hurt flash has faded, from 1 when hit to 0. */
    public float getInterpolatedHurt(float partialTicks) {
        return this.hurtTime <= 0 ? 0.0F : (this.hurtTime - partialTicks) / this.maxHurtTime;
    }

    public MenuItem getSources() {
        return this.team2;
    }

    /** Whether the viewer cannot see this entity: it is invisible. */
    public boolean isRenderable(ClientPlayer viewer) {
        return this.isInvisible();
    }

    public float getSwingProgress(float partialTicks) {
        float delta = this.swingProgress - this.prevSwingProgress;
        if (delta < 0.0F) {
            ++delta;
        }
        return this.prevSwingProgress + delta * partialTicks;
    }

    /** Whether this kind may spawn here at all (light, difficulty). */
    public boolean canSpawn() {
        return this.shouldTrackTarget();
    }

    /** Whether it may spawn where it stands, under the ocelot's spelling; the kinds' own rules follow. */
    public boolean shouldTrackTarget() {
        return this.canSpawnHere();
    }

    /** Whether the spot is free: nothing else in the way. */
    /** Whether the spot is free: nothing solid where it stands or at its head, and no liquid (the squid wants water instead). */
    public boolean isValidSpawn() {
        BlockPos feet = new BlockPos(this.posX, this.posY, this.posZ);
        Block atFeet = this.world.getBlockState(feet).getBlock(), atHead = this.world.getBlockState(feet.up()).getBlock();
        return !this.isDead && !atFeet.getMaterial().isSolid() && !atHead.getMaterial().isSolid() && !atFeet.isLiquid();
    }

    public int getMaxGroupSize() {
        return this.maxGroupSize;
    }

    /** The display name, as the chat components show it. */
    public String p_() {
        return this.getName();
    }
}
