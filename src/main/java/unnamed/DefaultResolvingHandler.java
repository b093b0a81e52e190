/*
 * Widget built from a model and scale that attaches an item layer renderer and resolves entities
 * to one shared static resource location.
 */
package unnamed;

public class DefaultResolvingHandler extends BaseWidget {
	
	public static ResourceLocation DEFAULT_INSTANCE = new ResourceLocation(
			CommandStrings.entries[109]);
	public NamedDataStore channelConfig;
	public ResolveListener listener;
	
	public DefaultResolvingHandler(RenderContext3 parent, ModelBase model, float scale) {
		super(parent, model, scale);
		setRenderer(new ItemLayerRenderer(this));
	}
	
	@Override
	public ResourceLocation resolve(Entity2 entity) {
		// The cast makes resolve throw ClassCastException for any entity that is not a Creature.
		return this.resolveDefault((Creature)entity);
	}
	
	public ResourceLocation resolveDefault(Creature creature) {
		return DEFAULT_INSTANCE;
	}
}
