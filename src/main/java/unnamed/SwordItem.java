package unnamed;

/** A sword of one tool tier. */
public class SwordItem extends ActionBase {
    public ToolTier tier;

    public SwordItem(ToolTier tier) {
        this.tier = tier;
        // Tools do not stack.
        this.maxCount = 1;
    }
}
