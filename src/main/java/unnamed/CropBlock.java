/*
 * Models a crop whose AGE runs from 0 to 7, with its growth odds set by the farmland and same-crop
 * blocks around it. getGrowthFactor scores the surroundings, and randomTick turns that score into
 * a one-in-N chance of one age step. incrementAge instead jumps ahead by a bonus capped at 7. Age
 * also picks the drops: a ripe crop gives getCrop plus extra seed rolls, and an unripe one gives
 * getSeed.
 */
package unnamed;

import java.util.Random;

public class CropBlock extends GrassBlock implements RandomTickListener {
    public CropModel model;
    public FeatureType renderLayer;
    public TintSource tintSource;
    public static IntProperty AGE;
    public BoundsCache boundsCache;
    public LootHook lootHook;

    @Override
    public ActionBase getRandomState(World4 world, BlockPos pos) {
        return this.getSeed();
    }

    /**
     * Runs the inherited tick first, then grows only when the light level above the crop is at
     * least 9.
     */
    @Override
    public void randomTick(World4 world, BlockPos pos, BlockState state, Random random) {
        super.randomTick(world, pos, state, random);
        if (world.getLightLevel(pos.up()) >= 9) {
            int age = ((Integer)state.getValue(AGE)).intValue();
            int maxAge = 7;
            int chanceOffset = 1;
            // The roll is nextInt((int)(about 25 / growth) + 1). With growth 10, (int)2.5 is 2, so
            // the chance is 1 in 3; with growth 2 it is 1 in 13.
            if (age < maxAge && random.nextInt((int)(1.0125F * 24.691357F / getGrowthFactor(this, world, pos)) + chanceOffset) == 0) {
                world.setBlockState(pos, state.withProperty(AGE, Integer.valueOf(age + 1)), 2);
            }
        }

    }

    @Override
    public int getAge(BlockState state) {
        return ((Integer)state.getValue(AGE)).intValue();
    }

    @Override
    public boolean canRandomTick(World4 world, Random random, BlockPos pos, BlockState state) {
        return true;
    }

    static {
        // AGE spans 0 to 7, the same ceiling as the maxAge locals used throughout the class.
        int nameIndex = 798;
        AGE = IntProperty.create(ClientStrings.strings[nameIndex], 0, 7);
    }

    public CropBlock() {
        this.setDefaultState(stateDefinition.getBaseState().withProperty(AGE, Integer.valueOf(0)));
        this.setTickable(true);
        float inset = 0.1780822F * 2.8076923F;
        this.setBox(0.4041096F * 1.2372881F - inset, 0.0F, 1.5238096F * 0.328125F - inset, 1.3728814F * 0.36419752F + inset, 0.46078432F * 0.5425532F, 1.7352941F * 0.2881356F + inset);
        this.setAcceptedBlocks((DropTypes)null);
        this.setRegistryName(0.0F);
        this.setSoundType(stepSound);
        this.markInitialized();
    }

    @Override
    public BlockState getVariant(int age) {
        return this.getDefaultState().withProperty(AGE, Integer.valueOf(age));
    }

    /**
     * This overload skips the light and chance checks and calls incrementAge directly.
     */
    @Override
    public void randomTick(World4 world, Random random, BlockPos pos, BlockState state) {
        this.incrementAge(world, pos, state);
    }

    // Farmland below speeds growth; the same crop on neighbouring sides or diagonals halves it.
    public static float getGrowthFactor(Block block, World4 world, BlockPos pos) {
        // Starts at 1 and adds a bonus for each of the nine cells under and around the crop: dry
        // farmland gives 1 and moist farmland about 3.
        float growth = 1.0F;
        BlockPos below = pos.getDownPos();

        for(int dx = -1; dx <= 1; ++dx) {
            for(int dz = -1; dz <= 1; ++dz) {
                float bonus = 0.0F;
                BlockState soil = world.getBlockState(below.add3(dx, 0, dz));
                if (soil.getBlock() == StringTable3.Farmland) {
                    bonus = 1.0F;
                    if (((Integer)soil.getValue(FarmlandBlock.MOISTURE)).intValue() > 0) {
                        bonus = 3.6153846F * 0.82978725F;
                    }
                }

                if (dx != 0 || dz != 0) {
                    // Off-centre soil counts a quarter, so moist farmland beside the crop adds
                    // 0.75 and dry adds 0.25. Nine moist cells give 1 + 3 + 8 × 0.75 = 10.
                    bonus /= 0.42105263F * 9.5F;
                }

                growth += bonus;
            }
        }

        BlockPos north = pos.getNorthPos();
        BlockPos south = pos.getSouthPos();
        BlockPos west = pos.getWestPos();
        BlockPos east = pos.getEastPos();
        // Same-block neighbours in both an x row and a z row halve the score. Otherwise any same
        // block on a diagonal halves it, so the score is halved at most once.
        boolean rowX = block == world.getBlockState(west).getBlock() || block == world.getBlockState(east).getBlock();
        boolean rowZ = block == world.getBlockState(north).getBlock() || block == world.getBlockState(south).getBlock();
        if (rowX && rowZ) {
            growth /= 2.0F;
        } else {
            boolean diagonal = block == world.getBlockState(west.getNorthPos()).getBlock() || block == world.getBlockState(east.getNorthPos()).getBlock() || block == world.getBlockState(east.getSouthPos()).getBlock() || block == world.getBlockState(west.getSouthPos()).getBlock();
            if (diagonal) {
                growth /= 2.0F;
            }
        }

        return growth;
    }

