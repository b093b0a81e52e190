/*
 * Draws one account card inside a TabPanel and turns clicks on it into account actions. The
 * constructor sets up a hidden, tinted icon whose listener acts only for the account's owner.
 * Except in ReadOnlyStatusPanel, it also adds a panel listener that routes each click to the
 * tooltip, the icon or the account. renderAt places the icon, and onHover draws the card in one of
 * two styles, chosen by whether the profile has a skin.
 */
package unnamed;

public class StatusPanel extends AbstractWidget2 {

    public boolean active;
    public AuthAccount theme;

    public TimeCurve animator = new TimeCurve(500L);

    /**
     * Index 0 styles profiles with a skin and index 1 those without; onHover passes each its hover
     * flag through mix.
     */
    public ColorBlend[] borderColors = new ColorBlend[] {
            new ColorBlend(0x20FFFFFF, 0x45FFFFFF),
            new ColorBlend(0x30AA2020, 0x80AA2020)
    };

    public ColorBlend[] gradientStops = new ColorBlend[] {
            new ColorBlend(200L, 0x20FFFFFF, 0x20FFFFFF),
            new ColorBlend(200L, 0x1AAA3030, 0x50AA3030)
    };

    public PanelComponent component;
    public TintedIconWidget layout;
    public TextFormatter2 cursorRenderer;

    public StatusPanel(TabPanel tab, AuthAccount theme) {
        super(tab);
        this.layout = new TintedIconWidget(this, new ResourceLocation(StringTable5.strings[792]));
        this.theme = theme;

        this.layout.setVisible(false);
        this.layout.setTinted(true);
        this.layout.setBorderColor(new ColorBlend(0x50FFFFFF, 0x99FF3030));
        this.layout.setClickListener((mXr, mYr, button) -> {
            if(!contains2(mXr, mYr)) {
                return false;
            }
            // Clicks outside the panel are refused; for the owner, 6.3 * 2.5396824, about 16, is
            // taken off the tab's max width. The return value reports whether the click was
            // handled.
            boolean owner = GameClient.getInstance().getUuidPacket().isOwner(theme);
            if (owner) {
                tab.setBounds(tab.getLeft(), tab.getHeight(), tab.getWidth(), tab.getMaxWidth() - 6.3F * 2.5396824F);
            }
            return owner;
        });
        if (!(this instanceof ReadOnlyStatusPanel)) {
            this.setClickListener((mXr, mYr, button) -> {
                // Tooltip clicks are declined first, then clicks on the icon go to its own
                // listener before the account logic runs.
                if(tab.tooltip.contains2(mXr, mYr)) {
                    return false;
                }
                if(layout.contains2(mXr, mYr)) {
                    return layout.handleClick(mXr, mYr, button);
                }
                if(contains2(mXr, mYr)) {
                    // A profile without a skin opens a LoginScreen with the username filled in and
                    // shows an error for 10000 ms. Otherwise a successful switchAccount sends an
                    // update and restores the tab's full max width.
                    if(theme.getProfile().getSkin() == null) {
                        LoginScreen screen = new LoginScreen();
                        GameServices.getServer().openScreen(screen);
                        screen.getUsernameField().setText(theme.getProfile().getUsername());
                        screen.showError(StringTable2.strings[995], 10000L);
                    } else if (GameClient.getInstance().getUuidPacket().switchAccount(theme)) {
                        AbstractOverlayScreen.sendPeriodicUpdate();
                        tab.setBounds(tab.getLeft(), tab.getHeight(), tab.height, tab.getMaxWidth());
                    }
                }
                // True is returned for any click not caught above, even one outside the panel.
                return true;
            });
        }
    }

    @Override
    public void onActivate() {
    }

