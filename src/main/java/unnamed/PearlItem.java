package unnamed;

/** The thrown pearl; it stacks to 16. */
public class PearlItem extends ActionBase {

    public PearlItem() {
        this.maxCount = 16;
    }
}
