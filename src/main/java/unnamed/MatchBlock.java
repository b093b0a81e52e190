package unnamed;

/** A block a config entry applies to: its id, and the metadata values it is limited to (null for all). */
public class MatchBlock {
    public int blockId;
    public int[] metadatas;

    public MatchBlock(int blockId, int[] metadatas) {
        this.blockId = blockId;
        this.metadatas = metadatas;
    }

    public int getBlockId() {
        return this.blockId;
    }

    /** getBlockId, under the name the tile rules' loader reads it by. */
    public int blockId() {
        return this.getBlockId();
    }

    public boolean matches(BlockState state) {
        if (Block.getIdFromBlock(state) != this.blockId) {
            return false;
        }
        if (this.metadatas == null) {
            return true;
        }
        int meta = state.getBlock().getMetaFromState(state);
        for (int value : this.metadatas) {
            if (value == meta) {
                return true;
            }
        }
        return false;
    }
}
