package unnamed;

import java.util.List;

/**
 * A module that describes itself, lists its settings and draws a preview of what it shows; the
 * module base reads these through its own names (description, children, render).
 */
public abstract class ConfigurableModule extends AbstractWidget {
    public ConfigurableModule(boolean active) {
        super(active);
    }

    public abstract ModuleInfo createInfo();

    public abstract List createSettings();

    public abstract void renderPreview(float x, float y, float z, float partialTicks, float maxPitch, float minPitch,
            boolean equals);

    @Override
    public ItemCategory2 createFontRenderer() {
        ModuleInfo info = this.createInfo();
        return new ItemCategory2(info.getName(), info.getDescription(), info.getCategories());
    }

    @Override
    public List getChildren() {
        return this.createSettings();
    }

    @Override
    public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered) {
        this.renderPreview(x, y, width, height, mouseX, mouseY, hovered);
    }

    /** Draws the text centred in the box at x, y of the given width and height. */
    public void drawLabel(String text, float x, float y, float width, float height) {
        this.drawCenteredString(text, x, y, width, height);
    }
}
