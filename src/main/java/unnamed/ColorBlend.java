/*
 * Produces an ARGB color for a boolean state: redValue when true, greenValue when false, with a
 * timed linear fade whenever the state passed to mix changes. The dirty flag remembers the last
 * state, and each flip swaps startColor and endColor and restarts the ScaledDuration timer that
 * supplies the fade progress. get and writeTo go through mix, so they can also start a fade.
 */
package unnamed;

import java.awt.Color;

public class ColorBlend extends ScaledDuration {

    public int greenValue, redValue;
    public SingleItemIterator mode;
    public Color endColor, startColor;
    public boolean dirty;
    public LogLevel fader;
    public RadixSortTask blend;
    public CaveGenerator colorA;
    public QuickSortTask colorB;

    public void setRed(int red) {
        redValue = red;
    }

    public ColorBlend(int modeA, int modeB) {
        // Uses a duration of 125, with modeA as the false color and modeB as the true color.
        this(125L, modeA, modeB);
    }

    public void setGreen(int green) {
        greenValue = green;
    }

    public int mix(boolean color) {
        int finalColor = color ? redValue : greenValue;

        // restart the fade whenever the requested state flips
        if (color && !dirty) {
            dirty = true;
            endColor = new Color(greenValue, true);
            startColor = new Color(redValue, true);
            fadeIn();
        } else if (dirty && !color) {
            dirty = false;
            endColor = new Color(redValue, true);
            startColor = new Color(greenValue, true);
            fadeIn();
        }

        //L E R P
        if (isFading()) {
            // Progress 0 gives endColor, the old state's color, and 1 gives startColor; e.g. a red
            // channel going from 100 to 200 at progress 0.5 yields 150.
            float prog = super.getProgress();
            int newR = (int) Math.abs(prog * (startColor.getRed()) + (1 - prog) * endColor.getRed());
            int newG = (int) Math.abs(prog * (startColor.getGreen()) + (1 - prog) * endColor.getGreen());
            int newB = (int) Math.abs(prog * (startColor.getBlue()) + (1 - prog) * endColor.getBlue());
            int newA = (int) Math.abs(prog * (startColor.getAlpha()) + (1 - prog) * endColor.getAlpha());
            // Masking keeps each channel to eight bits before packing them as alpha, red, green,
            // blue.
            finalColor = ((newA & 0xff) << 24) | ((newR & 0xff) << 16) | ((newG & 0xff) << 8) | (newB & 0xff);
        }
        return finalColor;
    }

    public int get(boolean color) {
        return this.mix(color);
    }

    public int writeTo(boolean color) {
        return this.mix(color);
    }

    public boolean isDirty() {
        return this.dirty;
    }

    /** Starts the fade from now; it runs for the blend's duration. */
    public void fadeIn() {
        this.resume();
    }

    public boolean isFading() {
        return this.running && this.getEndTime() > 0L;
    }

    public ColorBlend(long duration, int colorA, int colorB) {
        super(duration);
        greenValue = colorA;
        redValue = colorB;
    }
}
