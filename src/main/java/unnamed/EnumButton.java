package unnamed;

/**
 * One filter button of the item filter panel: it stands for a category, is labelled with its name
 * and sized to it, and shows itself highlighted while it is the selected filter.
 */
public class EnumButton extends TextButton {
    public ModuleCategory kind;

    public EnumButton(ModuleCategory kind, ItemFilterPanel panel) {
        super(panel, kind.name());
        this.kind = kind;
        this.setBounds(0.0F, 0.0F, this.rendererBuilder.getWidth(this.text) + 10.0F, 16.0F);
    }

    public ModuleCategory getKind() {
        return this.kind;
    }

    /** The selected filter is drawn highlighted. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        this.setShouldDrawDropShadow(enabled);
    }
}
