/*
 * Builds ordinalMap once when the class loads, mapping each SwitchCase constant's ordinal to a
 * case number; the other fields hold plain references.
 */
package unnamed;

public class ActionSwitchMap4 {

    public PositionInterpolator owner;
    public CollisionBox target;
    public static int[] ordinalMap = new int[SwitchCase.values().length];
    public TextPayload payload;
    public VectorHolder vector;
    public EnumOrdinalMaps2 ordinalMaps;
    public LivingEntityRenderer renderer;
    public ItemKind kind;

    static {
        // FIRST to FOURTH get 1, 2, 3 and 4. If a constant is missing at run time,
        // NoSuchFieldError is ignored and its slot stays 0.
        try {
            ordinalMap[SwitchCase.FIRST.ordinal()] = ((~0x7da6 & 0xa5));
        }
        catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[SwitchCase.SECOND.ordinal()] = ((0x234a & 0x402));
        }
        catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[SwitchCase.THIRD.ordinal()] = ((~0x779c & 0x5083));
        }
        catch (NoSuchFieldError e) {
        }
        try {
            ordinalMap[SwitchCase.FOURTH.ordinal()] = ((~0x6b08 & 0x4004));
        }
        catch (NoSuchFieldError e) {
        }
    }
}
