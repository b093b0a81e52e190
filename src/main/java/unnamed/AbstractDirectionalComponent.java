/*
 * Models a flat horizontal redstone diode block that swaps between an unpowered and a powered
 * variant block. Each variant is its own instance, with the `active` flag fixed at construction. A
 * neighbour change (`onBlockUpdate`) either removes the block when it loses its support below, or
 * calls `updatePower`. `updatePower` compares the input read by `getOutputLevel` with `active`
 * and, on a mismatch, schedules a tick. The tick (`scheduledTick`) then sets the other variant's
 * state and tells the blocks on the side opposite `facing`. Subclasses supply the delay and the
 * two variant states through the abstract methods.
 */
package unnamed;

import java.util.Random;

public abstract class AbstractDirectionalComponent extends Block
{
    
    /** The way the diode faces: one of the four horizontal sides (its output side), a Direction as the placement and the repeater set it. */
    public static NamedEnumMap facing = NamedEnumMap.of("facing", Direction.class, Direction.HORIZONTALS);
    /** The same property, under the name the repeater reads it by. */
    public static NamedEnumMap facingKey = facing;

    /**
     * Fixed for the life of the instance and never read from the block state, so `isActive` and
     * the power comparisons depend only on which variant block this is.
     */
    public boolean active;
    public ComponentLink link;
    public ComponentHolder holder;
    
    public boolean isPowered(final World4 world, final BlockPos pos, final BlockState state) {
        return this.getOutputLevel(world, pos, state) > 0;
    }
    
    @Override
    public void updateNeighbors(final World4 world, final BlockPos pos, final BlockState state) {
        // Only the powered variant pushes a change notice to the neighbours on every `BiomeFilter`
        // side before the base update runs.
        if (this.active) {
            for (final BiomeFilter side : BiomeFilter.values()) {
                world.notifyNeighborsOfChange(pos.offset(side), this);
            }
        }
        super.updateNeighbors(world, pos, state);
    }
    
    public int getDelay(final BlockState state) {
        return this.getDelayFor(state);
    }
    
    @Override
    public BlockState getPlacementState(final World4 world, final BlockPos pos, final BiomeFilter side, final float hitX, final float hitY, final float hitZ, final int meta, final AnimatedEntity placer) {
        // The diode is placed facing back toward the placer, opposite the placer's horizontal
        // facing.
        return this.getDefaultState().withProperty(facing, placer.getHorizontalFacing().getOpposite());
    }
    
    @Override
    public void notifyIfPowered(final World4 world, final BlockPos pos, final BlockState state, final AnimatedEntity placer, final EffectInstance stack) {
        // When the input is already powered at placement, a tick one step later gives
        // `updatePower` the chance to switch the diode on.
        if (this.isPowered(world, pos, state)) {
            world.scheduleUpdate(pos, this, 1);
        }
    }
    
    public abstract BlockState getFacingNeighbor(final BlockState p0);
    
    public int getStrongPower(final BlockAccess world, final BlockPos pos, final BlockState state) {
        return 15;
    }
    
    @Override
    public void onBlockUpdate(final World4 world, final BlockPos pos, final BlockState state, final Block neighbor) {
        // The diode stays only while the block below has a solid top; otherwise it drops itself,
        // is removed and notifies every side neighbour so they see it gone.
        if (this.isConnectedTo(world, pos)) {
            this.updatePower(world, pos, state);
        }
        else {
            this.dropBlockAsItem(world, pos, state, 0);
            world.removeBlock(pos);
            final BiomeFilter[] values;
            final int length = (values = BiomeFilter.values()).length;
            int index = 0;
            while (index < length) {
                final BiomeFilter side = values[index];
                world.notifyNeighborsOfChange(pos.offset(side), this);
                ++index;
            }
        }
    }
    
    @Override
    public boolean canConnect(final World4 world, final BlockPos pos) {
        // Connection needs the same solid-topped block below before the base rule is consulted.
        return World4.hasSolidTop(world, pos.down()) ? super.canConnect(world, pos) : false;
    }
    
    @Override
    public int getSignal(final BlockAccess world, final BlockPos pos, final BlockState state, final BiomeFilter side) {
        return this.getSignalStrength(world, pos, state, side);
    }
    
    public boolean isLockedBy(final World4 world, final BlockPos pos, final BlockState state) {
        final BiomeFilter behind = BiomeFilter.of((Direction) state.getValue(facing)).getOpposite();
        final BlockPos behindPos = pos.offset(behind);
        // only another diode pointing elsewhere counts
        return isRedstoneComponent(world.getBlockState(behindPos).getBlock()) ? world.getBlockState(behindPos).getValue(facing) != behind.toDirection() : false;
    }
    
