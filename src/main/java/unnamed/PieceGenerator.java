package unnamed;

/** A type its users only declare (a field of ViewCamera). */
public class PieceGenerator {
}
