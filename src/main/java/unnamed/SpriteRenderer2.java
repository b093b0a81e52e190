/*
 * Renders a ChickenEntity sprite whose shadow and model scale grow with its age. The three draw
 * overloads cast their entity to ChickenEntity and pass it to drawSprite, which sets the shadow
 * size before calling the base widget's draw. drawLayer passes to drawSpriteLayer, which applies a
 * GL scale. A RenderPassWrapper built on this renderer is installed at construction.
 */
package unnamed;

/**
 * Renderer that scales sprites by their age.
 */
public class SpriteRenderer2 extends BaseWidget {
    public IntArrayBuilder canvas;
    public static ResourceLocation defaultBrush = new ResourceLocation(SlimeRendererStrings.PATHS[~0x5d8c & 0x682]);
    
    public SpriteRenderer2(RenderContext3 manager, AbstractBiome model, float shadowSize) {
        super(manager, model, shadowSize);
        this.setRenderPass(new RenderPassWrapper(this));
    }
    
    /**
     * Get the brush for a sprite.
     */
    public ResourceLocation brushFor(ChickenEntity sprite) {
        // Every sprite gets the same static brush, whatever its state.
        return defaultBrush;
    }
    
    @Override
    public void draw(AnimatedEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.drawSprite((ChickenEntity) entity, x, y, z, entityYaw, partialTicks);
    }
    
    @Override
    public void drawLayer(AnimatedEntity entity, float scale) {
        this.drawSpriteLayer((ChickenEntity) entity, scale);
    }
    
    @Override
    public ResourceLocation brushFor(Entity2 entity) {
        return this.brushFor((ChickenEntity) entity);
    }
    
    @Override
    public void draw(Entity2 entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.drawSprite((ChickenEntity) entity, x, y, z, entityYaw, partialTicks);
    }
    
    @Override
    public void draw(MobEntity entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.drawSprite((ChickenEntity) (Entity2) entity, x, y, z, entityYaw, partialTicks);
    }
    
    /**
     * Render a sprite.
     */
    public void drawSprite(ChickenEntity sprite, double x, double y, double z, float entityYaw, float partialTicks) {
        // The constant product is 0.25, so an age of 2 gives a shadow size of 0.5. It is set
        // before super.draw so that call sees the new size.
        this.shadowSize = 0.045454547F * 5.5F * sprite.getAge();
        super.draw(sprite, x, y, z, entityYaw, partialTicks);
    }
    
    /**
     * Scales the sprite from its age and its interpolated wing rotation.
     */
    public void drawSpriteLayer(ChickenEntity sprite, float partialTicks) {
        float age = sprite.getAge();
        float wingRotationRadians = sprite.prevSquishFactor + (sprite.squishFactor - sprite.prevSquishFactor) * partialTicks;
        // The constant product is 0.5, so wingScale = 1 / (w / (0.5 * age + 1) + 1). For example,
        // age 1 and w 1.5 give 1 / (1 + 1) = 0.5, so X and Z scale to 0.5 and Y to 2, making the
        // sprite tall and narrow. At w = 0 each axis scales by age alone.
        float wingScale = 1.0F / (wingRotationRadians / (age * (0.11904763F * 4.2F) + 1.0F) + 1.0F);
        GlStateCache.scale(wingScale * age, (1 / wingScale) * age, wingScale * age);
    }
}
