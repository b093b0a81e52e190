package unnamed;

/** The cached clear values: depth 1 and a transparent black colour, as OpenGL starts. */
public class ClearState {
    public double depth = 1.0D;
    public GlColor color = new GlColor();

    public ClearState(TypeIndexTable unused) {
        this.color.red = 0.0F;
        this.color.green = 0.0F;
        this.color.blue = 0.0F;
        this.color.alpha = 0.0F;
    }
}
