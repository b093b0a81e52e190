/*
 * Maps HolderKind ordinals to case numbers at class load, with FIRST, SECOND and THIRD becoming 1,
 * 2 and 3. Any other ordinal, or a constant whose lookup throws NoSuchFieldError, reads 0.
 */
package unnamed;

public class TileEntityHolder {
    public static String classId = "CL_00002535";
    public EntityFilter3 filter;
    public TargetSeekingTask parent;
    public SettingsManager grandParent;
    public DimensionProvider chunkManager;
    // Maps HolderKind ordinals to switch case numbers
    public static int[] kindSwitch = new int[HolderKind.values().length];

    static {
        try {
            kindSwitch[HolderKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindSwitch[HolderKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindSwitch[HolderKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
