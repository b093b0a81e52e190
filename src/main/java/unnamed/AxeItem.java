package unnamed;

/** An axe of one tool tier. */
public class AxeItem extends ActionBase {
    public ToolTier tier;

    public AxeItem(ToolTier tier) {
        this.tier = tier;
        // Tools do not stack.
        this.maxCount = 1;
    }
}
