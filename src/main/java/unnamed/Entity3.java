package unnamed;

/**
 * An item lying in the world, dropped at a position with the stack it holds.
 */
public class Entity3 extends Entity2 {
    public EffectInstance stack;
    public DataTracker tracker = this.dataWatcher;
    /** Ticks before a player may pick the item up. */
    public int pickupDelay;

    public Entity3(World4 world, double x, double y, double z, EffectInstance stack) {
        super(world);
        this.init(x, y, z, stack);
    }

    /** An item read back from a save, which then sets its stack and position. */
    public Entity3(World4 world) {
        this(world, 0.0D, 0.0D, 0.0D, null);
    }

    private void init(double x, double y, double z, EffectInstance stack) {
        this.stack = stack;
        if (stack != null) {
            this.dataWatcher.set(10, stack);
        }
        this.width = this.height = 0.25F;
        this.setPosition(x, y, z);
        this.rotationYaw = (float) (Math.random() * 360.0D);
    }

    public DataTracker getTracker() {
        return this.tracker;
    }

    /** The usual wait of ten ticks before the item can be picked up, as a thrown drop gets. */
    public void spawn() {
        this.pickupDelay = 10;
    }

    /** Saves the stack it holds, its age and its pickup delay. */
    @Override
    public void writeEntityToNBT(CompoundTag tag) {
        if (this.stack != null) {
            tag.putCompound("Item", this.stack.write(new CompoundTag()));
        }
        tag.putShort("Age", (short) this.age);
        tag.putShort("PickupDelay", (short) this.pickupDelay);
    }

    @Override
    public void readEntityFromNBT(CompoundTag tag) {
        this.stack = tag.hasKey("Item") ? EffectInstance.fromTag(tag.getCompound("Item")) : null;
        if (this.stack != null) {
            this.dataWatcher.set(10, this.stack);
        }
        this.age = tag.getShort("Age");
        this.pickupDelay = tag.getShort("PickupDelay");
    }

    /** Ticks it has lain; at 6000 (five minutes) it goes. */
    public int age;

    /**
     * Each tick the item falls and comes to rest on the blocks, slides to a stop, counts down its pickup
     * delay (32767 never ends) and its life; on the server a player who touches it picks up what fits.
     */
    @Override
    public void onUpdate() {
        super.onUpdate();
        if (this.pickupDelay > 0 && this.pickupDelay != 32767) {
            --this.pickupDelay;
        }
        this.motionY -= 0.04D;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        this.motionX *= this.onGround ? 0.588D : 0.98D;
        this.motionY *= 0.98D;
        this.motionZ *= this.onGround ? 0.588D : 0.98D;
        if (this.world == null || this.world.isRemote) {
            return;
        }
        if (++this.age >= 6000 || this.stack == null || this.stack.count <= 0) {
            this.setDead();
            return;
        }
        for (Entity2 entity : new java.util.ArrayList<>(this.world.entities)) {
            if (this.pickupDelay == 0 && entity instanceof Player2 player && player.isAlive() && !player.isSpectator()
                    && player.getEntityBoundingBox().expand(1.0D, 0.5D, 1.0D).intersectsWith(this.getEntityBoundingBox())) {
                int before = this.stack.count;
                player.inventory.addItemStack(this.stack);
                if (this.stack.count < before) {
                    player.handlerFactory.refresh();
                    this.playSound(ClientStrings.STRINGS[294], 0.2F, ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.7F + 1.0F) * 2.0F);
                }
                if (this.stack.count <= 0) {
                    this.setDead();
                    return;
                }
            }
        }
    }
}
