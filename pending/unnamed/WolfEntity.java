package unnamed;

/** The spawner cart: a cart that carries a mob spawner, whose logic reads the cart's world and position. */
public class WolfEntity extends AbstractEntity2 {
    public VertexBufferWrapper spawner = new VertexBufferWrapper(this);

    public WolfEntity(World4 world) {
        super(world);
    }

    public WolfEntity(World4 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    @Override
    public EntityType getEntityType() {
        return EntityType.THIRD;
    }
}
