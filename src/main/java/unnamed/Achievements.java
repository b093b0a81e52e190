package unnamed;

/** The achievements under the names their triggers read: the kill from fifty blocks away with a bow (its icon). */
public class Achievements {
    public static DependencyNode longRangeKill = ItemRegistry3.dirtNode;
}
