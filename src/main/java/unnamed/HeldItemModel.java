/*
 * Draws a block-like entity once its texture, tint and transforms are chosen; render casts the
 * entity to AmbientMob and hands it to renderHeldItem. A non-negative blockBreakProgress swaps in
 * a crack overlay and alters extra matrix state, which a closing branch undoes; otherwise the
 * fixed texture is used. The orientation value picks a yaw about the vertical axis, and the hop
 * fields give a pose angle before the pose is reset and the matrix popped.
 */
package unnamed;

public class HeldItemModel extends EntityRendererBase {
	public IndexedRange heldItemRenderer;
	public HumanoidModel3 poseStack;
	public static ResourceLocation vertexBuffer;
	public ResourceLocation tempBuffer;
	public GridCache armorModel;
	public Cursor itemRenderer;
	/** The ten crack overlays of a block being broken, from first crack to nearly broken. */
	public static ResourceLocation[] breakTextures = new ResourceLocation[10];

	static {
		for (int i = 0; i < breakTextures.length; ++i) {
			breakTextures[i] = new ResourceLocation("textures/blocks/destroy_stage_" + i + ".png");
		}
	}

	static {
		HeldItemModel.vertexBuffer = new ResourceLocation(StringConstruction.messages[157]);
	}

	public HeldItemModel() {
		this.tempBuffer = new ResourceLocation(StringConstruction.messages[156]);
		this.poseStack = new HumanoidModel3();
	}

	@Override
	public void render(final RegisteredType entity, final double x, final double y, final double z, final float partialTicks,
			final int blockBreakProgress) {
		this.renderHeldItem((AmbientMob) entity, x, y, z, partialTicks, blockBreakProgress);
	}

	public void renderHeldItem(final AmbientMob entity, final double x, final double y, final double z,
			final float partialTicks, final int blockBreakProgress) {
		int orientation = 0;
		// Without hasBarrel the orientation stays 0, which leaves the yaw below at 0.
		if (entity.hasBarrel()) {
			orientation = entity.getSwingTicks();
		}
		if (blockBreakProgress >= 0) {
			// Indexes a ten-entry table, so blockBreakProgress must lie in 0 to 9.
			this.setLocation(breakTextures[blockBreakProgress]);
			GlStateCache.setCapability(5890);
			GlStateCache.resetState();
			GlStateCache.scale(4.0f, 4.0f, 1.0f);
			GlStateCache.translate(0.0625f, 0.0625f, 0.0625f);
			GlStateCache.setCapability(5888);
		}
		else {
			this.setLocation(HeldItemModel.vertexBuffer);
		}
		GlStateCache.enableRescaleNormal();
		GlStateCache.pushMatrix();
		GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		final RenderState renderState = GameServices.getRegistry().getWorldState().getRenderState();
		// The render-state colour is applied and the texture swapped only when every check passes;
		// if any check fails, the colour stays white and the texture already set is kept.
		if (renderState.hasTarget() && GameServices.getWorldConfig().frames == null && renderState.hasCamera()
				&& renderState.getOptions().asBoolean()
				&& (renderState.getKind() == FileEntry2.KIND_BLOCK || renderState.getKind() == FileEntry2.KIND_ITEM)) {
			final ColorSetting color = renderState.getColor();
			GlStateCache.setColor(color.getRed(0.0f), color.getGreen(0.0f), color.getBlue(0.0f));
			this.setLocation(this.tempBuffer);
		}
		GlStateCache.translate((float) x, (float) y + 1.0f, (float) z + 1.0f);
		GlStateCache.scale(1.0f, -1.0f, -1.0f);
		// Moving by half a block before the rotation and back after it turns the model about its
		// centre rather than its corner.
		GlStateCache.translate(0.5f, 0.5f, 0.5f);
		// yaw angle picked by the orientation value
		int yaw = 0;
		// Only 2, 4 and 5 change the yaw; 3 and any other value leave it at 0.
		if (orientation == 2) {
			yaw = 180;
		}
		if (orientation == 3) {
			yaw = 0;
		}
		if (orientation == 4) {
			yaw = 90;
		}
		if (orientation == 5) {
			yaw = -90;
		}
		GlStateCache.rotate((float) yaw, 0.0f, 1.0f, 0.0f);
		GlStateCache.translate(-0.5f, -0.5f, -0.5f);
		// Interpolates between hopStart and hopOffset by partialTicks: partialTicks = 0 gives
		// hopStart, and partialTicks = 1 gives hopOffset.
		final float remaining = 1.0f - (entity.hopStart + (entity.hopOffset - entity.hopStart) * partialTicks);
		// Eases the angle from 0 to -π/2. An interpolated value of 0.5 gives remaining = 0.5, so 1 -
		// 0.125 = 0.875 and the angle is about -1.374 rad.
		this.poseStack.face.rotateAngleX = -((1.0f - remaining * remaining * remaining) * 3.1415927f / 2.0f);
		this.poseStack.resetPose();
		GlStateCache.disableRescaleNormal();
		GlStateCache.popMatrix();
		// Restores white so a tint applied above does not carry into later drawing.
		GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1.0f);
		// Uses the same condition as the setup branch, so its matrix changes are always paired
		// with this pop.
		if (blockBreakProgress >= 0) {
			GlStateCache.setCapability(5890);
			GlStateCache.popMatrix();
			GlStateCache.setCapability(5888);
		}
	}
}
