/*
 * Entity that owns a navigator and ties it into the entity lifecycle. Each update runs the parent
 * update and then refreshes the navigator's target. NBT saving and loading append and read the
 * navigator's data in the same compound as the parent's. Status bytes go only to the navigator.
 * Pick result, type and entity type are fixed values, independent of instance state.
 */
package unnamed;

public class MobEntity extends AbstractEntity2
{
    /**
     * Built with this entity during field initialization, before the constructor body runs, so it
     * exists before any update or NBT call.
     */
    public VertexBufferWrapper navigator = new VertexBufferWrapper(this);

    public BanCommand moveHelper;

    public EntryTable2 lookHelper;

    public LabelEntry jumpHelper;

    public MobEntity(World4 world)
    {
        super(world);
    }

    public boolean isOnGround()
    {
        return this.onGround;
    }

    @Override
    public void onUpdate()
    {
        super.onUpdate();
        // The target refresh follows the parent's update, so it sees this tick's position and
        // state.
        navigator.refreshTarget();
    }

    @Override
    public void readFromNbt(CompoundTag compound)
    {
        super.readFromNbt(compound);
        navigator.readData(compound);
    }

    @Override
    public BlockState getPickResult()
    {
        return Blocks.MOB_SPAWNER.getDefaultState();
    }

    @Override
    public void handleStatus(byte c)
    {
        // The parent's handleStatus is not called, so any status byte the parent reacts to is
        // handled here only by the navigator.
        navigator.acceptsIndex(c);
    }

    public MobEntity(World4 world, double posX, double posY, double posZ)
    {
        super(world, posX, posY, posZ);
    }

    @Override
    public void writeToNbt(CompoundTag pNbt)
    {
        super.writeToNbt(pNbt);
        // Navigator data shares the compound with the parent's keys; readFromNbt reads it back
        // from the same compound.
        navigator.saveState(pNbt);
    }

    public RenderTarget getNavigator()
    {
        return this.navigator;
    }

    @Override
    public MinecartType getType()
    {
        return MinecartType.defaultJumpHelper;
    }

    /** The spawner cart's kind, the one the cart factory makes it for. */
    @Override
    public EntityType getEntityType()
    {
        return EntityType.THIRD;
    }
}
