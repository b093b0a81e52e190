package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.function.Consumer;

/**
 * HUD element that shows the frames drawn in the last second, with optional background and border.
 */
public class FpsOverlay extends Entity {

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
                "FPS",
                "fps",
                ImmutableList.of(ModuleCategory.HUD, ModuleCategory.UTILITY));
    }
    
    @Override
    public void render(RenderContext time) {
        float x = this.baseWidth / 2.0f;
        // 0.4117647 * 1.2142857 is about 0.5.
        float y = this.baseHeight / 2.0f - GameServices.getWorldInfo().height / 2.0f + 0.4117647f * 1.2142857f;
        String usage = ParticleApi.getDebugFPS() + " FPS";
        // These option fields are only assigned in getChildren(), so render needs that call first.
        if((Boolean) canBePushed.getPendingOrValue()) {
            titlePage.setBounds(0.0f, 0.0f, baseWidth, baseHeight);
            if((Boolean) barToggle.getPendingOrValue()) {
                float inset = (Float) scaleOption.getPendingOrValue();
                // Four strips of width inset around the box: top, bottom, left, then right, each
                // side strip extended by inset at both ends.
                valuePage.setBounds(0.0f, -inset, baseWidth, inset);
                valuePage.setBounds(0.0f, baseHeight, baseWidth, inset);
                valuePage.setBounds(0.0f - inset, -inset, inset, baseHeight + inset * 2.0f);
                valuePage.setBounds(baseWidth, -inset, inset, baseHeight + inset * 2.0f);
            }
        }
        else {
            // Without a background the text is wrapped in two extra strings.
            usage = ClientStrings.STRINGS[0x23d8 & 0x48c8] + usage + ClientStrings.STRINGS[0x32db & 0xdc9];
        }
        if((Boolean) enabledToggle.getPendingOrValue()) {
            this.pageEntry.drawShadowString(usage, x, y);
        }
        else {
            this.pageEntry.drawString(usage, x, y);
        }
    }

    public FpsOverlay() {
        // 0x2024 & 0x1948 is 0, so the first argument is false.
        super((0x2024 & 0x1948) != 0, AnchorType.TOP_LEFT);
        this.setSize(56.0f, 14.0f);
        // The argument e is ignored; all three entries get the same prefix plus y.
        this.updateListener = (Consumer<Entity>) e -> {
                FpsOverlay.this.pageEntry.update(this.prefix + FpsOverlay.this.y);
                FpsOverlay.this.titlePage.update(this.prefix + FpsOverlay.this.y);
                FpsOverlay.this.valuePage.update(this.prefix + FpsOverlay.this.y);
            };
    }

    @Override
    public void updateTransform() {
        // Below the memory overlay.
        this.setPosition(10.0f, 40.0f);
    }

    @Override
    public List getChildren() {
        // Each call builds new options and reassigns the fields, dropping earlier instances. The
        // float option's three values are about 0.5, 0.5 and 3.0.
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
        this.drawBorderWithLabel("FPS", pX, pY, inset, sizeX);
    }
}
