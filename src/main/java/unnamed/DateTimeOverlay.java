/*
 * Draws a small HUD overlay showing clock text, formatted from the system time on every draw.
 * getChildren builds the option list and also assigns the option fields, so drawContents needs
 * getChildren to have run first; until then those fields are null. Each draw reads the
 * pending-or-current option values to choose the formatter, whether a background panel and border
 * are drawn, and whether the text gets a shadow. The update listener keeps the three color
 * settings' text in step with the entity's prefix and id.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;

public class DateTimeOverlay extends Entity {
    public BooleanConfigOption showDate;
    public BooleanConfigOption showPanel;
    public BooleanConfigOption showLines;
    public FloatOption lineWidth;
    public ColorSetting textRenderer;
    public ColorSetting boxRenderer;
    public ColorSetting lineRenderer;
    public BooleanConfigOption shadowEnabled;

    /**
     * This formatter is the default and is replaced for a draw when showDate is on.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat(SharedStrings.patterns[766 & 863]);
    public SimpleDateFormat timeFormat;

    public DateTimeOverlay() {
        super((4369 & 31404) != 0, AnchorType.TOP_LEFT);
        timeFormat = new SimpleDateFormat(SharedStrings.patterns[0x27f & ~0x3520]);
        setBaseSize(128.39024f * 0.43617022f, 5.25f * 2.6666667f);
        // Runs on entity updates and sets the text of all three color settings to prefix plus id,
        // so they stay keyed to this instance.
        updateListener = (Consumer<Entity>) e -> {
            textRenderer.setText(prefix + id);
            boxRenderer.setText(prefix + id);
            lineRenderer.setText(prefix + id);
        };
    }

    @Override
    public ItemCategory2 createFontRenderer() {
        return new ItemCategory2(ModuleStrings.strings[0x2793 & ~0x74ec], SharedStrings.patterns[0x4363 & ~0x7d98], ImmutableList.of(ModuleCategory.HUD, ModuleCategory.UTILITY));
    }

    @Override
    public List getChildren() {
        // Builds a new list on each call and reassigns the option fields to the new objects, so
        // references taken from an earlier call no longer match the fields.
        return ImmutableList.of(
                new NamedJsonEntry(OverlayStrings.strings[~0x6e35 & 0x8ca]),
                showDate = new BooleanConfigOption(SharedStrings.patterns[~0x7d9d & 0x2770], SharedStrings.patterns[0x4a61 & 0x27e7], (~0x6b7f & 0x2b09) != 0),
                showPanel = new BooleanConfigOption(OverlayStrings.strings[0x427d & ~0x6f82], OverlayStrings.strings[~0x7e14 & 0x6ccb], (8449 & 16385) != 0),
                showLines = new BooleanConfigOption(OverlayStrings.strings[~0x1f33 & 0xcdc], OverlayStrings.strings[207 & 205], (1568 & 144) != 0),
                shadowEnabled = new BooleanConfigOption(OverlayStrings.strings[0x40ce & 0x22ef], OverlayStrings.strings[13519 & 2767], (2145 & 20943) != 0),
                lineWidth = new FloatOption(OverlayStrings.strings[0x58d0 & ~0x7f2f], OverlayStrings.strings[0x20d1 & 0x42d1], 0.44705883f * 1.1184211f, 1.2857143f * 0.3888889f, 4.35f * 0.6896552f),
                new NamedJsonEntry(OverlayStrings.strings[0x4f2 & ~0x5f29]),
                textRenderer = new ColorSetting(OverlayStrings.strings[983 & 18675], OverlayStrings.strings[~0x3e21 & 0x28d4], -1),
                boxRenderer = new ColorSetting(OverlayStrings.strings[~0x7e02 & 0x7a7d], OverlayStrings.strings[~0x5a02 & 0x48d7], 0x6F000000),
                lineRenderer = new ColorSetting(OverlayStrings.strings[991 & 4300], OverlayStrings.strings[4863 & 24790], 0x9F000000)
        );
    }

    @Override
    public void reset() {
        setSize(12.9577465f * 0.7717391f, 12.705883f * 1.8888888f);
    }

    @Override
    public void render(float x, float y, float width, float height, float scale, float partialTicks, boolean in) {
        drawCenteredString(SharedStrings.patterns[~0x658d & 0x3e3], x, y, width, height);
    }

    @Override
    public void drawContents(RenderContext context) {
        float x = baseWidth / 2f;
        // Centres the font vertically: for baseHeight 14 and fontHeight 9 this gives 7 − 4.5 plus
        // a small fixed offset, while x is the horizontal middle.
        float y = baseHeight / 2f - (float) GameServices.getFontRenderer().fontHeight / 2f + 0.05625f * 8.888889f;

        String string = dateFormat.format(new Date());
        // When showDate is on, the time formatter's output replaces the default string.
        if ((boolean) showDate.getPendingOrValue()) {
            string = timeFormat.format(new Date());
        }
        if ((boolean) showPanel.getPendingOrValue()) {
            boxRenderer.drawRect(0.0f, 0.0f, baseWidth, baseHeight);
            // The border is drawn only over a panel, so with showPanel off, showLines has no
            // effect.
            if ((boolean) showLines.getPendingOrValue()) {
                float lineWidth = (float) this.lineWidth.getPendingOrValue();
                // Four strips surround the panel just outside its bounds: with width 50, height 14
                // and lineWidth 1, top covers y −1..0, bottom 14..15, left x −1..0 and right x
                // 50..51. The side strips span y −1..15, so the corners are filled.
                lineRenderer.drawRect(0.0f, -lineWidth, baseWidth, lineWidth);
                lineRenderer.drawRect(0.0f, baseHeight, baseWidth, lineWidth);
                lineRenderer.drawRect(0.0f - lineWidth, -lineWidth, lineWidth, baseHeight + (lineWidth * 2.0f));
                lineRenderer.drawRect(baseWidth, -lineWidth, lineWidth, baseHeight + (lineWidth * 2.0f));
            }
        } else {
            // Without the panel the text is wrapped in the pool's prefix and suffix strings
            string = OverlayStrings.strings[0x1c8 & ~0x1b36] + string + OverlayStrings.strings[0x28cb & ~0x2b36];
        }
        // The string and position are the same either way; only the shadow differs.
        if ((boolean) shadowEnabled.getPendingOrValue()) {
            textRenderer.drawStringWithShadow(string, x, y);
        } else {
            textRenderer.drawString(string, x, y);
        }
    }
}
