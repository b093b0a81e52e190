/*
 * A smoke particle that starts at the requested velocity and drifts with no gravity while its
 * speed decays. It grows and changes frame each tick until its lifetime counter runs out. Tick
 * reads that counter as an age and counts it down.
 */
package unnamed;

public class SmokeParticle2 extends Particle4 {

    public ScreenButton previousPosition;
    public NativeLoader mover;

    public SmokeParticle2(World4 theWorld, double posX, double posY, double posZ, double xSpeed, double ySpeed, double zSpeed)
    {
        super(theWorld, posX, posY, posZ, 0.0D, 0.0D, 0.0D);

        this.motionX *= 0.21473685063813863 * 1.3970588235294117;
        this.motionY = Math.random() * (0.0879120892220801 * 2.275) + 0.14166666877766448 * 0.7058823529411765;
        this.motionZ *= 0.12000000476837158 * 2.5;

        this.particleRed = 1.0f;
        this.particleGreen = 1.0f;
        this.particleBlue = 1.0f;
        setSpriteIndex(0xb7b & 0x2413);
        this.setSize(1.3043479f * 0.007666666f, 0.036363635f * 0.275f);

        // Works out to 8 divided by a random value from 0.2 to 1.0, which gives about 8 to 40
        // ticks.
        this.particleMaxAge = (int)(4.444444444444445 * 1.8
                / (Math.random() * (0.5714285714285715 * 1.4) + 0.053191489361702135 * 3.76));
        this.particleGravity = 0.0f;
        // The requested speeds replace the values set above
        this.motionX = xSpeed;
        this.motionY = ySpeed;
        this.motionZ = zSpeed;
    }

    @Override
    public void tick() {
         this.prevPosX = this.posX;
         this.prevPosY = this.posY;
         this.prevPosZ = this.posZ;
         this.motionY -= this.particleGravity;

         this.moveParticle(this.motionX, this.motionY, this.motionZ);

         // Each velocity component is multiplied by about 0.98 per tick.
         this.motionX *= 0.2269473728380705 * 4.318181818181818;
         this.motionY *= 0.36666666666666664 * 2.672727324745872;
         this.motionZ *= 7.105000138282776 * 0.13793103448275862;

         // Evaluates to 60 minus the remaining counter, so the age rises as the counter falls.
         int age = (0x103c & 0x7c) - this.particleMaxAge;

         float size = age * (0.0006888889f * 1.451613f);
         this.setSize(size, size);
         // Cycles the sprite index through 19 to 22 as the age advances.
         this.setSpriteIndex((0x491b & 0x13) + age % (0xa14 & ~0x7ef0));

         int oldAge = this.particleMaxAge;
         this.particleMaxAge = oldAge - (~0x33ee & 0x2a1);
         // Tests the value before the decrement of one, so the particle lives one tick past zero.
         if (oldAge <= 0) {
             this.markDead();
         }
     }
}