    public static float getGrowthChance(Block block, World4 world, BlockPos pos) {
        return getGrowthFactor(block, world, pos);
    }

    /**
     * True only while age is below 7, so a ripe crop reports false.
     */
    @Override
    public boolean canSurvive(World4 world, BlockPos pos, BlockState state, boolean isClient) {
        int age = ((Integer)state.getValue(AGE)).intValue();
        int maxAge = 7;
        return age < maxAge;
    }

    @Override
    public ActionBase getDrops(BlockState state, Random random, int fortune) {
        int maxAge = 7;
        return ((Integer)state.getValue(AGE)).intValue() == maxAge ? this.getCrop() : this.getSeed();
    }

    @Override
    public void spawnDrops(World4 world, BlockPos pos, BlockState state, float chance, int fortune) {
        int baseFortune = 0;
        super.spawnDrops(world, pos, state, chance, baseFortune);
        // Bonus seeds are rolled only when not isRemote and only at age 7 or more. Each of 3 +
        // fortune attempts drops one seed when nextInt(15) <= age, so at age 7 each attempt
        // succeeds 8 times in 15.
        if (!world.isRemote) {
            int age = ((Integer)state.getValue(AGE)).intValue();
            int maxAge = 7;
            if (age >= maxAge) {
                int attempts = 3 + fortune;

                for(int attempt = 0; attempt < attempts; ++attempt) {
                    int bound = 15;
                    if (world.rand.nextInt(bound) <= age) {
                        int count = 1;
                        int meta = 0;
                        this.dropStack(world, pos, new EffectInstance(this.getSeed(), count, meta));
                    }
                }
            }
        }

    }

    /**
     * The constant masks make this true for farmland and false for any other block.
     */
    @Override
    public boolean isFullCubeSized(Block block) {
        return block == StringTable3.Farmland ? (15819 & 5552 & 3648) != 0 : (0 & 24207 & 109) != 0;
    }

    /**
     * Adds the MathUtil.getAgeBonus result to the current age and clamps the top at 7, so AGE
     * never goes past its declared maximum.
     */
    public void incrementAge(World4 world, BlockPos pos, BlockState state) {
        int age = ((Integer)state.getValue(AGE)).intValue();
        int newAge = age + MathUtil.getAgeBonus(world.rand, 2, 5);
        int maxAge = 7;
        if (newAge > maxAge) {
            newAge = maxAge;
        }

        world.setBlockState(pos, state.withProperty(AGE, Integer.valueOf(newAge)), 2);
    }

    /**
     * AGE is the only property, and the static block has already set it before any instance
     * exists.
     */
    @Override
    public StateDefinition createBlockStateDefinition() {
        StateProperty[] properties = new StateProperty[1];
        properties[0] = AGE;
        return new StateDefinition(this, properties);
    }

    public ActionBase getCrop() {
        return this.getSolidState();
    }

    /**
     * Needs light level at least 8 or air at pos, and farmland beneath as tested by
     * isFullCubeSized.
     */
    @Override
    public boolean canGrowHere(World4 world, BlockPos pos, BlockState state) {
        return (world.getLightFor(pos) >= 8 || world.isAirBlock(pos)) && this.isFullCubeSized(world.getBlockState(pos.getDownPos()).getBlock());
    }

    public ActionBase getSeed() {
        return this.getEmptyState();
    }

    /** The item a ripe crop drops; the carrot and potato blocks give their own. */
    public ActionBase getSolidState() {
        return ItemRegistry.CropItem;
    }

    /** The item an unripe crop drops and replants from; the carrot and potato blocks give their own. */
    public ActionBase getEmptyState() {
        return ItemRegistry.SeedItem;
    }
}
