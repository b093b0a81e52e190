package unnamed;

/** Reads the block state at a position. */
public interface BlockReader {
    BlockState getState(BlockPos pos);
}
