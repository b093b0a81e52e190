package unnamed;

/** The cached clear values: depth 1 and a transparent black colour, as OpenGL starts. */
public class ClearState {
    public double depth = 1.0D;
    public ParticleSettings color = new ParticleSettings(0.0F, 0.0F, 0.0F, 0.0F);

    public ClearState(TypeIndexTable unused) {
    }
}
