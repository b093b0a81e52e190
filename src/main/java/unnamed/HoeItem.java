package unnamed;

/** A hoe of one tool tier. */
public class HoeItem extends ActionBase {
    public ToolTier tier;

    public HoeItem(ToolTier tier) {
        this.tier = tier;
        // Tools do not stack.
        this.maxCount = 1;
    }
}
