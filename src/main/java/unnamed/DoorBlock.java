package unnamed;

/**
 * The two-block door: its state holds the horizontal facing, whether it is open, the hinge side,
 * whether it is powered and which half a block is; the door item places both halves with these
 * properties. The lower half keeps facing and open, the upper half hinge and powered; each shows the
 * other's as its own (getActualState). Used (not the iron door), it opens or shuts; powered by a
 * neighbour of either half, it opens, and shuts when the power goes. A half without its other half goes.
 */
public class DoorBlock extends Block {
    public static NamedEnumMap FACING = NamedEnumMap.of("facing", Direction.class, Direction.HORIZONTALS);
    public static BooleanProperty OPEN = BooleanProperty.create("open");
    public static NamedEnumMap HALF = NamedEnumMap.of("half", BlockHalf.class);
    public static NamedEnumMap HINGE = NamedEnumMap.of("hinge", DoorHinge.class);
    public static BooleanProperty POWERED = BlockProps.POWERED;
    /** The door's item (the item list's DoorItem for this block sets it): what either half drops. */
    public ActionBase item;

    /** A door starts shut and unpowered (the properties' first values would make it open and powered). */
    public DoorBlock(Material material) {
        super(material);
        this.setDefaultState(this.getBaseState().with(FACING, Direction.NORTH).with(OPEN, Boolean.FALSE).with(HINGE, DoorHinge.LEFT)
                .with(POWERED, Boolean.FALSE).with(HALF, BlockHalf.BOTTOM));
    }

    @Override
    public StateDefinition createStateDefinition() {
        return new StateDefinition(this, FACING, OPEN, HINGE, POWERED, HALF);
    }

    /** The lower half keeps the facing and whether it is open, the upper half (bit 8) its hinge and power (bit 2). */
    @Override
    public BlockState getStateFromMeta(int meta) {
        if ((meta & 8) != 0) {
            return this.getDefaultState().with(HALF, BlockHalf.TOP).with(HINGE, (meta & 1) != 0 ? DoorHinge.RIGHT : DoorHinge.LEFT)
                    .with(POWERED, (meta & 2) != 0);
        }
        return this.getDefaultState().with(HALF, BlockHalf.BOTTOM).with(FACING, Direction.fromHorizontalIndex(meta & 3).rotateYCCW())
                .with(OPEN, (meta & 4) != 0);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        if (state.get(HALF) == BlockHalf.TOP) {
            return 8 | (state.get(HINGE) == DoorHinge.RIGHT ? 1 : 0) | ((Boolean) state.get(POWERED) ? 2 : 0);
        }
        return ((Direction) state.get(FACING)).rotateY().getHorizontalIndex() | ((Boolean) state.get(OPEN) ? 4 : 0);
    }

    /** Whether the door at the position is open; the lower half holds the open state of both. */
    public boolean isTargetable(BlockAccess world, BlockPos pos) {
        BlockState state = world.getBlockState(pos);
        if (state.getBlock() == this && state.getValue(HALF) == BlockHalf.TOP) {
            state = world.getBlockState(pos.down());
        }
        return state.getBlock() == this && Boolean.TRUE.equals(state.getValue(OPEN));
    }

    /** Each half shows what the other keeps: the upper half the lower's facing and open, the lower half the upper's hinge and power. */
    @Override
    public BlockState getActualState(BlockState state, BlockAccess access, BlockPos pos) {
        boolean upper = state.get(HALF) == BlockHalf.TOP;
        BlockState other = access.getBlockState(upper ? pos.down() : pos.up());
        if (other.getBlock() != this) {
            return state;
        }
        return upper ? state.with(FACING, other.get(FACING)).with(OPEN, other.get(OPEN))
                : state.with(HINGE, other.get(HINGE)).with(POWERED, other.get(POWERED));
    }

