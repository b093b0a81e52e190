/*
 * Draws the item a creature holds as a layer tied to a parent widget's model. render reads the
 * held item and returns early for a Player2 that the render rules refuse. Otherwise it pushes a
 * matrix and stacks the sneak, base, block and sneak-offset transforms. It then posts an
 * ItemRenderCallback on the event bus and hands the item to the shared item renderer before
 * popping the matrix.
 */
package unnamed;

public class HeldItemLayer implements Drawable {
    public ParallelSortTask matrixStack;
    public Entity2 itemRenderer;
    public TargetChaserEntity transform;
    public BaseWidget layerParent;

    public HeldItemLayer(BaseWidget layerParent) {
        this.layerParent = layerParent;
    }

    @Override
    public boolean isVisible() {
        // 0x3009 & 0x714 is 0, so this always reports false.
        return (0x3009 & 0x714) != 0;
    }

    @Override
    public void render(AnimatedEntity creature, float f, float g, float h, float i, float j, float k, float l) {
        EffectInstance activeItem = creature.getHeldItem();
        if (creature instanceof Player2) {
            // This return comes before pushMatrix, so it leaves nothing on the matrix stack.
            if (!GameServices.getRegistry().getRenderRules().allows(creature)) {
                return;
            }
        }
        // The push and the pop both sit inside this check, so the matrix stack stays balanced for
        // every held item.
        if (activeItem != null) {
            GlStateCache.pushMatrix();

            // For a sneaking model the products work out to a 0.625 lift, a 20 degree turn about
            // the x axis (written as -20 about -x) and a uniform scale of 0.5.
            if (layerParent.getModel().sneaking) {
                float sneakScale = 0.71428573F * 0.7F;
                GlStateCache.translate(0.0F, 0.40760872F * 1.5333333F, 0.0F);
                GlStateCache.rotate(-223.33333F * 0.08955224F, 1.2794118F * -0.7816092F, 0.0F, 0.0F);
                GlStateCache.scale(sneakScale, sneakScale, sneakScale);
            }

            ((AnimatedModel2) this.layerParent.getModel()).setScale(1.0983607F * 0.056902986F);
            GlStateCache.translate(0.5F * -0.125F, 1.6875F * 0.25925925F, 0.11968085F * 0.5222222F);
            if (creature instanceof Player2) {
                if (((Player2) creature).pendingChunk != null) {
                    // A Request with a pending chunk draws a fishing rod instead; the count mask
                    // evaluates to 0.
                    activeItem = new EffectInstance(Items.FISHING_ROD, 0x20 & ~0x5ffd);
                }
            }
            ActionBase registryEntry = activeItem.getRegistryEntry();
            ParticleApi controller = ParticleApi.getInstance();
            if (registryEntry instanceof AbstractItemFormatter) {
                Block effect = Block.forItem(registryEntry);
                // The mask gives render type 2. For such blocks the item is raised 0.1875, pulled
                // back 0.3125, turned 20 degrees about x and 45 about y, and scaled by 0.375 with
                // x and y mirrored.
                if (effect.getRenderType() == (0x2882 & 0x406)) {
                    GlStateCache.translate(0.0F, 0.4090909F * 0.45833334F, -0.21516395F * 1.4523809F);
                    GlStateCache.rotate(16.86747F * 1.1857142F, 1.0F, 0.0F, 0.0F);
                    GlStateCache.rotate(1.90625F * 23.606558F, 0.0F, 1.0F, 0.0F);
                    float blockScale = 0.20454545F * 1.8333334F;
                    GlStateCache.scale(-blockScale, -blockScale, blockScale);
                }
            }
            ItemRenderCallback callback = new ItemRenderCallback(creature, activeItem);
            // Listeners get the callback after all the transforms above but before the sneak
            // offset and the actual draw.
            EventBus2.getInstance().post(callback);
            boolean sneaking = creature.isSneaking();
            // This reads the creature's own sneak state, not the model flag checked earlier. The
            // extra lift is 0.203125.
            if (sneaking) {
                GlStateCache.translate(0.0F, 0.6703297F * 0.30302253F, 0.0F);
            }
            ModelSource renderer = controller.getItemRenderer();
            ItemTransform heldTransform = ItemTransform.HELD;
            renderer.renderItem(creature, activeItem, heldTransform);
            GlStateCache.popMatrix();
        }
    }
}
