package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A colour setting of a module (ARGB), which also draws in its colour: filled boxes and text,
 * plain or with a shadow. With the primary option on, the colour runs through the hues at the
 * speed of the number option (hue turns a second), shifted by the offset: the place on the screen
 * the colour is taken at, which the modules set to their position. A colour with a parent (the
 * client's shared colours) shows the parent's colour; the tags say which shared colour a module's
 * colour follows.
 */
public class ColorSetting extends ObservableSetting<Integer> {

    public double offset;
    public BooleanConfigOption primaryOption;
    public FloatOption numberOption;
    public BooleanConfigOption secondaryOption;
    public Set<String> tags = new HashSet<>();
    public ColorSetting parent;

    public ColorSetting(String key, String description, Integer defaultValue) {
        super(key, description, defaultValue);
        this.primaryOption = new BooleanConfigOption(key, description, Boolean.FALSE);
        this.numberOption = new FloatOption(key, description, 1.0F, 0.1F, 10.0F);
        this.secondaryOption = new BooleanConfigOption(key, description, Boolean.FALSE);
    }

    public BooleanConfigOption getPrimaryOption() {
        return this.primaryOption;
    }

    public FloatOption getNumberOption() {
        return this.numberOption;
    }

    public BooleanConfigOption getSecondaryOption() {
        return this.secondaryOption;
    }

    public Set<String> getTags() {
        return this.tags;
    }

    public void setParent(ColorSetting parent) {
        this.parent = parent;
    }

    /** The colour at the given offset, with the alpha of the set colour. */
    public Integer getColor(float offset) {
        if (this.parent != null) {
            return this.parent.getColor(offset);
        }
        int color = this.getPendingOrValue();
        if (!this.primaryOption.getPendingOrValue()) {
            return color;
        }
        float speed = ((Number) this.numberOption.getPendingOrValue()).floatValue();
        float hue = (System.currentTimeMillis() % 100000L) / 1000.0F * speed + offset / 1000.0F;
        return (color & 0xFF000000) | (Color.HSBtoRGB(hue - (float) Math.floor(hue), 1.0F, 1.0F) & 0xFFFFFF);
    }

    public int getColor() {
        return this.getColor((float) this.offset);
    }

    public float getRed(float offset) {
        return (this.getColor(offset) >> 16 & 255) / 255.0F;
    }

    public float getGreen(float offset) {
        return (this.getColor(offset) >> 8 & 255) / 255.0F;
    }

    public float getBlue(float offset) {
        return (this.getColor(offset) & 255) / 255.0F;
    }

    public void setOffset(double offset) {
        this.offset = offset;
    }

    public void setLocation(double offset) {
        this.offset = offset;
    }

    public void setExtent(float offset) {
        this.offset = offset;
    }

    public void update(double offset) {
        this.offset = offset;
    }

    public void add(double offset) {
        this.offset = offset;
    }

    public void setText(double offset) {
        this.offset = offset;
    }

    public void setParent(double offset) {
        this.offset = offset;
    }

    /** Takes over the other setting's colour. */
    public void copyFrom(ColorSetting other) {
        this.setValue(other.getValue());
    }

    @Override
    public void parse(String text) {
        this.setValue((int) Long.decode(text.trim()).longValue());
    }

    /** Fills the box at x, y of the given width and height. */
    public void drawRect(float x, float y, float width, float height) {
        BaseScreen.drawRect(x, y, x + width, y + height, this.getColor());
    }

    public void setBounds(float x, float y, float width, float height) {
        this.drawRect(x, y, width, height);
    }

    /** The text centred on x (the HUD elements pass their box's centre); drawText with a shadow flag starts it at x. */
    public void drawString(String text, float x, float y) {
        this.drawText(text, x - GameServices.getFontRenderer().getWidth(text) / 2.0F, y, false);
    }

    public void drawText(String text, float x, float y) {
        this.drawString(text, x, y);
    }

    public void drawStringWithShadow(String text, float x, float y) {
        this.drawText(text, x - GameServices.getFontRenderer().getWidth(text) / 2.0F, y, true);
    }

    public void drawShadowedText(String text, float x, float y) {
        this.drawStringWithShadow(text, x, y);
    }

    public void drawShadowString(String text, float x, float y) {
        this.drawStringWithShadow(text, x, y);
    }

    public void drawTextShadow(String text, float x, float y) {
        this.drawStringWithShadow(text, x, y);
    }

    public void drawSprite(String text, int x, int y) {
        this.drawString(text, x, y);
    }

    /** The text at x, y (the callers measure it from there), with a shadow when asked. */
    public void drawCentered(String text, float x, float y, boolean shadow) {
        this.drawText(text, x, y, shadow);
    }

    public void drawText(String text, float x, float y, boolean shadow) {
        if (shadow) {
            GameServices.getFontRenderer().drawStringWithShadow(text, x, y, this.getColor());
        } else {
            GameServices.getFontRenderer().drawString(text, x, y, this.getColor());
        }
    }

    /** Draws the text at x, y and gives the x where the next piece of text starts. */
    public float drawString(String text, float x, float y, boolean shadow) {
        this.drawText(text, x, y, shadow);
        return x + GameServices.getFontRenderer().getWidth(text);
    }

    public void draw(String text, float x, float y, Boolean shadow) {
        this.drawText(text, x, y, shadow != null && shadow);
    }

    /** The text centred on x. */
    public void drawCenteredString(String text, float x, float y) {
        this.drawString(text, x, y);
    }

    public void drawCenteredText(String text, float x, float y) {
        this.drawCenteredString(text, x, y);
    }

    /**
     * The row that shows the setting in a module's list: its name and a swatch of the colour. A click
     * on it opens the picker below it, a palette of swatches (ScreenWidget: twelve hues and four
     * greys); a swatch's click hands it to the row (Listener.accept), which takes its colour, keeping
     * the alpha, and closes.
     */
    @Override
    public NamedWidget create(AbstractWidget2 parent) {
        ColorSetting setting = this;
        AbstractWidget2 list = parent;
        class PickerRow extends NamedWidget implements Listener {
            boolean open;
            List<ScreenWidget> swatches = new ArrayList<>();

            PickerRow() {
                super(setting, list);
                for (int i = 0; i < 16; i++) {
                    int rgb = i < 12 ? Color.HSBtoRGB(i / 12.0F, 1.0F, 1.0F) : Color.HSBtoRGB(0.0F, 0.0F, 1.0F - (i - 12) / 3.0F);
                    this.swatches.add(new ScreenWidget(this, new ColorSetting(setting.getKey(), setting.getKey(), 0xFF000000 | rgb)));
                }
                this.setClickListener((x, y, button) -> {
                    if (y < this.top + 14.0F) {
                        this.open = !this.open;
                        return true;
                    }
                    for (ScreenWidget swatch : this.swatches) {
                        if (this.open && swatch.contains2(x, y)) return swatch.handleClick(x, y, button);
                    }
                    return false;
                });
            }

            @Override
            public boolean isEnabled() {
                return !setting.getEnabledCheck().getAsBoolean();
            }

            @Override
            public float getMaxWidth() {
                return this.open ? 14.0F + 2 * (this.width / 8.0F) : 14.0F;
            }

            @Override
            public void renderAt(float x, float y, boolean over) {
                GameServices.getFontRenderer().drawString(this.label, this.left, this.top + 3.0F, 0xFFFFFFFF);
                float size = 12.0F;
                float swatchX = this.left + this.width - size - 1.0F;
                BaseScreen.drawRect(swatchX - 1.0F, this.top, swatchX + size + 1.0F, this.top + size + 2.0F, 0xFF000000);
                BaseScreen.drawRect(swatchX, this.top + 1.0F, swatchX + size, this.top + size + 1.0F, setting.getColor());
                if (this.open) {
                    float cell = this.width / 8.0F;
                    for (int i = 0; i < this.swatches.size(); i++) {
                        ScreenWidget swatch = this.swatches.get(i);
                        swatch.setBounds(this.left + (i % 8) * cell, this.top + 14.0F + (i / 8) * cell, cell - 1.0F, cell - 1.0F);
                        swatch.onHover(x, y, over);
                    }
                }
            }

            public boolean isActive() {
                return this.open;
            }

            public boolean isHeld() {
                return this.open;
            }

            public void accept(Object widget) {
                setting.setValue((setting.getValue() & 0xFF000000) | (((ScreenWidget) widget).setting.getColor() & 0xFFFFFF));
                this.open = false;
            }
        }
        return new PickerRow();
    }
}
