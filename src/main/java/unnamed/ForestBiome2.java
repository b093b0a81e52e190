/*
 * Defines a forest biome whose behaviour is chosen by an integer variant. The constructor sets
 * tree, flower and grass counts, colours and climate per variant. The overrides branch on it again
 * to pick flowers, tint foliage, choose tree features and decorate. Variant 3 sets its decorator
 * tree count to -999 and plants its own 4 by 4 grid of trees in decorate. Every variant then
 * scatters a few double plants before the base decoration runs. createMutatedBiome returns a
 * variant 1 copy or a wrapper biome, depending on the biome type.
 */
package unnamed;

import java.util.Random;

public class ForestBiome2
extends Biome {
    public ServerHolder serverHolder;
    /**
     * Only the values 0, 1, 2 and 3 are tested; any other value keeps the base counts of 10 trees
     * and 2 grass with no extra spawn entry.
     */
    public int variant;
    public static TreeGenerator sparseTree;
    public static TreeGenerator denseTree;
    public static EntityLookup entityLookup;
    public BiomeOption allowVanilla;

    public ForestBiome2(int id, int variant) {
        super(id);
        this.variant = variant;
        this.decorator.treeCount = 10;
        this.decorator.grassCount = 2;
        if (this.variant == 1) {
            this.decorator.treeCount = 6;
            this.decorator.flowerCount = 100;
            this.decorator.grassCount = 1;
        }
        this.setColor(0x4eba31);
        // The products give temperature 0.7 and rainfall 0.8; variant 2 replaces both with 0.6
        // just below.
        this.setTemperatureRainfall(0.041666668f * 16.8f, 1.6590909f * 0.4821918f);
        if (this.variant == 2) {
            this.shadedColor = 0x56621;
            this.color = 0x307444;
            this.setTemperatureRainfall(0.2238806f * 2.68f, 0.035714287f * 16.8f);
        }
        if (this.variant == 0) {
            this.spawnableCreatureList.add(new ClassRange(ChargingEntity.class, 5, 4, 4));
        }
        if (this.variant == 3) {
            this.decorator.treeCount = -999;
        }
    }

    @Override
    public Sections pickRandomFlower(Random random, BlockPos blockPos) {
        if (this.variant == 1) {
            // Position-based value clamped just below 1 so it always indexes inside the variant array
            double d = MathUtils.clampDouble((1.0 + SimplexNoise.fastAtan2((double)blockPos.getX() / (39.410526315789475 * 1.2179487179487178), (double)blockPos.getZ() / (45.333333333333336 * 1.0588235294117647))) / (1.3548387096774193 * 1.4761904761904763), 0.0, 0.35 * 2.856857142857143);
            // With n section values the index is floor(d * n); for example d = 0.5 and n = 4 give
            // index 2, and the clamp keeps the index below n.
            Sections forestVariant = Sections.values()[(int)(d * (double)Sections.values().length)];
            return forestVariant != Sections.NORMAL ? forestVariant : Sections.DEFAULT;
        }
        return super.pickRandomFlower(random, blockPos);
    }

    @Override
    public int getFoliageColor(BlockPos blockPos) {
        // The added tint has an even value in every channel and the mask clears each low bit of
        // n2, so the right shift moves no bit from one channel into the next.
        int n2 = super.getFoliageColor(blockPos);
        // Averages each colour channel with a fixed tint
        return this.variant == 3 ? (n2 & 0xfefefe) + 0x28340a >> 1 : n2;
    }

    @Override
    public void decorate(World world, Random random, BlockPos blockPos) {
        if (this.variant == 3) {
            for (int gridX = 0; gridX < 4; ++gridX) {
                for (int gridZ = 0; gridZ < 4; ++gridZ) {
                    // Cells are 4 blocks apart plus a random 0 to 2, so gridX = 2 gives an x
                    // offset of 17 to 19 from blockPos, taken at surface height.
                    BlockPos treePos = world.getHeight(blockPos.add(gridX * 4 + 1 + 8 + random.nextInt(3), 0, gridZ * 4 + 1 + 8 + random.nextInt(3)));
                    if (random.nextInt(20) == 0) {
                        new ShapedBlockFeature().generate(world, random, treePos);
                        continue;
                    }
                    AbstractLevelEntity treeFeature = this.createTreeFeature(random);
                    // The feature is reset before the placement check, and a spot where it cannot
                    // be placed is skipped.
                    treeFeature.reset();
                    if (!treeFeature.canPlace(world, random, treePos)) continue;
                    treeFeature.place(world, random, treePos);
                }
            }
        }
        // The count ranges from -3 to 1, or from -1 to 3 for variant 1; a count of zero or less
        // places no double plants.
        int count = random.nextInt(5) - 3;
        if (this.variant == 1) {
            count += 2;
        }
        for (int i = 0; i < count; ++i) {
            int kind = random.nextInt(3);
            switch (kind) {
                case 0: {
                    DOUBLE_PLANT_GENERATOR.setPlacer(Kind.SYRINGA);
                    break;
                }
                case 1: {
                    DOUBLE_PLANT_GENERATOR.setPlacer(Kind.ROSE);
                    break;
                }
                case 2: {
                    DOUBLE_PLANT_GENERATOR.setPlacer(Kind.PAEONIA);
                }
            }
            for (int attempt = 0; attempt < 5; ++attempt) {
                int offsetX = random.nextInt(16) + 8;
                int offsetZ = random.nextInt(16) + 8;
                // y is drawn below the column's surface height plus 32, and the attempts stop at
                // the first successful placement.
                int y = random.nextInt(world.getHeight(blockPos.add(offsetX, 0, offsetZ)).getY() + 32);
                BlockPos placePos = new BlockPos(blockPos.getX() + offsetX, y, blockPos.getZ() + offsetZ);
                if (!DOUBLE_PLANT_GENERATOR.generate(world, random, new Vector3(placePos))) continue;
                break;
            }
        }
        super.decorate(world, random, blockPos);
    }

    /**
     * For variant 3 the odds work out to entityLookup 2/3, treeGenerator 4/15 and denseTree 1/15.
     */
    @Override
    public AbstractLevelEntity createTreeFeature(Random random) {
        // Variant 3 picks entityLookup two times in three. Otherwise variant 2 always gets
        // denseTree, and the others get the biome's tree four times in five.
        return this.variant == 3 && random.nextInt(3) > 0 ? entityLookup : (this.variant != 2 && random.nextInt(5) != 0 ? this.treeGenerator : denseTree);
    }

    @Override
    public Biome setLevel(int newLevel, boolean halve) {
        // Variant 2 keeps its fixed shaded colour and returns itself without calling the base
        // method; halving masks each channel's low bit before the shift.
        if (this.variant == 2) {
            this.shadedColor = 0x56621;
            this.color = newLevel;
            if (halve) {
                this.shadedColor = (this.shadedColor & 0xfefefe) >> 1;
            }
            return this;
        }
        return super.setLevel(newLevel, halve);
    }

    @Override
    public Biome createMutatedBiome(int id) {
        if (this.biomeType == Biome.flowerBiome.biomeType) {
            ForestBiome2 forestBiome2 = new ForestBiome2(id, 1);
            // The mutated copy keeps the base height and adds 0.2 to the height variation.
            forestBiome2.setHeight(new BiomeHeight(this.baseHeight, this.heightVariation + 0.019607844f * 10.2f));
            forestBiome2.setBiomeName(SplitPatterns.patterns[117]);
            // The copy is variant 1, not 2, so this call takes the base setLevel path.
            forestBiome2.setLevel(0x6a7425, true);
            forestBiome2.setColor(0x7da225);
            return forestBiome2;
        }
        if (this.biomeType == Biome.linkedBiome.biomeType || this.biomeType == Biome.otherLinkedBiome.biomeType) {
            return new RandomPickOption(this, id, this);
        }
        return new WorldGenFeature2(this, id, this);
    }

    static {
        // The three shared generators are built once, when the class loads.
        sparseTree = new TreeGenerator(false, true);
        denseTree = new TreeGenerator(false, false);
        entityLookup = new EntityLookup(false);
    }
}
