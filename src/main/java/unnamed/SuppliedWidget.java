/*
 * Abstract widget that holds a Supplier and otherwise draws and contains nothing: render is empty
 * and getChildren returns a new empty list. The constructor passes true and a top-left anchor to
 * Entity, stores the supplier, then switches the widget on through setVisible, so every new
 * instance starts active.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public abstract class SuppliedWidget extends Entity
{
    public WidgetLayout layout;
    public WidgetStyle style;
    public Supplier supplier;
    public WidgetAnimation animation;
    public WidgetBounds bounds;
    public WidgetTooltip tooltip;
    public WidgetListener listener;

    @Override
    public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered)
    {
    }

    public Supplier getSupplier()
    {
        return supplier;
    }

    @Override
    public List getChildren()
    {
        // A new list on each call, so a caller changing it never affects the widget.
        return new ArrayList<>();
    }

    public SuppliedWidget(Supplier supplier)
    {
        super(true, AnchorType.TOP_LEFT);
        this.supplier = supplier;
        setVisible(true);
    }

    /** Shows or hides the widget: a widget shows while it is on (setActive under that name). */
    public void setVisible(boolean visible)
    {
        setActive(visible);
    }
}