    /** A door needs solid ground under it and room in the world for both halves. */
    @Override
    public boolean canPlaceBlockAt(World4 world, BlockPos pos) {
        return world.isValid(pos.up()) && World4.hasSolidTop(world, pos.down()) && super.canPlaceBlockAt(world, pos) && super.canPlaceBlockAt(world, pos.up());
    }

    /** Used, a wooden door opens or shuts (the lower half keeps it); the iron door only follows power. */
    @Override
    public boolean onBlockActivated(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        BlockPos lower = state.get(HALF) == BlockHalf.TOP ? pos.down() : pos;
        BlockState door = world.getBlockState(lower);
        if (this.material == Material.IRON || door.getBlock() != this) {
            return false;
        }
        door = door.cycle(OPEN);
        world.setBlockState(lower, door, 2);
        world.playEvent(player, (Boolean) door.get(OPEN) ? 1003 : 1006, pos, 0);
        return true;
    }

    /**
     * On the server: a half whose other half is gone goes too; the upper half passes the change to the
     * lower, which opens when a neighbour of either half powers it and shuts when the power goes (the
     * upper half keeps whether it was powered, so a door opened by hand stays open until power changes).
     */
    @Override
    public void neighborChanged(World4 world, BlockPos pos, BlockState state, Block neighbor) {
        if (world.isRemote) {
            return;
        }
        boolean upper = state.get(HALF) == BlockHalf.TOP;
        BlockPos otherPos = upper ? pos.down() : pos.up();
        BlockState other = world.getBlockState(otherPos);
        if (other.getBlock() != this) {
            world.setBlockToAir(pos);
        } else if (upper) {
            if (neighbor != this) {
                this.neighborChanged(world, otherPos, other, neighbor);
            }
        } else {
            boolean powered = world.isPowered(pos) || world.isPowered(otherPos);
            if ((powered || neighbor.canProvidePower()) && neighbor != this && powered != (Boolean) other.get(POWERED)) {
                world.setBlockState(otherPos, other.with(POWERED, powered), 2);
                if (powered != (Boolean) state.get(OPEN)) {
                    world.setBlockState(pos, state.with(OPEN, powered), 2);
                    world.playEvent(null, powered ? 1003 : 1006, pos, 0);
                }
            }
        }
    }

    /** Either half drops the door's item; the other half goes without a drop, so a broken door gives one. */
    @Override
    public ActionBase getDroppedItem(BlockState state, java.util.Random random, int fortune) {
        return this.item;
    }

    /** A thin panel, no full block: light and the faces beside it pass. */
    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    /** A panel 3/16 thick: shut, on the side it faces away from; open, turned onto its hinge's side (by the state as the place shows it). */
    @Override
    public void setBlockBoundsBasedOnState(BlockAccess access, BlockPos pos) {
        BlockState state = access.getBlockState(pos);
        if (state.getBlock() != this) {
            return;
        }
        state = this.getActualState(state, access, pos);
        Direction side = ((Direction) state.get(FACING)).getOpposite();
        if ((Boolean) state.get(OPEN)) {
            side = state.get(HINGE) == DoorHinge.RIGHT ? side.rotateYCCW() : side.rotateY();
        }
        float t = 0.1875F;
        switch (side) {
            case NORTH: this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, t); break;
            case SOUTH: this.setBlockBounds(0.0F, 0.0F, 1.0F - t, 1.0F, 1.0F, 1.0F); break;
            case WEST: this.setBlockBounds(0.0F, 0.0F, 0.0F, t, 1.0F, 1.0F); break;
            default: this.setBlockBounds(1.0F - t, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /** Collision and selection take the panel's place first. */
    @Override
    public AxisAlignedBB getCollisionBox(World4 world, BlockPos pos, BlockState state) {
        this.setBlockBoundsBasedOnState(world, pos);
        return super.getCollisionBox(world, pos, state);
    }

    @Override
    public AxisAlignedBB getBoundingBox(World4 world, BlockPos pos, BlockState state) {
        this.setBlockBoundsBasedOnState(world, pos);
        return super.getBoundingBox(world, pos, state);
    }
}
