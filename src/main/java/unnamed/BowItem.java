package unnamed;

/** A bow. */
public class BowItem extends ActionBase {
    public BowItem() {
        // Does not stack.
        this.maxCount = 1;
    }
}
