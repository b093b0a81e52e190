package unnamed;

/**
 * A biome colour hook that a program loading the client may hand in (ColorConfig.biomeResolver);
 * none does here, so the forwarding evaluator keeps to the biome's own value.
 */
public interface BiomeColorResolver {
    int resolve(Biome biome, BlockPos pos);
}
