package unnamed;

/** The stone variants, by metadata value: name, translation name and map colour. */
public enum Channel2 implements Named {
    STONE(0, "stone", "stone", Tile.tile33),
    GRANITE(1, "granite", "granite", Tile.tile15),
    GRANITE_SMOOTH(2, "smooth_granite", "graniteSmooth", Tile.tile15),
    DIORITE(3, "diorite", "diorite", Tile.tile28),
    DIORITE_SMOOTH(4, "smooth_diorite", "dioriteSmooth", Tile.tile28),
    ANDESITE(5, "andesite", "andesite", Tile.tile33),
    ANDESITE_SMOOTH(6, "smooth_andesite", "andesiteSmooth", Tile.tile33);

    /** Plain stone, the variant that drops cobblestone. */
    public static Channel2 PRIMARY = STONE;

    public int index;
    public String name;
    public String label;
    public Tile tile;

    Channel2(int index, String name, String label, Tile tile) {
        this.index = index;
        this.name = name;
        this.label = label;
        this.tile = tile;
    }

    public int getIndex() {
        return this.index;
    }

    public Tile getTile() {
        return this.tile;
    }

    public String getLabel() {
        return this.label;
    }

    public String getName() {
        return this.name;
    }

    public String toString() {
        return this.name;
    }

    /** The variant of the metadata value; an unknown value gives plain stone. */
    public static Channel2 byIndex(int index) {
        Channel2[] values = values();
        return index >= 0 && index < values.length ? values[index] : STONE;
    }
}
