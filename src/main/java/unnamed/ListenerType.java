package unnamed;

/**
 * How a scoreboard objective's scores are drawn, saved under its id; a name that is not known reads
 * as INTEGER.
 */
public enum ListenerType {
    INTEGER("integer"),
    HEARTS("hearts");

    public String id;

    ListenerType(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }

    public static ListenerType fromName(String name) {
        for (ListenerType type : values()) {
            if (type.id.equals(name)) {
                return type;
            }
        }
        return INTEGER;
    }
}
