/*
 * Mutable settings record for a displayed element: height, scale, width, mode, text and a
 * visibility flag, each read and written through a plain getter and setter with no checks or
 * clamping.
 */
package unnamed;

public class ElementState {
    public float height;
    public float scale = 1F;
    public int width;
    public Badge mode;
    public String text;
    public boolean visible;
    public SelectableButton layout;
    public IntArrayEquivalence align;
    public ToStringCallable2 parent;
    public EntityFactory2 anchor;
    public SoundSettingsScreen listener;

    /**
     * A new element starts hidden, with height 1.0, width 1, mode Badge.DEFAULT and scale 1 from
     * its field initializer; text stays null until setText is called.
     */
    public ElementState() {
        this.height = 1.0F;
        this.width = 1;
        this.mode = Badge.DEFAULT;
        this.visible = false;
    }

    public void setVisible(boolean pVisible) {
        this.visible = pVisible;
    }

    public void setText(String s) {
        this.text = s;
    }

    /**
     * Any float is stored as given, including zero or a negative value.
     */
    public void setScale(float pScale) {
        this.scale = pScale;
    }

    public void setHeight(float pHeight) {
        this.height = pHeight;
    }

    public void setWidth(int pWidth) {
        this.width = pWidth;
    }

    public void setMode(Badge pMode) {
        this.mode = pMode;
    }

    public float getScale() {
        return this.scale;
    }

    public float getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public Badge getMode() {
        return this.mode;
    }

    public String getText() {
        return this.text;
    }

    public boolean isVisible() {
        return this.visible;
    }
}
