/*
 * Defines a tameable mob whose goal list, stats and sounds are set in the constructor and
 * overrides. An untamed one can be fed the breeding item and then has a one-in-three chance to be
 * tamed, while its owner can toggle a tamed one's sitting through the `swimming` goal. A byte at
 * data-watcher index 18 is read by `getFuseTime`, written by `setFuseState`, saved to and loaded
 * from NBT, and copied to young. `registerDataParameters` adds the player-related `targetTask`
 * only while the mob is untamed.
 */
package unnamed;

import com.google.common.base.Predicate;

public class Creeper extends TameableCreature {

    public PathingGoal2 targetTask;
    public PathFollowTask meleeAttackTask;
    public MobEntity2 targetSelector;
    public NamedFlagMessage ignitionState;
    /** The sit goal (the tameable base's lookHelper) under the name this creature reads it by. */
    public ConnectTask swimming = this.lookHelper;

    public Creeper(World4 world) {
        super(world);
        // The products are about 0.6 by 0.7.
        this.setSize(0.3147541F * 1.90625F, 0.84000003F * 0.8333333F);

        ((GroundNavigator) this.getNavigator()).setAvoidSun(true);
        this.tasks.addTask(1, new SwimGoal(this));
        // `swimming` already holds the base's `lookHelper` here, because field initializers run
        // after `super(world)` returns and before this body.
        this.tasks.addTask(2, this.swimming);
        // The speed works out to 0.6. The task is kept in `meleeAttackTask` because `interact`
        // feeds the mob only while it is active.
        this.tasks.addTask(3, this.meleeAttackTask = new PathFollowTask(this, 2.32 * 0.25862068965517243, AbstractVehicle.BREEDING_ITEM, true));
        // The arguments are speed 1.0 and distances of about 10.0 and 5.0.
        this.tasks.addTask(5, new FollowOwnerGoal(this, 1.0, 1.6181818F * 6.179775F, 22.75F * 0.21978022F));
        this.tasks.addTask(6, new ControlledGoal(this, 1.3 * 0.6153846153846154));
        this.tasks.addTask(7, new LeapGoal(this, 0.4615385F * 0.65F));
        this.tasks.addTask(8, new EntityUpdateTask(this));
        this.tasks.addTask(9, new MateGoal(this, 3.0 * 0.26666666666666666));
        this.tasks.addTask(10, new RandomWanderGoal(this, 1.9473684210526316 * 0.41081081081081083));
        // The range is about 10.0.
        this.tasks.addTask(11, new TargetSeekingGoal(this, Player2.class, 8.421053F * 1.1875F));
        this.targetTasks.addTask(1, new TargetSearchNode(this, GrazingAnimal.class, false, (Predicate) null));
    }

    @Override
    public void entityInit() {
        super.entityInit();
        // Registers index 18 with a starting value of 0, so `getFuseTime` reads 0 until
        // `setFuseState` or NBT loading changes it.
        this.dataWatcher.addObject(18, Byte.valueOf((byte) 0));
    }

    @Override
    public ActionBase getDropItem() {
        return AbstractVehicle.DROPPED_ITEM;
    }

    @Override
    public String getLivingSoundName() {
        // A tamed mob plays sound 319 while `isIgnited`, otherwise 320 one time in four and 321
        // the rest of the time. An untamed mob always plays the client string.
        return this.isTamed() ? (this.isIgnited() ? EntityStrings.STRINGS[319] : (this.rand.nextInt(4) == 0 ? EntityStrings.STRINGS[320] : EntityStrings.STRINGS[321])) : ClientStrings.STRINGS[5];
    }

    @Override
    public String getHurtSound() {
        return EntityStrings.STRINGS[322];
    }

    @Override
    public boolean attackEntityAsMob(Entity2 target) {
        // The range is 2.03125 × 1.4769231, about 3.0.
        return target.isVisibleTo(ItemConfig.forEntity(this), 2.03125F * 1.4769231F);
    }

    @Override
    public float getEyeHeight() {
        // The product is about 0.4.
        return 0.014492754F * 27.6F;
    }

    @Override
    public void updateAITasks() {
        // While the move helper has no target, or its speed matches neither case, sneaking and
        // sprinting are both cleared.
        if (this.getMoveHelper().isUpdating()) {
            double value = this.getMoveHelper().rotation;
            // The two speeds compared are about 0.6 (sneak) and 1.33 (sprint).
            if (value == 0.2828282828282828 * 2.1214285714285714) {
                this.sneaking = true;
                this.setSprinting(false);
            } else if (value == 1.2561111111111112 * 1.0588235294117647) {
                this.sneaking = false;
                this.setSprinting(true);
            } else {
                this.sneaking = false;
                this.setSprinting(false);
            }
        } else {
            this.sneaking = false;
            this.setSprinting(false);
        }
    }

