package unnamed;

/** The stone slab's eight kinds; the id is the low three bits of the metadata and the item's damage. */
public enum Rank implements Named {
    FIRST(0, "stone"),
    SECOND(1, "sand"),
    THIRD(2, "wood"),
    FOURTH(3, "cobble"),
    FIFTH(4, "brick"),
    SIXTH(5, "smoothStoneBrick"),
    SEVENTH(6, "netherBrick"),
    EIGHTH(7, "quartz");

    public int id;
    public String name;

    Rank(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The kind's colour on a map: stone, sand, wood, brick red, nether brick or quartz. */
    public Tile getInfo() {
        switch (this) {
            case SECOND: return Tile.tile20;
            case THIRD: return Tile.tile29;
            case FIFTH: return Tile.tile30;
            case SEVENTH: return Tile.tile04;
            case EIGHTH: return Tile.CARVED_TILE;
            default: return Tile.DEFAULT;
        }
    }

    /** The kind with the id; an unknown id gives the first. */
    public static Rank fromId(int id) {
        Rank[] values = values();
        return id >= 0 && id < values.length ? values[id] : FIRST;
    }
}
