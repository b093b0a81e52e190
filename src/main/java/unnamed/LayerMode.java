package unnamed;

/**
 * The kind of world generated: its name is what the join packet and the world's settings store.
 * NORMAL and DEFAULT_LAYER are the default kind under the names some callers use; NAMED is the
 * customized kind, whose generator reads its options from text.
 */
public class LayerMode {
    public static LayerMode[] TYPES = new LayerMode[16];
    public static LayerMode DEFAULT = new LayerMode(0, "default");
    public static LayerMode FLAT = new LayerMode(1, "flat");
    public static LayerMode LARGE_BIOMES = new LayerMode(2, "largeBiomes");
    public static LayerMode AMPLIFIED = new LayerMode(3, "amplified");
    public static LayerMode CUSTOMIZED = new LayerMode(4, "customized");
    /** One of every block state laid out on a flat grid. */
    public static LayerMode DEBUG = new LayerMode(5, "debug_all_block_states");
    public static LayerMode DEFAULT_LAYER = DEFAULT;
    public static LayerMode NORMAL = DEFAULT;
    public static LayerMode NAMED = CUSTOMIZED;
    /** The old default kind, whose biome layer draws from a fixed set of six biomes. */
    public static LayerMode FIXED = new LayerMode(8, "default_1_1");
    /** The customized kind, whose biome layer parses its options (see NAMED). */
    public static LayerMode PARSED = CUSTOMIZED;

    public int id;
    public String name;

    public LayerMode(int id, String name) {
        this.id = id;
        this.name = name;
        TYPES[id] = this;
    }

    public String getName() {
        return this.name;
    }

    public int getId() {
        return this.id;
    }

    /** The id and the generator version (1 for the default kind, 0 for the others), as the crash report lists them. */
    public int getValue() {
        return this.id;
    }

    public int getCount() {
        return this == DEFAULT ? 1 : 0;
    }

    /** The kind with the name, ignoring case, or null. */
    public static LayerMode fromName(String name) {
        for (LayerMode type : TYPES) {
            if (type != null && type.name.equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
