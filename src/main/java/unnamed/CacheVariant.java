package unnamed;

/** The wood kinds of a block with one variant per kind, by metadata value, with their map colours. */
public enum CacheVariant implements Named, ScoredEntity {
    OAK(0, "oak", Tile.tile29),
    SPRUCE(1, "spruce", Tile.tile25),
    BIRCH(2, "birch", Tile.tile20),
    JUNGLE(3, "jungle", Tile.tile15),
    ACACIA(4, "acacia", Tile.tile19),
    DARK_OAK(5, "dark_oak", Tile.tile35);

    public static CacheVariant DEFAULT = OAK;

    public int index;
    public String name;
    public Tile tile;

    CacheVariant(int index, String name, Tile tile) {
        this.index = index;
        this.name = name;
        this.tile = tile;
    }

    public int getIndex() {
        return this.index;
    }

    /** The metadata, as ThresholdPredicate splits the kinds between the two log and leaves blocks. */
    public int getScore() {
        return this.index;
    }

    public String getName() {
        return this.name;
    }

    public Tile toTile() {
        return this.tile;
    }

    /** The kind of the metadata value; an unknown value gives oak. */
    public static CacheVariant byIndex(int index) {
        CacheVariant[] values = values();
        return index >= 0 && index < values.length ? values[index] : OAK;
    }
}
