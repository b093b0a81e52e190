package unnamed;

/** The location of the block texture atlas, which the terrain passes bind. */
public class TextureLocations {
    public static ResourceLocation atlas = new ResourceLocation("textures/atlas/blocks.png");
}
