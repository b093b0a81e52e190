/*
 * Renders a mob through the parent renderer, then draws the mob's navigator at its position with
 * the same yaw, but only when the block state's side type is ACTIVE.
 */
package unnamed;

public class DragHandler extends MobRenderer {
	public DragPose pose;
	public DragTarget target;
	public ShaderObjectFactory factory;

	public DragHandler(final RenderContext3 renderContext) {
		super(renderContext);
	}

	@Override
	public void renderModel(final AbstractEntity2 abstractClientPlayerEntity, final float yaw, final BlockState tickDelta) {
		// Any entity that is not a MobEntity fails this cast with a ClassCastException before
		// anything is drawn.
		this.renderModel((MobEntity) abstractClientPlayerEntity, yaw, tickDelta);
	}

	public void renderModel(final MobEntity abstractClientPlayerEntity, final float yaw, final BlockState tickDelta) {
		super.renderModel(abstractClientPlayerEntity, yaw, tickDelta);
		if (tickDelta.getSideType() == BlockSideType.ACTIVE) {
			HeldItemRenderer.renderEntity(abstractClientPlayerEntity.getNavigator(), abstractClientPlayerEntity.posX, abstractClientPlayerEntity.posY, abstractClientPlayerEntity.posZ, yaw);
		}
	}
}
