package unnamed;

/**
 * A block that stands open or shut (BlockMode, under MODE); path finding lets mobs through it
 * while it is open.
 */
public abstract class Block2 extends Block {
    public static NamedEnumMap MODE = NamedEnumMap.of("mode", BlockMode.class);

    public Block2(Material material) {
        super(material);
    }
}