    public boolean canAccept(final BlockAccess world, final BlockPos pos, final BlockState state) {
        return false;
    }
    
    public BlockState getOppositeNeighbor(final BlockState p0) {
        return this.getDefaultState(p0);
    }

    /** The state of the other (powered or unpowered) diode block, as the diode kinds name it. */
    public abstract BlockState getDefaultState(BlockState state);

    /** The state's metadata, under the name the diode kinds override. */
    @Override
    public int getMetaFromState(BlockState state) {
        return this.getOutputLevelFor(state);
    }

    public int getOutputLevelFor(BlockState state) {
        return super.getMetaFromState(state);
    }

    /** A player used the diode, under the name the diode kinds override. */
    @Override
    public boolean onBlockActivated(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        // The activation call goes through `canConnect` (the eight-argument one), which just calls
        // the base `onBlockActivated`, so a diode kind can override either name.
        return this.canConnect(world, pos, state, player, side, hitX, hitY, hitZ);
    }

    public boolean canConnect(World4 world, BlockPos pos, BlockState state, Player2 player, Direction side, float hitX, float hitY, float hitZ) {
        return super.onBlockActivated(world, pos, state, player, side, hitX, hitY, hitZ);
    }
    
    @Override
    public void scheduledTickOverride(final World4 world, final BlockPos pos, BlockState state, final Random random) {
    }
    
    /** The same powered-variant flag and the block's states, under the names the repeater reads. */
    public boolean enabled;
    public StateDefinition stateContainer;

