/*
 * Builds the main menu's buttons, each keyed by a numeric id, and sends clicks by that id to the
 * next screen. initWidgets must run before clicks, since it rebuilds the button list from the
 * current width and height. render draws the background and a centered title, then defers to the
 * base class. Button 1 first posts a cancelable event and, if it goes through, picks one of three
 * screens from the client's support and online state.
 */
package unnamed;

import net.minecraft.realms.RealmsBridge;

public class MainMenuScreen2
extends BaseScreen {
    public static float BUTTON_SPACING = 85.0F;
    public DelegatingNodeView realmsButton;
    public int animTick;
    public int selectedIndex;

    @Override
    public void initWidgets() {
        // Clearing first means calling initWidgets again replaces the buttons rather than adding
        // duplicates.
        this.selectedIndex = 0;
        this.buttons.clear();
        // Rows sit at height/4 plus a step, shifted up by y; with height 240, button 1 lands at
        // 60+120-16=164 and button 4 at 60+24-16=68. Paired buttons are 98 wide at width/2-100 and
        // width/2+2, leaving a 4-pixel gap.
        int y = -16;
        int offset = 98;
        this.buttons.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 120 + y, LocalizationHolder.format(FieldStrings.strings[1004], new Object[0])));
        // get(0) is button 1 because the list was just cleared and it was added first.
        if (!this.mc.isSupported()) {
            ((GuiButton) this.buttons.get(0)).text = LocalizationHolder.format(FieldStrings.strings[1005], new Object[0]);
        }
        this.buttons.add(new GuiButton(4, this.width / 2 - 100, this.height / 4 + 24 + y, LocalizationHolder.format(FieldStrings.strings[1006], new Object[0])));
        this.buttons.add(new GuiButton(0, this.width / 2 - 100, this.height / 4 + 96 + y, 98, 20, LocalizationHolder.format(ClientStrings.STRINGS[131], new Object[0])));
        GuiButton realmsButton;
        this.buttons.add(realmsButton = new GuiButton(7, this.width / 2 + 2, this.height / 4 + 96 + y, 98, 20, LocalizationHolder.format(FieldStrings.strings[1007], new Object[0])));
        this.buttons.add(new GuiButton(5, this.width / 2 - 100, this.height / 4 + 48 + y, 98, 20, LocalizationHolder.format(FieldStrings.strings[1008], new Object[0])));
        this.buttons.add(new GuiButton(6, this.width / 2 + 2, this.height / 4 + 48 + y, 98, 20, LocalizationHolder.format(PauseStrings.strings[944], new Object[0])));
        // The open-to-LAN button shows only in single player, while the world is not yet open to LAN.
        realmsButton.visible = this.mc.isAuthenticated() && !this.mc.getIntegratedServer().isRunningFlag();
    }

    @Override
    public void onButtonClicked(GuiButton clickedButton) {
        switch (clickedButton.id) {
            case 0: {
                this.mc.setScreen(new MenuScreen(this, this.mc.menuInfo));
                break;
            }
            case 1: {
                EffectHolder event = new EffectHolder();
                EventBus2.getInstance().post(event);
                // A listener that cancels the event stops everything below, so the button stays
                // visible, the timer keeps running and no screen opens.
                if (event.isCancelled()) break;
                boolean realms = this.mc.isSupported();
                boolean realmsUI = this.mc.isOnline();
                clickedButton.visible = false;
                this.mc.timer.stop();
                this.mc.setContainer((Container)null);
                // Support is checked before online state, so a client that is both opens
                // ScreenOpenRequest directly.
                if (realms) {
                    this.mc.setScreen(new ScreenOpenRequest());
                    break;
                }
                if (realmsUI) {
                    new RealmsBridge().openRealmsScreens(new ScreenOpenRequest());
                    break;
                }
                this.mc.setScreen(new PendingScreen(new ScreenOpenRequest()));
                break;
            }
            case 4: {
                // Clears the current screen before reloading.
                this.mc.setScreen((BaseScreen)null);
                this.mc.reload();
                break;
            }
            case 5: {
                this.mc.setScreen(new BoundingData(this, this.mc.game.getTime()));
                break;
            }
            case 6: {
                this.mc.setScreen(new FuncFormat(this, this.mc.game.getTime()));
                break;
            }
            // Last case, so no break is needed; ids without a case, such as 2 or 3, do nothing.
            case 7: {
                this.mc.setScreen(new SessionOptionsScreen(this));
            }
        }
    }

    @Override
    public void render(int mouseX, int mouseY, float delta) {
        this.renderBackground();
        this.drawCenteredText(this.fontRenderer, LocalizationHolder.format(FieldStrings.strings[1009], new Object[0]), this.width / 2, 40, 0xFFFFFF);
        // Called last so whatever the base class draws lands over the background and title.
        super.render(mouseX, mouseY, delta);
    }

    @Override
    public void tick() {
        super.tick();
        // Counts ticks from construction; initWidgets does not reset it and nothing in this class
        // reads it.
        this.animTick += 1;
    }
}
