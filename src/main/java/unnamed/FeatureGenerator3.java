/*
 * Builds one fixed block arrangement for a structure piece and decides whether a new piece of this
 * kind may be placed. createInstance turns an origin and facing into a box, and rejects it when
 * isValid fails or findInList returns a piece for it. The constructor stores the facing in the
 * inherited rotation field, which the corner blocks read later. generate first fixes the piece's
 * height once through the inherited cursor field. It then lays shells, single blocks, a column, a
 * randomized feature, a conditional block and a grid pass, in that order.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class FeatureGenerator3 extends AbstractStructure {
    public StringTag3 settings3;
    public FuncCache noiseSource;

    @Override
    public boolean generate(World4 world, Random random, BoundingBox bounds) {
        // A negative cursor marks a piece whose height is not yet set. The height is computed once
        // and stored, so later calls to generate skip this block and reuse the same vertical
        // offset.
        if (cursor < 0) {
            cursor = computeAverage(world, bounds);
            // computeAverage can still give a negative value, for instance when nothing in bounds
            // could be sampled. In that case the method returns its constant result before placing
            // anything, and the box is not moved.
            if (cursor < 0) {
                return (0x4151 & 0x281) != 0;
            }
            // The vertical shift is cursor minus the current maxY plus a fixed adjustment, so the
            // box's top lands relative to the computed height. For example, cursor 70 and maxY 64
            // give a shift of 6 plus that adjustment. The other two axes get constant offsets.
            boundingBox.offset(0x20c4 & 0x1808, cursor - boundingBox.maxY + (~0x7ff3 & 0x600c) - (0x509 & 0x2001), 0x1169 & 0xa86);
        }

        // The shell fills run one after another, each with two coordinate triples, an edge state,
        // an inner state and a flag. The first two use SecondaryBlocks and the rest use
        // primaryBlocks. Where regions overlap, a later call runs after an earlier one.
        fillShell(world, bounds, 1 & 0x1091, 0x51 & 0x35a1, ~0x6fca & 0x709, 0x607 & ~0x5f4c, 0x408f & 0x2423, 0x1687 & 0x604f, StringTable3.SecondaryBlocks.getState(), StringTable3.SecondaryBlocks.getState(), (~0x7ff7 & 0x1312) != 0);
        fillShell(world, bounds, 0x8a3 & ~0x7fbe, 0x2025 & 0x84f, ~0x3bdc & 0x18c5, 0x2247 & 0x4103, 0x4429 & 0x1109, 0x132b & 0xc03, StringTable3.SecondaryBlocks.getState(), StringTable3.SecondaryBlocks.getState(), (~0x7ff9 & 0x5040) != 0);
        fillShell(world, bounds, 0x4101 & 0x99, 0x6b24 & 0x1050, 0x1000 & 0x2241, 0x983 & 0x24f, 0x1604 & ~0x76df, 0x217c & 0x4888, StringTable3.primaryBlocks.getState(), StringTable3.primaryBlocks.getState(), (0x114c & 0x2a3) != 0);
        fillShell(world, bounds, 1 & 0x19cb, 0x300d & ~0x3afc, ~0x7f2d & 0x4700, 0x2903 & 0x40b7, 0x9e & ~0x3af5, ~0x5aef & 0x4041, StringTable3.primaryBlocks.getState(), StringTable3.primaryBlocks.getState(), (0x454 & 0x5200) != 0);
        fillShell(world, bounds, 3 & 0x6508, 0x481 & 0x7007, 0x829 & 0x2201, 0x2858 & ~0x7afb, 0x1e & 0x20b, 0x27 & ~0x48ec, StringTable3.primaryBlocks.getState(), StringTable3.primaryBlocks.getState(), (~0x3ef9 & 0x20d8) != 0);
        fillShell(world, bounds, ~0x7db3 & 0x7926, 0x4081 & 0x2819, 0x6085 & 0x1111, 0x24 & ~0x7af9, 0x260a & 0x508e, 0x23 & 0x444f, StringTable3.primaryBlocks.getState(), StringTable3.primaryBlocks.getState(), (0x94 & 0x3000) != 0);
        fillShell(world, bounds, 0x413c & ~0x57ff, 0x4100 & 0x10, ~0xbcb & 0x984, 0x822 & 0x45c1, 0x5805 & 0xb6, 0x1067 & ~0x7f60, StringTable3.primaryBlocks.getState(), StringTable3.primaryBlocks.getState(), (0x104 & 0x2603) != 0);
        fillShell(world, bounds, 0x605 & 0x994, 0x70 & ~0x1e77, 0x444 & ~0x37d0, 0x1204 & 0x17c, 0xa14 & 0x2444, ~0x37f8 & 0x347, StringTable3.primaryBlocks.getState(), StringTable3.primaryBlocks.getState(), (0x2144 & 0x1081) != 0);
        fillShell(world, bounds, ~0x77be & 0x4123, 0x1d & ~0x7f7e, 0x281c & ~0x7b75, 0x6e3 & ~0x37f8, 0x6034 & 0x307, 0x40c8 & 0x1009, StringTable3.primaryBlocks.getState(), StringTable3.primaryBlocks.getState(), (0x6008 & ~0x7a2c) != 0);
        fillShell(world, bounds, 0x71 & 0x4109, 0x2017 & ~0x7aba, ~0x5ffa & 0x4c34, 0x1883 & 0x2477, 0x20a & ~0x77c5, 0x2014 & 0x6e5, StringTable3.primaryBlocks.getState(), StringTable3.primaryBlocks.getState(), (0x1600 & 0x1e) != 0);
        fillShell(world, bounds, 0x4f09 & ~0x5fbe, 0xa25 & 0x25c5, ~0x6eea & 0x6407, 0x3083 & ~0x3adc, 0xd & 0xe47, ~0x5770 & 0x1007, StringTable3.primaryBlocks.getState(), StringTable3.primaryBlocks.getState(), (~0x6ee7 & 0x6004) != 0);
        fillShell(world, bounds, ~0x5f79 & 0x1550, ~0x7ef2 & 0x3429, 0xb0e & 0x1020, 0x606 & 0x7195, 0x100d & 0x2c3b, 0x804 & ~0x6e79, StringTable3.primaryBlocks.getState(), StringTable3.primaryBlocks.getState(), (0x460e & ~0x679f) != 0);
        fillShell(world, bounds, 0x440 & 0x4380, ~0x5efb & 0x54, 0x4d0 & ~0x2fd8, 0x804 & ~0x6d6b, 0x203e & 0x44, 0x806 & 0x15, StringTable3.primaryBlocks.getState(), StringTable3.primaryBlocks.getState(), (0x1bc0 & ~0x7ffa) != 0);
        // Single primaryBlocks placements at fixed local positions. Every placeBlock call here
        // passes bounds, so what is written is handled by that inherited method relative to the
        // area being generated.
        placeBlock(world, StringTable3.primaryBlocks.getState(), 0x505d & ~0x5b7f, ~0x27d0 & 0x210b, 0x12 & 0x6602, bounds);
        placeBlock(world, StringTable3.primaryBlocks.getState(), 0x2254 & 0x1d0e, 0x215f & 0x108b, 0x6163 & 0x1c0a, bounds);
        placeBlock(world, StringTable3.primaryBlocks.getState(), 0x1202 & 0xb2, 0x83b & ~0xc70, 0x500 & ~0x3fe9, bounds);
        placeBlock(world, StringTable3.primaryBlocks.getState(), 0x852 & 0x328b, ~0x77e4 & 0x30b, 0xe94 & 0x6c, bounds);
        placeBlock(world, StringTable3.primaryBlocks.getState(), 0x48cf & 0x2001, 0xd & ~0x5ebe, 0x3206 & 0x47, bounds);
        placeBlock(world, StringTable3.primaryBlocks.getState(), ~0x7ffc & 0x259, ~0x7fd2 & 0x7ac3, 0x40d7 & 0x2027, bounds);
        placeBlock(world, StringTable3.primaryBlocks.getState(), 6 & 0x6c03, 0x549 & 0x3095, ~0x7348 & 0x210f, bounds);
        placeBlock(world, StringTable3.primaryBlocks.getState(), ~0x2efc & 3, 0x2189 & 0x47, 0x1db6 & ~0x7fb1, bounds);
        placeBlock(world, StringTable3.primaryBlocks.getState(), 0x1217 & ~0x1ebc, 0x4013 & ~0x4ffa, 0x647 & ~0x7fc8, bounds);
        // The metadata handed to getStateFromMeta is first passed through adjustForRule together
        // with the block. The final state is therefore chosen by that method from a fixed base
        // value, not taken directly from the literal.
        placeBlock(world, StringTable3.indexedBlocks.getStateFromMeta(adjustForRule(StringTable3.indexedBlocks, 0x4a13 & ~0x6f78)), ~0x3d74 & 0x3405, 0x2009 & 0x115, 0x495 & 0x5007, bounds);
        placeBlock(world, StringTable3.indexedBlocks.getStateFromMeta(adjustForRule(StringTable3.indexedBlocks, 0x4c3b & 0x1083)), 0x4017 & 0x104a, 0x4809 & 0x2265, 0x20b6 & ~0x77b1, bounds);
        placeBlock(world, StringTable3.indexedBlocks.getStateFromMeta(adjustForRule(StringTable3.indexedBlocks, ~0x7f78 & 0x6203)), ~0x5b64 & 0x4063, 0x1a01 & 0x1d, 0x1535 & 0x207, bounds);
        placeBlock(world, StringTable3.indexedBlocks.getStateFromMeta(adjustForRule(StringTable3.indexedBlocks, ~0x72f4 & 0x4001)), 0x5401 & 0x181, 0x2062 & 0x4b0a, 0x1147 & 0x4217, bounds);
        placeBlock(world, StringTable3.indexedBlocks.getStateFromMeta(adjustForRule(StringTable3.indexedBlocks, 0x4029 & 0xcc6)), 0x97b & ~0x3f7c, 0x408e & 0x2c13, ~0x7b58 & 0x147, bounds);
        // A run of tertiaryBlocks placed one cell at a time at fixed local positions.
        placeBlock(world, StringTable3.tertiaryBlocks.getState(), ~0x3bdd & 0x88, 0x2782 & 0x482e, 0x812 & ~0x7cb5, bounds);
        placeBlock(world, StringTable3.tertiaryBlocks.getState(), 0x150 & 0x2002, 0x1083 & ~0x57b8, 0x7a & 0x6106, bounds);
        placeBlock(world, StringTable3.tertiaryBlocks.getState(), 0x1025 & ~0x7feb, ~0x5dbd & 0x813, 0x942 & 0x543a, bounds);
        placeBlock(world, StringTable3.tertiaryBlocks.getState(), 0x6804 & ~0x6b7b, 0x480b & 0x2007, 0x82f & ~0x3ffd, bounds);
        placeBlock(world, StringTable3.tertiaryBlocks.getState(), 0x2440 & 0x128d, ~0x7fd8 & 0x22d6, ~0x1f7d & 0x102, bounds);
        placeBlock(world, StringTable3.tertiaryBlocks.getState(), ~0x5fbf & 0x4304, ~0x4ef0 & 0xa17, ~0x4bfd & 0x4a66, bounds);
        placeBlock(world, StringTable3.tertiaryBlocks.getState(), ~0x3afb & 0x897, ~0x7ff9 & 0xc6, ~0x746d & 0x700b, bounds);
        placeBlock(world, StringTable3.tertiaryBlocks.getState(), 0x2584 & 0x4204, 0xe07 & 0x11af, ~0x7b25 & 0x5002, bounds);
        placeBlock(world, StringTable3.tertiaryBlocks.getState(), 0x902 & ~0x3bbd, ~0x3938 & 0x302e, 0x401e & ~0x7eff, bounds);
        placeBlock(world, StringTable3.tertiaryBlocks.getState(), 0x40b & 0x72b2, 0x121f & ~0x57b8, 0x1806 & 0x2291, bounds);
        placeBlock(world, StringTable3.tertiaryBlocks.getState(), ~0x39d5 & 0x3192, 0x347 & 0x4006, 0x6326 & 0x48d, bounds);
        placeBlock(world, StringTable3.tertiaryBlocks.getState(), ~0x1bf5 & 0x222, 0xc7 & ~0x33d8, ~0x35f9 & 0x342d, bounds);
        placeBlock(world, StringTable3.tertiaryBlocks.getState(), 0x1828 & ~0x7b7d, ~0x7f38 & 0x692b, 0x1056 & 0x307, bounds);
        placeBlock(world, StringTable3.tertiaryBlocks.getState(), 0x7094 & 0x466, 0x4883 & 0x2023, ~0x76d8 & 0x4416, bounds);
        placeBlock(world, StringTable3.tertiaryBlocks.getState(), 0x2a & 0x4086, ~0x37fc & 0x27, 0x28 & ~0x46b2, bounds);
        // The four corner blocks set PrimitiveCodec.key to counterClockwise, opposite, clockwise
        // and rotation itself. All four directions derive from the piece's facing, so they turn
        // with it instead of being fixed.
        placeBlock(world, StringTable3.cornerBlocks.getState().with(PrimitiveCodec.key, rotation.counterClockwise()), 0x40f2 & 0x1c02, 0x3ac & ~0x3fe8, 0x84f & 0x6587, bounds);
        placeBlock(world, StringTable3.cornerBlocks.getState().with(PrimitiveCodec.key, rotation.getOpposite()), 0x12a1 & ~0x76ee, ~0x7efb & 0x245, 0x16 & 0x5006, bounds);
        placeBlock(world, StringTable3.cornerBlocks.getState().with(PrimitiveCodec.key, rotation.getClockwise()), ~0x57f0 & 0x1723, 0x2626 & 0x44, ~0x33f9 & 0xbe, bounds);
        placeBlock(world, StringTable3.cornerBlocks.getState().with(PrimitiveCodec.key, rotation), ~0x7ffd & 0xf02, 0x468e & 0x1844, 0x40cd & ~0x5dfa, bounds);

        // Vertical column of the same block
        int index = adjustForRule(StringTable3.columnBlocks, ~0x2beb & 0x104);
        // The column's state index is computed once, before the loop, so every cell shares one
        // state. The loop bound is inclusive, so the top y is filled as well. x and z stay
        // constant throughout.
        for(int y = ~0x721e & 0x5013; y <= (0x12b & 0x4a19); y++) {
            placeBlock(world, StringTable3.columnBlocks.getStateFromMeta(index), ~0x77fc & 0x101b, y, ~0x1eac & 0xe23, bounds);
        }

        // Two SecondaryBlocks placements, followed by the feature placement. Its direction comes
        // from fromHorizontalIndex applied to the result adjustForRule gives for featureRule.
        placeBlock(world, StringTable3.SecondaryBlocks.getState(), 0x650b & 0xa22, ~0x3fba & 0x51b, 0x948 & 0x17, bounds);
        placeBlock(world, StringTable3.SecondaryBlocks.getState(), 0x106 & ~0x736c, 0x203a & ~0x7bbc, ~0x51f5 & 0x5090, bounds);
        placeRandomized(world, bounds, random, 0xa3 & 0x620e, ~0x5fee & 0x1441, ~0x5f3b & 0x1428, Direction.fromHorizontalIndex(adjustForRule(StringTable3.featureRule, 1 & ~0x3ade)));

        // The extra indexedBlocks state is placed only when the first sampled position is AIR and
        // the second is not. If either condition fails, nothing is written here.
        if (getStateAt(world, 0x20a & 0x13, ~0x3fb7 & 0x1814, ~0 & ~0, bounds).getBlock().getMaterial() == Material.AIR && getStateAt(world, ~0x176d & 0x246, ~0 & ~0, ~0 & ~0, bounds).getBlock().getMaterial() != Material.AIR) {
            placeBlock(world, StringTable3.indexedBlocks.getStateFromMeta(adjustForRule(StringTable3.indexedBlocks, 0x2023 & 0xecb)), ~0x6e58 & 0x4812, 0x1900 & 0x41e, ~0 & ~0, bounds);
        }

        // Both bounds are exclusive and cover a rectangle of x and z. For each column,
        // setBlockIfAccepted runs at one fixed height before placeIfAccepted puts primaryBlocks at
        // another. The two calls keep that order within each column.
        for(int z = 0x420 & 0x2a80; z < (~0x1ff4 & 0x16e9); z++) {
            for(int x = 0xcd8 & ~0x6ff9; x < (~0x5fb8 & 0x4005); x++) {
                setBlockIfAccepted(world, x, ~0x7ff1 & 0x5d, z, bounds);
                placeIfAccepted(world, StringTable3.primaryBlocks.getState(), x, ~0 & ~0, z, bounds);
            }
        }
        // The final step hands fixed coordinates to placeBlocks after all explicit placements are
        // done.
        placeBlocks(world, bounds, 0x202 & 0x1802, 0x4041 & 0x11, 0x4002 & ~0x4d69, 0x4011 & 9);

        // The result is a constant expression, so any call that gets past the early return gives
        // the same value.
        return (~0x66ac & 0x205) != 0;
    }

    /**
     * Leaves the box, rotation and cursor at whatever AbstractStructure's no-argument constructor
     * sets.
     */
    public FeatureGenerator3() {
        super();
    }

    public static FeatureGenerator3 createInstance(Walker walker, List pieces, Random random, int x, int y, int z, Direction facing, int chainLength) {
        // The candidate box is built from the given origin, six fixed extents and facing. It is
        // then used both for the checks and as the new piece's box.
        BoundingBox validationBox = BoundingBox.create(x, y, z, 0x4000 & 0x59c, 0x818 & 0x2620, 0x4810 & 0x34f, 0x1007 & ~0x51ca, 0xe1c & 0x202c, ~0x51b6 & 9, facing);
        // null is returned when isValid rejects the box, or when findInList returns a piece from
        // pieces for this box. Only when neither applies is a piece created, with chainLength
        // passed on as its depth argument.
        return isValid(validationBox) && StructurePiece2.findInList(pieces, validationBox) == null ?
                new FeatureGenerator3(walker, chainLength, random, validationBox, facing) : null;
    }

    public FeatureGenerator3(Walker walker, int i, Random random, BoundingBox boundingBox, Direction facing) {
        super(walker, i);
        // rotation has to be set before generate runs, because the corner block states and the box
        // placement depend on it.
        rotation = facing;
        this.boundingBox = boundingBox;
    }

    /**
     * Both arguments are ignored, so every call returns the same constant regardless of input.
     */
    @Override public int secondOf(int first, int second) {
        return 0x30e & 0x2842;
    }


    /** Places the door facing the given way (placeFeature). */
    public void placeRandomized(World4 world, BoundingBox bounds, Random random, int x, int y, int z, Direction facing) {
        // random, the coordinates and the facing are passed unchanged to the inherited
        // placeFeature. Any randomness comes from that method, not from this wrapper.
        this.placeFeature(world, bounds, random, x, y, z, facing);
    }
}
