package unnamed;

/**
 * The large oak a biome places one time in ten. It grows with the plain tree generator's
 * algorithm in its tall form (trunk 5 to 13 blocks).
 */
public class BigTreeGenerator extends TreeGenerator {
    public BigTreeGenerator(boolean notify) {
        super(notify, true);
    }
}
