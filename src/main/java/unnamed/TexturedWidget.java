package unnamed;

public class TexturedWidget extends BaseWidget {
	public static ResourceLocation defaultLocation = new ResourceLocation(SplitPatterns.strings[~0x5d46 & 0x4abd]);

	public TexturedWidget(RenderContext3 context, AbstractBiome biome, float shadowSize) {
		super(context, biome, shadowSize);
		// The layer is added once, at construction.
		this.addLayer(new ParticleRenderer(this));
	}

	public ResourceLocation getTexture(AiMobEntity entity) {
		// Every entity gets the same texture.
		return defaultLocation;
	}

	@Override
	public ResourceLocation getTexture(Entity2 entity) {
		// Throws ClassCastException for anything that is not an AiMobEntity.
		return this.getTexture((AiMobEntity) entity);
	}

	/** Binds a texture, as the saddle layer does before drawing. */
	public void bind(TextureLocation location) {
		this.bindTexture(location);
	}

	/** The main model, whose pose the saddle layer copies. */
	public AbstractBiome getState() {
		return this.getModel();
	}
}
