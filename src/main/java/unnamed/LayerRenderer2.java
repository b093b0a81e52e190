/*
 * Options screen listing ten GameHost settings in two columns, with a button below them. initModel
 * builds a slider or a cycling button for each setting, plus button 200. renderEntity handles a
 * press: it cycles the setting and relabels the button, or on 200 saves the options and returns to
 * the parent screen. renderPass draws the background and the centred title, then defers to the
 * base drawing.
 */
package unnamed;

public class LayerRenderer2
extends BaseScreen {
    public ParameterizedEntry layer;
    public String displayName;
    public GameOptions model;
    public BaseScreen parentLayer;
    public static GameHost[] layerTypes;
    public LayerTexture texture;

    static {
        // The fixed order here sets each setting's slot in the grid built by initModel.
        GameHost[] types = new GameHost[10];
        types[0] = GameHost.FIRST;
        types[1] = GameHost.SECOND;
        types[2] = GameHost.THIRD;
        types[3] = GameHost.FOURTH;
        types[4] = GameHost.FIFTH;
        types[5] = GameHost.SIXTH;
        types[6] = GameHost.SEVENTH;
        types[7] = GameHost.EIGHTH;
        types[8] = GameHost.NINTH;
        types[9] = GameHost.TENTH;
        layerTypes = types;
    }

    @Override
    public void renderEntity(GuiButton button) {
        // Hidden buttons ignore presses.
        if (button.visible) {
            // Values of y below 100 step their option by one, then relabel from GameHost.byId(y).
            if (button.id < 100 && button instanceof ModelPart) {
                this.model.changeOption(((ModelPart)button).getTexture(), 1);
                button.text = this.model.getOptionText(GameHost.byId(button.id));
            }
            if (button.id == 200) {
                // Saved before switching back to the parent screen.
                this.mc.options.save();
                this.mc.displayScreen(this.parentLayer);
            }
        }
    }

    @Override
    public void renderPass(int n2, int n3, float f2) {
        this.drawDefaultBackground();
        this.drawCenteredString(this.fontRenderer, this.displayName, this.width / 2, 20, 16777215);
        super.renderPass(n2, n3, f2);
    }

    public LayerRenderer2(BaseScreen parent, GameOptions options) {
        this.parentLayer = parent;
        this.model = options;
    }

    @Override
    public void initModel() {
        int n2 = 0;
        // 2304 & 21759 is 0, so the format gets an empty argument array.
        this.displayName = LocalizationHolder.format(ChatOptionStrings.STRINGS[772], new Object[2304 & 21759]);
        GameHost[] layers = LayerRenderer2.layerTypes;
        int n3 = layers.length;
        int n4 = 0;
        while (n4 < n3) {
            GameHost layerType = layers[n4];
            // two entries per row
            if (layerType.isSlider()) {
                // Slot n2 gives column n2 % 2 and row n2 >> 1; for n2 = 3, x = width/2 + 5 and y =
                // height/6 + 24.
                this.buttonList.add(new SliderWidget(layerType.getId(), this.width / 2 - 155 + n2 % 2 * 160, this.height / 6 + 24 * (n2 >> 1), layerType));
            } else {
                this.buttonList.add(new ModelPart(layerType.getId(), this.width / 2 - 155 + n2 % 2 * 160, this.height / 6 + 24 * (n2 >> 1), layerType, this.model.getOptionText(layerType)));
            }
            ++n2;
            ++n4;
        }
        // The ten settings fill rows 0 to 4, ending at height/6 + 96, so this button at height/6 +
        // 120 sits just below them.
        this.buttonList.add(new GuiButton(200, this.width / 2 - 100, this.height / 6 + 120, LocalizationHolder.format(ClientStrings.STRINGS[245], new Object[0])));
    }
}
