package unnamed;

/** The item form of a block with coloured kinds (wool): the damage value is the kind. */
public class LayerBlockItem extends AbstractItemFormatter {

    public LayerBlockItem(Block block) {
        super(block);
        this.setMaxDamage(0);
        this.enabled = true;
    }
}
