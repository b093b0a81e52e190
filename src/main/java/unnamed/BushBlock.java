package unnamed;

/** A block kind that blocks are only tested against (instanceof); nothing makes one yet. */
public class BushBlock extends Block {
    public BushBlock(Material material) {
        super(material);
    }
}
