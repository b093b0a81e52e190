package unnamed;

/** The scaled screen size (ScaleCalculator) under the name and getters the screen controller uses. */
public class Resolution extends ScaleCalculator {
    public Resolution(ParticleApi client) {
        super(client);
    }

    public int getWidth() {
        return getWindowWidth();
    }

    public int getHeight() {
        return getWindowHeight();
    }
}
