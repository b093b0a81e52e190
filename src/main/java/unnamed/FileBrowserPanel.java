/*
 * Lays out and renders a panel with two columns of three number spinners, a text field, a save
 * button held in fileList, and an optional button in scrollBar that reads from the server link. It
 * routes clicks, releases, keys and ticks to these children. The left column edits the shared
 * point Config2.directoryView and the right column edits Config2.cache. Clicking a column's
 * coloured strip records the player's position into that point, and the scrollBar button copies a
 * server-side selection instead. Every tick writes the spinner values back into both points and
 * persists the config. setBounds must run before drawing or clicking, because it places the
 * children and arms scrollBar.
 */
package unnamed;

import java.io.File;

public class FileBrowserPanel extends AbstractWidget2
{
    public EnumOrdinalMap7 mainButtonStyle;
    /**
     * Its text becomes the save name. It is checked against existing entry names before anything
     * is written.
     */
    public ValidatedTextField searchField;
    /**
     * Starts false, because the constant expression evaluates to 0. setBounds only ever sets it to
     * true, and no other method here changes it. It gates both the drawing and the clicks of
     * scrollBar.
     */
    public boolean clickArmed = (0x4e21 & ~0x6f3f) != 0;
    /**
     * upButton, renameButton and downButton edit directoryView's path, cachePath and name, in that
     * order. openButton, copyButton and deleteButton edit the same three values of cache.
     */
    public NumberSpinnerWidget upButton;
    public NumberSpinnerWidget downButton;
    public NumberSpinnerWidget deleteButton;
    public TextButton scrollBar;
    public NumberSpinnerWidget renameButton;
    /**
     * Clicking it runs the save path in the click listener.
     */
    public TextButton fileList;
    public NumberSpinnerWidget openButton;
    public NumberSpinnerWidget copyButton;
    public ParticleEmitter3 titleLabel;

    @Override
    public void onActivate()
    {
        // Only the field and the six spinners are activated. The two TextButtons are left out
        // here, as they are in onKey and the release listener.
        this.searchField.onActivate();
        this.upButton.onActivate();
        this.renameButton.onActivate();
        this.downButton.onActivate();
        this.openButton.onActivate();
        this.copyButton.onActivate();
        this.deleteButton.onActivate();
    }

    @Override
    public void onKey(char keyChar, int keyCode)
    {
        // Key events reach only the text field and the spinners, so typing edits the name or a
        // number value.
        this.searchField.onKey(keyChar, keyCode);
        this.upButton.onKey(keyChar, keyCode);
        this.renameButton.onKey(keyChar, keyCode);
        this.downButton.onKey(keyChar, keyCode);
        this.openButton.onKey(keyChar, keyCode);
        this.copyButton.onKey(keyChar, keyCode);
        this.deleteButton.onKey(keyChar, keyCode);
    }

