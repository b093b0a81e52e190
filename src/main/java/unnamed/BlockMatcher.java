package unnamed;

import com.google.common.base.Predicate;

/** Accepts the block states of one block. */
public class BlockMatcher implements Predicate<BlockState> {
    public Block block;

    public BlockMatcher(Block block) {
        this.block = block;
    }

    public static BlockMatcher forBlock(Block block) {
        return new BlockMatcher(block);
    }

    public boolean apply(BlockState state) {
        return state != null && state.getBlock() == this.block;
    }
}
