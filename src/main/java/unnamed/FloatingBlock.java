package unnamed;

/** A block kind that blocks are only tested against (instanceof); nothing makes one yet. */
public class FloatingBlock extends Block {
    public FloatingBlock(Material material) {
        super(material);
    }
}
