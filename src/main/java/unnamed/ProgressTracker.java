/*
 * Holds a start and end value, a density, a mode number and a capability toggle built from a fixed
 * number.
 */
package unnamed;

public class ProgressTracker {
    public static String CLASS_ID = "CL_00002546";
    public Sink2 listener;
    public TargetChaserEntity owner;
    public float startValue;
    public float endValue;
    public ResourceSet state;

    public float density = 1.0F;

    public int mode = 2048;
    public GlCapabilityToggle fog = new GlCapabilityToggle(2912);

    public ProgressTracker() {
        // The range defaults to 0 to 1. The other constructor delegates here.
        startValue = 0.0F;
        endValue = 1.0F;
    }

    public ProgressTracker(ProgressSource source) {
        this();
    }
}
