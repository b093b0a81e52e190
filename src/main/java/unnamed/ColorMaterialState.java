package unnamed;

/** The cached colour-material state: whether it is on, and the face and mode it tracks (GL defaults). */
public class ColorMaterialState {
    public BooleanState colorMaterial = new BooleanState(2903);
    public int face = 1032;
    public int mode = 5634;

    public ColorMaterialState(TypeIndexTable unused) {
    }
}
