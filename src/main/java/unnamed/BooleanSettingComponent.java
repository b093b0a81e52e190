package unnamed;

/** The settings panel's row for a boolean option. */
public class BooleanSettingComponent extends SettingComponent {
    public BooleanConfigOption option;
    public SettingsPanel panel;

    public BooleanSettingComponent(BooleanConfigOption option, SettingsPanel panel) {
        this.option = option;
        this.panel = panel;
    }
}
