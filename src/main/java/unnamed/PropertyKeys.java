package unnamed;

/** The block state property a sized block keeps its size in (Size), which its model mapper reads. */
public class PropertyKeys {
    public static NamedEnumMap KIND = NamedEnumMap.of("size", Size.class);
}
