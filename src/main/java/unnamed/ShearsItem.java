package unnamed;

/** The shears; they do not stack. */
public class ShearsItem extends ActionBase {
    public ShearsItem() {
        this.maxCount = 1;
    }
}
