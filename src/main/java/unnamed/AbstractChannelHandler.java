package unnamed;

/**
 * The base of a block set along an axis (logs and pillars): the axis sits in bits 2 and 3 of its
 * metadata, which the model lookup reads for every block of this kind.
 */
public abstract class AbstractChannelHandler extends Block {
    /** The axis the block lies along, under the name the pillars read it by. */
    public static NamedEnumMap JsonArrayPacket = NamedEnumMap.of("axis", Axis.class);

    public AbstractChannelHandler(Material material) {
        super(material);
    }

    public AbstractChannelHandler(Material material, Tile mapColor) {
        super(material, mapColor);
    }
}
