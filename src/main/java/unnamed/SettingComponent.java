package unnamed;

/** The row that edits one setting in the settings panel; each kind of setting gives its own. */
public abstract class SettingComponent {
}
