package unnamed;

public class SparkParticle2
extends AbstractLevelTask {
    public int age;
    public GridCache grid;
    public double sinVelocity;
    public double cosVelocity;
    public Host random;

    public SparkParticle2(Host host) {
        this.random = host;
        // Starts at 3.
        this.setAge(~0x5FFC & 0x14CB);
    }

    @Override
    public void onUpdate() {
        // Counts down by 1 per update.
        this.age -= ~0x7AFE & 0x6021;
        // The mob looks at a point one unit out horizontally along the chosen direction, at eye
        // height; the yaw speed is 10.0.
        this.random.getLookHelper().setTarget(this.random.posX + this.cosVelocity, this.random.posY + this.random.getEyeHeight(), this.random.posZ + this.sinVelocity, 0.4827586f * 20.714287f, this.random.getSpeed());
    }

    @Override
    public boolean isVisible() {
        // Visible while age is 0 or more.
        return this.age >= 0 ? (0xC51 & 0x1121) != 0 : (~0x7FEE & 0x2) != 0;
    }

    @Override
    public boolean isReady() {
        // About a 2% chance per check.
        return this.random.getRandom().nextFloat() < 2.28f * 0.00877193f ? (0x16D & 0x4401) != 0 : (0x21F0 & 0x1403) != 0;
    }

    @Override
    public void onRelease() {
        // Random direction on the horizontal plane and a random lifetime.
        double d = 7.3020802218573575 * 0.8604651162790697 * this.random.getRandom().nextDouble();
        this.cosVelocity = Math.cos(d);
        this.sinVelocity = Math.sin(d);
        // Lifetime is 20 to 39 updates.
        this.age = (0x115 & 0x2034) + this.random.getRandom().nextInt(0x2114 & 0x16);
    }

    /** Sets the updates left before the spark ends. */
    public void setAge(int age) {
        this.age = age;
    }
}
