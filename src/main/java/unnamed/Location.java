package unnamed;

/**
 * The wood kinds of logs, leaves, planks and saplings, by metadata value: name, translation name and
 * map colour. The logs and leaves of the first four keep the kind in two bits; the other two are the
 * second log block's, stored as metadata less four. The other constant names are the ones callers use.
 */
public enum Location implements Named, ScoredEntity {
    OAK(0, "oak", "oak", Tile.tile29),
    SPRUCE(1, "spruce", "spruce", Tile.tile25),
    BIRCH(2, "birch", "birch", Tile.tile20),
    JUNGLE(3, "jungle", "jungle", Tile.tile15),
    ACACIA(4, "acacia", "acacia", Tile.tile19),
    DARK_OAK(5, "dark_oak", "big_oak", Tile.tile35);

    public static Location DEFAULT = OAK;
    public static Location FIRST = OAK;
    public static Location ORIGIN = OAK;
    public static Location FOREST = OAK;
    public static Location FRONT = OAK;
    public static Location SECOND = SPRUCE;
    public static Location BACK = SPRUCE;
    public static Location THIRD = BIRCH;
    public static Location LEFT = BIRCH;
    public static Location FOURTH = JUNGLE;
    public static Location RIGHT = JUNGLE;
    public static Location FIFTH = ACACIA;

    public int meta;
    public String name;
    public String label;
    public Tile tile;

    Location(int meta, String name, String label, Tile tile) {
        this.meta = meta;
        this.name = name;
        this.label = label;
        this.tile = tile;
    }

    public int getMeta() {
        return this.meta;
    }

    public int getId() {
        return this.meta;
    }

    public int getValue() {
        return this.meta;
    }

    public int getY() {
        return this.meta;
    }

    public int getMask() {
        return this.meta;
    }

    /** The metadata, as ThresholdPredicate splits the kinds between the two log and leaves blocks. */
    public int getScore() {
        return this.meta;
    }

    public Tile getTile() {
        return this.tile;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /** The translation name, as item names read it. */
    public String getText() {
        return this.label;
    }

    @Override
    public String toString() {
        return this.name;
    }

    /** The kind stored under this metadata; a value out of range gives OAK. */
    public static Location byMeta(int meta) {
        return meta >= 0 && meta < values().length ? values()[meta] : OAK;
    }

    public static Location fromId(int meta) {
        return byMeta(meta);
    }

    public static Location fromIndex(int meta) {
        return byMeta(meta);
    }

    public static Location fromType(int meta) {
        return byMeta(meta);
    }

    public static Location lookup(float meta) {
        return byMeta((int) meta);
    }
}
