package unnamed;

/**
 * The renderer of an item lying in the world (Entity3): its stack's sprite (a block's item as the
 * block) facing the viewer at half size, as the thrown-item renderer draws its item.
 * The stack is the one the server watches for it (number 10), or the entity's own.
 */
public class DroppedItemRenderer extends ItemModelRenderer {
    public DroppedItemRenderer(RenderContext3 manager, ModelSource itemRenderer) {
        super(manager, null, itemRenderer);
    }

    @Override
    public EffectInstance createTransform(Entity2 entity) {
        return entity.getDataWatcher().values.get(10) instanceof EffectInstance watched ? watched : ((Entity3) entity).stack;
    }

    @Override
    public void renderModel(Entity2 entity, double x, double y, double z, float yaw, float partialTicks) {
        if (this.createTransform(entity) != null) {
            super.renderModel(entity, x, y + 0.25D, z, yaw, partialTicks);
        }
    }
}
