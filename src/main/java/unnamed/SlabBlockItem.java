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
}
