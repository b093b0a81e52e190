package unnamed;

/**
 * The sub-screen behind the options screen's button 104 (MenuScreen) and the shaders screen's
 * options button (LauncherScreen). Opened from the shaders screen it lists the selected pack's
 * options (Defaults.shaderOptions, read by RuleConfigLoader), a slider for those the pack names as
 * sliders and a button that steps through the values for the others (backwards with shift). Opened
 * from the options screen it is the skin page: a switch for each skin part the players show
 * (PlayerAbilities), applied to the player at once. Its done button saves the options (and the
 * pack's option values) and returns to the screen that opened it.
 */
public class OptionsSubScreen extends BaseScreen {
    public BaseScreen parent;
    public GameOptions options;
    public String title;

    public OptionsSubScreen(BaseScreen parent, GameOptions options) {
        this.parent = parent;
        this.options = options;
    }

    @Override
    public void initModel() {
        if (this.parent instanceof LauncherScreen) {
            ChoiceOption[] shown = Defaults.shaderOptions;
            for (int i = 0; i < shown.length; ++i) {
                int x = this.width / 2 - 155 + i % 2 * 160;
                int y = 30 + 21 * (i / 2);
                String text = SliderHandleFactory.createEntity(shown[i], 150);
                this.buttonList.add(Defaults.sliderNames.contains(shown[i].getKey())
                    ? new SliderButton(i, x, y, 150, 20, shown[i], text) : new MenuButton(i, x, y, 150, 20, shown[i], text));
            }
        } else {
            this.title = LocalizationHolder.format("options.skinCustomisation");
            this.buttonList.add(new ModelPart(GameHost.MODEL_CAPE.getId(), this.width / 2 - 155, this.height / 6, GameHost.MODEL_CAPE, this.options.getOptionText(GameHost.MODEL_CAPE)));
        }
        this.buttonList.add(new GuiButton(200, this.width / 2 - 100, this.height / 6 + 168, LocalizationHolder.format(ClientStrings.STRINGS[245], new Object[0])));
    }

    @Override
    public void renderEntity(GuiButton button) {
        if (button instanceof ModelPart) {
            this.options.changeOption(((ModelPart) button).getTexture(), 1);
            button.text = this.options.getOptionText(GameHost.byId(button.id));
            if (this.mc.player != null) {
                this.options.applyShownParts(this.mc.player);
            }
        }
        if (button instanceof MenuButton && !(button instanceof SliderButton)) {
            ChoiceOption option = ((MenuButton) button).getAction();
            if (LauncherScreen.isReverseClick()) {
                option.previousValue();
            } else {
                option.nextValue();
            }
            button.text = SliderHandleFactory.createEntity(option, button.buttonWidth);
        }
        if (button.id == 200) {
            Defaults.saveShaderOptions();
            if (this.parent instanceof LauncherScreen) {
                // the pack's programs are built again with the options' new values
                ShaderCore.load();
            }
            this.options.save();
            this.mc.displayScreen(this.parent);
        }
    }

    @Override
    public void renderPass(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        if (this.title != null) {
            this.drawCenteredString(this.fontRenderer, this.title, this.width / 2, 20, 0xffffff);
        }
        super.renderPass(mouseX, mouseY, partialTicks);
    }
}
