/*
 * Holds what a load produces. handle runs a ModelBakery over this world and sync holder, stores
 * the map it returns, and keeps the entry under LIST_MODEL_KEY as the default result. lookup
 * returns the default for a null or unknown id.
 */
package unnamed;

import java.util.Map;

public class ScriptContext implements EventHandler {

	public EntryIndex world;
	public ListModel result;
	public ConfigHolder sync;
	public LayerGenerator script;
	public ResourceSource2 loader;
	public Map<ResourceLocation2, ListModel> scriptResult;
	
	public EntryIndex getWorld() {
		return world;
	}

	public ListModel getResult() {
		return this.result;
	}

	public ScriptContext(EntryIndex world) {
		this.world = world;
		this.sync = new ConfigHolder(this);
	}

	@Override
	public void handle(Resolver loader) {
		ModelBakery runner = new ModelBakery(loader, this.world, this.sync);
		try {
			this.scriptResult = runner.load();
			this.result = this.scriptResult.get(ModelBakery.LIST_MODEL_KEY);
			// finish runs only after both fields are set; if load throws StateException, the
			// fields keep their previous values and finish is skipped.
			this.sync.finish();
		} catch (StateException e) {
		}
	}
	
	public ListModel lookup(ResourceLocation2 scriptId) {
		if(scriptId == null) {
			return this.result;
		}
		// A non-null id needs handle to have completed first, since scriptResult starts out null.
		ListModel model = this.scriptResult.get(scriptId);
		return model == null ? this.result : model;
	}

	public ConfigHolder getSync() {
		return this.sync;
	}
}
