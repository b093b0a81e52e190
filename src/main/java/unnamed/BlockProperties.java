package unnamed;

/** The facing property of blocks under the name some callers use. */
public class BlockProperties {
    public static NamedEnumMap FACING = NamedEnumMap.of(StringPool.STRINGS[466], Facing.class);
}
