package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The models the model manager (ScriptContext) loads on each resource reload, by location. No block
 * model files ship with the client (its block renderer draws each state as a cube of its sprite),
 * so the only model is the missing one, a cube of the block atlas's missing sprite, under
 * LIST_MODEL_KEY; the manager gives it for every location it has no model of.
 */
public class ModelBakery {
    public static ResourceLocation2 LIST_MODEL_KEY = new ResourceLocation2("missing");
    public EntryIndex atlas;

    public ModelBakery(Resolver resources, EntryIndex atlas, ConfigHolder shapes) {
        this.atlas = atlas;
    }

    public Map<ResourceLocation2, ListModel> load() {
        Map<ResourceLocation2, ListModel> models = new HashMap<>();
        models.put(LIST_MODEL_KEY, ModelFactory.getListOrDefault(this.atlas.missingSprite, -1));
        return models;
    }
}
