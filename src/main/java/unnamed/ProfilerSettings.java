package unnamed;

/** Which section-name hooks of the profiler run: the switch between the two phases, and the mark flag. */
public class ProfilerSettings {
    public static boolean phaseSwitch = true;
    public static boolean markTracking = true;

    public static boolean isPhaseSwitchEnabled() {
        return phaseSwitch;
    }

    public static boolean isMarkTrackingEnabled() {
        return markTracking;
    }
}
