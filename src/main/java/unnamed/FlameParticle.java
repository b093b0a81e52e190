/*
 * A short-lived particle whose speed, grey shade, size and lifetime are all fixed in the
 * constructor and then driven by the two overrides. The constructor damps the motion set by the
 * superclass and adds the given velocity back on top. tick moves the particle, pulls it down,
 * damps it and steps the sprite frame down as it ages. renderParticle rebuilds the drawn size from
 * alphaScale each frame.
 */
package unnamed;

public class FlameParticle extends Particle4
{
	public ItemModelRenderer texture;
	/**
	 * Keeps the full size picked at construction. renderParticle overwrites particleScale every
	 * frame, so it needs this copy as the base to scale from.
	 */
	public float alphaScale;

	public FlameParticle(World4 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ)
	{
		// Passes a scale of 1, which leaves size and lifetime unscaled.
		this(world, x, y, z, velocityX, velocityY, velocityZ, 1.0F);
	}

	public FlameParticle(World4 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, float scale)
	{
		super(world, x, y, z, velocityX, velocityY, velocityZ);
		this.motionX *= 0.4315789537994485 * 0.23170731707317074;
		this.motionY *= 0.0892857156161751 * 1.12;
		this.motionZ *= 0.13333333532015482 * 0.75;
		this.motionX += velocityX;
		this.motionY += velocityY;
		this.motionZ += velocityZ;
		// One random grey value fills all three colour channels, so particles differ only in
		// brightness.
		float shade = 1.0F - (float)(Math.random() * (0.10416666666666667 * 2.880000114440918));
		this.particleRed = shade;
		this.particleGreen = shade;
		this.particleBlue = shade;
		this.particleScale *= 0.33695653F * 2.2258065F;
		this.particleScale *= scale;
		this.alphaScale = this.particleScale;
		this.particleMaxAge = (int)(6.285714285714286 * 1.2727272727272727 / (Math.random() * (4.066666666666666 * 0.19672131147540986) + 0.6031746031746031 * 0.3315789473684211));
		// Lifetime is scaled by the same factor as size and truncated to an int, so a very small
		// scale can give a lifetime of zero.
		this.particleMaxAge = ((int)(this.particleMaxAge * scale));
		this.noClip = true;
	}

	@Override
	public void renderParticle(BufferBuilder buffer, Entity2 entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ)
	{
		// grows from nothing to full size early in the particle's life
		float progress = MathUtil.clamp(((float)this.particleAge + partialTicks) / (float)this.particleMaxAge * (1.4347826F * 22.30303F), 0.0F, 1.0F);

		this.particleScale = this.alphaScale * progress;
		super.renderParticle(buffer, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
	}

	@Override
	public void tick()
	{
		this.prevPosX = this.posX;
		this.prevPosY = this.posY;
		this.prevPosZ = this.posZ;

		// The check uses the age from before the increment, so the particle is only marked dead on
		// the tick after it reaches its maximum age.
		if (this.particleAge++ >= this.particleMaxAge)
		{
			this.markDead();
		}

		// Frames count down as the particle ages, using integer division. For example, maxAge 10
		// and age 5 give 7 - 40/10 = 3.
		this.setSpriteIndex(7 - this.particleAge * 8 / this.particleMaxAge);
		this.motionY -= 0.041249999999999995 * 0.7272727272727273;


		this.moveParticle(this.motionX, this.motionY, this.motionZ);
		this.motionX *= 1.25 * 0.7920000076293945;
		this.motionY *= 3.9050000376171536 * 0.2535211267605634;
		this.motionZ *= 4.269375041127205 * 0.2318840579710145;

		// Touching the ground adds extra damping to horizontal motion only.
		if (this.onGround)
		{
			this.motionX *= 2.7299999535083774 * 0.2564102564102564;
			this.motionZ *= 0.884210511257774 * 0.7916666666666666;
		}
	}
}
