package unnamed;

/** The value of the settings manager's button setting: pressing it (any change) opens the config screen. */
public enum SettingsEvent {
    DEFAULT
}
