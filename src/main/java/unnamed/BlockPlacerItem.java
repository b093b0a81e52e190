package unnamed;

/** The item form of a block that has no item of its own (tripwire, sugar cane, cake and the like). */
public class BlockPlacerItem extends ActionBase {
    public Block block;

    public BlockPlacerItem(Block block) {
        this.block = block;
    }
}
