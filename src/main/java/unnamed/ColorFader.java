package unnamed;

/**
 * Eases a sky, fog or underwater colour towards the colour asked for, so moving between biomes
 * does not make it jump: each call moves the given share of the way per elapsed tenth of a
 * second. The first call takes the colour as it is.
 */
public class ColorFader {
    /** The share of the remaining difference covered in a tenth of a second. */
    public static float STEP = 0.1F;

    public float red;
    public float green;
    public float blue;
    public long lastTime;

    public Vec3 getColor(float targetRed, float targetGreen, float targetBlue) {
        long now = System.currentTimeMillis();
        if (this.lastTime == 0L) {
            this.red = targetRed;
            this.green = targetGreen;
            this.blue = targetBlue;
        } else {
            float share = Math.min(1.0F, (now - this.lastTime) / 100.0F * STEP);
            this.red += (targetRed - this.red) * share;
            this.green += (targetGreen - this.green) * share;
            this.blue += (targetBlue - this.blue) * share;
        }
        this.lastTime = now;
        return new Vec3(this.red, this.green, this.blue);
    }
}
