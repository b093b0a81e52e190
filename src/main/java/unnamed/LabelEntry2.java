/*
 * Shows two fixed lines of text centred on a red gradient background, with a single button
 * underneath. Clicking it clears the current screen.
 */
package unnamed;

public class LabelEntry2 extends BaseScreen {

    public TextLabel label;
    public String tooltip, icon;
    public TextureRef textureRef;
    public ScreenListener listener;

    public LabelEntry2(String icon, String tooltip) {
        this.icon = icon;
        this.tooltip = tooltip;
    }

    @Override
    public void init() {
        super.init();

        // The button has id 0 and is centred by offsetting its left edge 100 pixels from the
        // middle, at y=140.
        buttons.add(new GuiButton(0, width / 2 - 100,
                140, LocalizationHolder.format(MessageStrings.strings[421],
                new Object[0])));
    }

    @Override
    public void onInput(char typedChar, int keyCode) {
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        this.fillGradient(0, 0, width, height,
                0xFF402020, 0xFF501010);
        this.drawCenteredText(font, icon, width / 2,
                90, 0xFFFFFF);
        this.drawCenteredText(font, tooltip, width / 2,
                110, 0xFFFFFF);

        // The parent draw runs after the text, so the buttons are drawn on top of the background.
        super.draw(mouseX, mouseY, partialTicks);
    }

    @Override
    public void handleAction(GuiButton button) {
        this.mc.setScreen((BaseScreen) null);
    }
}
