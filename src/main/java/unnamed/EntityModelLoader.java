package unnamed;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The graphics layer's custom entity models: at each resource reload every model file (.jem) under
 * cem/ in the selected packs is parsed by ModelJsonParser, its parts and their animations with it;
 * a later pack's model of the same name takes the place of an earlier one. A file that does not
 * parse is logged and left out. Each part's animations are bound to the model's values
 * (ModelVariables) as it is loaded, and set them when the model is animated.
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
                    bindAnimations(model);
                    models.put(model.getDisplayName(), model);
                } catch (Exception e) {
                    DisplayBootstrap.logWarning("Could not read the entity model " + path + ": " + e);
                }
            }
        }
    }

    /** Binds each part's animations to the model's values; a part whose animation names an unknown value or does not parse animates no more. */
    public static void bindAnimations(ItemStackSpec model) {
        ModelVariables variables = new ModelVariables(model);
        for (ComponentDescriptor part : model.getParts()) {
            if (part.getOwner() != null && !part.getOwner().testAll(variables)) {
                part.owner = null;
            }
        }
        animate(model);
    }

    /** Sets every bound animated value of the model from its expression. */
    public static void animate(ItemStackSpec model) {
        for (ComponentDescriptor part : model.getParts()) {
            if (part.getOwner() != null) {
                part.getOwner().tickAll();
            }
        }
    }

    /**
     * Draws the custom model of the entity's kind (its registered name, any case) in place of the
     * kind's own model, animated first, with the model's texture where it names one; false when
     * the kind has no custom model.
     */
    public static boolean render(Entity2 entity, float scale) {
        String kind = TypeRegistry.getNameOf(entity);
        ItemStackSpec model = kind == null ? null : models.get(kind.toLowerCase(java.util.Locale.ROOT));
        if (model == null) {
            return false;
        }
        if (model.getCategory() != null) {
            DisplayBootstrap.getTextureManager().bindTexture(model.getCategory());
        }
        animate(model);
        for (ComponentDescriptor part : model.getParts()) {
            part.getType().render(scale);
        }
        return true;
    }
}
