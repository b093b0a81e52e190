package unnamed;

/** Case numbers for switches over Face: the faces in their declared order map to cases 1 and up. */
public class FaceSwitchMap {
    public static int[] ordinalMap = new int[Face.values().length];

    static {
        for (Face face : Face.values()) {
            ordinalMap[face.ordinal()] = face.ordinal() + 1;
        }
    }
}
