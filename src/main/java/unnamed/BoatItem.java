package unnamed;

/** A boat, placed on water. */
public class BoatItem extends ActionBase {
    public BoatItem() {
        // Does not stack.
        this.maxCount = 1;
    }
}
