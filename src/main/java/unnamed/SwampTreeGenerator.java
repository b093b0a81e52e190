package unnamed;

/** The tree the swamp grows, with the plain tree generator's algorithm in its short form. */
public class SwampTreeGenerator extends TreeGenerator {
    public SwampTreeGenerator() {
        super(false, false);
    }
}
