package unnamed;

/** Coal and charcoal, told apart by the damage value. */
public class CoalItem extends ActionBase {
    public CoalItem() {
        this.hasVariants = true;
    }
}