    @Override
    public void onKey(char c, int i) {
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void renderAt(float x, float y, float width, float height) {
        super.renderAt(x, y, width, height);
        // 1.7808219 * 5.6153846 is about 10, so the icon is a 10x10 square. 0.60655737 * 11.540541
        // is about 7, so the icon's left edge sits 12 units in from the panel's right edge,
        // centred vertically.
        float buttonSize = 1.7808219F * 5.6153846F;
        this.layout.setBounds(x + width - buttonSize / 2.0F - 0.60655737F * 11.540541F, y + height / 2.0F - buttonSize / 2.0F, buttonSize, buttonSize);
    }

    @Override
    public void onClose() {
    }

    public AuthAccount getTheme() {
        return this.theme;
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onHover(float x, float y, boolean hovering) {

        // Every alpha below is multiplied by this 500 ms curve, so it starts on the first hover
        // call.
        if(!animator.isStarted()) {
            animator.resume();
        }

        if (this.theme.getProfile().getSkin() != null) {
            // 0xC0 >> 5 is 6 and 0xB854BB >> 14 is 737, both non-zero, so each flag is just:
            // pointer in the panel, hovering, and not over the tooltip or the icon.
            int gradientColor = gradientStops[0].mix(contains2(x, y) && hovering && !((TabPanel) parent).tooltip.contains2(x, y) && !layout.contains2(x, y) ? (0xC0 >> 5) != 0 : false);
            int borderColor = borderColors[0].mix(contains2(x, y) && hovering && !((TabPanel) parent).tooltip.contains2(x, y) && !layout.contains2(x, y) ? (0xB854BB >> 14) != 0 : false);
            // 0.056565657 * 12.375 gives an alpha of about 0.7. Both shapes use a radius of about
            // 4.5 and a height of maxWidth - 1.
            GlStateCache.setColor(1.0F, 1.0F, 1.0F, 0.056565657F * 12.375F * animator.computeValue());
            //background
            AbstractOverlayScreen.drawRoundedRect(this.left, this.top + 1.0F, this.width, this.maxWidth - 1.0F, 0.8076923F * 5.571429F, gradientColor, false, false, this.active, this.active);
            //border
            AbstractOverlayScreen.drawRoundedOutline(this.left, this.top + 1.0F, this.width, this.maxWidth - 1.0F, 0.88235295F * 5.1F, borderColor, false, false, this.active, this.active);
            GlStateCache.setColor(1.0F, 1.0F, 1.0F, (1200.0f / 1200.0f) * animator.computeValue());
            // The skin is drawn at about size 6, two units in from the corner, then the profile
            // key is centred at alpha about 0.7.
            AbstractOverlayScreen.drawTexture(this.theme.getSkin(), 0.42391303F * 14.153847F, this.left + 2.0F, this.top + 2.0F);
            GlStateCache.setColor(1.0F, 1.0F, 1.0F, 0.33999997F * 2.0588236F * animator.computeValue());
            SizeRegistry.getCornerBox().render(this.theme.getProfile().getKey(), this.left + this.width / 2.0F, this.top + this.maxWidth / 2.0F - SizeRegistry.getCornerBox().getWidth() / 2.0F - 2.0F, 0x80FFFFFF);
        } else {
            // 0xD5 >> 6 is 3, so the flag reduces to the condition, which here skips the icon
            // test.
            int blurColor = this.gradientStops[1].mix(contains2(x, y) && hovering && !((TabPanel) this.parent).tooltip.contains2(x, y) ? (0xD5 >> 6) != 0 : false);
            int borderColor = borderColors[1].mix(contains2(x, y) && hovering && !((TabPanel) this.parent).tooltip.contains2(x, y) ? true : false);
            // The tint works out to about (1, 0.3, 0.3, 0.7), and the shape heights shrink by
            // about 1.5.
            GlStateCache.setColor(1.0F, 0.48000002F * 0.625F, 0.23372094F * 1.2835821F, 1.1666666F * 0.6F * animator.computeValue());
            AbstractOverlayScreen.drawRoundedRect(this.left, this.top + 1.0F, this.width, this.maxWidth - 0.44680852F * 3.357143F, 1.0988371F * 4.095238F, blurColor, false, false, this.active, this.active);
            AbstractOverlayScreen.drawRoundedOutline(this.left, this.top + 1.0F, this.width, this.maxWidth - 0.92957747F * 1.6136364F, 3.12F * 1.4423077F, borderColor, false, false, this.active, this.active);
            GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F * animator.computeValue());
            // The skin is drawn at about size 6, offset about 3 and 2.5, and the text uses
            // borderBoxFont.
            AbstractOverlayScreen.drawTexture(this.theme.getSkin(), 8.204082f * 0.73134327f, this.left + 3.303371F * 0.90816325F, this.top + 1.8131868F * 1.3787879F);
            GlStateCache.setColor(1.0F, 1.0F, 1.0F, 0.7714286F * 0.9074074F * animator.computeValue());
            SizeRegistry.borderBoxFont.render(this.theme.getProfile().getKey(), this.left + this.width / 2.0F, this.top + this.maxWidth / 2.0F - SizeRegistry.borderBoxFont.getWidth() / 2.0F - 2.0F, 0x80FFFFFF);
        }

        layout.onHover(x, y, hovering);
    }
}
