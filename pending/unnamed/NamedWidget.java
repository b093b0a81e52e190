package unnamed;

public abstract class NamedWidget extends AbstractWidget2 {
    public String label;
    public TextFont activeTextureUnit;
    public LayerSource layout;
    public DrawCommandBuilder getEyeHeight;

    public ObservableSetting style;

    public NamedWidget(ObservableSetting configVar, AbstractWidget2 parent) {
        super(parent);
        this.style = configVar;
        // The label is the key in upper case, with one fixed string replaced by another and then
        // trimmed.
        this.label = configVar.getKey().toUpperCase().replace(ClientStrings.STRINGS[5], ClientStrings.STRINGS[81]).trim();
    }

    public ObservableSetting getStyle() {
        return style;
    }

    public abstract boolean isEnabled();

    @Override
    public abstract float getMaxWidth();

    /**
     * The height always comes from getMaxWidth.
     */
    public void setBounds(float x, float y, float width) {
        super.setBounds(x, y, width, getMaxWidth());
    }
}
