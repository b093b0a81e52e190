/*
 * Draws an AiMobEntity through a ScaledWidget2 after binding one texture that all instances share,
 * and skips the draw when the entity's owner flag is clear.
 */
package unnamed;

public class ParticleRenderer implements Drawable
{
    public FeatureGenerator3 owner;
    public BlockRecord vertexBuffer;
    public RenderTransform matrixStack;
    public LayoutContainer lightMap;
    public ScaledWidget2 colorBuffer;
    public TankState textureAtlas;
    public static TextureLocation defaultSettings;
    public TexturedWidget dispatcher;
    public CaseInsensitiveNameComparator depthState;

	@Override
	public boolean isVisible() {
		return (0x1046 & ~0x737f) != 0;
	}

    static {
        ParticleRenderer.defaultSettings = new TextureLocation(StringTable5.strings[(~0x7d45 & 0x22ae)]);
    }
    
    public ParticleRenderer(final TexturedWidget dispatcher) {
        this.colorBuffer = new ScaledWidget2(0.52873564F * 0.9456522F);
        this.dispatcher = dispatcher;
    }
    
	@Override
	public void render(final AnimatedEntity entity, final float n, final float n2,
			final float n3, final float n4, final float n5, final float n6,
			final float n7) {
		// The cast throws ClassCastException for any entity that is not an AiMobEntity, so this
		// renderer works only with that type.
		this.render((AiMobEntity) entity, n, n2, n3, n4, n5, n6, n7);
	}
	
    public void render(final AiMobEntity aiMobEntity, final float n, final float n2, final float n3, final float n4, final float n5, final float n6, final float n7) {
        if (aiMobEntity.isOwnerFlagSet()) {
            // Binding comes before push, so the dispatcher state handed to the widget is read
            // after this texture is bound. The third float argument is not passed on to the
            // widget's render.
            this.dispatcher.bind(ParticleRenderer.defaultSettings);
            this.colorBuffer.push(this.dispatcher.getState());
            this.colorBuffer.render(aiMobEntity, n, n2, n4, n5, n6, n7);
        }
    }
}
