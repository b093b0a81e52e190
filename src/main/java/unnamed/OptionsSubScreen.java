package unnamed;

/**
 * The sub-screen behind the options screen's button 104 (MenuScreen) and the shaders screen's
 * options button (LauncherScreen). No line names the options it lists, so it shows only its done
 * button, which saves the options and returns to the screen that opened it.
 */
public class OptionsSubScreen extends BaseScreen {
    public BaseScreen parent;
    public GameOptions options;

    public OptionsSubScreen(BaseScreen parent, GameOptions options) {
        this.parent = parent;
        this.options = options;
    }

    @Override
    public void initModel() {
        this.buttonList.add(new GuiButton(200, this.width / 2 - 100, this.height / 6 + 168, LocalizationHolder.format(ClientStrings.STRINGS[245], new Object[0])));
    }

    @Override
    public void renderEntity(GuiButton button) {
        if (button.id == 200) {
            this.options.save();
            this.mc.displayScreen(this.parent);
        }
    }

    @Override
    public void renderPass(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        super.renderPass(mouseX, mouseY, partialTicks);
    }
}
