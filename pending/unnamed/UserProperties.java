package unnamed;

/** The kind of a login session (UserEntry): a legacy account or a current one. */
public enum UserProperties {
    LEGACY,
    MOJANG;

    /** The kind of the given name, in any case; null for an unknown name. */
    public static UserProperties fromString(String name) {
        for (UserProperties type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
