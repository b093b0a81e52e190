package unnamed;

/** A set of generation settings; DEFAULT is the starting set that registries copy. */
public class BiomeSettings {
    public static BiomeSettings DEFAULT = new BiomeSettings();

    public BiomeSettings copy() {
        return new BiomeSettings();
    }
}
