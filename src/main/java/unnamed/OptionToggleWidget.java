package unnamed;

/** The widget a toggle option (MenuScreen3Helper) shows in its option panel: the option and the panel it sits in. */
public class OptionToggleWidget extends OptionWidget {
    public SettingOption option;
    public OptionPanel panel;

    public OptionToggleWidget(SettingOption option, OptionPanel panel) {
        this.option = option;
        this.panel = panel;
    }
}
