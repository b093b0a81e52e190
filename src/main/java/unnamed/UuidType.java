package unnamed;

import java.util.UUID;

public class UuidType {
    public static ResourceLocation DEFAULT;
    public static ResourceLocation ALTERNATE;
    public RegionFilter firstValue;
    public ClassRecord secondValue;
    public ItemVariant thirdValue;
    public ArmorLayerRenderer fourthValue;
    public RgbaColor fifthValue;

    /**
     * Odd hash codes map to ALTERNATE and even ones to DEFAULT; uuidToString uses the same test.
     */
    public static ResourceLocation forUuid(final UUID uuid) {
        return isSpecialUuid(uuid) ? UuidType.ALTERNATE : UuidType.DEFAULT;
    }

    public static ResourceLocation getDefault() {
        return UuidType.DEFAULT;
    }

    public static String uuidToString(final UUID uuid) {
        return isSpecialUuid(uuid) ? SplitPatterns.strings[~0x69c4 & 0xfb] : ClientStrings.STRINGS[0x53de & 0x23fe];
    }

    /** The skin model name of the player with this id, as the player's skin type reads it. */
    public static String toString(final UUID uuid) {
        return uuidToString(uuid);
    }

    // an odd hash code marks the special variant
    public static boolean isSpecialUuid(final UUID obj) {
        return (obj.hashCode() & (0x819 & 0x24e3)) == (~0x77ce & 0x3545);
    }

    static {
        DEFAULT = new ResourceLocation(SplitPatterns.strings[0x83c & 0x54fd]);
        ALTERNATE = new ResourceLocation(SplitPatterns.strings[0x20bd & 0x5c3d]);
    }
}
