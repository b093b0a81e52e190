package unnamed;

/** The sign item; signs stack to 16. */
public class SignItem extends ActionBase {
    public SignItem() {
        this.maxCount = 16;
    }
}
