package unnamed;

/** The kinds of the plant block in PlainsBiome, stored in its block state by number and by name. */
public enum ItemType implements Named {
    TYPE_B(0), TYPE_A(1), TYPE_C(2);

    public final int id;

    ItemType(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    @Override
    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The kind with this number; a number out of range gives the first kind. */
    public static ItemType fromId(int id) {
        return id >= 0 && id < values().length ? values()[id] : values()[0];
    }
}
