package unnamed;

/**
 * A resource location made from "namespace:path" text, as the model and texture code names it;
 * its name is the namespace.
 */
public class ResourcePath extends ResourceLocation {

    public ResourcePath(String location) {
        super(location);
    }

    public String getName() {
        return this.getNamespace();
    }
}
