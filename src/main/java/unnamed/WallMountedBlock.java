/*
 * Defines a thin panel block that hangs on one side of its cell, with that side held in a single
 * facing property stored as block metadata. Metadata is mapped to a facing, the facing picks the
 * collision box, and a neighbour change drops and removes the block once the block behind it is no
 * longer solid.
 */
package unnamed;

public class WallMountedBlock extends CustomBlock {
    public Direction facing;
    public SmoothScroller scroller;

    public static NamedEnumFilterGroup facingProperty = NamedEnumFilterGroup.create(ClientStrings.STRINGS[0x62E & 0x22DE],
            Directions.ALL);

    public WallMountedBlock() {
        setDefaultState(BlockBuilder.create().
            withProperty(facingProperty, Direction.NORTH));
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        Direction direction = Direction.fromMeta(meta);

        // Only wall directions are valid; vertical ones fall back to the default
        if (direction.getAxis() == Axis.VERTICAL) direction = Direction.NORTH;

        return getDefaultState().withProperty(facingProperty, direction);
    }

    @Override
    public void setBlockBoundsBasedOnState(BlockAccess access, BlockPos pos) {
        Direction direction = (Direction) access.getBlockState(pos).getValue(facingProperty);
        float minY = 0.125F * 2.25F;
        float maxY = 1.0416666F * 0.75F;
        float minEdge = 0.0F;
        float maxEdge = 1.0F;
        // 0.75 × 0.16666667 gives a slab 0.125 thick, and minY and maxY give a height of about
        // 0.28 to 0.78; a NORTH panel, for example, spans z from 0.875 to 1.0.
        float thickness = 0.75F * 0.16666667F;
        // Starts from a full cube, so any facing outside the four cases below keeps it.
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);

        // Each case presses the slab against the side opposite its facing, the same side that
        // onNeighborBlockChange checks for solidity.
        switch (direction) {
            case NORTH:
                setBlockBounds(minEdge, minY, 1.0F - thickness, maxEdge, maxY, 1.0F);
                break;
            case SOUTH:
                setBlockBounds(minEdge, minY, 0.0F, maxEdge, maxY, thickness);
                break;
            case WEST:
                setBlockBounds(1.0F - thickness, minY, minEdge, 1.0F, maxY, maxEdge);
                break;
            case EAST:
                setBlockBounds(0.0F, minY, minEdge, thickness, maxY, maxEdge);
                break;
            default:
                break;
        }
    }

    @Override
    public void onNeighborBlockChange(World world, BlockPos pos, BlockState state,
                                Block neighborBlock) {
        // Drop the block when the block it hangs on is no longer solid
        if (!world.getBlockState(pos.offset(((Direction) state.getValue(facingProperty)).getOpposite())).getBlock()
                .getMaterial().isSolid()) {
            dropBlockAsItem(world, pos, state, 0x2027 & 0x4a50);
            world.removeBlock(pos);
        }

        // Runs on every neighbour change, including right after the block was removed above.
        super.onNeighborBlockChange(world, pos, state, neighborBlock);
    }

    @Override
    public StateDefinition createBlockState() {
        // The array has exactly one slot, and the facing property fills index 0, so facing is the
        // only property the state defines.
        Describable[] properties = new Describable[7 & ~0x7566];
        properties[0x5b41 & 0x2022] = facingProperty;
        return new StateDefinition(this, properties);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        // Stores the facing's own metadata number; getStateFromMeta reverses it and reads vertical
        // values back as NORTH.
        return ((Direction) state.getValue(facingProperty)).getMeta();
    }
}
