/*
 * Lays out a container's children as a column of rows 10 high inside a box that it sizes to fit
 * them, draws a dark backdrop when hovered, and holds one untyped user-data object.
 */
package unnamed;

import java.util.List;

public abstract class AbstractListWidget extends WidgetContainer2 {
    public Object userData;
    public ScrollBar scrollBar;
    
    public Object getUserData() {
        return this.userData;
    }
    
    public AbstractListWidget(final AbstractWidget2 widget) {
        super(widget);
    }
    
    public void renderEntries(final float x, final float y) {
        // The list takes a box 100 wide and 10 per child plus 8 high (3 children give 38), its
        // children rows of 10 inside it.
        setBounds(x + 2.0f, y, 100.0f, this.children.size() * 10 + 8);
        int index = 0;
        for (final AbstractWidget2 child : (List<AbstractWidget2>) this.children) {
            // Reads this.top and this.width, which the setBounds call above has just set, so that
            // call must come first; row i starts at top + 4 + 10i, 1 in from the box's left edge
            // and 2 narrower than it.
            child.setBounds(x + 2.0f + 1.0f, this.top + 4.0f + index * 10, this.width - 2.0f, 10.0f);
            ++index;
        }
    }
    
    @Override
    public void onHover(final float x, final float y, final boolean active) {
        // The backdrop is drawn before the inherited hover handling runs.
        AbstractOverlayScreen.drawRadialBlob(this.left, this.top, this.width, this.maxWidth, 6.0f, 0xCF1D1D1D);
        super.onHover(x, y, active);
    }
    
    public void setUserData(final Object object) {
        this.userData = object;
    }
}
