package unnamed;

/** The item form of a block with coloured kinds (wool): the damage value is the kind, named by its colour as NamedEntry5 names it. */
public class LayerBlockItem extends NamedEntry5 {

    public LayerBlockItem(Block block) {
        super(block);
    }
}
