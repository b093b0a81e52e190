package unnamed;

/**
 * One layer of a flat world: a block (with its data value) repeated for a number of blocks of
 * height, starting at the height the layers below leave it.
 */
public class Segment {

    public int version;
    public int length;
    public Block block;
    public int meta;
    public int start;

    public Segment(int version, int length, Block block, int meta) {
        this.version = version;
        this.length = length;
        this.block = block;
        this.meta = meta;
    }

    /** A layer of the current format (version 3) with data value 0, as the default flat world lists them. */
    public Segment(int length, Block block) {
        this(3, length, block, 0);
    }

    public int getLength() {
        return this.length;
    }

    public int getStart() {
        return this.start;
    }

    public void setOffset(int start) {
        this.start = start;
    }

    public BlockState getState() {
        return this.block.getStateFromMeta(this.meta);
    }
}
