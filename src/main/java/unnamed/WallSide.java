package unnamed;

/**
 * The sides that the switch tables EnumIndexMap and StateOrdinalMap turn into case numbers, under
 * the names the tables give them.
 */
public enum WallSide {
    NONE, LOW, TALL, NORTH, EAST, SOUTH
}
