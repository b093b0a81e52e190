package unnamed;

/**
 * Convenience class for merging two layers. Where <code>firstLayer</code> returns
 * <code>Biome.oceanBiome.biomeID</code> or <code>Biome.deepOceanBiome.biomeID</code>, or where
 * <code>secondLayer</code> does not return <code>Biome.overlayBiome.biomeID</code>, firstLayer's
 * value is kept. Otherwise the value is taken from secondLayer, except for a few biomes of
 * firstLayer that are mapped to fixed replacements.
 */
public class CompositeLayer extends ChainedSeedTask
{
    public ChainedSeedTask firstLayer;
    public ChainedSeedTask secondLayer;
    public SmoothLayer heightMap;
    public EntityFilter colorMap;

    public CompositeLayer(long seed, ChainedSeedTask first, ChainedSeedTask second)
    {
        super(seed);
        this.firstLayer = first;
        this.secondLayer = second;
    }

    @Override
	public void setSeed(long seed)
    {
        // Both inputs get this layer's seed, so a single setSeed call reseeds the whole merge.
        this.firstLayer.setSeed(seed);
        this.secondLayer.setSeed(seed);
        super.setSeed(seed);
    }

    /**
     * Returns the merged values for the given area.
     *  
     * @param x Starting X position
     * @param z Starting Z position
     * @param sizeX X axis size
     * @param sizeZ Z axis size
     */
    @Override
	public int[] selectIndices(int x, int z, int sizeX, int sizeZ)
    {
        int[] firstValues = this.firstLayer.selectIndices(x, z, sizeX, sizeZ);
        int[] secondValues = this.secondLayer.selectIndices(x, z, sizeX, sizeZ);
        // Both inputs were queried for the same area, so index i is the same cell in all three
        // arrays. Each input must hold at least sizeX * sizeZ values.
        int[] result = IntArrayCache.allocate(sizeX * sizeZ);

        for (int index = 0; index < sizeX * sizeZ; ++index)
        {
            if (firstValues[index] == Biome.oceanBiome.biomeID || firstValues[index] == Biome.deepOceanBiome.biomeID)
            {
                result[index] = firstValues[index];
            }
            else if (secondValues[index] == Biome.overlayBiome.biomeID)
            {
                if (firstValues[index] == Biome.PacketCodec.biomeID)
                {
                    result[index] = Biome.replacementOverlayBiome.biomeID;
                }
                else if (firstValues[index] != Biome.exemptBiome.biomeID && firstValues[index] != Biome.exemptFallbackBiome.biomeID)
                {
                    // This branch is reached only when the second value is the overlay biome ID.
                    // The mask evaluates to 0xFF, so only the low 8 bits are kept; for example,
                    // 0x1A5 becomes 0xA5.
                    result[index] = secondValues[index] & (0x42ff & ~0x6200);
                }
                else
                {
                    // Both exempt biomes end up as the fallback biome.
                    result[index] = Biome.exemptFallbackBiome.biomeID;
                }
            }
            else
            {
                result[index] = firstValues[index];
            }
        }

        return result;
    }
}
