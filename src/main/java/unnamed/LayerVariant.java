package unnamed;

/**
 * The kinds of the stone slab block (BiomeLayerBase), by the metadata that stores them in three bits;
 * each has its map colour (a Tile). HIDDEN is the old kind that no creative list shows.
 */
public enum LayerVariant implements Named {
    DEFAULT(0, Tile.tile33),
    SAND(1, Tile.tile20),
    HIDDEN(2, Tile.tile29),
    COBBLESTONE(3, Tile.tile33),
    BRICK(4, Tile.tile30),
    SMOOTH_BRICK(5, Tile.tile33),
    NETHER_BRICK(6, Tile.tile04),
    QUARTZ(7, Tile.tile28);

    public final int metadata;
    public final Tile tile;

    LayerVariant(int metadata, Tile tile) {
        this.metadata = metadata;
        this.tile = tile;
    }

    public int getMetadata() {
        return this.metadata;
    }

    /** The metadata under the name the stronghold's chest corridor reads it by. */
    public int getClient() {
        return this.getMetadata();
    }

    public Tile getTile() {
        return this.tile;
    }

    @Override
    public String getName() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** The kind stored under this metadata; a value out of range gives DEFAULT. */
    public static LayerVariant byMetadata(int metadata) {
        return metadata >= 0 && metadata < values().length ? values()[metadata] : DEFAULT;
    }
}
