package unnamed;

/** A block kind paths treat like a fence (they cannot pass it); no block of this kind is registered yet. */
public class PieceBlock extends Block {
    public PieceBlock(Material material) {
        super(material);
    }
}
