package unnamed;

/** A pickaxe of one tool tier. */
public class PickaxeItem extends ActionBase {
    public ToolTier tier;

    public PickaxeItem(ToolTier tier) {
        this.tier = tier;
        // Tools do not stack.
        this.maxCount = 1;
    }
}
