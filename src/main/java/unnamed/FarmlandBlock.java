package unnamed;

import java.util.Random;

/**
 * Tilled soil. Its moisture (0 to 7) is full while water lies within four blocks across and one
 * above; otherwise each random tick dries it a step, and dry soil with no plant (GrassBlock) on it turns
 * back to dirt. Crops grow faster on moist soil (CropBlock reads MOISTURE).
 */
public class FarmlandBlock extends Block {
    public static IntProperty MOISTURE = IntProperty.of("moisture", 0, 7);

    public FarmlandBlock() {
        super(Material.GROUND);
        this.setDefaultState(this.getDefaultState().with(MOISTURE, Integer.valueOf(0)));
        // A sixteenth lower than a full block.
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.9375F, 1.0F);
        this.setTickRandomly(true);
    }

    @Override
    public StateDefinition createBlockStateDefinition() {
        return new StateDefinition(this, MOISTURE);
    }

    @Override
    public BlockState getStateFromMeta(int meta) {
        return this.getDefaultState().with(MOISTURE, Integer.valueOf(meta & 7));
    }

    @Override
    public int getMetaFromState(BlockState state) {
        return ((Integer) state.getValue(MOISTURE)).intValue();
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    @Override
    public void randomTick(World4 world, BlockPos pos, BlockState state, Random random) {
        int moisture = ((Integer) state.getValue(MOISTURE)).intValue();
        if (hasWater(world, pos)) {
            if (moisture < 7) {
                world.setBlockState(pos, state.with(MOISTURE, Integer.valueOf(7)), 2);
            }
        } else if (moisture > 0) {
            world.setBlockState(pos, state.with(MOISTURE, Integer.valueOf(moisture - 1)), 2);
        } else if (!(world.getBlockState(pos.up()).getBlock() instanceof GrassBlock)) {
            world.setBlockState(pos, Blocks.DIRT.getDefaultState());
        }
    }

    /** A mob or player landing on it may trample it to dirt, the likelier the longer the fall (a mob only under mobGriefing). */
    @Override
    public void onFallenUpon(World4 world, BlockPos pos, Entity2 entity, float fallDistance) {
        if (!world.isRemote && entity instanceof AnimatedEntity && world.rand.nextFloat() < fallDistance - 0.5F
                && (entity instanceof Player2 || world.getGameRules().getBoolean(ClientStrings.STRINGS[167]))) {
            world.setBlockState(pos, Blocks.DIRT.getDefaultState());
        }
    }

    /** Water anywhere from four blocks west and north to four east and south, at this level or one up. */
    public static boolean hasWater(World4 world, BlockPos pos) {
        for (int dx = -4; dx <= 4; ++dx) {
            for (int dy = 0; dy <= 1; ++dy) {
                for (int dz = -4; dz <= 4; ++dz) {
                    if (world.getBlockState(pos.add(dx, dy, dz)).getBlock().getMaterial() == Material.WATER) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
