package unnamed;

/** A block kind the better-snow check never draws snow beside; no block of this kind is registered yet. */
public class SpriteBlock extends Block {
    public SpriteBlock(Material material) {
        super(material);
    }
}
