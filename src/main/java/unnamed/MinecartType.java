package unnamed;

/** The minecart kinds, one for each minecart item. */
public enum MinecartType {
    RIDEABLE, CHEST, FURNACE, TNT, HOPPER, COMMAND_BLOCK;
}
