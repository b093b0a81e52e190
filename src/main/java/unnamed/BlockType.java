package unnamed;

/**
 * A kind of block (see Block) under the name these callers use.
 */
public class BlockType extends Block {
    public BlockType(Material material) {
        super(material);
    }
}
