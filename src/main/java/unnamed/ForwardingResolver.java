package unnamed;

/**
 * Resolves a value through the registered biome resolver, falling back to the biome's own value.
 */
public class ForwardingResolver implements Evaluator
{
	@Override
	public boolean isReady()
	{
		return false;
	}

	@Override
	public int evaluate(BlockAccess receiver, BlockPos pos)
	{
		Biome biome = ColorConfig.getBiome(receiver, pos);
		// When no resolver is registered, the biome's own water colour is returned.
		return ColorConfig.getBiomeResolver() != null ? ColorConfig.getBiomeResolver().resolve(biome, pos) : biome.waterColor;
	}
}
