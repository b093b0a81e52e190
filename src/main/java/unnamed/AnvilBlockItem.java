package unnamed;

/** The anvil's item form, named after its wear like the anvil block. */
public class AnvilBlockItem extends Accessor {
    public AnvilBlockItem(Block block) {
        super(block, block, new AnvilNames());
    }
}
