package unnamed;

/** The x and z of a chunk; equal positions are equal, so sets of them hold each chunk once. */
public class ChunkPos {
    public int x;
    public int z;

    public ChunkPos(int x, int z) {
        this.x = x;
        this.z = z;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChunkPos pos && pos.x == this.x && pos.z == this.z;
    }

    @Override
    public int hashCode() {
        return 31 * this.x + this.z;
    }
}
