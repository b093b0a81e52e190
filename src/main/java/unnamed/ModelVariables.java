package unnamed;

/**
 * The names a custom entity model's animations use (ElementLookup): "id.tx" is a value (PoseKind)
 * of the model's part or submodel with that id (or the part of that name). Models name no
 * textures, shaders or resources of their own in their expressions.
 */
public class ModelVariables implements ElementLookup {
    public ItemStackSpec model;

    public ModelVariables(ItemStackSpec model) {
        this.model = model;
    }

    @Override
    public NamedFloatSetting name(String name) {
        int dot = name.lastIndexOf('.');
        PoseKind kind = dot < 0 ? null : PoseKind.byVariable(name.substring(dot + 1));
        ModelPart2 part = kind == null ? null : this.findPart(name.substring(0, dot));
        return part == null ? null : new NamedFloatSetting(name, part, kind);
    }

    public ModelPart2 findPart(String id) {
        for (ComponentDescriptor component : this.model.getParts()) {
            ModelPart2 found = id.equals(component.getName()) ? component.getType() : findPart(component.getType(), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static ModelPart2 findPart(ModelPart2 part, String id) {
        if (id.equals(part.name)) {
            return part;
        }
        if (part.children != null) {
            for (ModelPart2 child : part.children) {
                ModelPart2 found = findPart(child, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Override
    public Glyph findTexture(String name) {
        return null;
    }

    @Override
    public Texture findShader(String name) {
        return null;
    }

    @Override
    public ResourceRef lookup(String name) {
        return null;
    }
}
