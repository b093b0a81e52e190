/*
 * Defines a ground mob that can be saddled and ridden. Bit 0 of data-watcher slot 16 holds the
 * saddle state: onDeathUpdate registers the slot as 0, setOwnerFlag writes it and isOwnerFlagSet
 * reads it. The two NBT methods carry the flag through saves under one shared key. The flag
 * controls mounting in canAttackTarget and the saddle drop. A lightning strike replaces the mob
 * with a ConvertedMob.
 */
package unnamed;

public class AiMobEntity extends AbstractAerialMob {
    /**
     * Holds the priority-2 task so getAiControlled can return it.
     */
    public PlayerControlledTask lookHelper;
    public ModelRegistry jumpHelper;
    public PathFollowTask moveHelper;
    public BodyHelper bodyHelper;

    public AiMobEntity(World4 world) {
        super(world);
        // Both products come to 0.9.
        this.setSize(3.8F * 0.2368421F, 1.664151F * 0.5408163F);
        ((GroundNavigator)this.getNavigator()).setAvoidSun((~0x7346 & 0x1001) != 0);
        // The masks give priorities 0, 1, 2, 3, 4, 4, 5, 6, 7 and 8 down this list, so both
        // PathFollowTask entries share 4.
        this.tasks.addTask(0x49 & 0x222, new SwimGoal(this));
        this.tasks.addTask(0x102d & 0x2f01, new ValueSyncTask(this, 2.887931034482759 * 0.43283582089552236));
        this.tasks.addTask(0x31da & 2, this.lookHelper = new PlayerControlledTask(this, 0.44186047F * 0.6789474F));
        this.tasks.addTask(0x827 & 0x318b, new MateGoal(this, 1.0d));
        // Both PathFollowTask entries use speed 1.2 with the flag false, one for
        // Items.CARROT_ON_A_STICK and one for Items.CARROT.
        this.tasks.addTask(0x4c & ~0x6adb, new PathFollowTask(this, 0.08 * 15.0, Items.CARROT_ON_A_STICK, (0x206 & 0x3040) != 0));
        this.tasks.addTask(0x195 & 0x426, new PathFollowTask(this, 0.8235294117647058 * 1.457142857142857, Items.CARROT, (8 & 0x7030) != 0));
        this.tasks.addTask(0x380d & ~0x7e68, new FollowParentTask(this, 1.0d * 1.1d));
        this.tasks.addTask(0x6266 & ~0x7fe9, new RandomWanderGoal(this, 1.0d));
        // The range is 0.115384616F * 52.0F, which is 6.0.
        this.tasks.addTask(0x5b07 & ~0x7fa8, new TargetSeekingGoal(this, Player2.class, 0.115384616F * 52.0F));
        this.tasks.addTask(0x268 & 0x9a, new LookIdleGoal(this));
    }

    @Override
    public String getLivingSound() {
        return EntityStrings.strings[0x36d & ~0x3395];
    }

    @Override
    public void addRandomEmotes(boolean recentlyHit, int looting) {
        // This reduces to nextInt(3) + 1 + nextInt(1 + looting), giving 1 to 3 items with looting
        // 0 and 1 to 5 with looting 2. A negative looting gives nextInt a bound below 1, which
        // throws.
        int j = this.random.nextInt(0x604b & 0x1127) + (0x1617 & ~0x3fb6) + this.random.nextInt((0x63 & 0x2805) + looting);
        for (int k = 0x200c & ~0x6fdf; k < j; k++) {
            if (this.isSpawnerActive()) {
                this.spawnMob(Items.COOKED_PORKCHOP, 0x689 & ~0x378e);
            } else {
                this.spawnMob(Items.PORKCHOP, ~0x77ee & 0x203);
            }
        }
        // A saddled mob drops one saddle in addition to the meat.
        if (this.isOwnerFlagSet()) {
            this.spawnMob(Items.SADDLE, ~0x7efc & 0x1285);
        }
    }

    @Override
    public String getDeathSound() {
        return EntityStrings.strings[0x246e & ~0x3f96];
    }

    @Override
    public String getHurtSound() {
        return EntityStrings.strings[0x116d & ~0x3f86];
    }

    @Override
    public void setDamage(float distance, float multiplier) {
        super.setDamage(distance, multiplier);
        // The threshold is 5.0, so only a distance above 5 with a Player2 rider unlocks railNode
        // for that rider.
        if (distance > 1.0217391F * 4.893617F && this.riddenByEntity instanceof Player2) {
            ((Player2)this.riddenByEntity).unlock(ItemRegistry3.railNode);
        }
    }

