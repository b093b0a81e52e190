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

    /** The setting this widget shows, under the settings panel's spelling. */
    public ObservableSetting getTarget() {
        return this.getStyle();
    }

    public abstract boolean isEnabled();

    @Override
    public abstract float getMaxWidth();

    /**
     * The height always comes from getMaxWidth.
     */
    public void setBounds(float x, float y, float width) {
        this.updateBounds(x, y, width);
    }

    /*
     * The steps under the names setting widgets override them by: laying out at a width
     * (updateBounds, then renderAt with a width), drawing (renderAt with the hover flag), and the
     * open, start, stop and drag hooks, which do nothing unless a widget needs them.
     */
    public void updateBounds(float x, float y, float width) {
        this.renderAt(x, y, width);
    }

    public void renderAt(float x, float y, float width) {
        super.setBounds(x, y, width, getMaxWidth());
    }

    @Override
    public void render(float x, float y, boolean over) {
        this.renderAt(x, y, over);
    }

    public void renderAt(float x, float y, boolean over) {
    }

    /** Keys reach a setting widget through keyTyped, which a widget overrides when it takes them. */
    @Override
    public void onKey(char character, int keyCode) {
    }

    public void onOpen() {
    }

    public void onStart() {
    }

    public boolean onStop() {
        return true;
    }

    public void onDragStart() {
    }

    public boolean hasFocus() {
        return false;
    }

    public boolean isHoverable() {
        return false;
    }
}
