package unnamed;

/**
 * One character of a font: its advance, size and bearings, its ascent, where it sits in the
 * font texture (u, v) and its index there.
 */
public class Glyph {
    public float advance;
    public float width;
    public float height;
    public float bearingX;
    public float bearingY;
    public float ascent;
    public float u;
    public float v;
    public int index;
}
