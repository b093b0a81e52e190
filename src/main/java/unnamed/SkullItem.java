package unnamed;

/** The mob head item; its kinds are told apart by the stack's damage. */
public class SkullItem extends ActionBase {
    public SkullItem() {
        this.setHasVariants(true);
    }
}
