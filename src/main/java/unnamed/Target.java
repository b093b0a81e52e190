package unnamed;

/** What kind of creature a mob is, for the damage enchantments that add damage against one kind. */
public enum Target {
    GROUND,
    AIR
}
