package unnamed;

/**
 * One key cell of the key strokes HUD: a label for a key binding, drawn as a box of the given size
 * that lights up while the key is held.
 */
public class SmoothValue {
    public String label;
    public KeyBinding2 binding;
    public float width;
    public float height;

    public SmoothValue(String label, KeyBinding2 binding, float width, float height) {
        this.label = label;
        this.binding = binding;
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    /**
     * Draws the cell at x, y: the box in the background colour (the pressed colour while the key
     * is held), then the label centred in the text colour (the highlight colour while held), with a
     * shadow when shadow is set.
     */
    public void render(float x, float y, ColorSetting background, ColorSetting text, ColorSetting pressed, ColorSetting highlight, Boolean shadow) {
        boolean down = this.binding != null && this.binding.isPressed();
        (down ? pressed : background).drawRect(x, y, this.width, this.height);
        float textX = x + this.width / 2.0F;
        float textY = y + (this.height - 8.0F) / 2.0F;
        ColorSetting textColor = down ? highlight : text;
        if (shadow != null && shadow) {
            textColor.drawStringWithShadow(this.label, textX, textY);
        } else {
            textColor.drawString(this.label, textX, textY);
        }
    }
}