    public AbstractDirectionalComponent(final boolean active) {
        super(Material.CIRCUITS);
        this.active = active;
        this.enabled = active;
        this.stateContainer = this.stateDefinition;
        // The bounds are a thin slab across the full width and depth of the block.
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.040322583f * 3.1f, 1.0f);
    }
    
    @Override
    public boolean isEnabledFor(final BlockAccess world, final BlockPos pos, final BiomeFilter side) {
        // The diode connects on any horizontal side, never on the top or bottom.
        return side.getAxis() != Axis.Y;
    }
    
    public void updatePower(final World4 world, final BlockPos pos, final BlockState state) {
        // In this class `canAccept` always returns false, so updates always proceed here; a
        // subclass returning true suppresses both scheduling and ticking.
        if (!this.canAccept((BlockAccess) world, pos, state)) {
            final boolean powered = this.isPowered(world, pos, state);
            // A tick is scheduled only when the variant disagrees with the input (active but
            // unpowered, or inactive but powered) and `isNeighborUpdating` reports false for this
            // block.
            if (((this.active && !powered) || (!this.active && powered)) && !world.isNeighborUpdating(pos, this)) {
                // tick priority: lower runs earlier
                int priority = -1;
                // The order is: a diode locked by a side repeater gets -3, a powered one about to
                // turn off gets -2, and one about to turn on keeps -1.
                if (this.isLockedBy(world, pos, state)) {
                    priority = -3;
                }
                else if (this.active) {
                    priority = -2;
                }
                world.scheduleTick(pos, this, this.getDelayFor(state), priority);
            }
        }
    }
    
    public int getOutputLevel(final World4 world, final BlockPos pos, final BlockState state) {
        // The input is read from the neighbour one step in the `facing` direction.
        final BiomeFilter side = BiomeFilter.of((Direction) state.getValue(facing));
        final BlockPos inputPos = pos.offset(side);
        final int power = world.getRedstonePower(inputPos, side);
        // At full strength (15 or more) the wire check is skipped.
        if (power >= 15) {
            return power;
        }
        final BlockState inputState = world.getBlockState(inputPos);
        // A redstone wire counts with its own POWER value. For example, if `getRedstonePower`
        // gives 0 but the wire holds 7, the result is 7.
        return Math.max(power, (inputState.getBlock() == StringTable3.REDSTONE_WIRE) ? ((Integer) inputState.getValue(RedstoneWire.POWER)).intValue() : 0);
    }
    
    @Override
    public boolean isSolid() {
        return true;
    }
    
    @Override
    public void updateState(final World4 world, final BlockPos pos, final BlockState state) {
        this.updateInputs(world, pos, state);
    }
    
    public static boolean isRedstoneComponent(final Block block) {
        // This is true for a block that matches either variant of either repeater, since
        // `isExcludedType` accepts both variant blocks.
        return StringTable3.REPEATER.isExcludedType(block) || StringTable3.POWERED_REPEATER.isExcludedType(block);
    }
    
    public int getInputPower(final BlockAccess world, final BlockPos pos, final BiomeFilter side) {
        final BlockState state = world.getBlockState(pos);
        final Block block = state.getBlock();
        // A block that fails `isSolidBlock` contributes 0. A solid one gives the wire's POWER if
        // it is wire, else the world's strong power from that side.
        return this.isSolidBlock(block) ? ((block == StringTable3.REDSTONE_WIRE) ? ((Integer) state.getValue(RedstoneWire.POWER)).intValue() : world.getStrongPowerAt(pos, side)) : 0;
    }
    
    @Override
    public boolean hasCollision() {
        return false;
    }
    
    public boolean isSolidBlock(final Block block) {
        return block.isSolid();
    }
    
    public void updateInputs(final World4 world, final BlockPos pos, final BlockState state) {
        final BiomeFilter side = BiomeFilter.of((Direction) state.getValue(facing));
        // The notified block is the one on the side opposite `facing`. Its own neighbours are then
        // told, except the one in the `side` direction.
        final BlockPos frontPos = pos.offset(side.getOpposite());
        world.notifyBlock(frontPos, this);
        world.notifyNeighborsExcept(frontPos, this, side);
    }
    
    @Override
    public void scheduledTick(final World4 world, final BlockPos pos, final BlockState state, final Random random) {
        // The tick re-checks the input, because it may have changed during the delay.
        if (!this.canAccept((BlockAccess) world, pos, state)) {
            final boolean powered = this.isPowered(world, pos, state);
            // A powered variant turns off only if the input is still gone.
            if (this.active && !powered) {
                world.setBlockState(pos, this.getFacingNeighbor(state), 2);
                // the new variant tells the block in front of it (the world tells the neighbours on flag 1 alone)
                this.updateInputs(world, pos, world.getBlockState(pos));
            }
            else if (!this.active) {
                // An unpowered variant turns on even if the input has dropped since scheduling.
                world.setBlockState(pos, this.getOppositeNeighbor(state), 2);
                this.updateInputs(world, pos, world.getBlockState(pos));
                if (!powered) {
                    // If the input already ended, an off-tick is queued on the newly placed
                    // powered block. For example, a one-tick pulse with a delay of 2 still yields
                    // an on-then-off output instead of being lost.
                    world.scheduleTick(pos, this.getOppositeNeighbor(state).getBlock(), this.getDelay(state), -1);
                }
            }
        }
    }
    
    public abstract int getDelayFor(final BlockState p0);
    
    @Override
    public boolean isPowerSource() {
        return false;
    }
    
    public boolean isConnectedTo(final World4 world, final BlockPos pos) {
        return World4.hasSolidTop(world, pos.down());
    }
    
    @Override
    public FeatureType getTickPriority() {
        return FeatureType.CUTOUT;
    }
    
    public boolean isExcludedType(final Block block) {
        // Either variant block counts as the same diode type.
        return block == this.getOppositeNeighbor(this.getDefaultState()).getBlock() || block == this.getFacingNeighbor(this.getDefaultState()).getBlock();
    }
    
    @Override
    public int getSignalStrength(final BlockAccess world, final BlockPos pos, final BlockState state, final BiomeFilter side) {
        // Only the active variant emits, and only toward the side equal to `facing`. For example,
        // a powered diode facing north gives `getStrongPower` (15) to the north and 0 elsewhere.
        return this.isActive(state) ? ((state.getValue(facing) == side.toDirection()) ? this.getStrongPower(world, pos, state) : 0) : 0;
    }
    
    @Override
    public boolean isDiodeType(final Block block) {
        return this.isExcludedType(block);
    }
    
    public boolean isActive(final BlockState state) {
        return this.active;
    }
    
    public int getSidePower(final BlockAccess world, final BlockPos pos, final BlockState state) {
        final BiomeFilter side = BiomeFilter.of((Direction) state.getValue(facing));
        final BiomeFilter right = side.rotateY();
        final BiomeFilter left = side.rotateYCCW();
        // Side power is the larger of the two inputs at right angles to `facing`. For example, 5
        // on one side and 9 on the other gives 9.
        return Math.max(this.getInputPower(world, pos.offset(right), right), this.getInputPower(world, pos.offset(left), left));
    }
}
