package unnamed;

/** The dirt block's state property: its variant (DirtType). */
public class SoilBlock {
    public static NamedEnumMap VARIANT = NamedEnumMap.of("variant", DirtType.class);
}
