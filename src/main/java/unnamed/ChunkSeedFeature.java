/*
 * Generates one structure piece whose block layout varies with a per-piece seed. The seed is drawn
 * from the caller's Random when the piece is created, saved and restored through writeAdditional
 * and readAdditional, and reused by generateFeatures to rebuild an identical sequence of random
 * values. createIfValid is the entry point that checks a candidate box against isBoxValid and the
 * existing pieces before constructing anything.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class ChunkSeedFeature extends AbstractGenerator {
    public DataEntry2 world;
    public int seed;
    public AnimatedPartModel chunkPos;
    public TextButton3 generator;

    /**
     * Rotation and bounding box go into fields inherited from AbstractGenerator; the seed is one
     * nextInt from rand, so creating pieces in a different order changes which seed each one gets.
     */
    public ChunkSeedFeature(int i, Random rand, BoundingBox box, BiomeFilter facing) {
        super(i);
        this.rotation = facing.toDirection();
        this.boundingBox = box;
        this.seed = rand.nextInt();
    }

    /**
     * Used when loading, where readAdditional then supplies the seed; until then seed keeps the
     * int default of 0.
     */
    public ChunkSeedFeature() {
    }

    @Override
    public void readAdditional(CompoundTag tag) {
        super.readAdditional(tag);
        // The super call comes first so inherited state is restored before the seed; the key is
        // picked by index from a shared table, and the seed only round-trips if it matches the key
        // writeAdditional uses.
        this.seed = tag.getInt(BiomeConstants.KEYS[0x193 & ~0x742b]);
    }

    @Override
    public boolean generateFeatures(World4 world, Random rand, BoundingBox box) {
        // Seeded from the stored value so the piece generates the same way every time
        Random random3 = new Random(this.seed);

        // Every fillShell call takes one value from random3, so the count and order of these loops
        // fix which random value each call receives; adding, removing or reordering a call shifts
        // every later value and changes the generated layout.
        for (int n = 0x7381 & ~0x73db; n <= (0x2006 & 0x80c); ++n) {
            for (int n2 = ~0x76fc & 0x26d3; n2 <= (~0x1fa1 & 0x1084); ++n2) {
                this.fillShell(world, box, n, n2, 0x4000 & 0x2098, n, n2, random3.nextInt(0x4109 & ~0x6ff7), BlockSideType.PrimaryBlocks.setLocation(), BlockSideType.PrimaryBlocks.setLocation(), (0x1031 & 0x848) != 0);
            }
        }

        this.fillShell(world, box, ~0x2ee2 & 0x442, ~0x1fda & 0x88d, 0xc01 & 0x144, ~0x7b5f & 0x204a, 0x4085 & 0x425, random3.nextInt(~0x7ff6 & 0x232e), BlockSideType.PrimaryBlocks.setLocation(), BlockSideType.PrimaryBlocks.setLocation(), (0xa0 & 0x4b16) != 0);
        this.fillShell(world, box, 0x1c05 & 4, 0x17 & ~0x7552, 0x212d & 0x4412, 0x185 & ~0x63f3, 0x2077 & 0x1d85, random3.nextInt(0x671a & 0xc), BlockSideType.PrimaryBlocks.setLocation(), BlockSideType.PrimaryBlocks.setLocation(), (0x2198 & ~0x35fe) != 0);

        for (int n3 = ~0x5d37 & 0x24; n3 <= (0xd26 & 0x60c5); ++n3) {
            this.fillShell(world, box, n3, 0x1483 & ~0x14fd, 0x809 & 0x20c0, n3, 0xb7 & 0x6702, random3.nextInt(~0x4fba & 0xaa7), BlockSideType.PrimaryBlocks.setLocation(), BlockSideType.PrimaryBlocks.setLocation(), (0x3918 & 0x4083) != 0);
        }

        for (int n4 = 0x4220 & 0xc08; n4 <= (~0x7efb & 0xea5); ++n4) {
            for (int n5 = ~0x55bd & 0x4501; n5 <= (~0x56d2 & 0x681); ++n5) {
                this.fillShell(world, box, n4, n5, ~0x6e5d & 0x2200, n4, n5, random3.nextInt(0xd17 & ~0x2f54), BlockSideType.PrimaryBlocks.setLocation(), BlockSideType.PrimaryBlocks.setLocation(), (0x4948 & 0x1230) != 0);
            }
        }

        // The result is a constant expression and does not depend on what was filled.
        return (0x645 & ~0x7f4e) != 0;
    }

    public static ChunkSeedFeature createIfValid(List list, Random random, int x, int y, int z, BiomeFilter enumFacing, int type) {
        BoundingBox box = BoundingBox.create(x, y, z, ~0 & ~0, ~2 & ~2, 0x2c44 & ~0x7ede, 0x2b7 & ~0x7fb2, 0x36a & 0x8f, ~0x7fd6 & 0x5008, enumFacing);
        // A piece is built only when the box passes isBoxValid and findInList returns null for it;
        // otherwise the method returns null, and random is not used.
        return isBoxValid(box) && StructurePiece2.findInList(list, box) == null ? new ChunkSeedFeature(type, random, box, enumFacing) : null;
    }

    @Override
    public void writeAdditional(CompoundTag tag) {
        super.writeAdditional(tag);
        // Must use the same key that readAdditional reads, or a loaded piece falls back to the int
        // default seed.
        tag.putInt(BiomeConstants.KEYS[0x259f & 0x51f0], this.seed);
    }
}
