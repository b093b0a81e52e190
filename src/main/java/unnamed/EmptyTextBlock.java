package unnamed;

/** A block kind the better-snow check draws snow beside, as beside a fence; no block of this kind is registered yet. */
public class EmptyTextBlock extends Block {
    public EmptyTextBlock(Material material) {
        super(material);
    }
}
