package unnamed;

/**
 * A stack of a block's item: which block, how many and the metadata that picks its variant.
 */
public class ItemHolder {
    public Block block;
    public int count;
    public int meta;

    public ItemHolder(Block block, int count, int meta) {
        this.block = block;
        this.count = count;
        this.meta = meta;
    }
}
