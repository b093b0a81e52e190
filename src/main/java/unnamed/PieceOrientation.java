package unnamed;

/** The direction a structure piece faces, under the name some pieces give it. */
public class PieceOrientation {
    public static Direction DEFAULT = Direction.DEFAULT;
}
