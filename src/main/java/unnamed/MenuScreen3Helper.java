/*
 * A toggle option that counts as active only when its backing setting holds true and its own state
 * is ENABLED. toggle() flips between ENABLED and DISABLED, and its widget is an
 * OptionToggleWidget.
 */
package unnamed;

public class MenuScreen3Helper extends SettingOption {
    public ObservableSetting component;
    public ItemTexture sender;

    public MenuScreen3Helper(ObservableSetting component, String s, String s1, ToggleState state) {
        super(s, s1, state);
        this.component = component;
    }

    public boolean isActive() {
        // component.get() must return a Boolean, because a null would throw when it is unboxed.
        return ((Boolean) component.get()).booleanValue() && getState() == ToggleState.ENABLED;
    }

    public void toggle() {
        setState(getState() == ToggleState.ENABLED ? ToggleState.DISABLED : ToggleState.ENABLED);
    }

    @Override
    public OptionWidget createWidget(OptionPanel panel) {
        return new OptionToggleWidget(this, panel);
    }
}
