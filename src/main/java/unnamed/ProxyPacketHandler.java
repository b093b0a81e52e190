package unnamed;

public class ProxyPacketHandler extends BaseScreen {
    public BaseScreen parent;
    public ResourceListView delegate;
    public TileGrid3 state;
    public GameOptions listener;
    public Button primaryWidget;
    public Button secondaryWidget;
    public ScreenOverlay overlay;
    public InputHandler inputHandler;
    public ResourceCollection context;
    public TooltipHelper tooltip;
    /** The size the language list is laid out at, taken from the screen when its widgets are made. */
    public int layoutWidth;
    public int layoutHeight;
    /** The font the list draws with and sets its unicode and bidi flags on. */
    public FontRenderer2 components = this.fontRenderer;

    public static ResourceCollection getPrimaryWidget(ProxyPacketHandler screen) {
        return screen.context;
    }

    @Override
    public void handleMouseInput() {
        super.handleMouseInput();
        this.delegate.refresh();
    }

    public ProxyPacketHandler(BaseScreen parent, GameOptions listener, ResourceCollection context) {
        this.parent = parent;
        this.listener = listener;
        this.context = context;
    }

    public static Button getSecondaryWidget(ProxyPacketHandler screen) {
        return screen.secondaryWidget;
    }

    @Override
    public void handleMessage(GuiButton button) {
        if (button.visible) {
            switch(button.id) {
                case 5:
                    break;
                case 6:
                    this.client.dispatch(this.parent);
                    break;
                case 100:
                    if (button instanceof Button) {
                        // After the listener handles the change, the label is read back and the
                        // screen is laid out again at the current window size, so the new text
                        // gets placed.
                        this.listener.handle(((Button)button).getY(), 1);
                        button.text = this.listener.getLabel(GameHost.HOST_KEY);
                        ScaleCalculator scale = new ScaleCalculator(this.client);
                        int width = scale.getWindowWidth();
                        int height = scale.getWindowHeight();
                        this.layout(this.client, width, height);
                    }
                    break;
                default:
                    this.delegate.handleMessage(button);
                    break;
            }
        }

    }

    @Override
    public void onUpdate(int mouseX, int mouseY, float partialTicks) {
        this.delegate.onUpdate(mouseX, mouseY, partialTicks);
        // 16777215 is 0xFFFFFF (white) and 8421504 is 0x808080 (grey).
        this.drawCenteredText(this.fontRenderer, LocalizationHolder.format(LocalizationStrings.STRINGS[771], new Object[0]), this.screenWidth / 2, 16, 16777215);
        this.drawCenteredText(this.fontRenderer, MessageStrings.STRINGS[301] + LocalizationHolder.format(LogPrefixStrings.STRINGS[167], new Object[0]) + ClientStrings.STRINGS[45], this.screenWidth / 2, this.screenHeight - 56, 8421504);
        super.onUpdate(mouseX, mouseY, partialTicks);
    }

    @Override
    public void initWidgets() {
        this.buttons.add(this.primaryWidget = new Button(100, this.screenWidth / 2 - 155, this.screenHeight - 38, GameHost.HOST_KEY, this.listener.getLabel(GameHost.HOST_KEY)));
        this.buttons.add(this.secondaryWidget = new Button(6, this.screenWidth / 2 - 155 + 160, this.screenHeight - 38, LocalizationHolder.format(ClientStrings.STRINGS[245], new Object[0])));
        // delegate is created only here, yet onInit, onUpdate and handleMessage all use it.
        this.layoutWidth = this.screenWidth;
        this.layoutHeight = this.screenHeight;
        this.delegate = new ResourceListView(this, this.client);
        this.delegate.setupWidgets(7, 8);
    }

    public static ResourceCollection getEntries(ProxyPacketHandler screen) {
        return screen.context;
    }

    public static GameOptions getListener(ProxyPacketHandler screen) {
        return screen.listener;
    }

    /** Draws the screen's background behind the list. */
    public void computeSlotHeight() {
        this.drawDefaultBackground();
    }

    /** The options the chosen language and the unicode flag are written to. */
    public static GameOptions getDelegate(ProxyPacketHandler screen) {
        return screen.listener;
    }

    /** The done button, relabelled when the language changes. */
    public static Button getLabel(ProxyPacketHandler screen) {
        return screen.secondaryWidget;
    }

    /** The unicode option's button, relabelled when the language changes. */
    public static Button getParent(ProxyPacketHandler screen) {
        return screen.primaryWidget;
    }
}
