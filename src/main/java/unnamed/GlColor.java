package unnamed;

/** The current GL colour as GlStateCache caches it; it starts as GL's own starting colour, white. */
public class GlColor {
    public float red = 1.0F;
    public float green = 1.0F;
    public float blue = 1.0F;
    public float alpha = 1.0F;
}
