package unnamed;

/**
 * Walks the positions of the box between two corners, widened by the radius on every side, x
 * fastest, then z, then y, and stops after at most maxBlocks positions.
 */
public class BlockTraversal {
    public int minX;
    public int minY;
    public int minZ;
    public int maxX;
    public int maxY;
    public int maxZ;
    public int x;
    public int y;
    public int z;
    public int remaining;

    public BlockTraversal(Vector3 from, Vector3 to, int radius, int maxBlocks) {
        this.minX = Math.min(from.getX(), to.getX()) - radius;
        this.minY = Math.min(from.getY(), to.getY()) - radius;
        this.minZ = Math.min(from.getZ(), to.getZ()) - radius;
        this.maxX = Math.max(from.getX(), to.getX()) + radius;
        this.maxY = Math.max(from.getY(), to.getY()) + radius;
        this.maxZ = Math.max(from.getZ(), to.getZ()) + radius;
        this.x = this.minX;
        this.y = this.minY;
        this.z = this.minZ;
        this.remaining = maxBlocks;
    }

    public boolean hasNext() {
        return this.remaining > 0 && this.y <= this.maxY;
    }

    public Vector3 next() {
        if (!this.hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        Vector3 point = new Vector3(this.x, this.y, this.z);
        this.remaining--;
        if (++this.x > this.maxX) {
            this.x = this.minX;
            if (++this.z > this.maxZ) {
                this.z = this.minZ;
                this.y++;
            }
        }
        return point;
    }
}
