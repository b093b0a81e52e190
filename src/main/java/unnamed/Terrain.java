package unnamed;

/**
 * The biomes a village may stand in, as the village generator (SpawnRegistry) lists them: the
 * plains, the desert and the savanna (its area check compares the biomes with them).
 */
public class Terrain {
    public static Biome PRIMARY = Biome.plains;
    public static Biome SECONDARY = Biome.desert;
    public static Biome TERTIARY = Biome.savanna;
}
