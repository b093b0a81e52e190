package unnamed;

/** The kind of the block-crack particle factory's renderer field (PressurePlateFactory), which nothing reads. */
public class ShrinePiece {
}
