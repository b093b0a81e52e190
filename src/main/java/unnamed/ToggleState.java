package unnamed;

/** Whether an option is switched on or off; the toggle widget shows its name on the knob. */
public enum ToggleState {
    ON,
    OFF;

    /** The same states under the names the menu options use. */
    public static final ToggleState ENABLED = ON;
    public static final ToggleState DISABLED = OFF;
}
