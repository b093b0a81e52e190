package unnamed;

/** A menu option with a name, a description and an on/off state; each kind makes its own widget. */
public abstract class SettingOption {
    public String name;
    public String description;
    public ToggleState state;

    public SettingOption(String name, String description, ToggleState state) {
        this.name = name;
        this.description = description;
        this.state = state;
    }

    public ToggleState getState() {
        return this.state;
    }

    public void setState(ToggleState state) {
        this.state = state;
    }

    public abstract OptionWidget createWidget(OptionPanel panel);
}
