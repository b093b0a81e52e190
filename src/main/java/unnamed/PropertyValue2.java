package unnamed;

/**
 * The stone kinds a silverfish can hide in: plain stone, cobblestone and the four stone bricks. The id
 * is the block's metadata and the item's damage.
 */
public enum PropertyValue2 implements Named {
    VALUE_DEFAULT(0, "stone"),
    A1(1, "cobblestone"),
    A2(2, "stone_brick"),
    AX(3, "mossy_brick"),
    BX(4, "cracked_brick"),
    CX(5, "chiseled_brick");

    public int id;
    public String name;

    PropertyValue2(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** The stone brick kind, which the stronghold's walls hide silverfish in now and then. */
    public static final PropertyValue2 entry = A2;

    /** The kind's id, under the name the stronghold's wall blocks read it by. */
    public int getLabelId() {
        return id;
    }

    /**
     * The block the kind looks like, which the silverfish leaves behind when it breaks out: stone,
     * cobblestone, or stone bricks for the four brick kinds.
     */
    public BlockState getValue() {
        if (this == VALUE_DEFAULT) {
            return Blocks.STONE.getDefaultState();
        }
        return this == A1 ? Blocks.COBBLESTONE.getDefaultState() : Blocks.STONEBRICK.getDefaultState();
    }

    /** The kind with the id; an unknown id gives plain stone. */
    public static PropertyValue2 fromId(int id) {
        for (PropertyValue2 kind : values()) {
            if (kind.id == id) {
                return kind;
            }
        }
        return VALUE_DEFAULT;
    }
}
