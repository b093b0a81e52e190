package unnamed;

/** How far a block that opens stands open; path finding lets mobs through either. */
public enum BlockMode implements Named {
    OPEN("open"),
    PARTLY_OPEN("partly_open");

    public String name;

    BlockMode(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
