package unnamed;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The graphics layer's custom entity models: at each resource reload every model file (.jem) under
 * cem/ in the selected packs is parsed by ModelJsonParser, its parts and their animations with it;
 * a later pack's model of the same name takes the place of an earlier one. A file that does not
 * parse is logged and left out.
 */
public class EntityModelLoader {
    /** The models by name (the file name without its folder and extension). */
    public static Map<String, ItemStackSpec> models = new HashMap<>();

    public static void reload() {
        models.clear();
        for (ResourceLoader2 pack : DisplayBootstrap.resourcePacks()) {
            for (String path : ResourceLister.listMatching(pack, new String[] {"cem/"}, new String[] {".jem"}, null)) {
                try {
                    JsonObject json = ModelJsonParser.readJsonObject(new ResourcePath(path));
                    ItemStackSpec model = ModelJsonParser.parseEntityModel(json, path);
                    models.put(model.getDisplayName(), model);
                } catch (Exception e) {
                    DisplayBootstrap.logWarning("Could not read the entity model " + path + ": " + e);
                }
            }
        }
    }
}
