package unnamed;

public class DefaultRenderer extends LivingEntityLayerRenderer {
	public static DefaultRenderer instance;
	public FormattedTextComponent label;

	public DefaultRenderer(RenderContext3 context, ModelBase biome, float shadowSize) {
		super(context, biome, shadowSize);
	}

	@Override
	public ResourceLocation getTexture(Entity2 entity) {
		// Throws ClassCastException for anything that is not an AnimatedEntity.
		return getTexture((AnimatedEntity) entity);
	}

	@Override
	public int getBrightnessLevel(AnimatedEntity entity, float brightness, float partialTicks) {
		// Always 0, whatever the entity or arguments.
		return 0;
	}

	public static boolean canRender(AnimatedEntity entity) {
		// init must run before this and the other static helpers, or instance is null.
		return instance.shouldRender(entity);
	}

	public static void init() {
		// Built with a null biome and 0 as the float argument.
		instance = new DefaultRenderer(ParticleApi.getInstance().getRenderContext(), null,
				0.0F);
	}

	public ResourceLocation getTexture(AnimatedEntity entity) {
		// Always null.
		return null;
	}

	public static void resetTexture() {
		instance.resetTextureEnv();
	}

	public static boolean renderOutline(AnimatedEntity entity, float partialTicks) {
		return instance.drawOutline(entity, partialTicks, true);
	}

	/** Whether the entity's name is drawn. */
	public boolean shouldRender(AnimatedEntity entity) {
		return this.canRenderName(entity);
	}

	/** Tints the model for the hurt flash; true when resetTexture must follow. */
	public boolean drawOutline(AnimatedEntity entity, float partialTicks, boolean combineTextures) {
		return this.renderOutline(entity, partialTicks, combineTextures);
	}

	// The same steps under the names the model renderer and the data loader call.
	public static boolean shouldRender(AnimatedEntity entity, float partialTicks) {
		return renderOutline(entity, partialTicks);
	}

	public static void beginLayer() {
		resetTexture();
	}

	public static void setLocation() {
		init();
	}
}