    @Override
    public void setBounds(float x, float y, float width, float height)
    {
        super.setBounds(x, y, width, height);
        float halfWidth = width / 2.0F;
        // Evaluates to about 107. It is the first row below the drawn blocks.
        float rowY = 0.16981132F * 630.1111F;

        // the server button is only laid out while a server link is connected
        if (Game.getClient().getModules().getServerLink().isConnected())
        {
            // The x offset works out to 50 and the width to 100, so the button is centred, 100 by
            // 12. rowY moves on by 15 to 122.
            this.scrollBar.setBounds(x + halfWidth - 3.7368422F * 13.380281F, y + (rowY += 0.57471263F * 26.1F), 100.0F * 1.0F, 18.4F * 0.65217394F);
            this.clickArmed = (~0x77be & 0x4097) != 0;
        }

        float searchY;
        // The offset is 50 and the size 100 by 10, so the field is centred. searchY is rowY plus
        // about 15. The field sits at y+122 without a server link and at y+137 with one, so
        // everything below shifts by 15 when connected.
        this.searchField.setBounds(x + halfWidth - 10.285714F * 4.861111F, y + (searchY = rowY + 25.588234F * 0.5862069F), 306.66666F * 0.32608697F, 16.470589F * 0.60714287F);
        float buttonY;
        // The button is centred, 40 by 12, and sits 15 below the field: at y+137 unconnected or
        // y+152 connected.
        this.fileList.setBounds(x + halfWidth - 720.0F * 0.027777778F, y + (buttonY = searchY + 0.64F * 23.4375F), 0.52F * 76.92308F, 4.0F * 3.0F);
        // The left column is centred at a quarter of the width. The offset of 30 centres each
        // 60-by-10 spinner on that line. The three rows sit at y+30, y+45 and y+60.
        this.upButton.setBounds(x + halfWidth / 2.0F - 17.142857F * 1.75F, y + 0.07954545F * 377.14285F, 0.54761904F * 109.565216F, 11.538462F * 0.8666667F);
        this.renameButton.setBounds(x + halfWidth / 2.0F - 109.61539F * 0.2736842F, y + 0.95238096F * 47.25F, 1.1395348F * 52.653065F, 0.48387095F * 20.666668F);
        this.downButton.setBounds(x + halfWidth / 2.0F - 42.096775F * 0.7126437F, y + 86.666664F * 0.6923077F, 1.2391304F * 48.421055F, 0.21276596F * 47.0F);
        // The divisor evaluates to 4 and the multiplier to 3, so this column is centred at three
        // quarters of the width. It uses the same 30 offset and the same rows at 30, 45 and 60.
        this.openButton.setBounds(x + width / (1.3023256F * 3.0714285F) * (9.0F * 0.33333334F) - 2.6470587F * 11.333334F, y + 1.6607143F * 18.064516F, 0.5058824F * 118.604645F, 0.85227275F * 11.733333F);
        this.copyButton.setBounds(x + width / (1.3333334F * 3.0F) * (0.9047619F * 3.3157895F) - 121.5F * 0.24691358F, y + 225.0F * 0.2F, 0.4642857F * 129.23077F, 0.70149255F * 14.255319F);
        this.deleteButton.setBounds(x + width / (2.875F * 1.3913044F) * (0.5362319F * 5.5945945F) - 1470.0F * 0.020408163F, y + 0.028571429F * 2100.0F, 0.48333332F * 124.13793F, 0.7291667F * 13.714285F);
    }

