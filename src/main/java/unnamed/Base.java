package unnamed;

/**
 * A yes/no question: two lines of text and two buttons. The answer goes to the callback with the
 * question's id (true for yes). setDelay keeps the buttons inactive for that many ticks.
 */
public class Base extends BaseScreen {

    public FlagCallback callback;
    public String line1;
    public String line2;
    public String yesText;
    public String noText;
    public int id;
    public int delay;

    public Base(FlagCallback callback, String line1, String line2, int id) {
        this(callback, line1, line2, Translator.getInstance().translate("gui.yes"), Translator.getInstance().translate("gui.no"), id);
    }

    public Base(FlagCallback callback, String line1, String line2, String yesText, String noText, int id) {
        this.callback = callback;
        this.line1 = line1;
        this.line2 = line2;
        this.yesText = yesText;
        this.noText = noText;
        this.id = id;
    }

    @Override
    public void init() {
        this.buttons.add(new GuiButton(0, this.width / 2 - 155, this.height / 6 + 96, 150, 20, this.yesText));
        this.buttons.add(new GuiButton(1, this.width / 2 + 5, this.height / 6 + 96, 150, 20, this.noText));
        this.setButtonsActive(this.delay <= 0);
    }

    @Override
    public void onButtonClicked(GuiButton button) {
        this.handleButton(button);
    }

    public void handleButton(GuiButton button) {
        this.callback.onUpdate(button.id == 0, this.id);
    }

    @Override
    public void render(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        this.renderDescription(mouseX, mouseY, partialTicks);
        super.render(mouseX, mouseY, partialTicks);
    }

    public void renderDescription(int mouseX, int mouseY, float partialTicks) {
        this.drawCenteredText(this.fontRenderer, this.line1, this.width / 2, 70, 0xFFFFFF);
        this.drawCenteredText(this.fontRenderer, this.line2, this.width / 2, 90, 0xFFFFFF);
    }

    public void setDelay(int ticks) {
        this.delay = ticks;
        this.setButtonsActive(ticks <= 0);
    }

    public void setButtonsActive(boolean active) {
        for (Object widget : this.buttons) {
            if (widget instanceof GuiButton) {
                ((GuiButton) widget).visible = active;
            }
        }
    }

    @Override
    public void update() {
        super.update();
        if (this.delay > 0 && --this.delay == 0) {
            this.setButtonsActive(true);
        }
    }
}
