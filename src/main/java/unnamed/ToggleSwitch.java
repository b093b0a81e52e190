package unnamed;

/**
 * An on/off switch: a rounded track with a knob at its left (off) or right (on) end. A click
 * while enabled flips it, then hands the click to the click listener.
 */
public class ToggleSwitch extends AbstractWidget2 {
    public boolean on;
    public boolean enabled;

    public ToggleSwitch(AbstractWidget2 parent, boolean on, boolean enabled) {
        super(parent);
        this.on = on;
        this.enabled = enabled;
    }

    public boolean isOn() {
        return this.on;
    }

    @Override
    public boolean handleClick(float x, float y, int button) {
        if (this.enabled && this.contains2(x, y)) {
            this.on = !this.on;
        }
        return super.handleClick(x, y, button);
    }

    @Override
    public void onHover(float mouseX, float mouseY, boolean over) {
        float radius = Math.min(this.width, this.maxWidth) / 2.0F;
        int trackColor = !this.enabled ? 0xFF555555 : this.on ? 0xFF3FA34D : 0xFF8A8A8A;
        AbstractOverlayScreen.drawRoundedRect(this.left, this.top, this.width, this.maxWidth, radius, trackColor);
        float knob = this.maxWidth - 4.0F;
        float knobX = this.on ? this.left + this.width - knob - 2.0F : this.left + 2.0F;
        int knobColor = over && this.contains2(mouseX, mouseY) ? 0xFFFFFFFF : 0xFFE0E0E0;
        AbstractOverlayScreen.drawRoundedRect(knobX, this.top + 2.0F, knob, knob, knob / 2.0F, knobColor);
    }
}
