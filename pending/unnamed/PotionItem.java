package unnamed;

/** The potion item: one item whose damage value tells the potions apart; potions do not stack. */
public class PotionItem extends ActionBase {
    public PotionItem() {
        this.maxCount = 1;
        this.hasVariants = true;
    }
}
