package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A 16 by 256 by 16 column of the world at chunk coordinates (version, sequence): its sixteen
 * block storage sections, its biome bytes, the block states placed in it, and whether it is
 * loaded and has changed since it was saved.
 */
public class PathResult {
    public World4 world;
    /** The column's x and z in chunk coordinates. */
    public int version;
    public int sequence;
    public BlockStorage2[] storages = new BlockStorage2[16];
    public byte[] heightData = new byte[256];
    public Map<BlockPos, BlockState> states = new HashMap<>();
    public boolean loaded;
    public boolean modified;

    public PathResult(World4 world, int x, int z) {
        this.world = world;
        this.version = x;
        this.sequence = z;
    }

    public BlockStorage2[] getBlockStorages() {
        return this.storages;
    }

    public byte[] getHeightData() {
        return this.heightData;
    }

    /** Whether the column holds no section. */
    public boolean isEmpty() {
        for (BlockStorage2 storage : this.storages) {
            if (storage != null) {
                return false;
            }
        }
        return true;
    }

    /** Drops what the column holds when it is unloaded. */
    public void clear() {
        java.util.Arrays.fill(this.storages, null);
        this.states.clear();
        this.loaded = false;
    }

    public void setEnabled(boolean loaded) {
        this.loaded = loaded;
    }

    public void setActive(boolean modified) {
        this.modified = modified;
    }

    /** Whether the position lies in this column. */
    public boolean contains(Vector3 pos) {
        return pos.getX() >> 4 == this.version && pos.getZ() >> 4 == this.sequence && pos.getY() >= 0 && pos.getY() < 256;
    }

    public BlockState resolve(BlockPos pos) {
        return this.states.get(pos);
    }

    /** Whether the point's column is loaded. */
    public boolean isReady(Vec3 point) {
        return this.loaded && (int) Math.floor(point.getX()) >> 4 == this.version && (int) Math.floor(point.getZ()) >> 4 == this.sequence;
    }

    /** The column's world, under the name the chunk data packet reads it by. */
    public World4 setLocation() {
        return this.world;
    }
}
