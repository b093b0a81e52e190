package unnamed;

/**
 * The chest and the trapped chest: each keeps its 27-slot block entity (WidgetOwner of its kind)
 * and opens it when used, with the chest of its kind beside it as one double chest. It faces the
 * player who placed it (its metadata 2 to 5, as the furnace's).
 */
public class ChestBlock extends Block {
    /** 0 the chest, 1 the trapped chest. */
    public int type;

    public ChestBlock(int type) {
        super(Material.LOG);
        this.type = type;
        this.setDefaultState(this.stateDefinition.getBaseState().with(BlockProperties.FACING, Facing.NORTH));
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, new Describable[] {BlockProperties.FACING});
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        Facing facing = Facing.fromIndex(meta);
        return this.getDefaultState().with(BlockProperties.FACING, facing == Facing.DOWN || facing == Facing.UP ? Facing.NORTH : facing);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((Facing) state.get(BlockProperties.FACING)).ordinal();
    }

    /** Placed, it faces the player who placed it. */
    @Override
    public BlockState pickBlockState(World4 world, BlockPos pos, BiomeFilter side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return this.getDefaultState().with(BlockProperties.FACING, Facing.fromIndex(placer.getHorizontalFacing().getOpposite().getIndex()));
    }

    /**
     * Placed beside a chest of its kind, the two take one facing across the pair: the other's, else
     * the placer's, else the placer's turned.
     */
    @Override
    public void postProcess(World4 world, BlockPos pos, BlockState state, AnimatedEntity placer, EffectInstance stack) {
        for (Direction beside : Direction.HORIZONTALS) {
            BlockState other = world.getBlockState(pos.offset(beside));
            if (other.getBlock() == this) {
                Direction facing = ((Facing) other.get(BlockProperties.FACING)).toDirection();
                facing = facing.getAxis() != beside.getAxis() ? facing : ((Facing) state.get(BlockProperties.FACING)).toDirection();
                facing = facing.getAxis() != beside.getAxis() ? facing : facing.rotateY();
                world.setBlockState(pos, state.with(BlockProperties.FACING, Facing.fromIndex(facing.getIndex())), 3);
                world.setBlockState(pos.offset(beside), other.with(BlockProperties.FACING, Facing.fromIndex(facing.getIndex())), 3);
                return;
            }
        }
    }

    /** A chest is placed beside one chest of its kind at most, and not beside one that is already half of a double chest. */
    @Override
    public boolean canStay(World4 world, BlockPos pos) {
        int beside = 0;
        for (Direction side : Direction.HORIZONTALS) {
            if (world.getBlockState(pos.offset(side)).getBlock() == this && (++beside > 1 || this.hasPartner(world, pos.offset(side)))) {
                return false;
            }
        }
        return super.canStay(world, pos);
    }

    /** Whether a chest of this kind stands beside the position. */
    public boolean hasPartner(World4 world, BlockPos pos) {
        for (Direction side : Direction.HORIZONTALS) {
            if (world.getBlockState(pos.offset(side)).getBlock() == this) {
                return true;
            }
        }
        return false;
    }

    /** No full cube: light reaches the chest's own place, by which its block entity is lit. */
    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    /** Drawn by its block entity's renderer, not as a cube in the terrain. */
    @Override
    public int getRenderType() {
        return 2;
    }

    @Override
    public RegisteredType createSpawnNode(World4 world, int meta) {
        return new WidgetOwner(this.type);
    }

    /** A block event (1: how many have it open, which lifts the lid) goes to its block entity. */
    @Override
    public boolean applyAt(World4 world, BlockPos pos, BlockState state, int id, int param) {
        RegisteredType chest = world.getBlockEntity(pos);
        return chest != null && chest.isCompatible(id, param);
    }

    /** Broken, it throws out what it holds where it stood (a double chest's other half keeps its own). */
    @Override
    public void onBlockBroken(World4 world, BlockPos pos, BlockState state) {
        if (world.getBlockEntity(pos) instanceof WidgetOwner chest) {
            ItemDropper.updateSignal(world, pos, chest);
        }
        super.onBlockBroken(world, pos, state);
    }

    @Override
    public boolean onBlockActivated(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        if (!world.isRemote && world.getBlockEntity(pos) instanceof WidgetOwner chest) {
            // A chest of the same kind beside it makes one double chest, the west or north one first.
            for (Direction beside : Direction.HORIZONTALS) {
                if (world.getBlockState(pos.offset(beside)).getBlock() == this && world.getBlockEntity(pos.offset(beside)) instanceof WidgetOwner other) {
                    boolean otherFirst = beside == Direction.WEST || beside == Direction.NORTH;
                    player.interactWith(new CompositeList("container.chestDouble", otherFirst ? other : chest, otherFirst ? chest : other));
                    return true;
                }
            }
            player.interactWith(chest);
        }
        return true;
    }
}
