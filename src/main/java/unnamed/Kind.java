package unnamed;

/** The kinds of two-block-tall plant, by the metadata their item and block store. */
public enum Kind {
    SUNFLOWER(0, "sunflower"),
    SYRINGA(1, "syringa"),
    GRASS(2, "double_grass"),
    FERN(3, "double_fern"),
    ROSE(4, "double_rose"),
    PAEONIA(5, "paeonia");

    /**
     * Other names the code uses: grass and fern take the grass colour, tall grass grows into
     * grass (SECOND) and a fern into a fern (FIRST), plains patch grass and their mutated form
     * sunflowers, the decorations tab shows a peony.
     */
    public static final Kind SKIP_FIRST = GRASS, SKIP_SECOND = FERN, FIRST = FERN, SECOND = GRASS;
    public static final Kind PLANT = GRASS, TREE = SUNFLOWER, SLOTS = PAEONIA;

    public final int meta;
    public final String name;

    Kind(int meta, String name) {
        this.meta = meta;
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    /** The metadata of this kind. */
    public int count() {
        return this.meta;
    }

    /** The kind with this metadata; an unknown one gives the first kind. */
    public static Kind forId(int meta) {
        return meta < 0 || meta >= values().length ? SUNFLOWER : values()[meta];
    }

    public static Kind createEntity(int meta) {
        return forId(meta);
    }
}
