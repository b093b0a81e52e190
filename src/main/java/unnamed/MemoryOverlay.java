/*
 * A HUD element that shows the share of JVM heap in use as text. getChildren builds its settings
 * and stores them in the option fields, which render then reads, so getChildren must run before
 * the first render. render picks a boxed look with an optional frame or a wrapped string, then
 * draws the text with or without a shadow. The update listener pushes the current prefix and y to
 * all three colour settings.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.text.DecimalFormat;
import java.util.List;
import java.util.function.Consumer;

public class MemoryOverlay extends Entity {

    public OverlayComponent component;
    public ColorSetting pageEntry;
    public ColorSetting titlePage;
    public ColorSetting valuePage;
    public BooleanConfigOption canBePushed;
    public BooleanConfigOption barToggle;
    public BooleanConfigOption enabledToggle;
    public FloatOption scaleOption;
    
    @Override
    public ItemCategory2 getCategories() {
        return new ItemCategory2(
                LogPrefixStrings.STRINGS[0x183 & 0x7481], 
                LogPrefixStrings.STRINGS[0xc3 & 0x39e], 
                ImmutableList.of(ModuleCategory.HUD, ModuleCategory.UTILITY));
    }
    
    /**
     * Shared by every getText call, so the number format is fixed once per instance.
     */
    public DecimalFormat formatter = new DecimalFormat(ClientStrings.STRINGS[0x406 & ~0x6f38]);

    /** The text the element shows: the share of memory in use. */
    public String getText() {
        Runtime runtime = Runtime.getRuntime();
        // The constant product is 100, so with 200 MB total and 50 MB free this gives 150 / 200 *
        // 100 = 75.
        float percentUsed = (runtime.totalMemory() - runtime.freeMemory()) * 1.0f / runtime.totalMemory() * (1.1975309f * 83.50516f);
        return LogPrefixStrings.STRINGS[0x27f & 0x297f] + formatter.format(percentUsed) + ClientStrings.STRINGS[~0x55ea & 0x4211];
    }

    @Override
    public void render(RenderContext time) {
        float x = this.baseWidth / 2.0f;
        // The text is centred across the width, and its vertical position is taken back by half of
        // the world-info height.
        float y = this.baseHeight / 2.0f - GameServices.getWorldInfo().height / 2.0f + 0.4117647f * 1.2142857f;
        String usage = this.getText();
        // When this option is on, titlePage colours the whole element area; when it is off, the
        // text gets a plain prefix and suffix instead.
        if(canBePushed.getPendingOrValue()) {
            titlePage.setBounds(0.0f, 0.0f, baseWidth, baseHeight);
            if(barToggle.getPendingOrValue()) {
                // The option value comes back as Object and must be cast; it sets how thick the
                // frame is.
                float inset = (Float) scaleOption.getPendingOrValue();
                // The four strips sit above, below, left and right. The side strips are inset * 2
                // taller than the element, so they cover the corners.
                valuePage.setBounds(0.0f, -inset, baseWidth, inset);
                valuePage.setBounds(0.0f, baseHeight, baseWidth, inset);
                valuePage.setBounds(0.0f - inset, -inset, inset, baseHeight + inset * 2.0f);
                valuePage.setBounds(baseWidth, -inset, inset, baseHeight + inset * 2.0f);
            }
        }
        else {
            usage = ClientStrings.STRINGS[0x23d8 & 0x48c8] + usage + ClientStrings.STRINGS[0x32db & 0xdc9];
        }
        if(enabledToggle.getPendingOrValue()) {
            this.pageEntry.drawShadowString(usage, x, y);
        }
        else {
            this.pageEntry.drawString(usage, x, y);
        }
    }

    public MemoryOverlay() {
        super((0x2024 & 0x1948) != 0, AnchorType.TOP_LEFT);
        this.setBaseSize(48.0f * 1.1666666f, 0.41836736f * 33.463413f);
        // On each update, all three colour settings get the same key, prefix plus the current y.
        this.updateListener = (Consumer<Entity>) e -> {
                MemoryOverlay.this.pageEntry.update(this.prefix + MemoryOverlay.this.y);
                MemoryOverlay.this.titlePage.update(this.prefix + MemoryOverlay.this.y);
                MemoryOverlay.this.valuePage.update(this.prefix + MemoryOverlay.this.y);
            };
    }

    @Override
    public void reset() {
        this.setPosition(1.4615384f * 6.8421054f, 7.2000003f * 3.3333333f);
    }

    @Override
    public List getChildren() {
        // Each call makes new option objects and puts them in the fields, so render reads the
        // settings from the latest call. The fields stay null until this has run once.
        return ImmutableList.of(
                new NamedJsonEntry(ClientStrings.STRINGS[0x41ee & 0xaca]),
                this.canBePushed = new BooleanConfigOption(ClientStrings.STRINGS[0x97f & 0x247d], ClientStrings.STRINGS[~0x7120 & 0xeb], Boolean.valueOf((0x24b & ~0x52de) != 0)),
                this.barToggle = new BooleanConfigOption(ClientStrings.STRINGS[0xff & 0x61cc], ClientStrings.STRINGS[~0x5f22 & 0x55ef], Boolean.valueOf((0x2400 & 0x66) != 0)),
                this.enabledToggle = new BooleanConfigOption(ClientStrings.STRINGS[~0x5a31 & 0x18ce], ClientStrings.STRINGS[0xbcf & 0x34ef], Boolean.valueOf((0x4521 & 0x1883) != 0)),
                this.scaleOption = new FloatOption(ClientStrings.STRINGS[~0x7d07 & 0x1d3], ClientStrings.STRINGS[0x42d7 & ~0x770e], Float.valueOf(2.2571428f * 0.221519f), Float.valueOf(1.0384616f * 0.4814815f), Float.valueOf(10.555555f * 0.28421053f)),
                new NamedJsonEntry(ClientStrings.STRINGS[~0x722d & 0x20d2]),
                this.pageEntry = new ColorSetting(ClientStrings.STRINGS[0x21f3 & 0x10d3], ClientStrings.STRINGS[~0x7f2b & 0x21f7], Integer.valueOf(~0 & ~0)),
                this.titlePage = new ColorSetting(ClientStrings.STRINGS[0x10fd & 0x7d], ClientStrings.STRINGS[0x6f5 & ~0x7e2a], Integer.valueOf(0x6fa2a108 & 0x7f4c0085)),
                this.valuePage = new ColorSetting(ClientStrings.STRINGS[0x1dc & 0x32ec], ClientStrings.STRINGS[~0x5f28 & 0x40de], Integer.valueOf(0x9f400804 & 0xdf1522c8))
                );
    }

    @Override
    public void drawBorder(float pX, float pY, float inset, float sizeX, float sizeY, float speed, boolean selected) {
        // Only the label and the first four arguments are used; sizeY, speed and selected have no
        // effect here.
        this.drawBorderWithLabel(LogPrefixStrings.STRINGS[0x16c6 & 0x80], pX, pY, inset, sizeX);
    }
}
