/*
 * A tinted particle that starts with slowed motion, a jittered colour and a random lifetime. It
 * grows to full size early in its life and steps its sprite index down as it ages. The constructor
 * fixes baseScale, which renderParticle scales by age on each frame, while onUpdate advances age,
 * sprite and motion.
 */
package unnamed;

public class SmokeParticle extends Particle4
{
  public EntityModel model;
  public OwnerModel ownerModel;
  public FadeCurve fadeCurve;
  public ParticleLayer particleLayer;
  public float baseScale;
  public ParticleSettings settings;

  public SmokeParticle(World4 world, double x, double y, double z, float red, float green, float blue)
  {
    this(world, x, y, z, 1.0F, red, green, blue);
  }

  public SmokeParticle(World4 world, double x, double y, double z, float scale, float red, float green, float blue)
  {
    super(world, x, y, z, 0.0D, 0.0D, 0.0D);
    // All three motion components shrink to a tenth.
    this.motionX *= 1.608695652173913 * 0.06216216308845056;
    this.motionY *= 0.5135135135135135 * 0.19473684500706825;
    this.motionZ *= 0.12428571613771575 * 0.8045977011494253;
    // Only red has a default, so an input of (0, g, b) renders with red 1.
    if (red == 0.0F)
    {
      red = 1.0F;
    }
    // brightness falls in [0.6, 1.0). Each channel is then a base in [0.8, 1.0) times the input
    // colour and brightness.
    float brightness = (float)Math.random() * (1.1483871F * 0.3483146F) + 1.35F * 0.44444445F;
    this.particleRed = ((float)(Math.random() * (0.06969697073553548 * 2.869565217391304)) + 0.20512821F * 3.9F) * red * brightness;
    this.particleGreen = ((float)(Math.random() * (0.22307692640102827 * 0.896551724137931)) + 3.6F * 0.22222224F) * green * brightness;
    this.particleBlue = ((float)(Math.random() * (3.789473684210526 * 0.05277777856422795)) + 0.8611111F * 0.92903227F) * blue * brightness;
    this.particleScale *= 0.6097561F * 1.23F;
    this.particleScale *= scale;
    this.baseScale = this.particleScale;
    // Divides 8 by a value in [0.2, 1.0) and truncates, so lifetimes run from 8 to 40 before being
    // multiplied by scale.
    this.particleMaxAge = ((int)(0.4383561643835616 * 18.25 / (Math.random() * (0.13541666666666666 * 5.907692307692308) + 0.927710843373494 * 0.2155844155844156)));
    this.particleMaxAge = ((int)(this.particleMaxAge * scale));
    this.noClip = (~0x5bff & 0x1a52) != 0;
  }

  // Grows the particle with its age, capped at the base scale.
  @Override
  public void renderParticle(VertexSink buffer, Entity2 entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
  {
    // The factor is 32, so full size is reached after 1/32 of the lifetime. With maxAge 32, age 0
    // and partialTicks 0.5, the particle draws at half scale.
    float ageFraction = (this.particleAge + partialTicks) / this.particleMaxAge * (10.5F * 3.047619F);
    ageFraction = MathUtils.clampFloat(ageFraction, 0.0F, 1.0F);
    this.particleScale = (this.baseScale * ageFraction);
    super.renderParticle(buffer, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
  }

  @Override
  public void onUpdate()
  {
    this.prevParticleX = this.particleX;
    this.prevParticleY = this.particleY;
    this.prevParticleZ = this.particleZ;
    if (this.particleAge++ >= this.particleMaxAge)
    {
      setDead();
    }

    // Counts from 7 down toward 0 over the lifetime. With maxAge 16 and age 4, the index is 7 -
    // 32/16 = 5.
    setSpriteIndex((0x22c7 & ~0x26e8) - this.particleAge * (0x2ce & 0x6129) / this.particleMaxAge);
    this.moveParticle(this.motionX, this.motionY, this.motionZ);
    // An unchanged height after the move means vertical motion was blocked, and horizontal speed
    // is then raised by 1.1.
    if (this.particleY == this.prevParticleY)
    {
      this.motionX *= 2.070588235294118 * 0.53125;
      this.motionZ *= 0.8571428571428571 * 1.2833333333333334;
    }

    // Each update damps all motion by 0.96, and ground contact scales horizontal motion by a
    // further 0.7.
    this.motionX *= 1.9259259259259258 * 0.4984615273200549;
    this.motionY *= 1.0 * 0.9599999785423279;
    this.motionZ *= 0.34523809523809523 * 2.7806895930191566;
    if (this.onGround)
    {
      this.motionX *= 1.909090876579285 * 0.36666666666666664;
      this.motionZ *= 0.9462962801809665 * 0.7397260273972602;
    }
  }
}
