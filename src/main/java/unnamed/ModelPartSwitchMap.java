/*
 * Builds, once at class load, a table that maps each PoseKind constant to a fixed small number,
 * indexed by ordinal. The twelve listed poses get 1 through 12 in order, from STANDING at 1 to
 * DYING at 12. No method reads it here, so the table is used only through the public static field.
 */
package unnamed;

public class ModelPartSwitchMap
{
    public ColorTable colorTable;
    /**
     * Sized to PoseKind.values().length, so every ordinal has a slot. Any constant not assigned
     * below keeps the default 0.
     */
    public static int[] switchIndexMap;
    public ModelTransform modelTransform;
    
    static {
        ModelPartSwitchMap.switchIndexMap = new int[PoseKind.values().length];
        // Each store sits in its own try. If PoseKind lacks one of these constants at run time,
        // the NoSuchFieldError skips only that entry and the rest are still filled.
        try {
            ModelPartSwitchMap.switchIndexMap[PoseKind.STANDING.ordinal()] = 0x6429 & ~0x7f3e;
        }
        catch (NoSuchFieldError fieldError) {}
        try {
            ModelPartSwitchMap.switchIndexMap[PoseKind.WALKING.ordinal()] = ~0x7ef1 & 0x4022;
        }
        catch (NoSuchFieldError fieldError2) {}
        try {
            ModelPartSwitchMap.switchIndexMap[PoseKind.RUNNING.ordinal()] = 0x5903 & ~0x7bac;
        }
        catch (NoSuchFieldError fieldError3) {}
        try {
            ModelPartSwitchMap.switchIndexMap[PoseKind.SNEAKING.ordinal()] = 0x1214 & 0x8a4;
        }
        catch (NoSuchFieldError fieldError4) {}
        try {
            ModelPartSwitchMap.switchIndexMap[PoseKind.JUMPING.ordinal()] = 0x5445 & 0x15;
        }
        catch (NoSuchFieldError fieldError5) {}
        try {
            ModelPartSwitchMap.switchIndexMap[PoseKind.FALLING.ordinal()] = 0x10a6 & ~0x7ba9;
        }
        catch (NoSuchFieldError fieldError6) {}
        try {
            ModelPartSwitchMap.switchIndexMap[PoseKind.SWIMMING.ordinal()] = ~0x57f0 & 0x4287;
        }
        catch (NoSuchFieldError fieldError7) {}
        try {
            ModelPartSwitchMap.switchIndexMap[PoseKind.FLYING.ordinal()] = 0x119 & 0x1208;
        }
        catch (NoSuchFieldError fieldError8) {}
        try {
            ModelPartSwitchMap.switchIndexMap[PoseKind.SITTING.ordinal()] = ~0x1f34 & 9;
        }
        catch (NoSuchFieldError fieldError9) {}
        try {
            ModelPartSwitchMap.switchIndexMap[PoseKind.SLEEPING.ordinal()] = 0x190a & 0xf;
        }
        catch (NoSuchFieldError fieldError10) {}
        try {
            ModelPartSwitchMap.switchIndexMap[PoseKind.RIDING.ordinal()] = 0x241b & 0x400b;
        }
        catch (NoSuchFieldError fieldError11) {}
        try {
            ModelPartSwitchMap.switchIndexMap[PoseKind.DYING.ordinal()] = 0x400c & 0xb3c;
        }
        catch (NoSuchFieldError fieldError12) {}
    }
}
