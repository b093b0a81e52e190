/*
 * Gives the grass color at a position. A swamp position uses the configured swamp grass colors
 * when they exist, and every other position uses its biome's own grass color.
 */
package unnamed;

public class ResultResolver implements Evaluator {

    public ChunkData owner;

    public TaskRunnable2 context;

    @Override
    public boolean isReady() {
        return ( (0x44c8 & 0)) != 0;
    }

    @Override
    public int evaluate(BlockAccess identifier, Vector3 vector) {
        Biome result = ColorConfig.getColorBiome(identifier, vector);
        return (ColorConfig.getSwampGrassColors() != null && result == Biome.SWAMP) ?
                ColorConfig.getSwampGrassColors().getColor(identifier, vector) : result.getGrassColor(vector);
    }
}