    public Creeper cloneCreeper(AbstractTrackedEntity parent) {
        final Creeper child = new Creeper(this.worldObj);
        // Young of an untamed parent stay untamed with fuse 0. Young of a tamed parent get the
        // parent's `getLabel` as owner, are powered and copy its index-18 value.
        if (this.isTamed()) {
            child.setOwnerId(this.getLabel());
            child.setPowered(true);
            child.setFuseState(this.getFuseTime());
        }
        return child;
    }

    @Override
    public boolean interact(final Player player) {
        final EffectInstance heldItem = player.inventory.getOwner();
        if (this.isTamed()) {
            // A tamed mob toggles sitting only for its owner, and only when the held stack is not
            // the breeding item. Either way control falls through to `super.interact`.
            if (this.isOwnedBy((AnimatedEntity) player) && !this.worldObj.ignoreTarget && !this.canAttackEntity(heldItem)) {
                this.swimming.setFlag(!this.isSitting());
            }
        } else if (this.meleeAttackTask.isActive() && heldItem != null && heldItem.getType() == AbstractVehicle.BREEDING_ITEM && player.getDistance(this) < 2.0526315789473686 * 4.384615384615384) {
            if (!player.abilities.isCreativeMode) {
                heldItem.count -= 1;
            }
            // In creative the count is not lowered, so the slot is cleared only if the stack was
            // already empty.
            if (heldItem.count <= 0) {
                player.inventory.setValue(player.inventory.slot, (EffectInstance) null);
            }
            if (!this.worldObj.ignoreTarget) {
                // one in three chance to be tamed by the player
                if (this.rand.nextInt(3) == 0) {
                    this.setPowered(true);
                    // `nextInt(3)` gives 0 to 2, so the stored value is 1, 2 or 3.
                    this.setFuseState(1 + this.worldObj.random.nextInt(3));
                    this.setOwnerId(player.getUniqueId().toString());
                    this.setSitting(true);
                    this.swimming.setFlag(true);
                    this.worldObj.playSound(this, (byte) 7);
                } else {
                    this.setSitting(false);
                    this.worldObj.playSound(this, (byte) 6);
                }
            }
            // Returning true here, whatever the roll, keeps `super.interact` from also handling
            // the feeding.
            return true;
        }
        return super.interact(player);
    }

    @Override
    public boolean canAttackEntity(final EffectInstance stack) {
        return stack != null && stack.getType() == AbstractVehicle.BREEDING_ITEM;
    }

    @Override
    public AbstractTrackedEntity createTrackedEntity(final AbstractTrackedEntity parent) {
        return this.cloneCreeper(parent);
    }

    @Override
    public boolean isSameKind(final AbstractAerialMob other) {
        if (other == this) {
            return false;
        }
        if (!this.isTamed()) {
            return false;
        }
        if (!(other instanceof Creeper)) {
            return false;
        }
        final Creeper creeper = (Creeper) other;
        // Returns true only when both mobs are distinct tamed instances of this class and both
        // report `isIgnited`.
        return creeper.isTamed() ? (this.isIgnited() && creeper.isIgnited()) : false;
    }

    @Override
    public boolean canSpawnHere() {
        // Spawning is allowed on two rolls out of three.
        return this.worldObj.random.nextInt(3) != 0;
    }

    @Override
    public boolean attackEntityFrom(final ItemConfig source, final float amount) {
        if (this.isInvulnerableTo(source)) {
            return false;
        }
        // The sit flag is cleared only for damage the mob is not immune to, before the base
        // applies the damage.
        this.swimming.setFlag(false);
        return super.attackEntityFrom(source, amount);
    }

    /** Only a tamed cat goes to sit on a chest, furnace or bed (ControlledGoal). */
    public boolean canMove() {
        return this.isTamed();
    }

    /** Sits the cat down or stands it up, as its sit-on-block goal asks. */
    public void setAggressive(boolean sitting) {
        this.setSitting(sitting);
    }

    /** Whether it is ready to mate (an animal's love time), which its purring and its mating check read. */
    public boolean isIgnited() {
        return this.hasRestTicks();
    }

    /** Sets its age; a negative age makes a kitten (the spawned young). */
    public void setAge(int age) {
        this.setTicks(age);
    }

