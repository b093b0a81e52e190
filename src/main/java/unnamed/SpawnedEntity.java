package unnamed;

/**
 * One 16-block section of the world as the renderer holds it: its position, the compiled result
 * of its last build, whether it needs rebuilding, and the build hooks the kinds override.
 */
public class SpawnedEntity extends RenderChunk {
    public World4 world;
    public ResourcePack renderer;
    public Vector3 position;
    public int index;
    public boolean needsUpdate = true;
    public CompiledTask compiled;
    public Chunk chunk;
    public Object pathFinder;

    public SpawnedEntity(World4 world, ResourcePack renderer, Vector3 position, int index) {
        this.world = world;
        this.renderer = renderer;
        this.position = position;
        this.index = index;
    }

    public SpawnedEntity(World4 world, ResourcePack renderer, BlockPos position, int index) {
        this(world, renderer, new Vector3(position.getX(), position.getY(), position.getZ()), index);
    }

    public Vector3 getPosition() {
        return this.position;
    }

    public Vector3 getPos() {
        return this.position;
    }

    public void setActive(boolean needsUpdate) {
        this.needsUpdate = needsUpdate;
    }

    /** Takes the result of a finished build. */
    public void applyTask(CompiledTask compiled) {
        this.compiled = compiled;
        this.compiledChunk = compiled;
        this.needsUpdate = false;
    }

    /** The world's column the section lies in. */
    public Chunk getChunk() {
        if (this.chunk == null && this.world != null) {
            this.chunk = this.world.getChunk(this.position);
        }
        return this.chunk;
    }

    // ---- what the kinds override

    /** The squared distance from the point to the section's middle. */
    public double distanceSq(double x, double y, double z) {
        double dx = this.position.getX() + 8.0D - x;
        double dy = this.position.getY() + 8.0D - y;
        double dz = this.position.getZ() + 8.0D - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Frees the section's own render state when the world renderer drops it. */
    public void initSlots() {
    }

    /** The region of the world the section is built from: the box between the two corners grown by the margin. */
    public Bounds createNode(World4 world, Vector3 start, Vector3 end, int index) {
        return new Bounds(world, start, end, index);
    }

    /** Rebuilds the section at the camera position. */
    public void moveEntity(float x, float y, float z, DeferredTaskQueue queue) {
        this.needsUpdate = false;
    }
}
