package unnamed;

/** The item form of a slab block: the half slab it places and the double slab two halves make. */
public class SlabBlockItem extends AbstractItemFormatter {
    public Block halfSlab;
    public Block doubleSlab;

    public SlabBlockItem(Block block, Block halfSlab, Block doubleSlab) {
        super(block);
        this.halfSlab = halfSlab;
        this.doubleSlab = doubleSlab;
        // the damage is the kind the slab is placed as
        this.enabled = true;
    }

    /**
     * The double slab that a half of the stack's kind makes with the half used, when that is a half of
     * this slab and kind used on its open face (the top of a lower half, the bottom of an upper one); else null.
     */
    public BlockState getJoinedState(BlockState used, Direction side, int damage) {
        int meta = used.getBlock().getMetaFromState(used);
        boolean joins = used.getBlock() == this.halfSlab && this.halfSlab instanceof AbstractConnectingBlock && (meta & 7) == (damage & 7);
        return joins && side == ((meta & 8) != 0 ? Direction.DOWN : Direction.UP) ? this.doubleSlab.getStateFromMeta(meta & 7) : null;
    }
}
