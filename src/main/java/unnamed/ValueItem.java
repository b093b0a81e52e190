package unnamed;

/**
 * A block to match, by id and optionally by metadata (null metadata matches every state of the
 * block); ArrayUtils2 tests states and positions against lists of these.
 */
public class ValueItem {
    public int blockId;
    public int[] metadatas;

    public int getCode() {
        return this.blockId;
    }

    public boolean matches(int blockId, int metadata) {
        if (blockId != this.blockId) {
            return false;
        }
        if (this.metadatas == null) {
            return true;
        }
        for (int m : this.metadatas) {
            if (m == metadata) {
                return true;
            }
        }
        return false;
    }

    public boolean matches(AbstractCellMap state) {
        return this.matches(state.blockKey(), state.metadata());
    }
}
