package unnamed;

/**
 * The stone slab kind the stronghold's chest corridor (LootRoomPiece2) lays beside its shelf: stone
 * brick, like the corridor's walls.
 */
public class LootTableRegistry {
    public static LayerVariant client = LayerVariant.SMOOTH_BRICK;
}
