package unnamed;

/** The kind of sand, SandBlock's VARIANT (metadata 0 and 1); red sand beds on red sandstone. */
public enum SandType implements Named {
    SAND(0, Tile.tile20),
    RED_SAND(1, Tile.tile19);

    /** The item and block metadata of this kind. */
    public final int metadata;
    /** The colour the kind shows on maps: sand's pale yellow, red sand's orange. */
    public final Tile mapColor;

    SandType(int metadata, Tile mapColor) {
        this.metadata = metadata;
        this.mapColor = mapColor;
    }

    public int getMetadata() {
        return this.metadata;
    }

    public Tile getMapColor() {
        return this.mapColor;
    }

    /** The value's name in block state properties. */
    public String getName() {
        return name().toLowerCase();
    }
}
