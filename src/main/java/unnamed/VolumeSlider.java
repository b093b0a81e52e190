package unnamed;

/**
 * The volume slider of one sound category on the sound settings screen: pressing or dragging sets
 * the category's volume from the mouse position, and the label shows it.
 */
public class VolumeSlider extends GuiButton {
    public SoundSettingsScreen screen;
    public SoundCategory category;
    public float value;
    public boolean dragging;

    /** The master slider spans both columns (310 wide); the others take one (150). */
    public VolumeSlider(SoundSettingsScreen screen, int id, int x, int y, SoundCategory category, boolean wide) {
        super(id, x, y, wide ? 310 : 150, 20, "");
        this.screen = screen;
        this.category = category;
        this.value = SoundSettingsScreen.getHolder(screen).getVolume(category);
        this.text = screen.formatValue(category);
    }

    /** The track is drawn as the disabled button; the knob on top of it. */
    @Override
    public int getYImage(boolean mouseOver) {
        return 0;
    }

    @Override
    public void renderOverlay(ParticleApi gui, int mouseX, int mouseY) {
        if (this.visible) {
            if (this.dragging) {
                this.setFromMouse(mouseX);
            }
            GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
            int knobX = this.x + (int)(this.value * (this.buttonWidth - 8));
            this.fillRect(knobX, this.y, 0, 66, 4, 20);
            this.fillRect(knobX + 4, this.y, 196, 66, 4, 20);
        }
    }

    @Override
    public boolean isMouseOver(ParticleApi gui, int mouseX, int mouseY) {
        if (super.isMouseOver(gui, mouseX, mouseY)) {
            this.setFromMouse(mouseX);
            this.dragging = true;
            return true;
        }
        return false;
    }

    @Override
    public void onRelease(int mouseX, int mouseY) {
        this.dragging = false;
    }

    /** Maps the mouse onto the track (4 pixels in from each end), clamped to 0..1. */
    public void setFromMouse(int mouseX) {
        this.value = MathUtils.clampFloat((float)(mouseX - (this.x + 4)) / (float)(this.buttonWidth - 8), 0.0F, 1.0F);
        SoundSettingsScreen.getHolder(this.screen).volumes.put(this.category, this.value);
        this.text = this.screen.formatValue(this.category);
    }
}
