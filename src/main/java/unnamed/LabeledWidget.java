/*
 * Abstract widget that paints a rounded panel with an optional header band, footer band and text
 * label, then lets its superclass draw. Subclasses supply drawBox, which is called with the new
 * geometry each time the bounds change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class LabeledWidget extends WidgetContainer2 {
     public TooltipBuilder font;
     public String text;
     /**
      * The masked expression is nonzero, so borders are drawn by default.
      */
     public boolean drawBorder = (~0xe909 & 0x251b) != 0;
     public boolean visible;
     public AbstractEntity listener;

    public void setDrawBorder(boolean drawBorder) { this.drawBorder = drawBorder; }
    @Override
    public void onActivate() {
        super.onActivate();
    }
    public LabeledWidget(AbstractWidget2 widget, String label) {
    super(widget);
    // The OR of these bits is nonzero, so a new widget starts visible.
    this.visible = (1 << 12 | 1 << 12 | 1 << 5 | 1 << 5 | 1 << 1 | 1) != 0;
    this.text = label;
   }

    public abstract void drawBox(float x, float y, float width, float height);

    @Override
    public void onDispose() {
        super.onDispose();
    }

    public String getText() { return this.text; }
    /**
     * Draws the widget's background, optional border and label.
     */
    @Override
    public void onHover(float x, float y, boolean mouseDown) {
        if (visible) {
           // Header strip: a thin separator 24 units below the top and a glow over the top 23
           // units.
           AbstractOverlayScreen.drawInsetBox(this.x, this.y + 24.0f, this.width, 0.5f, 0x20ffffff);
           AbstractOverlayScreen.drawGlow(this.x, this.y + 1, this.width, 23.0f, 5.0f, 0x25000000);
       }
        if (this.drawBorder) {
           // Footer strip: a separator 30 units above the bottom and a 28.5-unit frame under it,
           // drawn only when the border is enabled.
           AbstractOverlayScreen.drawInsetBox(this.x, this.y + this.height - 30.0f, this.width, 0.5f, 0x20ffffff);
           AbstractOverlayScreen.drawFrame(this.x, this.y + this.height - 29.5f, this.width, 28.5f, 5.0f, 0x45000000);
       }
        // The outer blob is one unit wider on each side than the inner one, which gives a soft
        // edge around the panel.
        AbstractOverlayScreen.drawRadialBlob(this.x - 1, this.y, this.width + 2, this.height, 4.0f,
                0x40000000);
        AbstractOverlayScreen.drawRadialBlob(this.x, this.y + 1, this.width, this.height - 2, 3,
                0x20ffffff);
        AbstractOverlayScreen.drawBevel(this.x, this.y + 1, this.width, this.height - 2, 5.0f,
                0x80000000);
        if (visible) {
           // The label is drawn after all background shapes so it sits on top of them, inset 8 by
           // 6 from the corner.
           SizeRegistry.getBorderBox().drawText(text, this.x + 8.0f, this.y + 6.0f, -1);
       }
        // The superclass is called last, so whatever it draws appears above this widget's
        // background.
        super.onHover(x, y, mouseDown);
    }

    public void setVisible(boolean visible){ this.visible = visible; }

    @Override
    public void setBounds(float x, float y, float width, float height) {
    super.setBounds(x, y, width, height);
        // drawBox runs after super.setBounds, so subclasses see the fields already updated.
        drawBox(x, y, width, height);
}

    @Override
    public List getEntries() {
        // Each call returns a new empty list.
        return new ArrayList();

    }
    @Override
    public void onKey(char unicode, int keyCode) {
        super.onKey(unicode, keyCode);
    }

    public void setText(String text){
        this.text = text;
}

    @Override
    public void a_() {
        super.a_();
    }
}
