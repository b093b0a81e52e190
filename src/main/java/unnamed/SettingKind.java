package unnamed;

/** The kind of value a model animation source gives: its sources give a float. */
public enum SettingKind {
    FLOAT
}
