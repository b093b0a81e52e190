package unnamed;

/** What a handler factory makes for a kind at a position in a world, with the number it was given. */
public class TrackerHandle {
    public World4 world;
    public EntityType type;
    public BlockPos pos;
    public int id;

    public TrackerHandle(World4 world, EntityType type, BlockPos pos, int id) {
        this.world = world;
        this.type = type;
        this.pos = pos;
        this.id = id;
    }
}
