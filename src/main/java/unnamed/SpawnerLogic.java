package unnamed;

/**
 * The mob spawner's logic as its holder supplies it: the holder sends the spawner's events
 * (writeByte), and gives its world (getVertexFormat) and position (createBuilder).
 */
public abstract class SpawnerLogic {
    public abstract void writeByte(int byteValue);

    public abstract World4 getVertexFormat();

    public abstract BlockPos createBuilder();
}
