/*
 * Shows a screen with a translucent backdrop, a heading that depends on hardcore mode, and the
 * player's score. It offers either respawn and leave buttons or, in hardcore, a single leave
 * button. Every button stays hidden until tick() has counted 20 ticks after the last layout.
 * Choosing to leave a non-hardcore world opens a confirmation screen with this screen as its
 * callback, and onUpdate then acts on the yes/no result. Hardcore leave goes straight through
 * onUpdate(true) and then deletes the save folder.
 */
package unnamed;

public class MenuScreen3 extends BaseScreen implements FlagCallback {
    /** The client, under the name this screen reads it by. */
    public ParticleApi minecraft = ParticleApi.getInstance();
    public ModelJsonParser soundManager;
    public ListScreen renderer;
    public RequestHandler screenState;
    public ParticleApi buttonSelection;
    public boolean enabled = false;
    public int tickCount;
    public EnumSwitchMap8 widgetList;

    /**
     * The game keeps running while this screen is open.
     */
    @Override
    public boolean pausesGame() {
        return false;
    }

    @Override
    public void keyTyped(char typedChar, int keyCode) {
        // Key presses are ignored on this screen.
    }

    /**
     * True leaves the world: it sends the quit packet, loads a null world and opens a
     * ScreenOpenRequest. False respawns the player and closes the screen, the same as button 0.
     */
    @Override
    public void onUpdate(boolean isSelected, int state) {
        if (isSelected) {
            minecraft.world.sendQuitPacket();
            minecraft.loadWorld((Container) null);
            minecraft.setScreen(new ScreenOpenRequest());
        } else {
            minecraft.player.respawn();
            minecraft.setScreen((BaseScreen) null);
        }
    }

    @Override
    public void onButtonClicked(GuiButton button) {
        switch (button.id) {
        case 0:
            minecraft.player.respawn();
            minecraft.setScreen((BaseScreen) null);
            break;

        case 1:
            if (minecraft.world.getInfo().isHardcore()) {
                // leaves the world as the title button does (the server stops and saves), then deletes its save
                String folder = minecraft.integratedServer == null ? null : minecraft.integratedServer.getPackRoot();
                this.onUpdate(true, 0);
                if (folder != null) {
                    minecraft.saveLoader.reset();
                    minecraft.saveLoader.hasKey(folder);
                }
            } else {
                String s = LocalizationHolder.format(FactorStrings.STRINGS[437], new Object[0]);
                String s1 = ClientStrings.STRINGS[5];
                String s2 = LocalizationHolder.format(FactorStrings.STRINGS[436], new Object[0]);
                String s3 = LocalizationHolder.format(FactorStrings.STRINGS[435], new Object[0]);
                // The confirmation screen gets this screen as its callback with id 0 and three
                // localized labels. Its delay is set to 20 after it has been shown.
                Base brungeneralconfirmscreen = new Base(this, s, s1, s2, s3, 0);
                minecraft.setScreen(brungeneralconfirmscreen);
                brungeneralconfirmscreen.setDelay(20);
            }
            break;

        default:
            break;
        }
    }

    @Override
    public void tick() {
        super.tick();
        // initWidgets resets this counter, so each new layout, such as a resize, restarts the
        // 20-tick wait.
        tickCount += 1;

        // The buttons become usable after the screen has been open for 20 ticks.
        if (tickCount == 20) {
            for (Object button : buttonList) {
                ((GuiButton) button).visible = true;
            }
        }
    }

    @Override
    public void render(int i, int j, float f) {
        drawQuad(0, 0, width, height, 0x60500000, 0xa0803030);
        GlStateCache.pushMatrix();
        // At double scale the title's coordinates are in half-size units. Its centre x is
        // therefore width / 2 / 2, and y 30 lands at 60 on screen.
        GlStateCache.scale(2.0F, 2.0F, 2.0F);
        boolean flag = minecraft.world.getInfo().isHardcore();
        String s = flag ? LocalizationHolder.format(FactorStrings.STRINGS[438], new Object[0]) : LocalizationHolder.format(FactorStrings.STRINGS[439], new Object[0]);
        drawCenteredText(fontRenderer, s, width / 2 / 2, 30, 0xffffff);
        GlStateCache.popMatrix();

        // The extra hardcore line is drawn at normal scale, after popMatrix has undone the
        // doubling.
        if (flag) {
            drawCenteredText(fontRenderer, LocalizationHolder.format(FactorStrings.STRINGS[440], new Object[0]), width / 2, 144, 0xffffff);
        }

        // A label, a separator string and a highlight format code come before the player's score.
        drawCenteredText(fontRenderer, LocalizationHolder.format(FactorStrings.STRINGS[441], new Object[0]) + ClientStrings.STRINGS[77] + ChatFormatting2.HIGHLIGHT + minecraft.player.getScore(), width / 2, 100, 0xffffff);
        super.render(i, j, f);
    }

    @Override
    public void initWidgets() {
        buttonList.clear();

        // Hardcore shows only button 1, at height / 4 + 96, and its label depends on whether the
        // server is local. Otherwise button 0 sits 24 pixels above button 1.
        if (minecraft.world.getInfo().isHardcore()) {
            if (minecraft.isLocalServer()) {
                buttonList.add(new GuiButton(1, width / 2 - 100, height / 4 + 96, LocalizationHolder.format(FactorStrings.STRINGS[433], new Object[0])));
            } else {
                buttonList.add(new GuiButton(1, width / 2 - 100, height / 4 + 96, LocalizationHolder.format(FactorStrings.STRINGS[434], new Object[0])));
            }
        } else {
            buttonList.add(new GuiButton(0, width / 2 - 100, height / 4 + 72, LocalizationHolder.format(FactorStrings.STRINGS[435], new Object[0])));
            buttonList.add(new GuiButton(1, width / 2 - 100, height / 4 + 96, LocalizationHolder.format(FactorStrings.STRINGS[436], new Object[0])));

            // Index 1 is the id-1 button added just above.
            if (minecraft.getSession() == null) {
                ((GuiButton) buttonList.get(1)).visible = false;
            }
        }

        // Every button starts hidden, and the counter restarts so that tick() reveals the buttons
        // 20 ticks later.
        tickCount = 0;
        for (Object button : buttonList) {
            ((GuiButton) button).visible = false;
        }
    }
}
