package unnamed;

/**
 * What a command reports when it ends, for the sender to keep (a command block keeps each as a
 * scoreboard entry, see SlotStringStore): the index into the sender's arrays and the name the
 * stats command and the saved keys use.
 */
public enum Slot2 {
    SUCCESS_COUNT(0, "SuccessCount"),
    AFFECTED_BLOCKS(1, "AffectedBlocks"),
    AFFECTED_ENTITIES(2, "AffectedEntities"),
    AFFECTED_ITEMS(3, "AffectedItems"),
    QUERY_RESULT(4, "QueryResult");

    // The same kinds under the names some commands use.
    public static final Slot2 PLAYER_COUNT = QUERY_RESULT;
    public static final Slot2 resultKey = AFFECTED_BLOCKS;
    public static final Slot2 time = QUERY_RESULT;

    public final int index;
    public final String name;

    Slot2(int index, String name) {
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return this.index;
    }

    public String getName() {
        return this.name;
    }

    /** The start of the keys the kind is saved under. */
    public String getPrefix() {
        return this.name;
    }

    public static String[] getNames() {
        Slot2[] kinds = values();
        String[] names = new String[kinds.length];
        for (int i = 0; i < kinds.length; ++i) {
            names[i] = kinds[i].name;
        }
        return names;
    }

    /** The kind of that name, or null. */
    public static Slot2 get(String name) {
        for (Slot2 kind : values()) {
            if (kind.name.equals(name)) {
                return kind;
            }
        }
        return null;
    }
}
