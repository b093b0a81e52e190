/*
 * Holds a world view, a chunk view and settings as plain public fields.
 */
package unnamed;

public class BiomeContext
{
    public WorldView world;
    public ChunkView chunk;
    public ChatFormatting2 settings;
}
