/*
 * Draws one list entry for a PanelModel as a rounded, outlined card whose fill colour comes from
 * the dimensions blend and changes when the entry is hovered. The card shows the entry's text as a
 * title, cut to 14 characters with a suffix when longer. Below it come a line with the model's
 * level, count and total, the model's time formatted by one shared formatter, and the model's icon
 * drawn by the game's item renderer. The text starts as the model name, setText can replace it,
 * and render reads the model again on every frame.
 */
package unnamed;

import java.text.SimpleDateFormat;

public class InfoPanel extends Widget2 {
    public PanelContext context;
    public FontInfo fontInfo;
    public PanelModel model;
    public Start startTime;
    public boolean hovered;

    public boolean isHovered() { return hovered; }

    public String text;

    /**
     * Static, so every panel uses this one formatter for the time line in render.
     */
    public static SimpleDateFormat dateFormat = new SimpleDateFormat(ErrorMessages.STRINGS
            [~0x1f44 & 0x11bf]);
    public FontRenderer layout;
    public PanelAction action;

    public ColorBlend dimensions = new ColorBlend(0x20ffffff & 0xe4ffffff, 0x55ffffff & 0x45ffffff);

    @Override
    public void keyTyped(char c, int keyCode) {

    }

    /**
     * Uses the default font; the other constructor does all the setup.
     */
    public InfoPanel(Widget2 parent, PanelModel model) {
        this(parent, Fonts.getDefault(), model);
    }

    public String getText() { return text; }

    public void setHovered(boolean hovered) { this.hovered = hovered; }

    public InfoPanel(Widget2 parent, FontRenderer layout, PanelModel model) {
        super(parent);
        this.model = model;
        text = model.getName();
        this.layout = layout;

        // Replaces the blend built by the field initializer, so every panel made through either
        // constructor ends up with these two colours.
        dimensions = new ColorBlend(0x239199b1 & 0x30d4f494, 0x479090d3 & 0x45b7b490);

        // The listener returns true for every click and does nothing else.
        setClickListener((mouseX, mouseY, button) ->
                        (0x85 & ~0x779c) != 0);
    }

    @Override
    public void render(float mouseX, float mouseY, boolean checkHover) {
        // The blend is asked with true when the hovered flag is set or, with checkHover on, the
        // pointer lies over the panel, and with false otherwise. This lets setHovered light the
        // card without the mouse.
        int color = dimensions.get(!hovered
                && (!checkHover || !isMouseOver(mouseX, mouseY)) ? (~0x64ff & 0x2010) != 0 : (~0x77fe & 0x6261) != 0);

        LightingSetup.disableStandard();

        AbstractOverlayScreen.drawRoundedRect(left,   top,
                width,  maxWidth,
                0.984127F * 4.064516F, color);

        AbstractOverlayScreen.drawRoundedOutline(left,  top,
                width, maxWidth,
                2.25F * 1.7777778F, color);

        // Long names are cut and get a suffix
        Fonts.getTitle().drawString(
                text.substring(0x2400 & ~0x2f81, Math.min(text.length(), ~0x3fd0 & 0x194e))
                + (text.length() > (0x10f & 0x24ce) ? ClientStrings.STRINGS[0x76b & 0x23ef] :
                        ClientStrings.STRINGS[~0x431a & 0x4115]),
                left + 12.689655F * 1.8125F,
                top, checkHover && isMouseOver(mouseX, mouseY) ? ~0 & ~0 : 0xbfffffff & 0xafffffff);

        // Level, count and total are joined by fixed table strings and drawn in the small font on
        // a second line under the title.
        Fonts.getSmall().drawString(
                ErrorMessages.STRINGS[0x43f8 & 0x28b8] + model.getLevel() +
                        ErrorMessages.STRINGS[0x2bb9 & 0x50bf] + model.getCount() +
                        ErrorMessages.STRINGS[0x30b9 & 0xb9] + model.getTotal(),
                left + 0.3F * 80.0F,
                top + 9.253521F * 0.9726027F,
                checkHover && isMouseOver(mouseX, mouseY) ? ~0 & ~0 : 0xafffffff & 0xafffffff);

        // The model's time goes through the shared formatter after a fixed prefix, on a third
        // line.
        Fonts.getSmall().drawString(
                ErrorMessages.STRINGS[0x1ba & 0xba] + dateFormat.format(model.getTime()),
                left + 1.5645162F * 15.340205F,
                top + 0.88235295F * 15.866667F,
                checkHover && isMouseOver(mouseX, mouseY) ? ~0 & ~0 : 0xefffffff & 0xbfffffff);

        float scale = 1.0F * 1.25F;

        // Blending is turned on and the alpha test off for the icon; the alpha test comes back on
        // at the end of render.
        GlStateCache.enableBlend();
        GlStateCache.disableAlpha();
        LightingSetup.enableGui();
        GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);

        GlStateCache.enableLighting();

        // Draws the entry's icon
        GameServices.getInstance().getItemRenderer().renderItemIntoGui(model.getIcon(), (int) (left + 2.0F),
                (int) (top + 2.0F));
        // Resets the renderer's shared depth offset so later item drawing starts from zero.
        GameServices.getInstance().getItemRenderer().zLevel = 0.0F;
        LightingSetup.disableStandard();
        GlStateCache.disableLighting();

        GlStateCache.enableAlpha();
    }

    @Override
    public void init() {

    }

    /**
     * Swaps each occurrence of one fixed table string for another, then trims leading and trailing
     * whitespace.
     */
    public void setText(String s) {
        text = s
                .replace(ClientStrings.STRINGS[0x407 & 0x835], ClientStrings.STRINGS[0x53 & 0x5059])
                .trim();
    }

    public PanelModel getModel() { return model; }

    @Override
    public void onDispose() {

    }

    @Override
    public void onActivate() {

    }
}
