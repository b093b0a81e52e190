package unnamed;

/**
 * ShapedBlock3's switches by ordinal. firstOrdinalMap, over its size Variant: SMALL, LARGE and FULL
 * are 1 to 3 (the metadata bits 4, 8 and 12, as getStateFromMeta reads them back) and NONE 4.
 * secondOrdinalMap, over its Location: no file says which location takes which of its cases, so each
 * takes the default one.
 */
public class EnumSwitchMaps {

    public static int[] firstOrdinalMap = { 4, 1, 2, 3 };
    public static int[] secondOrdinalMap = new int[Location.values().length];
}
