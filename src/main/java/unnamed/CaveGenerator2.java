/*
 * Places a fixed arrangement of block states around a position in a World4. It returns true when
 * it builds and false when a check rejects the spot. generate first moves the position with
 * offsetUp while it is air, then tests the block there against the static targetPredicate. It
 * refuses if any column in the 5x5 square below has air on both of its two lower layers. Otherwise
 * it writes a base slab, ceilingBlock at the center and its neighbours, a raised ring, four posts
 * and a top layer, using the instance's ceilingFeature, ceilingBlock and blockPattern states.
 */
package unnamed;

import com.google.common.base.Predicates;

import java.util.Iterator;
import java.util.Random;

public class CaveGenerator2 extends AbstractAction {
    public BlockState blockPattern = BuiltinRegistries.BLOCK.getDefaultState().with(BiomeLayerBase.LAYER_KEY, AbstractIngredientLayer.DEFAULT_KEY).with(BiomeLayerBase.HALF, ConnectionValues.DEFAULT_VALUE);
    public static PredicateBuilder targetPredicate;
    public BlockState ceilingFeature = BuiltinRegistries.WALL_BLOCK.getDefaultState();
    public BlockState ceilingBlock;
    public SurfaceMaterial floorBlock;
    public BlockPalette palette;
    public PlacementRule placement;
    public FeatureSettings settings;

    public CaveGenerator2() {
        ceilingBlock = BuiltinRegistries.FILL_BLOCK.getDefaultState();
    }

    @Override
    public boolean generate(World4 serverWorldAccess, Random random, BlockPos blockPos) {
        // Moves with offsetUp while the block is air and Y is above 2; the masked bound evaluates
        // to 2.
        while (serverWorldAccess.isAir(blockPos) && blockPos.getY() > (0x342 & 0x4c03)) {
            blockPos = blockPos.offsetUp();
        }

        // A block that fails the predicate, which accepts only states whose SandBlock.VARIANT is
        // SandType.SAND, makes generate return false before anything is written.
        if (!targetPredicate.test(serverWorldAccess.getBlockState(blockPos))) {
            return (0x4089 & 0x2714) != 0;
        } else {
            // Scans offsets -2..2 on X and Z. Any column whose blocks at Y-1 and Y-2 are both air
            // returns false, so the whole 5x5 footprint needs something under it.
            for (int m = ~1 & ~1; m <= (0xa0a & 0x2402); ++m) {
                for (int n = ~0 & ~1; n <= (0x3202 & ~0x778d); ++n) {
                    if (serverWorldAccess.isAir(blockPos.add3(m, ~0 & ~0, n)) && serverWorldAccess.isAir(blockPos.add3(m, ~1 & ~1, n))) {
                        return (0x3226 & ~0x7a77) != 0;
                    }
                }
            }

            // Fills a 5x5 slab at Y-1 and Y (X and Z from -2 to 2) with ceilingFeature; the center
            // is overwritten with ceilingBlock right after.
            for (int o = ~0 & ~0; o <= 0; ++o) {
                for (int p = ~1 & ~1; p <= (0xd1b & ~0x5ff9); ++p) {
                    for (int q = ~1 & ~1; q <= (0x5803 & 0x34a); ++q) {
                        serverWorldAccess.setBlockState(blockPos.add3(p, o, q), ceilingFeature, ~0x6f75 & 0x2813);
                    }
                }
            }

            serverWorldAccess.setBlockState(blockPos, ceilingBlock, 0x497 & 0x502a);
            // Puts ceilingBlock on every neighbour yielded by Directions.ALL; the raw Iterator is
            // why each element is cast to Direction.
            Iterator iterator = Directions.ALL.iterator();

            while (iterator.hasNext()) {
                Direction direction = (Direction) iterator.next();
                serverWorldAccess.setBlockState(blockPos.offset(direction), ceilingBlock, ~0x7ff5 & 0x3286);
            }

            // Writes ceilingFeature only where r or s is -2 or 2, giving the border of the 5x5
            // square one block up and leaving its 3x3 interior untouched.
            for (int r = ~1 & ~1; r <= (0x1883 & ~0x3fd9); ++r) {
                for (int s = ~1 & ~0; s <= (0x8a & 2); ++s) {
                    if (r == (~1 & ~0) || r == (0x1222 & 0x68d2) || s == (~0 & ~1) || s == (0x2e02 & 0x7e)) {
                        serverWorldAccess.setBlockState(blockPos.add3(r, 0x983 & ~0x6dda, s), ceilingFeature, 0x200b & 0xb72);
                    }
                }
            }

            // Replaces the middle of each ring side, at (2,1,0), (-2,1,0), (0,1,2) and (0,1,-2),
            // with blockPattern.
            serverWorldAccess.setBlockState(blockPos.add3(0xa3 & ~0x47e5, 0x1193 & 0x25, 0x2100 & 0x107a), blockPattern, 0x4323 & ~0x6ffd);
            serverWorldAccess.setBlockState(blockPos.add3(~1 & ~0, ~0x57ba & 0x3b, 0x4a03 & 0x3140), blockPattern, ~0x1ad5 & 0x1082);
            serverWorldAccess.setBlockState(blockPos.add3(0x3a1 & 0x441a, ~0x7fee & 0x100b, 0x1b & 0x6a2), blockPattern, ~0x7edd & 0xc2);
            serverWorldAccess.setBlockState(blockPos.add3(0x338 & 0x2000, 0x2011 & 0x383, ~0 & ~1), blockPattern, 0x4a & ~0x7a7d);

            int t;
            // Builds a 3x3 layer at Y+4 (u and t from -1 to 1), with blockPattern everywhere
            // except ceilingFeature at the center (0,4,0).
            for (int u = ~0 & ~0; u <= (0x4063 & 0x101); ++u) {
                for (t = ~0 & ~0; t <= (0x5129 & 0x2015); ++t) {
                    if (u == 0 && t == 0) {
                        serverWorldAccess.setBlockState(blockPos.add3(u, 0x607 & 0x3084, t), ceilingFeature, ~0x37f8 & 0xf2);
                    } else {
                        serverWorldAccess.setBlockState(blockPos.add3(u, 0x42cc & 0x3804, t), blockPattern, 0x1a4e & 0x6402);
                    }
                }
            }

            // Raises ceilingFeature posts at the four corners (±1, ±1) of that 3x3 square for Y+1
            // to Y+3, joining the ring level to the top layer.
            for (t = 0x39af & 0x51; t <= (0x913 & 0x100b); ++t) {
                serverWorldAccess.setBlockState(blockPos.add3(~0 & ~0, t, ~0 & ~0), ceilingFeature, ~0x7bdc & 0x2856);
                serverWorldAccess.setBlockState(blockPos.add3(~0 & ~0, t, 0x4107 & 0x629), ceilingFeature, ~0x67fd & 0x405b);
                serverWorldAccess.setBlockState(blockPos.add3(0x14c5 & ~0x7ff6, t, ~0 & ~0), ceilingFeature, 0x10a2 & ~0x74b8);
                serverWorldAccess.setBlockState(blockPos.add3(0xc0d & 0x1301, t, ~0x7efe & 0x11), ceilingFeature, 0x20e2 & 0x470a);
            }

            // The masked constant evaluates to 1, so reaching this point returns true.
            return (~0x2f1a & 0x903) != 0;
        }
    }

    static {
        // Built once when the class loads, so every instance shares the same sand-only test;
        // generate depends on it being set before the first call.
        targetPredicate = PredicateBuilder.of(BuiltinRegistries.ENTRY).where(SandBlock.VARIANT, Predicates.equalTo(SandType.SAND));
    }
}
