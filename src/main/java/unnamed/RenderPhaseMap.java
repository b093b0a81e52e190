/*
 * Holds metadata, stream, renderInfo and modelNode references plus a static table that gives each
 * RenderPhase a switch case number (SETUP 1 through FINISH 6), read as
 * phaseLookup[phase.ordinal()]; unlisted phases read 0.
 */
package unnamed;

public class RenderPhaseMap {
    public PhaseMetadata metadata;
    public PhaseStream stream;
    public RenderInfo renderInfo;
    public ModelNode modelNode;
    // switch lookup table indexed by RenderPhase ordinal
    public static int[] phaseLookup = new int[RenderPhase.values().length];

    static {
        // Each assignment has its own try, so a NoSuchFieldError for one absent constant skips
        // only that entry and the rest still load.
        try {
            phaseLookup[RenderPhase.SETUP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            phaseLookup[RenderPhase.PRE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            phaseLookup[RenderPhase.MAIN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            phaseLookup[RenderPhase.POST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            phaseLookup[RenderPhase.OVERLAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            phaseLookup[RenderPhase.FINISH.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
