package unnamed;

/** The kind of a login session (UserEntry): a legacy account or a current one. */
public enum UserProperties {
    LEGACY,
    ACCOUNT;

    /** LEGACY for the name "legacy" in any case, ACCOUNT for any other name, null for none. */
    public static UserProperties fromString(String name) {
        if (name == null) {
            return null;
        }
        return name.equalsIgnoreCase(LEGACY.name()) ? LEGACY : ACCOUNT;
    }
}
