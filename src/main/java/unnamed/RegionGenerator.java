package unnamed;

/**
 * A structure generator: a LayoutBase whose kind names itself, tells whether a chunk starts a
 * structure and makes each start under these names (the world and random are the base's).
 */
public abstract class RegionGenerator extends LayoutBase {

    /** The structure's name. */
    public abstract String getRegistryName();

    /** Whether a structure starts in the chunk. */
    public abstract boolean canSpawnAt(int x, int z);

    /** The structure that starts in the chunk. */
    public abstract TreeNode createStart(int x, int z);

    @Override
    public String getLayoutName() {
        return this.getRegistryName();
    }

    @Override
    public boolean isValidTile(int chunkX, int chunkZ) {
        return this.canSpawnAt(chunkX, chunkZ);
    }

    @Override
    public TreeNode createNode(int chunkX, int chunkZ) {
        return this.createStart(chunkX, chunkZ);
    }
}
