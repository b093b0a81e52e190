package unnamed;

import java.util.Random;

/**
 * The dispenser and the dropper as blocks: they face the player who placed them (the workings'
 * DIRECTION_PROPERTY, metadata bits 0-2) and note a signal already taken (TRIGGERED, bit 3), keep
 * their nine slots in the workings' block entity and open it when used, and fire four ticks after
 * a redstone signal reaches them or the block above: the workings (Registry, which dispenses by
 * the registered behaviours; the dropper's ActionRequestHandler) do the rest.
 */
public class DispenserBlock extends Block {
    public static BooleanProperty TRIGGERED = BooleanProperty.create("triggered");
    public Registry workings;

    public DispenserBlock(Registry workings) {
        super(Material.ROCK);
        this.workings = workings;
        this.setDefaultState(this.stateDefinition.getBaseState().with(Registry.DIRECTION_PROPERTY, Direction.NORTH).with(TRIGGERED, false));
    }

    /** The face the metadata's low three bits hold, as the dispense behaviours read it. */
    public static Direction getFacing(int meta) {
        return Direction.fromIndex(meta & 7);
    }

    @Override
    public StateDefinition createBlockState() {
        return new StateDefinition(this, Registry.DIRECTION_PROPERTY, TRIGGERED);
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().with(Registry.DIRECTION_PROPERTY, Registry.byIndex(meta)).with(TRIGGERED, (meta & 8) != 0);
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((Direction) state.get(Registry.DIRECTION_PROPERTY)).ordinal() | ((Boolean) state.get(TRIGGERED) ? 8 : 0);
    }

    /** Faces the placer: up or down when it looks steeply down or up, else back toward it. */
    @Override
    public BlockState pickBlockState(World4 world, BlockPos pos, BiomeFilter side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        Direction facing = placer == null ? Direction.NORTH : placer.rotationPitch > 50.0F ? Direction.UP : placer.rotationPitch < -50.0F ? Direction.DOWN : Direction.fromYaw(placer.rotationYaw).getOpposite();
        return this.getDefaultState().with(Registry.DIRECTION_PROPERTY, facing);
    }

    @Override
    public RegisteredType createSpawnNode(World4 world, int meta) {
        return this.workings.createInstance(world, meta);
    }

    /** Broken, it throws out what it holds where it stood. */
    @Override
    public void onBlockBroken(World4 world, BlockPos pos, BlockState state) {
        if (world.getBlockEntity(pos) instanceof NbtInventory slots) {
            ItemDropper.updateSignal(world, pos, slots);
        }
        super.onBlockBroken(world, pos, state);
    }

    @Override
    public boolean onBlockActivated(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        if (!world.isRemote && world.getBlockEntity(pos) instanceof NbtInventory slots) {
            player.interactWith(slots);
        }
        return true;
    }

    /** A rising signal asks for a tick four ticks on (and marks it taken); a falling one clears the mark. */
    @Override
    public void onNeighborChanged(World4 world, BlockPos pos, BlockState state) {
        boolean powered = world.isPowered(pos) || world.isPowered(pos.up());
        boolean triggered = (Boolean) state.get(TRIGGERED);
        if (powered && !triggered) {
            world.scheduleUpdate(pos, this, 4);
            world.setBlockState(pos, state.with(TRIGGERED, true), 4);
        } else if (!powered && triggered) {
            world.setBlockState(pos, state.with(TRIGGERED, false), 4);
        }
    }

    @Override
    public void updateTick(World4 world, BlockPos pos) {
        if (!world.isRemote) {
            this.workings.processRequest(world, new Vector3(pos));
        }
    }
}
