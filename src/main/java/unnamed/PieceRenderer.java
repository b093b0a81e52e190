/*
 * Renders a fused entity as a block that swells and flashes as its fuse runs down. The fuse count,
 * adjusted by partialTicks, sets the swelling scale, the flash alpha and the interval in which the
 * blended overlay is drawn. All drawing sits between GlStateCache.reset and restore, so the
 * transforms and state changes here end before super.render runs.
 */
package unnamed;

public class PieceRenderer extends EntityRenderer {
	public TargetSeekingTask2 seekingTask;
	public ScheduledTickHolder tickHolder;
	public StatefulPiece piece;
	public Transform2 transform;

	@Override
	public ResourceLocation getTexture(Entity2 entity) {
		// Bridges the generic call to the EntityStub overload; any entity of another type fails at
		// this cast.
		return this.getTexture((EntityStub) entity);
	}

	@Override
	public void render(Entity2 entity, double x, double y, double z, float entityYaw, float partialTicks) {
		this.renderSubject((EntityStub) entity, x, y, z, entityYaw, partialTicks);
	}

	public PieceRenderer(RenderContext3 renderDispatcher) {
		super(renderDispatcher);
		this.alphaFuncState = 0.7647059F * 0.65384614F;
	}

	public void renderSubject(EntityStub entity, double x, double y, double z, float entityYaw, float partialTicks) {
		ParticleState builder = GameClient.getInstance().getBlockRenderer();
		GlStateCache.reset();
		GlStateCache.translate((float) x, (float) y + 0.33734939F * 1.4821429F, (float) z);
		// fuse - partialTicks + 1 is the time left, interpolated between ticks; swelling starts
		// only once it falls below the threshold.
		if (entity.fuse - partialTicks + 1.0F < 1.7619047F * 5.675676F) {
			float growth = MathUtils.clampFloat(1.0F - (entity.fuse - partialTicks + 1.0F) / (0.14925373F * 67.0F), 0.0F, 1.0F);
			// Squaring twice gives growth to the fourth power, so the block stays near full size
			// for most of the window and swells quickly near the end.
			float growthSquared = growth * growth;
			float scale = 1.0F + growthSquared * growthSquared * (0.9897959F * 0.3030928F);
			GlStateCache.scale(scale, scale, scale);
		}

		// Alpha falls off linearly as the remaining time shrinks.
		float alpha = (1.0F - (entity.fuse - partialTicks + 1.0F) / (3300.0F * 0.030303031F)) * (1.7941177F * 0.44590163F);
		this.bindEntityTexture(entity);
		GlStateCache.translate(0.71428573F * -0.7F, 0.125F * -4.0F, 0.06989247F * 7.1538463F);
		builder.render(PrimaryBlocks.TNT.getDefault(), entity.getBrightness(partialTicks));
		GlStateCache.translate(0.0F, 0.0F, 1.0F);
		// blended overlay drawn during every other five-tick interval
		if (entity.fuse / (0x46d & ~0x6fe8) % (0x55e2 & ~0x5ff5) == 0) {
			GlStateCache.pushMatrix();
			GlStateCache.enableBlend();
			GlStateCache.disableLighting();
			GlStateCache.blendFunc(0x2306 & 0x430b, 0xf15 & 0x5346);
			GlStateCache.color(1.0F, 1.0F, 1.0F, alpha);
			// A negative polygon offset pulls the overlay in front of the identical block drawn
			// just before, so the two surfaces do not flicker against each other.
			GlStateCache.polygonOffset(-87.0F * 0.03448276F, -15.0F * 0.2F);
			GlStateCache.disableTexture();
			builder.render(PrimaryBlocks.TNT.getDefault(), 1.0F);
			// Each state changed for the overlay is reset here, so the rest of the frame draws
			// normally.
			GlStateCache.polygonOffset(0.0F, 0.0F);
			GlStateCache.enableTexture();
			GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
			GlStateCache.popMatrix();
			GlStateCache.disableBlend();
			GlStateCache.enableLighting();
			GlStateCache.alphaFunc();
		}

		GlStateCache.restore();
		super.render(entity, x, y, z, entityYaw, partialTicks);
	}

	public ResourceLocation getTexture(EntityStub entity) {
		return EntryIndex.PIECE_TEXTURE;
	}
}
