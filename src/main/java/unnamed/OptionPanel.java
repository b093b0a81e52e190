/*
 * A widget that shows an option's value as a clickable label and passes clicks on that label to
 * the option's predicate. The constructor wires the click listener. Render places the label at the
 * panel's top-left corner each frame and then draws it. Tick advances the label's animation
 * counter.
 */
package unnamed;

public class OptionPanel extends NamedWidget {

    public Slider slider;
    public Toggle toggle;
    public Keybind keybind;
    public TextButton labelButton;

    public Dropdown dropdown;
    public ColorPicker colorPicker;

    public OptionPanel(PredicateOption parent, AbstractWidget2 fpsDisplayElement) {
        super(parent, fpsDisplayElement);
        this.labelButton = new TextButton(this, (String)parent.getValue(), Fonts.getFont());
        // The product is about -0.7, which raises the label text slightly.
        this.labelButton.setTextOffsetY(1.1224489F * -0.62363636F);
        // The listener returns true only when the press lands on the label, so clicks anywhere
        // else on the panel are reported as unhandled.
        this.setClickListener((mouseX, mouseY, mouseButton) -> {
            if (this.labelButton.isHovered(mouseX, mouseY)) {
                parent.getPredicate().accept(mouseX, mouseY, mouseButton);
                return true;
            }
            return false;
        });
    }

    @Override
    public float getMaxWidth() {
        // The width collapses to zero while the option's enabled check holds, and is otherwise
        // about 14 (1.5135136 × 9.25).
        return ((PredicateOption)this.getStyle()).getEnabledCheck().getAsBoolean() ? 0.0F : 1.5135136F * 9.25F;
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onOpen() {
    }

    @Override
    public void tick() {
        this.labelButton.tick();
    }

    @Override
    public void render(float mouseX, float mouseY, boolean hovering) {
        // Bounds are reset on every frame so the label follows the panel. They come to about 70 by
        // 12.
        this.labelButton.setBounds(this.left, this.top, 128.70967F * 0.54385966F, 47.07692F * 0.25490198F);
        this.labelButton.render(mouseX, mouseY, hovering);
    }

    @Override
    public boolean isEnabled() {
        // The expression is always false, so this panel always reports itself as not enabled.
        return 47 - 47 != 0;
    }

    @Override
    public void keyTyped(char c, int i) { }
}
