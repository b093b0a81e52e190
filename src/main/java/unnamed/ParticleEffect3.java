/*
 * A motionless particle drawn as a small flat square that fades over its lifetime. tick counts up
 * and removes the particle at maxTicks. renderParticle turns the same count into transparency and
 * draws a textured horizontal quad.
 */
package unnamed;

public class ParticleEffect3 extends Particle4 {

	public int ticks;
	public int maxTicks;
	public ItemKey model;
	public ObjectCache owner;
	public PayloadHolder sprite;

	public static ResourceLocation resource = new ResourceLocation(BiomeConstants.TEXTURE_PATHS[0x30B]);

	public ParticleEffect3(ObjectCache texturemanager, World4 world, double x, double y, double z) {
		super(world, x, y, z, 0.0D, 0.0D, 0.0D);
		this.owner = texturemanager;
		motionX = 0.0D;
		motionY = 0.0D;
		motionZ = 0.0D;
		// The lifetime is 0xC8 = 200 ticks. tick removes the particle only on an exact match, so
		// ticks must start below this value.
		maxTicks = 0xC8;
	}

	@Override
	public int getRenderType() {
		return 3;
	}

	@Override
	public void tick() {
		ticks++;

		if (ticks == maxTicks) {
			remove();
		}
	}

	@Override
	public void renderParticle(BufferBuilder buffer, Entity2 entity, float partialTicks, float f1, float f2, float f3, float f4, float f5) {
		float progress = ((float) this.ticks + partialTicks) / (float) maxTicks;
		// Alpha stays at 1 until progress passes about 0.707, then falls. At progress 0.9 it is 2
		// - 1.62 = 0.38, which the scaling below turns into 0.076.
		float alpha = 2.0F - progress * progress * 2.0F;
		if (alpha > 1.0F) {
			alpha = 1.0F;
		}

		alpha *= 0.2F;

		GlStateCache.prepare();
		float size = 0.125F;
		// Offsets from the camera position put the quad in view-relative coordinates.
		float pX = (float) (particleX - staticCameraX);
		float pY = (float) (particleY - staticCameraY);
		float pZ = (float) (particleZ - staticCameraZ);
		float brightness = ChatMessage.getBrightness(new Vector3(this));
		owner.bindResource(resource);
		GlStateCache.enableBlend();
		GlStateCache.setBlendFunc(770, 771);
		// Flat horizontal quad around the particle's position
		buffer.begin(7, DefaultVertexFormats.PARTICLE);
		buffer.pos(pX - 0.125F, pY, pZ + 0.125F).tex(0, 1).color(brightness, brightness, brightness, alpha).endVertex();
		buffer.pos(pX + 0.125F, pY, pZ + 0.125F).tex(1, 1).color(brightness, brightness, brightness, alpha).endVertex();
		buffer.pos(pX + 0.125F, pY, pZ - 0.125F).tex(1, 0).color(brightness, brightness, brightness, alpha).endVertex();
		buffer.pos(pX - 0.125F, pY, pZ - 0.125F).tex(0, 0).color(brightness, brightness, brightness, alpha).endVertex();
		ApplicationContext.getInstance().draw();
		GlStateCache.end();
		GlStateCache.restore();
	}

}
