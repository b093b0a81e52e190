/*
 * Builds a SpawnedEntity from the world, pack and state index, with the block position wrapped in
 * a Vector3.
 */
package unnamed;

public class SpawnedEntityConverter implements Converter {
    public Level2 level;
    public TileUpdateTask task;
    public WorldSettings settings;
    public BlockPos2 pos;

    @Override
    public SpawnedEntity convert(World4 world, ResourcePack rack, BlockPos pos, int stateIndex)
    {
        return new SpawnedEntity(world, rack, new Vector3(pos), stateIndex);
    }
}
