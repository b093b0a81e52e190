/*
 * Shows one color setting as a rounded swatch with a translucent white outline. On click the
 * widget passes itself to its parent, which must implement Listener or the cast fails.
 */
package unnamed;

public class ScreenWidget extends AbstractWidget2 {
    public ColorSetting setting;
    public DeferredString label;

    public ScreenWidget(AbstractWidget2 parent, ColorSetting setting) {
        super(parent);
        this.setting = setting;
        setClickListener((x, y, button) -> {
            ((Listener) parent).accept(this);
            return true;
        });
    }

    @Override
    public void onHover(float mouseX, float mouseY, boolean clicked) {
        // The fill color comes from setting.getColor with left plus top as its argument, and the
        // outline is inset by one unit on every side.
        AbstractScreen.drawRoundedRect(left, top, width, maxWidth,
                0.96907216F * 5.1595745F, setting.getColor(left + top).intValue(), true, true, true, true);
        AbstractScreen.drawOutline(left + 1.0F, top + 1.0F, width - 2.0F, maxWidth - 2.0F,
                5.3125F * 0.47058824F, 0xafffffff, true, true, true, true);
    }

    @Override
    public void init() {

    }

    @Override
    public void onActivate() {

    }

    @Override
    public void onDispose() {

    }

    @Override
    public void onKey(char c, int i) {

    }

    public int scaleToInt(float fl) {
        return setting.getColor(fl);
    }

    /**
     * The copy shares the same parent and setting objects rather than duplicating them.
     */
    public ScreenWidget copy() {
        return new ScreenWidget(parent, setting);
    }

    @Override
    public Object clone() {
        return copy();
    }
}
