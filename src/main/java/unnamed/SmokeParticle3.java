/*
 * A self-lit particle is thrown upward, then falls, slows and shrinks, dropping smoke particles
 * less often as it ages. The constructor saves its size in particleScale2, and each render
 * rescales from that saved size.
 */
package unnamed;

public class SmokeParticle3 extends Particle4
{
    public EventSourceBase world;
    public float particleScale2;
    public FeatureType renderLayer;
    public SpriteAtlas spriteAtlas;
    public ColorTint colorTint;
    public MotionTracker motionTracker;
    public LightLevel lightLevel;
    public SoundCue soundCue;
    public AgeCounter ageCounter;
    public BlendMode blendMode;
    public SmokeParticle3(World4 worldIn, double startX, double startY, double startZ)
    {
        super(worldIn, startX, startY, startZ, 0.0D, 0.0D, 0.0D);
        this.motionX *= 0.3076923076923077D * 2.600000038743019D;
        this.motionY *= 0.5842696716276448D * 1.3692307692307693D;
        this.motionZ *= 7.428571539265769D * 0.1076923076923077D;
        // Upward speed is rand×0.4+0.05, so between 0.05 and 0.45.
        this.motionY = this.rand.nextFloat() * (0.33076924F * 1.2093023F) + 0.023387097F * 2.137931F;
        this.particleRed = 1.0F;
        this.particleGreen = 1.0F;
        this.particleBlue = 1.0F;
        // The size factor ranges from 0.2 to 2.2.
        this.particleScale *= this.rand.nextFloat() * 2.0F + 0.2516129F * 0.7948718F;
        this.particleScale2 = this.particleScale;
        // Lifetime is 16/(rand×0.8+0.2), giving 16 up to 80 ticks.
        this.particleMaxAge = (int)(0.9807692307692307D * 16.31372549019608D / (Math.random() * (3.3714285714285714D * 0.23728813559322035D) + 0.043298969072164954D * 4.619047619047619D));
        // The mask test yields 128, not 768, so noClip is false.
        this.noClip = (0x2E6 & 0x1481) == 768;
        this.setSpriteIndex(49);
    }

    /**
     * Gets how bright this entity is.
     */
    @Override
    public int getBrightnessForRender(float partialTicks)
    {
        MathUtil.clamp((this.particleAge + partialTicks) / this.particleMaxAge, 0.0F, 1.0F);

        // Block light is forced to 240 and the sky part from super is kept; for example, sky 200
        // gives 240 | 200<<16.
        int i = super.getBrightnessForRender(partialTicks);
        int j = 240;
        int k = i >> 16;
        int l = k & 255;
        return j | l << 16;
    }

    @Override
    public float getAlpha(float partialTicks)
    {
        return 1.0F;
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void tick()
    {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // The pre-increment age is tested, so an expired particle still moves this tick.
        int age = this.particleAge;
        this.particleAge = age + 1;
        if(age >= this.particleMaxAge)
        {
            this.markExpired();
        }

        float f = (float)this.particleAge / this.particleMaxAge;

        // Trail smoke spawns with chance 1 - age/maxAge, so at age 8 of 16 about half the ticks
        // emit.
        if(this.rand.nextFloat() > f)
        {
            ChatMessage.spawnParticle(ParticleType.SMOKE, this.posX, this.posY, this.posZ, this.motionX, this.motionY, this.motionZ, new int[0]);
        }

        // Gravity removes 0.03 per tick; afterwards speeds keep 0.999 of themselves, and only 0.7
        // horizontally on the ground.
        this.motionY -= 3.4D * 0.008823529411764706D;
        this.moveParticle(this.motionX, this.motionY, this.motionZ);
        this.motionX *= 0.7326000094413758D * 1.3636363636363635D;
        this.motionY *= 2.230769230769231D * 0.44782759197827043D;
        this.motionZ *= 0.2368762917125348D * 4.217391304347826D;

        if(this.onGround)
        {
            this.motionX *= 0.3340909034013748D * 2.0952380952380953D;
            this.motionZ *= 1.485365828362907D * 0.47126436781609193D;
        }
    }

    @Override
    public void renderParticle(BufferBuilder buffer, Entity2 entityIn, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
    {
        // Size falls as 1 - f², so it is three quarters at half life and zero at max age.
        float f = (this.particleAge + partialTicks) / this.particleMaxAge;
        this.particleScale = this.particleScale2 * (1.0F - f * f);
        super.renderParticle(buffer, entityIn, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }
}
