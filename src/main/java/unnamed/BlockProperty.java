package unnamed;

/** Block-state properties read by the placing and path code: a door part's half and a snow cover's layer count. */
public class BlockProperty {
    public static NamedEnumMap TYPE = NamedEnumMap.of("half", BlockHalf.class);
    public static IntProperty AGE = IntProperty.of("layers", 1, 8);
}
