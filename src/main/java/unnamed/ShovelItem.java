package unnamed;

/** A shovel of one tool tier. */
public class ShovelItem extends ActionBase {
    public ToolTier tier;

    public ShovelItem(ToolTier tier) {
        this.tier = tier;
        // Tools do not stack.
        this.maxCount = 1;
    }
}
