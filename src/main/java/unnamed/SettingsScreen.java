package unnamed;

/** A module the module manager builds whose own class this code lacks: a plain stand-in (StandInModule). */
public class SettingsScreen extends StandInModule {
}