    public int getFuseTime() {
        // The byte comes back widened to int, so a stored value above 127 reads as negative.
        return this.dataWatcher.getByte(18);
    }

    @Override
    public void writeEntityToNBT(final CompoundTag tag) {
        super.writeEntityToNBT(tag);
        tag.setInteger(EntityStrings.STRINGS[318], this.getFuseTime());
    }

    @Override
    public boolean canBreed() {
        // Reads the ticks lived, not the fuse state at index 18, and is never true once tamed.
        return !this.isTamed() && this.ticksExisted > 2400;
    }

    @Override
    public String getAmbientSoundName() {
        return EntityStrings.STRINGS[322];
    }

    /**
     * The empty body means no items are dropped through this hook.
     */
    @Override
    public void dropItems(final boolean ignited, final int time) {
    }

    /**
     * The empty body skips the base fall handling, so falls cause no effect here.
     */
    @Override
    public void fall(final float width, final float height) {
    }

    @Override
    public void initAttributes() {
        super.initAttributes();
        // Max health is 10.0 and movement speed is about 0.3.
        this.getAttribute(EntityCodec.MAX_HEALTH).setBaseValue(16.25 * 0.6153846153846154);
        this.getAttribute(EntityCodec.MOVEMENT_SPEED).setBaseValue(1.6363637013868852 * 0.18333333333333332);
    }

    public void setFuseState(final int fuseState) {
        // The cast keeps only the low 8 bits, so 1 to 3 store as is but 300 would become 44.
        this.dataWatcher.updateObject(18, Byte.valueOf((byte) fuseState));
    }

    @Override
    public void registerDataParameters() {
        // The task is built once, with range 16.0 and speeds about 0.8 and 1.33, then reused on
        // later calls.
        if (this.targetTask == null) {
            this.targetTask = new PathingGoal2(this, Player2.class, 32.0F * 0.5F, 0.6666666666666666 * 1.2000000000000002, 0.49707070707070705 * 2.675675675675676);
        }
        // Removing first keeps repeated calls from adding the task twice, and lets a now-tamed mob
        // drop it.
        this.tasks.removeTask(this.targetTask);
        if (!this.isTamed()) {
            this.tasks.addTask(4, this.targetTask);
        }
    }

    @Override
    public void readEntityFromNBT(final CompoundTag tag) {
        super.readEntityFromNBT(tag);
        // The loaded int goes through `setFuseState`, so it is truncated to a byte like any other
        // write.
        this.setFuseState(tag.getInteger(EntityStrings.STRINGS[318]));
    }

    @Override
    public void setPowered(final boolean powered) {
        super.setPowered(powered);
    }

    @Override
    public Tag2 onInitialSpawn(final DifficultyInstance difficulty, final Tag2 data) {
        final Tag2 result = super.onInitialSpawn(difficulty, data);
        // occasionally spawn two young ones alongside
        if (this.worldObj.random.nextInt(7) == 0) {
            for (int i = 0; i < 2; ++i) {
                final Creeper child = new Creeper(this.worldObj);
                child.setPositionAndRotation(this.posX, this.posY, this.posZ, this.rotationYaw, 0.0F);
                child.setAge(-24000);
                this.worldObj.add(child);
            }
        }
        return result;
    }

    /** Whether it was given a name of its own, which its shown name then is. */
    public boolean isOwner() {
        return this.hasCustomName();
    }

    @Override
    public String getEntityName() {
        // Its own name wins over the tamed name, which wins over the default.
        return this.isOwner() ? this.getCustomName() : (this.isTamed() ? TextHelper.translate(EntityStrings.STRINGS[323]) : super.getEntityName());
    }

    @Override
    public boolean shouldTrackTarget() {
        // Spawning needs a clear bounding box that the three world checks accept. Below
        // `getMaxDistance` it always fails, and otherwise it needs leaves or grass-material ground
        // directly underneath.
        if (this.worldObj.canSeeEntity(this.getEntityBoundingBox(), this) && this.worldObj.getCollisions(this, this.getEntityBoundingBox()).isEmpty() && !this.worldObj.isTamed(this.getEntityBoundingBox())) {
            final BlockPos pos = new BlockPos(this.posX, this.getEntityBoundingBox().minY, this.posZ);
            if (pos.getY() < this.worldObj.getMaxDistance()) {
                return false;
            }
            final Block below = this.worldObj.getBlockState(pos.down()).getBlock();
            if (below == Blocks.LEAVES || below.getCategory() == Material.GRASS) {
                return true;
            }
        }
        return false;
    }
}
