/*
 * Renders an animated model with a head layer and moves the drawing up before rotation. Every
 * animation lookup returns one fixed resource location. The texture methods cast their argument to
 * Entity2 and forward to the base class.
 */
package unnamed;

public class SoundingEntity extends BaseWidget
{

    public static ResourceLocation DEFAULT_ANIMATION = new ResourceLocation(RenderStrings.STRINGS[0x303e & ~0x7a82]);

    public AnimatedModel2 owner;
    public CacheDirectory2 model;
    public SlotClickEvent2 renderer;
    public float scale;

    public BoundsTracker mount;

    public SoundingEntity(RenderContext3 context , AnimatedModel2 owner, float parts, float scale) {
        super(context, owner, parts);
        this.owner = owner;
        this.scale = scale;
        // The head layer is added first, and the three-argument constructor adds the held-item
        // layer after it.
        addLayer(new PlayerHeadLayer(owner.head));
    }

    public SoundingEntity(RenderContext3 context , AnimatedModel2 owner, float parts) {
        // Delegates with a scale of 1.0, so only this constructor adds both layers.
        this(context, owner, parts, 1.0f);
        addLayer(new HeldItemLayer(this));
    }

    @Override
    public void applyRotation() {
        // Lifts the model by about 0.1875 before it is rotated.
        GlStateCache.translate(0.0f, 2.935484f * 0.06387363f, 0.0f);
    }

    /** The texture of a creature this renderer draws, under the names its kinds override. */
    public ResourceLocation resolve(AnimatedEntity entity) {
        return this.resolve((Entity2) entity);
    }

    public ResourceLocation getMobTexture(AnimatedEntity entity) {
        return this.getEntityTexture((Entity2) entity);
    }

    public ResourceLocation getDefaultAnimation(Host entity) {
        return DEFAULT_ANIMATION;
    }

    @Override
    public ResourceLocation pickAnimation(Entity2 entity) {
        // Throws a ClassCastException for an entity that is not a Host.
        return getDefaultAnimation((Host)entity);
    }
}
