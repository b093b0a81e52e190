package unnamed;

/**
 * A friend's status, as the friends list shows it and the status menu sets one's own: online,
 * away, busy, or hidden (NONE, which the menu does not offer).
 */
public enum scratchVector {
    ONLINE("Online"),
    AWAY("Away"),
    BUSY("Busy"),
    NONE("Offline");

    /** The status an entry has until the server says otherwise. */
    public static final scratchVector DEFAULT = NONE;

    public final String label;

    scratchVector(String label) {
        this.label = label;
    }

    public String getLabel() {
        return this.label;
    }
}
