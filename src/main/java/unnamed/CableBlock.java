package unnamed;

/** A block kind that blocks are only tested against (instanceof); nothing makes one yet. */
public class CableBlock extends Block {
    public CableBlock(Material material) {
        super(material);
    }
}
