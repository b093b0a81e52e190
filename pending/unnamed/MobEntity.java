package unnamed;

public class MobEntity extends AbstractEntity2
{
    /**
     * Assigned only after the superclass constructor returns, so overrides below that use it must
     * not run before then.
     */
    public PathNavigator navigator = new VertexBufferWrapper(this);

    public BanCommand moveHelper;

    public EntryTable2 lookHelper;

    public LabelEntry jumpHelper;

    public MobEntity(World4 par1World)
    {
        super(par1World);
    }

    public PathNavigator getNavigation()
    {
        return this.navigator;
    }

    public boolean isOnGround()
    {
        return this.onGround;
    }

    @Override
    public void updateAITasks()
    {
        super.updateAITasks();
        // Navigation advances after the superclass tasks on every update.
        navigator.updateNavigation();
    }

    @Override
    public void setMoveTarget(CompoundTag compound)
    {
        super.setMoveTarget(compound);
        navigator.setTarget(compound);
    }

    @Override
    public BlockState createNavigator()
    {
        return StringTable3.sampleWindow.sampleWindow();
    }

    @Override
    public void setMoveStrafing(byte c)
    {
        // Unlike the other overrides, this skips super, so strafing goes only to the navigator.
        navigator.setStrafing(c);
    }

    public MobEntity(World4 par1World, double posX, double posY, double posZ)
    {
        super(par1World, posX, posY, posZ);
    }

    @Override
    public void moveEntityWithHeading(CompoundTag pNbt)
    {
        super.moveEntityWithHeading(pNbt);
        navigator.moveWithHeading(pNbt);
    }

    public PathNavigator getNavigator()
    {
        return this.navigator;
    }

    @Override
    public MinecartType getDefaultJumpHelper()
    {
        return MinecartType.defaultJumpHelper;
    }
}
