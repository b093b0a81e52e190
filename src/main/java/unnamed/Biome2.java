package unnamed;

/**
 * Base of the leaf blocks. enabledKey says whether the leaves may decay at all (placed leaves do
 * not); flagKey marks leaves whose decay is still to be checked. Tree generators clear the flag
 * under its other two names.
 */
public abstract class Biome2 extends Block {
    public static BooleanProperty enabledKey = BooleanProperty.create("decayable");
    public static BooleanProperty flagKey = BooleanProperty.create("check_decay");
    public static BooleanProperty ENABLED = flagKey;
    public static BooleanProperty fogEnabled = flagKey;

    public Biome2() {
        super(Material.LEAVES);
        this.needsRandomTick = true;
    }

    /** Leaves that may decay and are marked for a check keep (unmarked) while a log is near; else they decay, dropping as broken leaves. */
    @Override
    public void randomTick(World4 world, BlockPos pos, BlockState state, java.util.Random random) {
        if (!world.isRemote && (Boolean) state.getValue(enabledKey) && (Boolean) state.getValue(flagKey)) {
            if (nearLog(world, pos, 4)) {
                world.setBlockState(pos, state.withProperty(flagKey, false), 4);
            } else {
                this.dropBlockAsItem(world, pos, state, 0);
                world.setBlockToAir(pos);
            }
        }
    }

    /** Whether a log is within the steps of the position, going through leaves. */
    public static boolean nearLog(World4 world, BlockPos pos, int steps) {
        for (Direction side : Direction.values()) {
            Material material = world.getBlockState(pos.offset(side)).getBlock().getMaterial();
            if (material == Material.LOG || steps > 1 && material == Material.LEAVES && nearLog(world, pos.offset(side), steps - 1)) {
                return true;
            }
        }
        return false;
    }

    /** Broken leaves mark the leaves round them for a check, as a broken log does. */
    @Override
    public void onBlockBroken(World4 world, BlockPos pos, BlockState state) {
        ((AbstractCarverFeature) Blocks.LOG).tickBlock(world, pos, state);
    }

    /** Leaves placed by a player never decay. */
    @Override
    public BlockState getStateForPlacement(World4 world, Vector3 pos, Direction side, float hitX, float hitY, float hitZ, int meta, AnimatedEntity placer) {
        return super.getStateForPlacement(world, pos, side, hitX, hitY, hitZ, meta, placer).withProperty(enabledKey, false);
    }

    /** The state's metadata, under the name the leaf kinds pack their variant and decay bits by. */
    @Override
    public int getMetaFromState(BlockState state) {
        return this.getFlags(state);
    }

    public int getFlags(BlockState state) {
        return super.getMetaFromState(state);
    }

    /** The leaf kind by metadata (each kind its own enum). */
    public abstract Object getLocation(int meta);

    /** The chance, one in this many, that broken leaves drop a sapling; a kind may make it rarer. */
    public int getSignal(BlockState state) {
        return 20;
    }

    /** The kind's extra drop (the oak's apple), rolled one time in chance; the base has none. */
    public void updateTick(World4 world, BlockPos pos, BlockState state, int chance) {
        this.computeFlags2(world, new Vector3(pos), state, chance);
    }

    public void computeFlags2(World4 world, Vector3 pos, BlockState state, int chance) {
    }

    /**
     * Broken leaves drop a sapling of their kind one time in getSignal, then roll their extra
     * drop. The project gives no chance for the extra drop, so it takes the sapling's.
     */
    @Override
    public void dropItems(World4 world, BlockPos pos, BlockState state, float chance, int fortune) {
        if (world.isRemote) {
            return;
        }
        if (world.random.nextInt(this.getSignal(state)) == 0) {
            this.dropItem(world, pos, new EffectInstance(ActionBase.fromKey(Blocks.SAPLING), 1, this.damageDropped(state)));
        }
        this.updateTick(world, pos, state, this.getSignal(state));
    }

    /** The sapling's damage: the kind's variant meta. */
    @Override
    public int damageDropped(BlockState state) {
        return this.getSizeOf(state);
    }

    public int getSizeOf(BlockState state) {
        return this.getMeta(state);
    }

    /** The damage of the leaf stack picked from the block, under the name the new leaves give it. */
    @Override
    public int getPlacementCount(World4 world, Vector3 pos) {
        return this.readAge(world, pos);
    }

    public int readAge(World4 world, Vector3 pos) {
        return super.getPlacementCount(world, pos);
    }

    /** The leaves show what is behind them. */
    @Override
    public boolean isOpaqueCube() {
        return false;
    }
}
