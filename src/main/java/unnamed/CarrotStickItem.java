package unnamed;

/** A carrot on a stick, which steers a saddled pig and wears out. */
public class CarrotStickItem extends ActionBase {
    public CarrotStickItem() {
        // Does not stack.
        this.maxCount = 1;
    }
}
