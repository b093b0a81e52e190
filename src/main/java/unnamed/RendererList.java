package unnamed;

/**
 * The list of an enum setting's constants that its panel (AnimatedPanel) shows beside the
 * setting's name: one row per constant, the chosen one highlighted; a click on a row chooses its
 * constant.
 */
public class RendererList extends AbstractWidget2 {
    public VertexArray setting;

    public RendererList(VertexArray setting, AbstractWidget2 parent) {
        super(parent);
        this.setting = setting;
    }

    /** The constants of the setting's enum, in declaration order. */
    public Enum[] getConstants() {
        return (Enum[]) ((Enum) this.setting.getValue()).getDeclaringClass().getEnumConstants();
    }

    public float getRowHeight() {
        return SizeRegistry.getInstance().FONT_HEIGHT + 2.0F;
    }

    /** The row under the point, or -1 outside the rows. */
    public int rowAt(float mouseX, float mouseY) {
        if (!this.contains(mouseX, mouseY)) {
            return -1;
        }
        int row = (int) ((mouseY - this.top) / this.getRowHeight());
        return row < this.getConstants().length ? row : -1;
    }

    public boolean isHovered(float mouseX, float mouseY) {
        return this.contains(mouseX, mouseY);
    }

    @Override
    public boolean mouseClicked(float mouseX, float mouseY, int button) {
        int row = this.rowAt(mouseX, mouseY);
        if (row < 0) {
            return false;
        }
        this.setting.setValue(this.getConstants()[row]);
        return true;
    }

    public void render(float mouseX, float mouseY, boolean focused) {
        Enum[] constants = this.getConstants();
        Object current = this.setting.getValue();
        int hovered = focused ? this.rowAt(mouseX, mouseY) : -1;
        float rowHeight = this.getRowHeight();
        for (int i = 0; i < constants.length; i++) {
            // The chosen constant is white, the one under the pointer light grey, the rest grey.
            int color = constants[i] == current ? 0xFFFFFFFF : i == hovered ? 0xFFD0D0D0 : 0xFF909090;
            SizeRegistry.getInstance().drawString(constants[i].toString(), this.left + 2.0F, this.top + 1.0F + i * rowHeight, color);
        }
    }
}
