package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The four horizontal faces, south, west, north, east, as one list callers iterate over. Raw
 * because the callers read it as their own face type.
 */
public class Directions {
    public static List ALL = Collections.unmodifiableList(Arrays.asList(Direction.HORIZONTALS));
    /** The same four faces as the ladder reads them, in BiomeFilter. */
    public static List FACES = Collections.unmodifiableList(Arrays.asList(BiomeFilter.SOUTH, BiomeFilter.WEST, BiomeFilter.NORTH, BiomeFilter.EAST));

    /** The horizontal plane itself, whose faces the vine generator tries in turn. */
    public static Directions instance = new Directions();

    public Direction[] getDirections() {
        return Direction.HORIZONTALS.clone();
    }
}
