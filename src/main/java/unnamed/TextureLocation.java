package unnamed;

/**
 * The location of a texture: a ResourceLocation made from "namespace:path" text.
 */
public class TextureLocation extends ResourceLocation {

    public TextureLocation(String location) {
        super(location);
    }
}
