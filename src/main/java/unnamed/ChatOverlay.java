/*
 * Overlay module that draws the current scale as short text. It registers itself by name when
 * constructed and draws nothing while chat settings are disabled.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public class ChatOverlay extends ScreenBase {
    public InputState inputState;
    public RopeRenderer chatHistory;
    /** Whether the scale text is drawn with a shadow. */
    public BooleanConfigOption entries = new BooleanConfigOption("scaleShadow", "Text shadow", false);


    public ChatOverlay() {
        super(() -> GameServices.getRegistry().getSettings().getChatSettings());
        // Registration happens in the constructor, so each new instance replaces any earlier entry
        // stored under the same name.
        ModuleRegistry.modulesByName.put(OverlayStrings.strings[~13698 & 2035], this);
        // The products give a 40 by 12 box; reset later sets the size to 10 by 8 instead.
        setDimensions(0.41333333f * 96.77419f, 1.3939394f * 8.608696f);
    }

    @Override
    public boolean isActive() {
        // The masked constant is zero, so this always returns false.
        return (8322 & 4465) != 0;
    }

    @Override
    public ItemCategory2 createFontRenderer() {
        return new ItemCategory2(OverlayStrings.strings[9849 & 23157], LabelStrings.strings[5049 & ~14400], ImmutableList.of(ModuleCategory.MAIN));
    }

    @Override
    public void handleCommand(Dimensions dimensions) {
        if (!GameServices.getRegistry().getSettings().getChatSettings().isEnabled()) {
            return;
        }
        // The scale is multiplied by 1000 and reduced by 1, so a scale of 1.0 gives the string
        // "999.0".
        String value = String.valueOf(ParticleApi.getDimensions().id.tracker.getScale() * (1600.0f * 0.625f) - 1.0f);
        // This keeps at most the first three characters, so "999.0" becomes "999".
        String trimmed = value.substring((1123 & 24), Math.min(value.length(), (~29404 & 8707)));
        if (trimmed.endsWith(IS_MOBILE.strings[20559 & ~24320])) {
            trimmed = trimmed.substring((~22394 & 1346), trimmed.indexOf(8494 & ~32720));
        }
        // The colour ~0 is -1, with all bits set. The shadow flag is read from the chat settings'
        // entries option, not from this instance's field.
        new ColorSetting(IS_MOBILE.strings[4137 & ~21908], IS_MOBILE.strings[106 & 17198], Integer.valueOf(~0 & ~0)).drawText(trimmed + IS_MOBILE.strings[19995 & ~31854], 0.0f, 0.0f, GameServices.getRegistry().getSettings().getChatSettings().getEntries().isVisible().booleanValue());
    }

    @Override
    public void reset() {
        setSize(0.20618556f * 48.5f, 9.904762f * 0.8076923f);
    }

    public BooleanConfigOption getEntries() {
        return this.entries;
    }


}
