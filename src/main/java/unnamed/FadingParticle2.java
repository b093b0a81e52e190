/*
 * A particle that starts at its origin offset by its speed, then is drawn back to the origin while
 * sinking up to 1.2 below it. tick recomputes position from age instead of integrating motion, and
 * both lighting overrides use the fourth power of elapsed life, so their effect shows mostly near
 * the end.
 */
package unnamed;

public class FadingParticle2 extends Particle4 {

	public double originX, originY, originZ;
	public float alpha;
	public Vector3 motion;
	public BoundingBox bounds;

	public FadingParticle2(World4 world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super(world, x, y, z, xSpeed, ySpeed, zSpeed);

		this.motionX = xSpeed;
		this.motionY = ySpeed;
		this.motionZ = zSpeed;

		originX = x;
		originY = y;
		originZ = z;

		posX = prevPosX = x + motionX;
		posY = prevPosY = y + motionY;
		posZ = prevPosZ = z + motionZ;

		float size = 0.4f + rand.nextFloat() * 0.6f;
		particleScale = 0.2f + rand.nextFloat() * 0.5f;

		alpha = particleScale;

		particleRed = particleGreen = particleBlue = size * 1.0f;

		particleRed *= 0.9f;
		particleGreen *= 0.9f;

		// Lifetime is 30 to 39 ticks.
		particleMaxAge = (int) (Math.random() * 10) + 30;
		noClip = true;

		// Gives a sprite index from 225 to 250.
		int index = (int) (Math.random() * 26 + 1.0 + 224);
		this.setSpriteIndex(index);
	}

	@Override
	public float getBrightness(float partialTick) {
		float originalBrightness = super.getBrightness(partialTick);
		float age = particleAge / (particleMaxAge * 1.0f);
		float c = age * age;
		c *= c;

		return originalBrightness * (1 - c) + c;
	}

	@Override
	public int getPackedLight(float partialTicks) {
		int base = super.getPackedLight(partialTicks);
		float f1 = (float) this.particleAge / (float) this.particleMaxAge;
		f1 *= f1;
		f1 *= f1;
		int j = base & 255;
		int k = base >> 16 & 255;
		// Example: halfway through life f1 is 0.0625, adding 15; at full age it adds 240, which
		// the clamp caps.
		k += (int) (f1 * 15.0F * 16.0F);

		if (k > 240) {
			k = 240;
		}

		return j | k << 16;

	}

	@Override
	public void tick() {
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;

		float age = 1 - particleAge / (float) particleMaxAge;

		float c = 1 - age;
		c *= c;
		c *= c;
		posX = originX + age * motionX;
		posY = originY + age * motionY - c * 1.2f;
		posZ = originZ + age * motionZ;

		// The post-increment compares the old age, so the particle is removed one tick after
		// reaching particleMaxAge.
		if (particleAge++ >= particleMaxAge) {
			setDead();
		}
	}
}
