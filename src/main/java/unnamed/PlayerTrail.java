package unnamed;

/**
 * A firework rocket: launched from the stack's position, it speeds up as it rises and, once its
 * flight time (from the stack's flight value) is over, bursts: its world is told status 17 and the
 * rocket is gone.
 */
public class PlayerTrail extends Entity2 {
    public EffectInstance stack;
    public int fireworkAge;
    public int lifetime;

    public PlayerTrail(World4 world) {
        super(world);
        this.setSize(0.25F, 0.25F);
    }

    public PlayerTrail(World4 world, double x, double y, double z, EffectInstance stack) {
        this(world);
        this.stack = stack;
        // The stack is watched (number 8, as the protocol has it), so a client's rocket knows its burst.
        if (stack != null) {
            this.dataWatcher.addObject(8, stack.copy());
        }
        this.setPosition(x, y, z);
        int flight = 1;
        if (stack != null && stack.hasTag()) {
            CompoundTag tag = stack.getTagHolder().getCompound(MessageStrings.STRINGS[212]);
            if (tag != null) {
                flight += tag.getByte(MessageStrings.STRINGS[211]);
            }
        }
        this.motionX = this.rand.nextGaussian() * 0.001D;
        this.motionZ = this.rand.nextGaussian() * 0.001D;
        this.motionY = 0.05D;
        this.lifetime = 10 * flight + this.rand.nextInt(6) + this.rand.nextInt(7);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        this.motionX *= 1.15D;
        this.motionZ *= 1.15D;
        this.motionY += 0.04D;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        double horizontal = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        this.rotationYaw = (float) (Math.atan2(this.motionX, this.motionZ) * 180.0D / Math.PI);
        this.rotationPitch = (float) (Math.atan2(this.motionY, horizontal) * 180.0D / Math.PI);
        ++this.fireworkAge;
        if (!this.world.isClientSide && this.fireworkAge > this.lifetime) {
            this.world.setEntityState(this, (byte) 17);
            this.setDead();
        }
    }

    /** Status 17 on a client: the burst of the watched stack's fireworks. */
    @Override
    public void handleStatusUpdate(byte status) {
        if (status == 17 && this.world.isRemote && this.dataWatcher.values.get(8) instanceof EffectInstance watched) {
            CompoundTag fireworks = watched.hasTag() ? watched.getTagHolder().getCompound(MessageStrings.STRINGS[212]) : null;
            ParticleApi.getInstance().particleManager.fireworkBurst(this.world, this.posX, this.posY, this.posZ, fireworks);
        }
        super.handleStatusUpdate(status);
    }

    @Override
    public void writeEntityToNBT(CompoundTag tag) {
        tag.setInteger("Life", this.fireworkAge);
        tag.setInteger("LifeTime", this.lifetime);
    }

    @Override
    public void readEntityFromNBT(CompoundTag tag) {
        this.fireworkAge = tag.getInteger("Life");
        this.lifetime = tag.getInteger("LifeTime");
    }
}
