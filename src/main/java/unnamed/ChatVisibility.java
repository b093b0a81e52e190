package unnamed;

/** Which chat lines a client takes, as its settings packet sends it: all, system lines only, or none. */
public enum ChatVisibility {
    FULL(0),
    SYSTEM(1),
    HIDDEN(2);

    public final int id;

    ChatVisibility(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    /** The setting with that id; an unknown id reads as all lines. */
    public static ChatVisibility fromId(int id) {
        for (ChatVisibility visibility : values()) {
            if (visibility.id == id) {
                return visibility;
            }
        }
        return FULL;
    }
}
