package unnamed;

/** The cached colour write mask; every channel is written at first. */
public class ColorMask {
    public boolean red = true;
    public boolean green = true;
    public boolean blue = true;
    public boolean alpha = true;

    public ColorMask(TypeIndexTable unused) {
    }
}