    @Override
    public void onHover(float mouseX, float mouseY, boolean hovered)
    {
        // The frame is drawn first, so every later call paints over it.
        AbstractOverlayScreen.drawPanelFrame(this.originX, this.originY, this.panelWidth, this.panelHeight, 3.4133334F * 1.171875F, 0x1e901500 & 0x1b446891);
        Fonts.getCornerBox().drawString(LabelStrings.strings[~0x1e40 & 0x5be], this.originX + this.panelWidth / (3.7619045F * 1.0632912F), this.originY + 28.846155F * 0.52F, ~0 & ~0);
        Fonts.getCornerBox().drawString(LabelStrings.strings[~0x5e40 & 0x11ff], this.originX + this.panelWidth / (6.2727275F * 0.6376811F) * (0.25F * 12.0F), this.originY + 31.40625F * 0.47761193F, ~0 & ~0);
        // This is the left block: a blob at (10, 20), panelWidth/2 minus 20 wide and 90 tall.
        // Below it is a 20-tall bar at y+90 tinted with the accent colour. That bar covers the
        // same y 90 to 110 strip the click listener tests.
        AbstractOverlayScreen.drawRadialBlob(this.originX + 0.52F * 19.23077F, this.originY + 1620.0F * 0.012345679F, this.panelWidth / 2.0F - 0.13235295F * 151.1111F, 0.041666668F * 2160.0F, 0.41304347F * 9.684211F, 0x28eaeaf3 & 0x25f6e2ea);
        AbstractOverlayScreen.drawShadowBlob(this.originX + 0.8045977F * 12.428572F, this.originY + 82.28571F * 1.09375F, this.panelWidth / 2.0F - 53.913044F * 0.37096775F, 12.5F * 1.6F, 0.9444444F * 4.2352943F, 0xef800a92 & 0xaf0b400c | Game.getClient().getModules().getSchematics().getAccentColor().getColor(0.0F).intValue());
        Fonts.smallFont.drawString(LabelStrings.strings[~0x663f & 0x63c4], this.originX + 15.666667F * 3.8297873F, this.originY + 3.0F * 32.0F, ~0 & ~0);
        // This mirrors the left block in the right half, starting 10 past the centre. Its bar at
        // y+90 uses the highlight colour instead.
        AbstractOverlayScreen.drawRadialBlob(this.originX + this.panelWidth / 2.0F + 0.44680852F * 22.380953F, this.originY + 10.588236F * 1.8888888F, this.panelWidth / 2.0F - 0.875F * 22.857143F, 77.46835F * 1.1617647F, 3.2195122F * 1.2424242F, 0xe6e6e6e2 & 0x28fbe2e3);
        AbstractOverlayScreen.drawShadowBlob(this.originX + this.panelWidth / 2.0F + 16.346153F * 0.6117647F, this.originY + 183.75F * 0.48979592F, this.panelWidth / 2.0F - 1.772152F * 11.285714F, 2.9885058F * 6.6923075F, 4.1904764F * 0.95454544F, 0xaf448080 & 0xaf01332a | Game.getClient().getModules().getSchematics().getHighlightColor().getColor(0.0F).intValue());
        Fonts.smallFont.drawString(LabelStrings.strings[~0x5e35 & 0x49e0], this.originX + this.panelWidth / 2.0F + 0.8955224F * 67.0F, this.originY + 0.64634144F * 139.24529F + 1.6279069F * 3.6857145F, ~0 & ~0);
        // The six labels sit 35 left of each column's centre, on the spinner rows 30, 45 and 60.
        // That places each label 5 left of its spinner's left edge.
        Fonts.getLabelFont().drawString(TextStrings.strings[0x20b1 & 0x1a9], this.originX + this.panelWidth / (0.34343433F * 11.647059F) - 55.263157F * 0.6333333F, this.originY + 0.3068182F * 97.77778F, ~0 & ~0);
        Fonts.getLabelFont().drawString(TextStrings.strings[0x22a3 & 0x10a2], this.originX + this.panelWidth / (1.5454545F * 2.5882354F) - 115.5F * 0.3030303F, this.originY + 0.7222222F * 62.307693F, ~0 & ~0);
        Fonts.getLabelFont().drawString(TextStrings.strings[0x20eb & 0x52b7], this.originX + this.panelWidth / (2.9411764F * 1.36F) - 51.935482F * 0.67391306F, this.originY + 0.82894737F * 72.38095F, ~0 & ~0);
        Fonts.getLabelFont().drawString(TextStrings.strings[0x41b7 & 0x30a9], this.originX + this.panelWidth / (1.76F * 2.2727273F) * (1.9019607F * 1.5773196F) - 0.37931034F * 92.27273F, this.originY + 0.49122807F * 61.071426F, ~0 & ~0);
        Fonts.getLabelFont().drawString(TextStrings.strings[0xf2 & 0x7af], this.originX + this.panelWidth / (0.45454547F * 8.8F) * (4.269231F * 0.7027027F) - 53.083332F * 0.6593407F, this.originY + 3.48F * 12.931034F, ~0 & ~0);
        Fonts.getLabelFont().drawString(TextStrings.strings[0x1b3 & 0x6a3], this.originX + this.panelWidth / (1.3846154F * 2.8888888F) * (2.4782608F * 1.2105263F) - 48.46154F * 0.7222222F, this.originY + 92.093025F * 0.6515151F, ~0 & ~0);
        // fileList is always drawn. scrollBar is drawn only once it has been armed.
        this.fileList.onHover(mouseX, mouseY, hovered);

        if (this.clickArmed)
        {
            int hoverFlag = hovered ? 1 : 0;

            // without a usable selection from the server the button is greyed out and never hovered
            if (!(Game.getClient().getModules().getServerLink().getSession().getData() instanceof SelectionData) || ((SelectionData) Game.getClient().getModules().getServerLink().getSession().getData()).getPoints().isEmpty())
            {
                this.scrollBar.setSprite(new ColorBlend(0xfa326225 & 0x21682920, 0x74a22831 & 0x213072ac));
                // The mask evaluates to 0, so scrollBar receives hovered as false.
                hoverFlag = 0x1000 & 0x4010;
            }

            this.scrollBar.onHover(mouseX, mouseY, hoverFlag != 0);
        }

        this.searchField.onHover(mouseX, mouseY, hovered);
        this.upButton.onHover(mouseX, mouseY, hovered);
        this.renameButton.onHover(mouseX, mouseY, hovered);
        this.downButton.onHover(mouseX, mouseY, hovered);
        this.openButton.onHover(mouseX, mouseY, hovered);
        this.copyButton.onHover(mouseX, mouseY, hovered);
        this.deleteButton.onHover(mouseX, mouseY, hovered);
    }

