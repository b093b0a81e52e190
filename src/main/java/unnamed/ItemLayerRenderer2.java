/*
 * Draws an entity's block state as a layer. If the block's material is not air, it applies a fixed
 * transform, sets the lightmap coordinates from the entity, binds the atlas texture and renders
 * the block. The generic render entry point casts the entity and hands it to renderItem.
 */
package unnamed;

public class ItemLayerRenderer2 implements Drawable
{
    public SpreadProjectile renderer;
    public PropertiesUtil propertiesUtil;
    public LayerContext layerContext;
    public CloneCommand cloneCommand;
    public ValueHolder3 valueHolder;

    public ItemLayerRenderer2(SpreadProjectile renderer)
    {
        this.renderer = renderer;
    }

    public void renderItem(SpecialEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        BlockState blockState = entity.getBlockState();
        if (blockState.getBlock().getMaterial() != Material.AIR)
        {
            ParticleState blockRenderer = GameClient.getInstance().getBlockRenderer();

            // Paired with disableState at the end. Both calls sit inside the non-air branch, so an
            // air block changes no state at all.
            RenderStateManager.enableState();

            RenderStateManager.pushMatrix();
            RenderStateManager.translate(0.0F, 0.58181816F * 1.1816406F, 2.90625F * -0.2580645F);
            // Tilts 20 degrees about X, then 46.956524 × 0.9583333 ≈ 45 degrees about Y.
            RenderStateManager.rotate(4.0F * 5.0F, 1.0F, 0.0F, 0.0F);
            RenderStateManager.rotate(46.956524F * 0.9583333F, 0.0F, 1.0F, 0.0F);
            RenderStateManager.translate(0.06944445F * 3.6F, 0.016791044F * 11.166667F, 0.112676054F * 2.21875F);
            // 0.053333335 × 9.375 = 0.5. The negative x and y factors mirror the block on those
            // axes at half size.
            float blockScale = 0.053333335F * 9.375F;
            RenderStateManager.scale(-blockScale, -blockScale, blockScale);
            int light = entity.getSlot(partialTicks);
            // split the packed value into its low and high 16 bits
            int lightX = light % (0xc1639e22 & 0x2805000c);
            int lightY = light / (0x72110119 & 0x84492000);
            // Dividing by 1.0F only converts the ints to floats. The pair sets the lightmap
            // texture coordinates for the block render.
            GlCompatibility.multiTexCoord2f(GlCompatibility.texCoordUnitId, (float) lightX / 1.0F, (float) lightY / 1.0F);
            RenderStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);

            this.renderer.bindTexture(TextureLocations.atlas);
            blockRenderer.render(blockState, 1.0F);
            RenderStateManager.popMatrix();
            RenderStateManager.disableState();
        }

    }

    @Override
    public boolean isVisible()
    {
        return (0x4811 & 0x640) != 0;
    }

    @Override
    public void render(AnimatedEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // An entity that is not a SpecialEntity throws ClassCastException.
        renderItem((SpecialEntity) entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

}
