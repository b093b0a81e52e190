package unnamed;

import java.util.NoSuchElementException;

/**
 * The blocks of a schematic's world (PathFinder), walked in turn: x fastest, then z, then y,
 * each step giving the block state that the schematic holds there.
 */
public class PathFinderContext implements IndexedIterator {
    public PathFinder world;
    public int index;

    public PathFinderContext(PathFinder world) {
        this.world = world;
    }

    public boolean hasNext() {
        VoxelChunk chunk = this.world.nodeEvaluator;
        return this.index < chunk.getWidth() * chunk.getHeight() * chunk.getDepth();
    }

    public Object next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        }
        VoxelChunk chunk = this.world.nodeEvaluator;
        int layer = chunk.getWidth() * chunk.getDepth();
        int x = this.index % chunk.getWidth();
        int z = this.index % layer / chunk.getWidth();
        int y = this.index / layer;
        ++this.index;
        return chunk.readAt(new BlockPos(x, y, z));
    }
}
