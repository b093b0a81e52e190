package unnamed;

/**
 * The flower types of the two flower blocks, a block state property value: which block
 * (FlowerColor) each belongs to, its index within that block (meta and item variant) and its name.
 * FIRST and SECOND are the first type of each block.
 */
public enum Sections implements Named, CategorizedElement {
    FIRST(FlowerColor.PRIMARY, 0, "dandelion"),
    SECOND(FlowerColor.SECONDARY, 0, "poppy"),
    BLUE_ORCHID(FlowerColor.SECONDARY, 1, "blue_orchid"),
    ALLIUM(FlowerColor.SECONDARY, 2, "allium"),
    HOUSTONIA(FlowerColor.SECONDARY, 3, "houstonia"),
    RED_TULIP(FlowerColor.SECONDARY, 4, "red_tulip"),
    ORANGE_TULIP(FlowerColor.SECONDARY, 5, "orange_tulip"),
    WHITE_TULIP(FlowerColor.SECONDARY, 6, "white_tulip"),
    PINK_TULIP(FlowerColor.SECONDARY, 7, "pink_tulip"),
    OXEYE_DAISY(FlowerColor.SECONDARY, 8, "oxeye_daisy");

    // The same types under the names the biomes and the generator pick them by.
    public static final Sections DANDELION = FIRST;
    public static final Sections POPPY = SECOND;
    public static final Sections DEFAULT = FIRST;
    public static final Sections NONE = FIRST;
    public static final Sections ROCKY = SECOND;
    public static final Sections PLAINS = HOUSTONIA;
    public static final Sections FOREST = OXEYE_DAISY;
    public static final Sections LOW = RED_TULIP;
    public static final Sections MID = ORANGE_TULIP;
    public static final Sections HIGH = WHITE_TULIP;
    public static final Sections FLAT = PINK_TULIP;
    /** The type the flower forest never places (it grows in swamps); it gives the default instead. */
    public static final Sections NORMAL = BLUE_ORCHID;

    public final FlowerColor color;
    public final int index;
    public final String name;

    Sections(FlowerColor color, int index, String name) {
        this.color = color;
        this.index = index;
        this.name = name;
    }

    public int getIndex() {
        return this.index;
    }

    /** The flower block the type belongs to. */
    public FlowerColor getBlockType() {
        return this.color;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public Object getCategory() {
        return this.color;
    }

    /** The types of the given block, in index order. */
    public static Sections[] valuesFor(FlowerColor color) {
        int count = 0;
        for (Sections section : values()) {
            if (section.color == color) {
                ++count;
            }
        }
        Sections[] result = new Sections[count];
        int at = 0;
        for (Sections section : values()) {
            if (section.color == color) {
                result[at++] = section;
            }
        }
        return result;
    }

    /** The block's type with the given index; an unknown index gives the block's first type. */
    public static Sections valueFor(FlowerColor color, int index) {
        Sections[] sections = valuesFor(color);
        return index >= 0 && index < sections.length ? sections[index] : sections[0];
    }
}
