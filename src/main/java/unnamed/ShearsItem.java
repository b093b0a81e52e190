package unnamed;

/** The shears; they do not stack, and wear out after 238 uses. */
public class ShearsItem extends ActionBase {
    public ShearsItem() {
        this.maxCount = 1;
        this.setMaxDamage(238);
    }
}
