/*
 * Shows a setting's name with a renderer list beside it and hands clicks to that list. The
 * constructor builds the list from the same layout it keeps as menuLayout, and the click handler
 * it installs forwards only clicks that land on the list. renderAt places the list in the row, and
 * onHover then draws the name and the list.
 */
package unnamed;

public class AnimatedPanel extends NamedWidget
{
    public RendererList rendererList;
    public PanelStyle style;
    public SlotLayout slotLayout;
    /** The list setting this panel shows (also the widget's style). */
    public VertexArray menuLayout;

    public VertexArray getMenuLayout() {
        return this.menuLayout;
    }
    
    @Override
    public float getMaxWidth() {
        // The panel collapses to zero width while the layout's hide condition holds; otherwise the
        // constant product works out to about 14.
        return this.getMenuLayout().getHideCondition().getAsBoolean() ? 0.0f : 1.7701149f * 7.909091f;
    }
    
    @Override
    public void onDispose() {
    }
    
    public AnimatedPanel(final VertexArray layout, final AbstractWidget2 parent) {
        super(layout, parent);
        this.rendererList = new RendererList(layout, this);
        this.menuLayout = layout;
        // Clicks outside the list's area return false, so the panel reports them as not consumed.
        this.setClickHandler((mouseX, mouseY, button) -> {
            if (this.rendererList.isHovered(mouseX, mouseY)) {
                return this.rendererList.mouseClicked(mouseX, mouseY, button);
            }
            return false;
        });
    }
    
    @Override
    public void onInit() {
    }
    
    @Override
    public void onActivate() {
    }
    
    @Override
    public void onHover(final float mouseX, final float mouseY, final boolean focused) {
        // The name sits 1.5 below the top edge (49 × 0.030612245) and is drawn before the list.
        SizeRegistry.getInstance().drawString(this.menuLayout.getName(), this.x, this.y + 49.0f * 0.030612245f, 0xFFC1C0BE);
        this.rendererList.render(mouseX, mouseY, focused);
    }
    
    @Override
    public boolean isEnabled() {
        return false;
    }
    
    @Override
    public void renderAt(final float posX, final float posY, final float width) {
        // The superclass positions the widget first, and the list bounds then reuse the widget's
        // height.
        super.renderAt(posX, posY, width);
        // The list takes the right two thirds of the row
        this.rendererList.setBounds(posX + width / (1.2926829f * 2.3207548f), posY, width - width / (1.6875f * 1.7777778f), this.height);
    }
    
    @Override
    public void onKey(final char typedChar, final int keyCode) {
    }
}
