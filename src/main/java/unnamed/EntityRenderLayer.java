/*
 * Draws a block as an effect after tinting it grey and turning it about the vertical axis.
 */
package unnamed;

public class EntityRenderLayer
{
    public HeadModel head;
    public ChestContentsPopulator arm;
    public BodyModel body;
    public JsonArrayPacket leg;
    
    public void render(final Block block, final float n) {
        // Color and rotation are set first so that they apply to the draw that follows.
        GlStateCache.color(n, n, n, 1.0f);
        // 261 × 0.3448276 comes to about 90 degrees.
        GlStateCache.rotate(261.0f * 0.3448276f, 0.0f, 1.0f, 0.0f);
        SkinRenderer.instance.renderEvent(new EffectInstance(block));
    }
}
