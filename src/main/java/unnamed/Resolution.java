package unnamed;

/** The scaled screen size (a ScaleCalculator) with the whole-number width and height the screen controller reads. */
public class Resolution {
    public ScaleCalculator scale;

    public Resolution(ParticleApi client) {
        this.scale = new ScaleCalculator(client);
    }

    public int getWidth() {
        return this.scale.getWindowWidth();
    }

    public int getHeight() {
        return this.scale.getWindowHeight();
    }
}