    @Override
    public void onStruck(StrikeEntity trigger) {
        if (!this.world.isRemote && !this.isDead) {
            ConvertedMob entry = new ConvertedMob(this.world);
            entry.addSection(0x3198 & 0x804, new EffectInstance(Items.GOLDEN_SWORD));
            entry.setValue(this.posX, this.posY, this.posZ, this.yaw, this.pitch);
            entry.setIndex(this.getIndex());
            // Position, rotation and index are always copied, but the name and tick adjustment
            // only when isReady() is true.
            if (this.isReady()) {
                entry.setCustomName(this.getCustomName());
                entry.adjustTicks(this.getTickAdjustment());
            }
            // The replacement is spawned before this mob is marked dead.
            this.world.spawnEntity(entry);
            this.setDead();
        }
    }

    @Override
    public void initChildren() {
        super.initChildren();
        // The products reduce to 10.0 for health and 0.25 for speed.
        this.getChild(EntityCodec.MAX_HEALTH).setWidth(33.84615384615385 * 0.29545454545454547);
        this.getChild(EntityCodec.MOVEMENT_SPEED).setWidth(0.2426470588235294 * 1.0303030303030303);
    }

    @Override
    public void setEntityState(BlockPos pos, Block block) {
        this.playSound(EntityStrings.strings[0x26f & ~0x2f95], 0.106153846F * 1.4130435F, 1.0F);
    }

    @Override
    public boolean canAttackTarget(Player2 player) {
        // The masks give true, true and false. A handled super call wins; otherwise a saddled mob
        // on the server mounts the player when it has no rider or that player is already riding;
        // in all other cases the result is false.
        if (super.canAttackTarget(player)) {
            return (0x2009 & 0x251) != 0;
        }
        if (this.isOwnerFlagSet() && !this.world.isRemote && (this.riddenByEntity == null || this.riddenByEntity == player)) {
            player.mountEntity(this);
            return (0x1209 & ~0x73de) != 0;
        }
        return (0x1200 & ~0x7fbe) != 0;
    }

    @Override
    public boolean canBeUsedBy(EffectInstance stack) {
        return stack != null && stack.getItem() == Items.CARROT ? (0x447 & 0x4109) != 0 : (0x4221 & ~0x63bb) != 0;
    }

    @Override
    public boolean isOwnerHoldingItem() {
        // This casts riddenByEntity without a check, so it must only be called while the rider is
        // a non-null Player2.
        EffectInstance stack = ((Player2)this.riddenByEntity).getHeldItem();
        return stack != null && stack.getItem() == Items.CARROT_ON_A_STICK ? (0x43 & ~0x3df6) != 0 : (0x4140 & 0x38b6) != 0;
    }

    @Override
    public void writeEntityToNbt(CompoundTag tag) {
        super.writeEntityToNbt(tag);
        // This reads rather than writes: the flag is restored from the same key
        // writeEntityToNbtData stores, since both indexes reduce to 0x67.
        this.setOwnerFlag(tag.getBoolean(EntityStrings.strings[0x2067 & ~0x7790]));
    }

    @Override
    public void writeEntityToNbtData(CompoundTag tag) {
        super.writeEntityToNbtData(tag);
        tag.putBoolean(EntityStrings.strings[0x22e7 & 0x146f], this.isOwnerFlagSet());
    }

    @Override
    public void onDeathUpdate() {
        super.onDeathUpdate();
        // Registers slot 16 with byte 0, so a new mob starts unsaddled.
        this.dataWatcher.addObject(0x4610 & ~0x5f8d, Byte.valueOf((byte)(0x2080 & ~0x7dd7)));
    }

    @Override
    public ActionBase getEntryKind() {
        return this.isSpawnerActive() ? Items.COOKED_PORKCHOP : Items.PORKCHOP;
    }

    /** Saddled: what the saddle item asks (isEnabled) and sets (setSaddled). */
    @Override
    public boolean isEnabled() {
        return this.isOwnerFlagSet();
    }

    @Override
    public void setSaddled(boolean saddled) {
        this.setOwnerFlag(saddled);
    }

    public boolean isOwnerFlagSet() {
        // Tests bit 0x1 of slot 16.
        return (this.dataWatcher.getByte(0x2050 & 0x1e15) & (0x289 & ~0x7efe)) != 0 ? (0x43 & 0x4801) != 0 : (0x2c & 0x2481) != 0;
    }

    public void setOwnerFlag(boolean flag) {
        // Writes 1 or 0 to slot 16, replacing the whole byte.
        if (flag) {
            this.dataWatcher.updateObject(0x87d & ~0x7fef, Byte.valueOf((byte)(~0x6db2 & 0x93)));
        } else {
            this.dataWatcher.updateObject(~0x7fe5 & 0x4514, Byte.valueOf((byte)(0x4059 & 0x1024)));
        }
    }

    public AiMobEntity createCopy(AbstractTrackedEntity partner) {
        // partner is ignored, so the copy is a fresh, unsaddled mob in this world.
        return new AiMobEntity(this.world);
    }

    public PlayerControlledTask getAiControlled() {
        return this.lookHelper;
    }

    @Override
    public AbstractTrackedEntity createTrackedEntity(AbstractTrackedEntity partner) {
        return this.createCopy(partner);
    }
}
