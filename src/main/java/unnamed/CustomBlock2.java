package unnamed;

/**
 * The sign block base: a wooden block that is no full cube. The standing sign keeps its rotation
 * (0 to 15) in valueKey, the wall sign its horizontal facing in PROP_FACING. Its subclasses
 * override the state, bounds and neighbour hooks under the names below, each passing on to
 * Block's.
 */
public class CustomBlock2 extends Block {
    /** The rotation, the standing sign's property, which the sign item sets. */
    public static IntProperty valueKey = PlayerHandler.facingProperty;
    /** The horizontal facing, the wall sign's property, which the sign item sets. */
    public static NamedEnumMap PROP_FACING = WallMountedBlock.facingProperty;
    /** The state definition, under both names the subclasses read it by. */
    public StateDefinition stateContainer;
    public StateDefinition stateSpec;

    public CustomBlock2() {
        super(Material.LOG);
        stateContainer = stateDefinition;
        stateSpec = stateDefinition;
    }

    /** No full cube: light reaches the sign's own place, by which its block entity is lit. */
    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    /** The sign renderer draws the board and its text; the terrain draws nothing. */
    @Override
    public int getRenderType() {
        return -1;
    }

    /** The sign's block entity, which keeps its text and draws it. */
    @Override
    public RegisteredType createSpawnNode(World4 world, int meta) {
        return new ChunkEntityCache();
    }

    @Override
    public StateDefinition createBlockState() {
        return getPredicate();
    }

    /** The state definition, under the standing sign's name for it. */
    public StateDefinition getPredicate() {
        return super.createBlockState();
    }

    @Override
    public void updateShape(BlockAccess access, Vector3 pos) {
        setBlockBoundsFromState(access, pos);
    }

    /** Sets the bounds from the state at pos; the wall sign fits them to the face it hangs on. */
    public void setBlockBoundsFromState(BlockAccess access, Vector3 pos) {
    }

    @Override
    public void onNeighborChange(World4 world, Vector3 pos, BlockState state, Block neighbor) {
        addCollisionBoxes(world, pos, state, neighbor);
    }

    /** A neighbour changed (the wall sign's name for the hook). */
    public void addCollisionBoxes(World4 world, Vector3 pos, BlockState state, Block neighbor) {
        onNeighborChange(world, (BlockPos) pos, state, neighbor);
    }

    /** A neighbour changed (the standing sign's name for the hook). */
    public void onNeighborChange(World4 world, BlockPos pos, BlockState state, Block neighbor) {
        applyEffect(world, pos instanceof Vector3 vector ? vector : new Vector3(pos.getX(), pos.getY(), pos.getZ()), state, neighbor);
    }
}
