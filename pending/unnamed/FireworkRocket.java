package unnamed;

/**
 * A firework rocket, as a dispenser launches it: it speeds upwards for its flight time and then
 * bursts (the world hands its status 17 to the watchers) and is gone.
 */
public class FireworkRocket extends ThrownEntity {
    /** The firework stack it was launched from. */
    public EffectInstance stack;
    public int age;
    public int lifetime;

    public FireworkRocket(World4 world) {
        super(world);
        this.width = this.height = 0.25F;
    }

    public FireworkRocket(World4 world, double x, double y, double z, EffectInstance stack) {
        super(world, x, y, z);
        this.stack = stack;
        this.motionX = this.rand.nextGaussian() * 0.001D;
        this.motionZ = this.rand.nextGaussian() * 0.001D;
        this.motionY = 0.05D;
        this.lifetime = 10 + this.rand.nextInt(6) + this.rand.nextInt(7);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        this.motionX *= 1.15D;
        this.motionZ *= 1.15D;
        this.motionY += 0.04D;
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        if (++this.age > this.lifetime && !this.world.isRemote) {
            this.world.setEntityState(this, (byte) 17);
            this.setDead();
        }
    }
}
