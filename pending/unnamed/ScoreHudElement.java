package unnamed;

/**
 * The sound options screen: one volume slider per sound category (the master slider spans both
 * columns) and a done button that saves the options and returns to the parent screen.
 */
public class ScoreHudElement extends BaseScreen {
    public BaseScreen parent;
    public GameOptions options;
    public String title;

    public ScoreHudElement(BaseScreen parent, GameOptions options) {
        this.parent = parent;
        this.options = options;
    }

    /** The options whose volumes the screen's sliders show. */
    public static GameOptions getStateFor(ScoreHudElement screen) {
        return screen.options;
    }

    /** The category's volume as a percentage, or "OFF" when it is muted. */
    public String formatValue(SoundCategory category) {
        float volume = this.options.getVolume(category);
        return volume == 0.0F ? "OFF" : (int) (volume * 100.0F) + "%";
    }

    @Override
    public void initModel() {
        this.title = "Music & Sounds";
        this.buttons.add(new SliderWidget2(this, SoundCategory.MASTER.getId(), this.width / 2 - 155, this.height / 6 - 12, SoundCategory.MASTER, true));
        int index = 2;
        for (SoundCategory category : SoundCategory.values()) {
            if (category != SoundCategory.MASTER) {
                // Two columns of 150-wide sliders, 24 high per row, below the master slider.
                this.buttons.add(new SliderWidget2(this, category.getId(), this.width / 2 - 155 + index % 2 * 160, this.height / 6 - 12 + 24 * (index >> 1), category, false));
                ++index;
            }
        }
        this.buttons.add(new GuiButton(200, this.width / 2 - 100, this.height / 6 + 168, "Done"));
    }

    @Override
    public void onButton(GuiButton button) {
        if (button.visible && button.id == 200) {
            this.options.save();
            this.client.add(this.parent);
        }
    }

    @Override
    public void renderPass(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 15, 0xFFFFFF);
        super.renderPass(mouseX, mouseY, partialTicks);
    }
}
