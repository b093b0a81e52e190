package unnamed;

/**
 * The minecart kinds, one for each minecart item, by the number a saved minecart stores (its
 * "Type"); each has the entity name it is saved and registered under.
 */
public enum MinecartType {
    RIDEABLE("MinecartRideable"), CHEST("MinecartChest"), FURNACE("MinecartFurnace"), TNT("MinecartTNT"),
    SPAWNER("MinecartSpawner"), HOPPER("MinecartHopper"), COMMAND_BLOCK("MinecartCommandBlock");

    /** The kinds under the names the entity registry and the hopper minecart read them by. */
    public static final MinecartType entityCodec = RIDEABLE, vehicleCodec = CHEST, mobCodec = FURNACE, wolfCodec = TNT;
    public static final MinecartType boatCodec = HOPPER, pigCodec = SPAWNER, fishCodec = COMMAND_BLOCK;
    public static final MinecartType defaultJumpHelper = HOPPER;

    public final String name;

    MinecartType(String name) {
        this.name = name;
    }

    /** The entity name of this kind. */
    public String get() {
        return this.name;
    }

    /** The kind a saved number stands for; an unknown number gives the rideable minecart. */
    public static MinecartType get(int id) {
        return id >= 0 && id < values().length ? values()[id] : RIDEABLE;
    }
}
