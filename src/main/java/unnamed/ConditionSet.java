package unnamed;

/**
 * Scratch state of one block's render pass for connected textures: the id of the block being
 * drawn and four flags the neighbour checks fill in and reuse.
 */
public class ConditionSet {
    public int blockId;
    public boolean[] flags = new boolean[4];

    public ConditionSet(int blockId) {
        this.blockId = blockId;
    }

    public int blockId() {
        return this.blockId;
    }

    public boolean[] flags() {
        return this.flags;
    }
}
