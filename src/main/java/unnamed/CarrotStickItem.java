package unnamed;

/** A carrot on a stick: one to a stack, with no use of its own (a ridden pig looks for it in its rider's hand). */
public class CarrotStickItem extends ActionBase {
    public CarrotStickItem() {
        // Does not stack.
        this.maxCount = 1;
    }
}
