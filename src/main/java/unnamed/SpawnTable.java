package unnamed;

/**
 * A block position inside a structure piece where an entity is placed.
 */
public class SpawnTable extends Vector33 {

    public SpawnTable(int x, int y, int z) {
        super(x, y, z);
    }
}
