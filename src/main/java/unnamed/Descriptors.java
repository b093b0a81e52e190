package unnamed;

/**
 * The sixteen dye colours, in wool-metadata order; the dye item's damage runs the other way. The
 * files call the same lookups under several names: by metadata (get, fromId, describe) and
 * by dye damage (byDamage, lookup, resolve, fromIndex).
 */
public enum Descriptors implements Named {
    WHITE("white"), ORANGE("orange"), MAGENTA("magenta"), LIGHT_BLUE("lightBlue"), YELLOW("yellow"),
    LIME("lime"), PINK("pink"), GRAY("gray"), SILVER("silver"), CYAN("cyan"), PURPLE("purple"),
    BLUE("blue"), BROWN("brown"), GREEN("green"), RED("red"), BLACK("black");

    /** The clay colours the desert room lays out: the main floor and its centre. */
    public static final Descriptors mainColor = ORANGE;
    public static final Descriptors centerColor = BLUE;
    /** The default state of the coloured blocks. */
    public static final Descriptors ResourceSet = WHITE;
    public static final Descriptors DEFAULT = WHITE;
    public static final Descriptors DEFAULT_DESCRIPTOR = WHITE;
    /** The lamp post's wool: white's dye damage as wool metadata is black wool. */
    public static final Descriptors resourceSet = WHITE;
    /** Bone meal, the dye the dispenser uses on crops. */
    public static final Descriptors EXPECTED = WHITE;
    /** Lapis, the dye the enchanting table takes and the storage block holds. */
    public static final Descriptors SampleWindow = BLUE;
    public static final Descriptors TARGET_KIND = BLUE;
    /** Lapis, under the name the lapis ore's drop reads its damage by. */
    public static final Descriptors values = BLUE;
    /** The ink sac the squid drops. */
    public static final Descriptors DROP_VARIANT = BLACK;

    public final String name;

    Descriptors(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** The dye item's damage value: 15 minus the wool metadata. */
    public int getIndex() {
        return 15 - ordinal();
    }

    /** The unlocalized name, as item names append it. */
    public String getText() {
        return name;
    }

    /** The wool (and coloured block) metadata. */
    public int getId() {
        return ordinal();
    }

    /** The map colour: white is the snow colour (8), the others run from 15 in metadata order. */
    public Tile getTile() {
        return Tile.registry[ordinal() == 0 ? 8 : 14 + ordinal()];
    }

    public int getLabel() {
        return getIndex();
    }

    public int getMetadata() {
        return getIndex();
    }

    public int getCount() {
        return getIndex();
    }

    /** The metadata, as the stained glass pane stores its colour (get turns it back). */
    public int getValue() {
        return getId();
    }

    public int getBlock() {
        return getIndex();
    }

    public static Descriptors byDamage(int damage) {
        return values()[15 - (damage & 15)];
    }

    public static Descriptors lookup(int damage) {
        return byDamage(damage);
    }

    public static Descriptors resolve(int damage) {
        return byDamage(damage);
    }

    public static Descriptors fromIndex(int damage) {
        return byDamage(damage);
    }

    public static Descriptors get(int meta) {
        return values()[meta & 15];
    }

    public static Descriptors fromId(int meta) {
        return get(meta);
    }

    public static Descriptors describe(int meta) {
        return get(meta);
    }
}
