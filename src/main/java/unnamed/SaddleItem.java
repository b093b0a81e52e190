package unnamed;

/** The saddle; it does not stack. */
public class SaddleItem extends ActionBase {
    public SaddleItem() {
        this.maxCount = 1;
    }
}
