package unnamed;

/** The potion item: one item whose damage value tells the potions apart; potions do not stack. ConditionTooltipProvider does its work. */
public class PotionItem extends ConditionTooltipProvider {
    public PotionItem() {
        this.maxCount = 1;
        this.enabled = true;
    }
}
