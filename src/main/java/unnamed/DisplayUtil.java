package unnamed;

/** The scaled screen size of the client window as it is now. */
public class DisplayUtil {
    public static ScaleCalculator getScaleCalculator() {
        return new ScaleCalculator(ParticleApi.getInstance());
    }
}
