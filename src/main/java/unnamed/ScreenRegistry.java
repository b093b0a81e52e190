/*
 * Builds a fixed set of shared layout definitions, each a list of layout entries, once during
 * class initialization, and exposes them through public static fields. The static block creates
 * every layout and entry, then fills each layout through addEntry calls; the aliases at the end
 * copy those references afterwards. initFromSettings later swaps the two active layouts,
 * scratchVector and alphaFuncState, for built ones when DisplayBootstrap reports shaders, or
 * restores the originals kept in Visitor and activeTextureUnit.
 */
package unnamed;

public class ScreenRegistry {

    /**
     * Created by its field initializer, which runs before the static block, so the block can copy
     * it into Visitor and fill it with entries.
     */
    public static LayoutDefinition scratchVector = new LayoutDefinition();
    public static LayoutDefinition alphaFuncState;

    public static LayoutDefinition Visitor;
    public static LayoutDefinition activeTextureUnit;

    public static LayoutDefinition clientState;

    public static LayoutDefinition colorState;

    public static LayoutDefinition textureWidth;

    public static LayoutDefinition canBePushed;

    public static LayoutDefinition screen;

    public static LayoutDefinition defaultInstance;
    public static LayoutDefinition TimestampedLog;
    public static LayoutDefinition TickLimiter;

    public static LayoutDefinition IdentifiedData;

    public static LayoutDefinition ClickTimings;
    public static LayoutEntry IdValueData;
    public static LayoutEntry initDataWatcher;
    public static LayoutEntry World3;
    public static LayoutEntry SampleWindow;
    public static LayoutEntry hasBarrel;
    public static LayoutEntry GameClient;

    public ChaseTargetGoal sharedInstance;
    public LogLevel logLevel;
    public ComponentWrapper wrapper;

    /**
     * Can be called repeatedly: when shaders are off it points both fields back at the
     * static-block layouts, undoing an earlier switch, though any field that already copied the
     * old reference keeps it.
     */
    public static void initFromSettings(){
        boolean useWide = DisplayBootstrap.isShaders();
        if(useWide) {
            scratchVector = LayoutBuilder
                    .buildWideLayout();
            alphaFuncState = LayoutBuilder.buildDefaultLayout();
        }else {
            scratchVector = Visitor;
            alphaFuncState = activeTextureUnit;
        }
    }

    public static String classIdTag = "CL_00002403";

    static {
        alphaFuncState = new LayoutDefinition();
        // Saved before any switch so initFromSettings can restore the original objects; Visitor is
        // the same object as scratchVector, so the entries added below also appear through it.
        Visitor = scratchVector;
        activeTextureUnit = alphaFuncState;
        clientState = new LayoutDefinition();
        colorState = new LayoutDefinition();
        textureWidth = new LayoutDefinition();
        canBePushed = new LayoutDefinition();
        screen = new LayoutDefinition();
        defaultInstance = new LayoutDefinition();
        TimestampedLog = new LayoutDefinition();
        TickLimiter = new LayoutDefinition();
        IdentifiedData = new LayoutDefinition();
        ClickTimings = new LayoutDefinition();
        // index, type, usage, count
        IdValueData = new LayoutEntry(0, SlotType.defaultSlot, SlotUsage.anchor, 3);
        initDataWatcher = new LayoutEntry(0, SlotType.packedSlot, SlotUsage.tint, 4);
        // World3 and SampleWindow share the coordinate usage and a count of 2 but have indices 0
        // and 1, so colorState, which holds both, carries two distinct coordinate entries.
        World3 = new LayoutEntry(0, SlotType.defaultSlot, SlotUsage.coordinate, 2);
        SampleWindow = new LayoutEntry(1, SlotType.compactSlot, SlotUsage.coordinate, 2);
        hasBarrel = new LayoutEntry(0, SlotType.narrowSlot, SlotUsage.direction, 3);
        GameClient = new LayoutEntry(0, SlotType.narrowSlot, SlotUsage.general, 1);

        // Each layout gets its entries in the order of these calls; for scratchVector the counts
        // sum to 3 + 4 + 2 + 2 = 11.
        scratchVector.addEntry(IdValueData);
        scratchVector.addEntry(initDataWatcher);
        scratchVector.addEntry(World3);
        scratchVector.addEntry(SampleWindow);

        // Starts with the same three entries as scratchVector, then takes the direction and
        // general entries instead of SampleWindow, for counts of 3 + 4 + 2 + 3 + 1 = 13.
        alphaFuncState.addEntry(IdValueData);
        alphaFuncState.addEntry(initDataWatcher);
        alphaFuncState.addEntry(World3);
        alphaFuncState.addEntry(hasBarrel);
        alphaFuncState.addEntry(GameClient);

        clientState.addEntry(IdValueData);
        clientState.addEntry(World3);
        clientState.addEntry(hasBarrel);
        clientState.addEntry(GameClient);

        colorState.addEntry(IdValueData);
        colorState.addEntry(World3);
        colorState.addEntry(initDataWatcher);
        colorState.addEntry(SampleWindow);

        textureWidth.addEntry(IdValueData);

        canBePushed.addEntry(IdValueData);
        canBePushed.addEntry(initDataWatcher);

        screen.addEntry(IdValueData);
        screen.addEntry(World3);

        defaultInstance.addEntry(IdValueData);
        defaultInstance.addEntry(hasBarrel);
        defaultInstance.addEntry(GameClient);

        TimestampedLog.addEntry(IdValueData);
        TimestampedLog.addEntry(World3);
        TimestampedLog.addEntry(initDataWatcher);

        TickLimiter.addEntry(IdValueData);
        TickLimiter.addEntry(World3);
        TickLimiter.addEntry(hasBarrel);
        TickLimiter.addEntry(GameClient);

        IdentifiedData.addEntry(IdValueData);
        IdentifiedData.addEntry(World3);
        IdentifiedData.addEntry(SampleWindow);
        IdentifiedData.addEntry(initDataWatcher);

        // Holds the same five entries as the static-block alphaFuncState, with World3 placed
        // before initDataWatcher.
        ClickTimings.addEntry(IdValueData);
        ClickTimings.addEntry(World3);
        ClickTimings.addEntry(initDataWatcher);
        ClickTimings.addEntry(hasBarrel);
        ClickTimings.addEntry(GameClient);
    }

    // The same layouts and entries under the names the renderers read them by (declared after
    // the static block, which builds them).
    public static LayoutDefinition fallbackLayout = clientState;
    public static LayoutDefinition mode = canBePushed;
    /**
     * texture and vertexFormat both name TimestampedLog, so an entry added through either one
     * shows up in both.
     */
    public static LayoutDefinition texture = TimestampedLog;
    public static LayoutDefinition vertexFormat = TimestampedLog;
    public static LayoutEntry optionA = IdValueData;
    public static LayoutEntry optionB = World3;
    public static LayoutEntry optionC = initDataWatcher;
    public static LayoutEntry optionD = SampleWindow;
    public static LayoutEntry optionE = hasBarrel;
    public static LayoutEntry optionF = GameClient;
}
