package unnamed;

/** The item form of a block whose kinds are listed by damage value. */
public class LeafBlockItem extends AbstractItemFormatter {

    public LeafBlockItem(Block block) {
        super(block);
        this.setMaxDamage(0);
        this.enabled = true;
    }
}