    public FileBrowserPanel(AbstractWidget2 parentElement)
    {
        super(parentElement);
        // Checks run in a fixed order, and the first match returns. A click inside the strip's
        // rows but outside both column ranges falls through to the later checks.
        this.setClickListener((mouseX, mouseY, button) ->
        {
            // With the constants evaluated, this is the 20-pixel strip from originY+90 to
            // originY+110.
            if (mouseY > this.originY + 66.0F * 1.3636364F && mouseY < this.originY + 0.8210526F * 133.97437F)
            {
                // Evaluates to originX+10 up to originX+panelWidth/2-10, the left bar's extent.
                if (mouseX > this.originX + 8.870968F * 1.1272727F && mouseX < this.originX + 0.5934066F * 16.85185F + this.panelWidth / 2.0F - 0.97849464F * 20.43956F)
                {
                    // take the first point from the player's current position
                    Config2.directoryView.record(Game.getPlayer());
                    // The spinners must get the new values. Otherwise the next tick would write
                    // their old values back over the point that was just recorded.
                    this.upButton.setSelected(Config2.directoryView.path);
                    this.renameButton.setSelected(Config2.directoryView.cachePath);
                    this.downButton.setSelected(Config2.directoryView.name);
                    Game.getPlayer().sendMessage(new TextComponent2(ChatFormat.FRAME + TextStrings.strings[~0x6e37 & 0x2ae9] + ChatFormat.TAG + TextStrings.strings[0x61a8 & 0x540] + ChatFormat.FRAME + TextStrings.strings[0x45cd & ~0x5734] + ChatFormat.SUCCESS + LabelStrings.strings[~0x522e & 0x1cd]));
                    // Evaluates to true, so the click is consumed.
                    return (0x101 & 0x1ce3) != 0;
                }

                // Evaluates to originX+panelWidth/2+10 up to originX+panelWidth-10, the right
                // bar's extent.
                if (mouseX > this.originX + this.panelWidth / 2.0F + 10.0F * 1.0F && mouseX < this.originX + this.panelWidth - 21.904762F * 0.45652175F)
                {
                    // take the second point from the player's current position
                    Config2.cache.record(Game.getPlayer());
                    this.openButton.setSelected(Config2.cache.path);
                    this.copyButton.setSelected(Config2.cache.cachePath);
                    this.deleteButton.setSelected(Config2.cache.name);
                    Game.getPlayer().sendMessage(new TextComponent2(ChatFormat.FRAME + TextStrings.strings[0x2fa & ~0x1a37] + ChatFormat.TAG + TextStrings.strings[0x2948 & ~0x6c6d] + ChatFormat.FRAME + TextStrings.strings[~0x7f36 & 0x38d9] + ChatFormat.SUCCESS + LabelStrings.strings[0x5dda & 0x21c2]));
                    return (0x4881 & 0x1419) != 0;
                }
            }

            // While unarmed, clicks on scrollBar's area fall through to the later checks.
            if (this.scrollBar.contains2(mouseX, mouseY) && this.clickArmed)
            {
                if (Game.getClient().getModules().getServerLink().getSession().getData() instanceof SelectionData)
                {
                    SelectionData selection = (SelectionData) Game.getClient().getModules().getServerLink().getSession().getData();

                    // copy both points of the server-side selection into the spinners
                    if (selection.getPoints().size() >= (7 & ~0x65ed))
                    {
                        this.upButton.setSelected(selection.getPoints().get(0x1200 & 0x848).countA());
                        this.renameButton.setSelected(selection.getPoints().get(0x4024 & 0x3382).countB());
                        this.downButton.setSelected(selection.getPoints().get(~0x4b71 & 0x160).countC());
                        this.openButton.setSelected(selection.getPoints().get(~0x72f0 & 0x20a1).countA());
                        this.copyButton.setSelected(selection.getPoints().get(0x5005 & 0x46b).countB());
                        this.deleteButton.setSelected(selection.getPoints().get(0x10c5 & 0x3b).countC());
                        return (~0x7b98 & 0x1a09) != 0;
                    }
                }

                // Evaluates to false. This covers session data that is not a SelectionData or has
                // fewer than two points.
                return (~0x4f31 & 0x4420) != 0;
            }

            if (this.fileList.contains2(mouseX, mouseY))
            {
                // Without Config2 initialised, it plays a sound, sends an error message, passes
                // null to displayScreen and returns false.
                if (!Config2.initialized)
                {
                    Game.getGame().soundPlayer.playSound(LabelStrings.strings[~0x3e2c & 0x1c7], 1.0F, 1.0F);
                    Game.getPlayer().sendMessage(new TextComponent2(ChatFormat.FRAME + TextStrings.strings[0x40c8 & 0x34d8] + ChatFormat.TAG + TextStrings.strings[0x904 & ~0x3cfe] + ChatFormat.FRAME + TextStrings.strings[0xeb & 0x61cd] + ChatFormat.ERROR + LabelStrings.strings[0x9e4 & ~0x6e39]));
                    Game.getGame().displayScreen((BaseScreen) null);
                    return (0x4050 & 0x6a0) != 0;
                }

                // The default text uses the same FieldStrings index, 0xfc, that the field is
                // constructed with. Empty or default text never reaches the save.
                if (!this.searchField.getText2().isEmpty() && !this.searchField.getText2().equalsIgnoreCase(FieldStrings.strings[~0x7603 & 0x20fe]))
                {
                    // Names are matched case-insensitively. On a match it sends an error message
                    // and returns false, and the screen stays open.
                    if (Config2.getEntries().stream().anyMatch(entry -> entry.getName().equalsIgnoreCase(this.searchField.getText2())))
                    {
                        Game.getPlayer().sendMessage(new TextComponent2(ChatFormat.FRAME + TextStrings.strings[0x4e9 & 0x11ca] + ChatFormat.TAG + TextStrings.strings[0x903 & ~0x6ebf] + ChatFormat.FRAME + TextStrings.strings[0x2c9 & ~0x7f30] + ChatFormat.ERROR + LabelStrings.strings[0x1ed & ~0xc3a]));
                        return (~0x5ef9 & 0x1480) != 0;
                    }

                    // The file name is the field text after one substring replacement, followed by
                    // a suffix and DataCodec.getExtension(null). The screen closes after the save
                    // call.
                    Game.getClient().getModules().getSchematics().save(Game.getPlayer(), new File(Game.getGame().directory + File.separator + TextStrings.strings[0x191d & ~0x7a4b]), this.searchField.getText2().replace(TextStrings.strings[~0x772e & 0x1073], TextStrings.strings[0xf14 & 0x131e]) + TextStrings.strings[0xe6f & 0x14f] + DataCodec.getExtension((String) null), Game.getWorldConfig(), DataCodec.defaultKey);
                    // This null display also follows a successful save call. The method returns
                    // true.
                    Game.getGame().displayScreen((BaseScreen) null);
                    return (0x2a0f & 0x141) != 0;
                }

                // Evaluates to false; nothing is saved and the screen stays open.
                return (0x10 & 0x4bce) != 0;
            }

            // Clicks that reach here go to the field and spinners. The listener returns false
            // whatever they do.
            this.searchField.acceptsHit(mouseX, mouseY, button);
            this.upButton.acceptsHit(mouseX, mouseY, button);
            this.renameButton.acceptsHit(mouseX, mouseY, button);
            this.downButton.acceptsHit(mouseX, mouseY, button);
            this.openButton.acceptsHit(mouseX, mouseY, button);
            this.copyButton.acceptsHit(mouseX, mouseY, button);
            this.deleteButton.acceptsHit(mouseX, mouseY, button);
            return (~0x6eb5 & 0x6601) != 0;
        });
        // Despite the setter's name, this listener forwards to onRelease and always returns false.
        this.setHoverListener((mouseX, mouseY, button) ->
        {
            this.searchField.onRelease(mouseX, mouseY, button);
            this.upButton.onRelease(mouseX, mouseY, button);
            this.renameButton.onRelease(mouseX, mouseY, button);
            this.downButton.onRelease(mouseX, mouseY, button);
            this.openButton.onRelease(mouseX, mouseY, button);
            this.copyButton.onRelease(mouseX, mouseY, button);
            this.deleteButton.onRelease(mouseX, mouseY, button);
            return (~0x5fdf & 0x5304) != 0;
        });

        // unset points start at the player's position
        if (Config2.directoryView.countA() == 0 && Config2.directoryView.countB() == 0 && Config2.directoryView.countC() == 0)
        {
            Config2.directoryView.record(Game.getPlayer());
            Config2.updateConfig();
        }

        if (Config2.cache.countA() == 0 && Config2.cache.countB() == 0 && Config2.cache.countC() == 0)
        {
            Config2.cache.record(Game.getPlayer());
            Config2.updateConfig();
        }

        // The children are created after the listeners are registered. That works because the
        // lambdas read the fields only when they are called. The spinners' labels and start values
        // come from the points, which the blocks above may have just recorded.
        this.fileList = new TextButton(null, LabelStrings.strings[0x41bc & 0xbbc]);
        this.scrollBar = new TextButton(null, LabelStrings.strings[0xbbf & 0x1bd]);
        this.searchField = new ValidatedTextField(null, FieldStrings.strings[0xfc & 0xfc]);
        this.upButton = new NumberSpinnerWidget(null, Config2.directoryView.path + TextStrings.strings[0x4017 & ~0x4fba], Config2.directoryView.path);
        this.renameButton = new NumberSpinnerWidget(null, Config2.directoryView.cachePath + TextStrings.strings[0xac5 & 0x10f], Config2.directoryView.cachePath);
        this.downButton = new NumberSpinnerWidget(null, Config2.directoryView.name + TextStrings.strings[0x2215 & ~0x7f7a], Config2.directoryView.name);
        this.openButton = new NumberSpinnerWidget(null, Config2.cache.path + TextStrings.strings[~0x6afa & 0x201d], Config2.cache.path);
        this.copyButton = new NumberSpinnerWidget(null, Config2.cache.cachePath + TextStrings.strings[0xc15 & 0x3045], Config2.cache.cachePath);
        this.deleteButton = new NumberSpinnerWidget(null, Config2.cache.name + TextStrings.strings[0x669d & 0x105], Config2.cache.name);
    }

    @Override
    public void onDispose()
    {
    }

    @Override
    public void tick()
    {
        this.searchField.tick();
        this.fileList.tick();
        this.scrollBar.tick();
        this.upButton.tick();
        this.renameButton.tick();
        this.downButton.tick();
        this.openButton.tick();
        this.copyButton.tick();
        this.deleteButton.tick();
        // This runs after the children tick, so it sees this tick's edits. It overwrites both
        // points from the spinners and persists the config on every tick.
        Config2.directoryView.setSize(this.upButton.getValue(), this.renameButton.getValue(), this.downButton.getValue());
        Config2.cache.setSize(this.openButton.getValue(), this.copyButton.getValue(), this.deleteButton.getValue());
        Config2.updateConfig();
    }
}
