package unnamed;

/** The materials armor pieces are made of. */
public enum ArmorMaterial {
    LEATHER,
    CHAIN,
    IRON,
    GOLD,
    DIAMOND
}
