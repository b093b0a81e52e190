/*
 * Scatters a patch of PLANT blocks around an origin during world generation. Sixty-four random
 * positions near the origin are tried, and a plant with a random rotation from DirectionPool.ALL
 * is set at each one that is air, has GROUND directly above it and passes PLANT.canPlaceAt.
 */
package unnamed;

import java.util.Random;

public class RandomPatchFeature extends AbstractAction {
    public IntPair patchBlock;
    public PropertyBlock patchState;
    public PatchSettings settings;

    @Override
    public boolean generate(World4 world, Random random,
                         Vector3 origin) {
        for (int i = 0; i < 64; i++) {
            // Each difference of two nextInt calls gives -7 to 7 horizontally and -3 to 3
            // vertically, clustered toward the origin.
            Vector3 blockPos = origin.add3(random.nextInt(8) - random.nextInt(8),
                    random.nextInt(4) - random.nextInt(4),
                    random.nextInt(8) - random.nextInt(8)
            );
            if (world.isAir(blockPos) &&
                    world.getBlockState(blockPos.offsetUp())
                            .getBlock() == StringTable3.GROUND &&
                    StringTable3.PLANT.canPlaceAt(world, blockPos)) {
                world.setBlockState(blockPos,
                        StringTable3.PLANT
                                .getDefaultState()
                                .withProperty(
                                        PlantProperties.ROTATION,
                                        DirectionPool.ALL
                                                .pick(random)),
                        2
                );
            }
        }
        // The mask evaluates to nonzero, so generate returns true however many plants were placed,
        // including none.
        return (0xac0 & 0x1aa3) != 0;
    }

}
