/*
 * Sheep widget that, once its superclass is set up, adds a color-cycling layer tied to itself and
 * hands out one shared resource as the empty state.
 */
package unnamed;

public class AnimatedWidget extends BaseWidget<Sheep> {

	public WidgetModel model;
	
	public static ResourceLocation emptyState = new ResourceLocation(StringPool.values[0x7df & ~0x6428]);

	public AnimatedWidget(RenderContext3 context, AbstractBiome biome, float alpha) {
		super(context, biome, alpha);
		
		this.createState(new ColorCyclingRenderer(this));
	}

	/** The sheep's body model, whose pose the wool layer copies. */
	public AbstractBiome getState() {
		return this.getModel();
	}

	@Override
	public ResourceLocation createEmptyState(Sheep event) {
		
		// Ignores the sheep, so every call returns the same static instance.
		return emptyState;
	}
}
