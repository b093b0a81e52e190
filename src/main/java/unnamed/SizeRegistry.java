/*
 * Builds the shared font renderers and keeps them in static fields. createEntries constructs
 * fourteen FontRenderer objects from five resource locations with fixed sizes, stores each one in
 * its field and returns them all as an immutable set. The static getters just hand out those
 * fields. The constructor records the most recent registry for getSizeRegistry.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

public class SizeRegistry extends AbstractSetHolder {

    /**
     * The five resource locations are read from JsonKeys.STRINGS at fixed indices when the class
     * loads.
     */
    public static ResourceLocation baseSize = new ResourceLocation(JsonKeys.STRINGS[~0x7c29 & 0x2596]);
    public static ResourceLocation mediumLocation = new ResourceLocation(JsonKeys.STRINGS[0x999 & 0x2799]);
    public static ResourceLocation tallLocation = new ResourceLocation(JsonKeys.STRINGS[0x59ba & ~0x5e25]);
    public static ResourceLocation smallBox = new ResourceLocation(JsonKeys.STRINGS[~0x7a68 & 0x23f7]);
    public static ResourceLocation boxLocation = new ResourceLocation(JsonKeys.STRINGS[~0x7e27 & 0x2598]);

    public static FontRenderer smallBoxFont;
    public static FontRenderer mediumBoxFont;
    public static FontRenderer largeBoxFont;
    public static FontRenderer wideBoxFont;
    public static FontRenderer borderBoxFont;
    public static FontRenderer accentBoxFont;
    public static FontRenderer panelBoxFont;
    public static FontRenderer textBoxFont;
    public static FontRenderer cornerBoxFont;
    public static FontRenderer iconBoxFont;
    public static FontRenderer pillarBoxFont;
    public static FontRenderer tallBoxFont;
    public static FontRenderer hintBoxFont;
    public static FontRenderer tallLocationFont;

    /**
     * Overwritten by every constructor call, so the registry built last is the one getSizeRegistry
     * returns.
     */
    public static SizeRegistry instance;

    public FontSource fontSource;
    public FontContext fontContext;
    public FontProvider fontProvider;

    public SizeRegistry() {
        instance = this;
    }

    @Override
    public Set createEntries() {
        // Each size is the product of two constants. These six work out to 10, 12, 14 and 18 on
        // baseSize, then 14 and 12 on boxLocation.
        FontRenderer fontNormal = hintBoxFont = new FontRenderer(baseSize, 8.863636F * 1.1282052F);
        FontRenderer fontSecondary = cornerBoxFont = new FontRenderer(baseSize, 8.0F * 1.5F);
        FontRenderer fontTertiary = largeBoxFont = new FontRenderer(baseSize, 2.3888888F * 5.860465F);
        FontRenderer fontMonospace = wideBoxFont = new FontRenderer(baseSize, 22.285715F * 0.8076923F);
        FontRenderer fontMinecraft = mediumBoxFont = new FontRenderer(boxLocation, 0.5283019F * 26.5F);
        FontRenderer fontRune = smallBoxFont = new FontRenderer(boxLocation, 1.6944444F * 7.0819674F);

        // The array has 8 slots, and the index expressions below evaluate to 0 through 7. Every
        // slot is filled, so no null reaches ImmutableSet.of, which rejects nulls.
        FontRenderer[] additionalFonts = new FontRenderer[0x88 & ~0x7a96];
        // Sizes in slot order work out to 13, 10, 16, 18, 22, 38, 22 and 22.
        additionalFonts[0x810 & ~0x2dfb] = borderBoxFont = new FontRenderer(smallBox, 0.8974359F * 14.485714F);
        additionalFonts[0x408b & ~0x5fea] = iconBoxFont = new FontRenderer(smallBox, 14.333333F * 0.69767445F);
        additionalFonts[0xc2 & ~0x7dfd] = accentBoxFont = new FontRenderer(boxLocation, 1088.0F * 0.014705882F);
        additionalFonts[0x1203 & ~0x7e68] = panelBoxFont = new FontRenderer(boxLocation, 18.0F * 1.0F);
        additionalFonts[0x2e & 0x2084] = pillarBoxFont = new FontRenderer(boxLocation, 78.57143F * 0.28F);
        additionalFonts[0x245 & ~0x3bea] = textBoxFont = new FontRenderer(boxLocation, 8.545455F * 4.4468083F);
        additionalFonts[~0x36c9 & 0x2007] = tallBoxFont = new FontRenderer(mediumLocation, 1.4042553F * 15.666667F);
        additionalFonts[~0x7f78 & 0x212f] = tallLocationFont = new FontRenderer(tallLocation, 32.35294F * 0.68F);
        // The six named fonts and the array go through the varargs form of ImmutableSet.of. Fonts
        // that are equal under FontRenderer equality would appear only once.
        return ImmutableSet.of(fontNormal, fontSecondary, fontTertiary, fontMonospace, fontMinecraft, fontRune, additionalFonts);
    }

    public static FontRenderer getWideBox() {
        return wideBoxFont;
    }

    /**
     * Returns hintBoxFont, the size-10 baseSize font.
     */
    public static FontRenderer getWideSlot() {
        return hintBoxFont;
    }

    public static SizeRegistry getSizeRegistry() {
        return instance;
    }

    public static FontRenderer getAccentBox() {
        return accentBoxFont;
    }

    public static FontRenderer getIconBox() {
        return iconBoxFont;
    }

    /**
     * Returns pillarBoxFont, the size-22 boxLocation font.
     */
    public static FontRenderer getHintBox() {
        return pillarBoxFont;
    }

    /**
     * Returns textBoxFont, the size-38 boxLocation font.
     */
    public static FontRenderer getSmallBox() {
        return textBoxFont;
    }

    public static FontRenderer getCornerBox() {
        return cornerBoxFont;
    }

    public static FontRenderer getTallBox() {
        return tallBoxFont;
    }

    public static FontRenderer getCornerLayout() {
        return mediumBoxFont;
    }

    /**
     * Returns panelBoxFont, the size-18 boxLocation font.
     */
    public static FontRenderer getLargeBox() {
        return panelBoxFont;
    }

    public static FontRenderer getMediumBox() {
        return smallBoxFont;
    }

    public static FontRenderer getBorderBox() {
        return borderBoxFont;
    }

    /**
     * Returns largeBoxFont, the size-14 baseSize font.
     */
    public static FontRenderer getBaseSize() {
        return largeBoxFont;
    }

    public static FontRenderer getTallLocationFont() {
        return tallLocationFont;
    }

    // The names other classes ask for the shared fonts by: the normal font for text and the
    // large one for titles.

    public static FontRenderer getFontRenderer() {
        // Returns hintBoxFont, size 10 on baseSize. The seven getters from getInstance through
        // getTextFont return the same font.
        return hintBoxFont;
    }

    public static FontRenderer getInstance() {
        return hintBoxFont;
    }

    public static FontRenderer getDefaultBox() {
        return hintBoxFont;
    }

    public static FontRenderer getCurrent() {
        return hintBoxFont;
    }

    public static FontRenderer getRenderer() {
        return hintBoxFont;
    }

    public static FontRenderer getOverlay() {
        return hintBoxFont;
    }

    public static FontRenderer getLayoutHelper() {
        return hintBoxFont;
    }

    public static FontRenderer getTextFont() {
        return hintBoxFont;
    }

    /**
     * largeBoxFont is the size-14 baseSize font, the same one getBaseSize returns.
     */
    public static FontRenderer getTitleFont() {
        return largeBoxFont;
    }

    /** Whether the fonts have been built. */
    public boolean hasBarrel() {
        // Reads a static field, so every instance gives the same answer. It turns true once any
        // registry has run createEntries.
        return hintBoxFont != null;
    }
}
