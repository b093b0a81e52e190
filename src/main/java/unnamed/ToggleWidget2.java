/*
 * Draws a boolean option as a sliding switch: a rounded track, a knob that sits 10 units further
 * right when the option is on, drawn in one of two colors by state, and the state's text on the
 * knob. A click resumes the ease-out timer and toggles the option; onHover reads the timer's
 * progress to place the knob, inverting it when off so the knob travels toward the side that
 * matches the new state. The remaining lifecycle hooks do nothing.
 */
package unnamed;

public class ToggleWidget2 extends NamedWidget {

    public EaseOutCurve timer;
    public ParseNode sprites;

    public ToggleWidget2(BooleanConfigOption settingWidget, AbstractWidget2 parent) {
        super(settingWidget, parent);
        this.timer = new EaseOutCurve(100L);
        this.timer.resume();
        this.handleClick((mouseX, mouseY, clicked) -> {
            // Resuming the timer before toggling gives onHover a fresh progress value to animate
            // the knob across.
            this.timer.resume();
            settingWidget.toggle();
            return true;
        });
    }

    @Override
    public boolean isHoverable() {
        return true;
    }

    /** The setting widget's flag, under the name NamedWidget declares it. */
    @Override
    public boolean isEnabled() {
        // Always true, since isHoverable returns true.
        return this.isHoverable();
    }

    @Override
    public float getMaxWidth() {
        // The result is the width handed to super.renderAt: none while the option's enabled
        // supplier reports true, 14 otherwise.
        return ((BooleanConfigOption)this.getStyle()).getEnabledSupplier().getAsBoolean() ? 0.0f : 14.0f;
    }

    @Override
    public void renderAt(float mouseX, float mouseY, float deltaTicks) {
        super.renderAt(mouseX, mouseY, deltaTicks, this.getMaxWidth());
    }

    @Override
    public void onHover(float mouseX, float mouseY, boolean hovered) {
        SizeRegistry.getHintBox().drawVerticalBar(((BooleanConfigOption)this.style).getOffset(), this.x + 36.0f, this.y + 1.5f, 0xFFC1C0BE);
        // The track brightens only when hovered is set and the pointer is also inside this widget.
        AbstractScreen.drawRoundedRect(this.x, this.y + 2.0f, 30.0f, 10.0f, 5.0f, hovered && this.contains2(mouseX, mouseY) ? 0x40E2E2E2 : 0x20E2E2E2, true, true, true, true);
        AbstractScreen.drawBevelRect(this.x + 1.0f, this.y + 3.0f, 28.0f, 8.0f, 2.5f, 0x35FFFFFF, true, true, true, true);
        int state = ((BooleanConfigOption)this.style).getState() == ToggleState.ON ? 1 : 0;
        float distance = 10.0f;
        GlStateCache.setColor(1.0f, 1.0f, 1.0f, 1.0f);
        // When on, progress runs from 0 to 1 and moves the knob right; when off it is inverted, so
        // at timer progress 0.25 the knob sits at x + 7.5 and slides back toward x.
        float progress = state != 0 ? this.timer.getProgress() : 1.0f - this.timer.getProgress();
        AbstractScreen.drawRoundedRect(this.x + distance * progress, this.y + 2.0f, 20.0f, 10.0f, 5.0f, ((BooleanConfigOption)this.style).getState() == ToggleState.ON ? 0xAF29D67A : 0xAFDE2152, true, true, true, true);
        AbstractScreen.drawBevelRect(this.x + 1.0f + distance * progress, this.y + 3.0f, 18.0f, 8.0f, 2.5f, 0x35FFFFFF, true, true, true, true);
        // The text starts 10 units into the knob, half of its 20-unit width, and moves with it.
        SizeRegistry.getCornerLayout().drawText(((BooleanConfigOption)this.style).getState().toString(), this.x + distance * progress + 10.0f, this.y + 3.0f, 0xFFFFFFFF);
    }

    @Override
    public void onDispose() {
    }

    @Override
    public void onActivate() {
    }

    @Override
    public void onKey(char chr, int key) {
    }

    @Override
    public void tick() {
    }
}
