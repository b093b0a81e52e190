package unnamed;

/**
 * The options of the launcher screen, one button each in this order; ItemStatistic labels a button
 * with the option's name and its current value.
 */
public enum LauncherOption {
    // each option's name is the key, in the settings file (Defaults), of the setting its row shows (ItemStatistic.formatName's case)
    OPTION_1("uiScale"), OPTION_2("brightness"), OPTION_3("fullscreen"), OPTION_4("lowQuality"), OPTION_5("langIndex"), OPTION_6("masterVolume"), OPTION_7("vsync"), OPTION_8("colorSetting");

    public final String key;

    LauncherOption(String key) {
        this.key = key;
    }

    /** The key the option's label is formatted from. */
    public String getName() {
        return this.key;
    }
}
