package unnamed;

import java.util.Random;

public class SurfaceGenerator extends Biome {

    public boolean hasExtra;
    public ScrollBar extras;

    @Override
    public Biome createMutatedBiome(int id) {
        // The mutated copy differs only in name, colours and hasExtra, and hasExtra turns on the
        // tree pass in decorate.
        SurfaceGenerator biome = new SurfaceGenerator(id);
        biome.setBiomeName(MessageStrings.STRINGS[815]);
        biome.hasExtra = true;
        biome.setColor(0x8DB360);
        biome.secondaryColor = 0xD9CB4A;
        return biome;
    }

    @Override
    public Sections pickRandomFlower(Random rand, BlockPos loc) {
        double noise =
                SECONDARY_NOISE.getValue(loc.getX() / 200.0, loc.getZ() / 200.0);

        // Below -0.8 each of four sections is equally likely; otherwise nextInt(3) > 0 gives a two
        // in three chance of one of three sections chosen evenly, else NONE.
        if (noise < -0.8) {
            switch (rand.nextInt(4)) {
                case 0:
                    return Sections.LOW;
                case 1:
                    return Sections.MID;
                case 2:
                    return Sections.HIGH;
                default:
                    return Sections.FLAT;
            }
        } else {
            if (rand.nextInt(3) > 0) {
                int rd = rand.nextInt(3);

                return rd == 0 ? Sections.ROCKY : rd == 1 ? Sections.PLAINS : Sections.FOREST;
            } else {
                return Sections.NONE;
            }
        }
    }

    public SurfaceGenerator(int i) {
        super(i);

        this.setTemperatureRainfall(0.8F, 0.4F);
        this.setHeight(HEIGHT_LOW_PLAINS);

        this.spawnableCreatureList.add(new ClassRange(ChunkSource2.class, 5, 2, 6));
        decorator.treeCount = -999;
        decorator.flowerCount = 4;
        decorator.grassCount = 10;
    }

    @Override
    public void decorate(World4 worldgenerator, Random random, Vector3 chunkpos) {
        // Samples at the chunk position plus 8 on each axis, whereas pickRandomFlower samples at
        // the exact position.
        double iwe = SECONDARY_NOISE.getValue(
                (chunkpos.getX() + 8) / 200.0,
                (chunkpos.getZ() + 8) / 200.0);


        if (iwe < -0.8) {
            decorator.flowerCount = 15;
            decorator.grassCount = 5;
        } else {
            // Both branches set the counts because decorator state persists between calls, so
            // values set for a low-noise chunk would otherwise carry into the next chunk.
            decorator.flowerCount = 4;
            decorator.grassCount = 10;

            DOUBLE_PLANT_GENERATOR.setPlacer(Kind.PLANT);
            for (int i2 = 0; i2 < 7; ++i2) {
                int j2 = random.nextInt(16) + 8;
                int k2 = random.nextInt(16) + 8;
                // nextInt needs a positive bound, so the column's Y plus 32 must exceed 0; the
                // offsets j2 and k2 fall in 8..23.
                int l2 = random.nextInt(worldgenerator.biomeAt(chunkpos.add3(j2, 0, k2)).getY() + 32);
                DOUBLE_PLANT_GENERATOR.generate(worldgenerator, random, chunkpos.add3(j2, l2, k2));
            }
        }

        if (this.hasExtra) {
            DOUBLE_PLANT_GENERATOR.setPlacer(Kind.TREE);

            for (int i3 = 0; i3 < 10; ++i3) {
                int j2 = random.nextInt(16) + 8;
                int k2 = random.nextInt(16) + 8;
                int l2 = random.nextInt(worldgenerator.biomeAt(chunkpos.add3(j2, 0, k2)).getY() + 32);
                DOUBLE_PLANT_GENERATOR.generate(worldgenerator, random, chunkpos.add3(j2, l2, k2));
            }
        }

        super.decorate(worldgenerator, random, chunkpos);
    }
}
