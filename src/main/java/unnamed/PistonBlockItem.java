package unnamed;

/** The plain item form of a block that has no variants (the hopper and lava take it). */
public class PistonBlockItem extends AbstractItemFormatter {
    public PistonBlockItem(Block block) {
        super(block);
    }
}
