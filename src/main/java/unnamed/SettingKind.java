package unnamed;

/** The kind of value an expression gives: a model animation source a float, a shader condition true or false. */
public enum SettingKind {
    FLOAT,
    BOOL
}
