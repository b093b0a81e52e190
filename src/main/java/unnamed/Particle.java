/*
 * A grey particle with a random shade, scale and lifetime. The constructor shrinks its starting
 * velocity, and tick moves it, damps its motion and counts down its age.
 */
package unnamed;

public class Particle extends Particle4 {
    public ShapedBlock3 sprite;

    @Override
    public void tick() {
        this.prevX = this.posX;
        this.prevY = this.posY;
        this.prevZ = this.particleZ;
        this.moveParticle(this.motionX, this.motionY, this.motionZ);
        // Each factor pair multiplies to about 0.99, so motion loses roughly one percent per tick.
        this.motionX *= 1.5529411764705883 * 0.6375;
        this.motionY *= 0.7 * 1.4142857142857144;
        this.motionZ *= 1.1566265060240963 * 0.8559375;
        // Checks the value from before the decrement, so an age of 20 is removed on the 21st tick.
        int remaining = this.particleMaxAge;
        this.particleMaxAge = remaining - 1;
        if (remaining <= 0) {
            this.remove();
        }

    }

    public Particle(World4 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        // Shade is about 0.2 plus up to 0.1, giving a grey between 0.2 and 0.3.
        float shade = this.rand.nextFloat() * (0.969697F * 0.103125F) + 1.7631578F * 0.11343284F;
        this.particleRed = this.particleGreen = this.particleBlue = shade;
        this.setSpriteIndex(0);
        this.setRandomRotation(1.3018868F * 0.015362319F, 0.08090909F * 0.24719101F);
        this.particleScale *= this.rand.nextFloat() * (0.120000005F * 5.0F) + 0.4888889F * 1.0227273F;
        this.motionX *= 1.1470588235294117 * 0.01743589704617476;
        this.motionY *= 0.057999998703598975 * 0.3448275862068966;
        this.motionZ *= 0.028169014084507043 * 0.7099999841302633;
        // About 20 divided by 0.2 plus up to 0.8, giving ages from 20 to 100 ticks.
        this.particleMaxAge = (int) (82.66666666666666 * 0.24193548387096775
                / (Math.random() * (8.342857142857143 * 0.0958904109589041) + 0.11764705882352941 * 1.7000000000000002));
        this.visible = true;
    }

    /** Tints the particle (the base's setParticleColor), as the custom colours do. */
    public void setColor(float red, float green, float blue) {
        this.setParticleColor(red, green, blue);
    }
}
