/*
 * Builds tracker handles and bounded spawned entities by passing its arguments straight to their
 * constructors. Of its fields, only registry is set here, from the constructor argument.
 */
package unnamed;

public class EntityRendererFactory implements HandlerFactory {

    public Particle2 rendererB;
    public Chunk pathResult;
    public AbstractWidget rendererA;
    public ParticleHandler dispatcher;
    public RenderHandle handle;
    public Registry registry;
    public EffectFactory3 factory;

    @Override
    public TrackerHandle createHandler(World4 world, EntityType type, BlockPos pos, int i) {
        return new TrackerHandle(world, type, pos, i);
    }

    public EntityRendererFactory(Registry lookup) {
        this.registry = lookup;
    }

    @Override
    public SpawnedEntity convert(World4 world, ResourcePack type, BlockPos pos, int i) {
        // The block position is wrapped in a Vector3 before the entity is built.
        return new BoundedSpawnedEntity(world, type, new Vector3(pos), i);
    }
}
