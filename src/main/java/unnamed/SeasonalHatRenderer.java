package unnamed;

/**
 * The chest's block-entity renderer (WidgetOwner): the small chest model in the normal or the
 * trapped chest's texture, turned to the chest's facing metadata as the ender chest's is, its lid
 * up while a player has it open. The chest keeps no lid angle, so the lid does not swing.
 */
public class SeasonalHatRenderer extends EntityRendererBase {
    public static ResourceLocation[] textures = { new ResourceLocation("textures/entity/chest/normal.png"), new ResourceLocation("textures/entity/chest/trapped.png") };
    public HumanoidModel3 model = new HumanoidModel3();
    /** The double chest's model (SlideAnimation) and textures, for a chest with a chest of its kind east or south of it. */
    public SlideAnimation largeModel = new SlideAnimation();
    public static ResourceLocation[] largeTextures = { new ResourceLocation("textures/entity/chest/normal_double.png"), new ResourceLocation("textures/entity/chest/trapped_double.png") };

    /** Whether the block beside the chest is a chest of the same kind. */
    public static boolean sameChest(World4 world, BlockPos pos, Block block) {
        return world.getBlockState(pos).getBlock() == block;
    }

    @Override
    public void render(RegisteredType entity, double x, double y, double z, float partialTicks, int destroyStage) {
        WidgetOwner chest = (WidgetOwner) entity;
        // The facing metadata (2 to 5) turns the model as the ender chest's does; a chest item (no world) is not turned.
        int facing = chest.isAttached() ? chest.getValue() : 3;
        // A chest with a chest of its kind west or north of it is drawn as the other half of that one's double chest;
        // a half being broken is drawn alone in its cracks.
        boolean large = false;
        if (chest.isAttached() && chest.getHost() != null) {
            World4 world = chest.getHost();
            BlockPos pos = chest.getLocation();
            Block block = world.getBlockState(pos).getBlock();
            if (destroyStage < 0 && (sameChest(world, pos.add(-1, 0, 0), block) || sameChest(world, pos.add(0, 0, -1), block))) {
                return;
            }
            large = destroyStage < 0 && (sameChest(world, pos.add(1, 0, 0), block) || sameChest(world, pos.add(0, 0, 1), block));
            // the double chest lies along the pair: facing north or south along X, west or east along Z
            if (large && (facing == 4 || facing == 5) == sameChest(world, pos.add(1, 0, 0), block)) {
                facing = facing == 4 || facing == 5 ? 3 : 5;
            }
        }
        HumanoidModel3 model = large ? this.largeModel : this.model;
        if (destroyStage >= 0) {
            this.setLocation(HeldItemModel.breakTextures[destroyStage]);
            GlStateCache.setCapability(5890);
            GlStateCache.resetState();
            GlStateCache.scale(4.0f, 4.0f, 1.0f);
            GlStateCache.translate(0.0625f, 0.0625f, 0.0625f);
            GlStateCache.setCapability(5888);
        } else {
            this.setLocation((large ? largeTextures : textures)[chest.type == 1 ? 1 : 0]);
        }
        GlStateCache.pushMatrix();
        GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        GlStateCache.translate((float) x, (float) y + 1.0f, (float) z + 1.0f);
        GlStateCache.scale(1.0f, -1.0f, -1.0f);
        GlStateCache.translate(0.5f, 0.5f, 0.5f);
        GlStateCache.rotate(facing == 2 ? 180 : facing == 4 ? 90 : facing == 5 ? -90 : 0, 0.0f, 1.0f, 0.0f);
        // turned about the first half's centre, the model is moved back along its length to lie over the second half
        if (large && (facing == 2 || facing == 5)) {
            GlStateCache.translate(-1.0f, 0.0f, 0.0f);
        }
        GlStateCache.translate(-0.5f, -0.5f, -0.5f);
        model.face.rotateAngleX = chest.slowDown > 0 ? -(float) Math.PI / 2.0f : 0.0f;
        model.resetPose();
        GlStateCache.popMatrix();
        GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        if (destroyStage >= 0) {
            GlStateCache.setCapability(5890);
            GlStateCache.popMatrix();
            GlStateCache.setCapability(5888);
        }
    }
}
