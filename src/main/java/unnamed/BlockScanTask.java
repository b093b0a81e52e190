/*
 * Scans straight down the column below a position and schedules deferred work for each solid block
 * it meets. run fetches one Chunk for the starting position, then walks y downward, stopping at y
 * 0 or at the first position that chunk does not contain.
 */
package unnamed;

public class BlockScanTask implements Runnable {
    public World4 scanner;
    public Vector3 position;
    public EventLoopGroupFactory world;
    public ChunkData chunkData;
    public TextureDeserializer listener;

    public BlockScanTask(World4 world, Vector3 pos) {
        this.scanner = world;
        this.position = pos;
    }

    @Override
    public void run() {
        Chunk sideResult = this.scanner.getPathResult(this.position);
        // The mask works out to 1, so the scan starts one block below the position itself.
        int y = this.position.getY() - (0x4e8d & 0x41);

        while (y >= 0) {
            Vector3 falsePos1 = new Vector3(this.position.getX(), y, this.position.getZ());
            if (!sideResult.contains(falsePos1)) {
                break;
            }

            BlockState b = this.scanner.getBlock(falsePos1);
            // Scheduling casts the scanner to Level3, so this step needs the World4 passed in to
            // also be a Level3.
            if (b.getBlock() == BlockSideType.SOLID) {
                ((Level3) this.scanner).schedule(new DeferredTask(this, falsePos1));
            }

            --y;
        }

    }
}
