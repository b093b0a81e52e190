package unnamed;

/**
 * The two-block door: its state holds the horizontal facing, the hinge side and which half a
 * block is; the door item places both halves with these properties.
 */
public class DoorBlock extends Block {
    public static NamedEnumMap FACING = NamedEnumMap.of("facing", Direction.class, Direction.HORIZONTALS);
    public static NamedEnumMap HALF = NamedEnumMap.of("half", BlockHalf.class);
    public static NamedEnumMap HINGE = NamedEnumMap.of("hinge", DoorHinge.class);

    public DoorBlock(Material material) {
        super(material);
    }
}
