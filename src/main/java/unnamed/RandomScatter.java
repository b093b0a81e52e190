/*
 * Scatters cactus columns near pos. Each of ten tries picks a random nearby spot and, if it is
 * air, sets a column of cactus there one to three blocks tall.
 */
package unnamed;

import java.util.Random;

public class RandomScatter extends AbstractAction {
    public SlotStringStore slotStrings;
    public PrimitiveFactory factory;
    public AnimatedEntity creature;
    public Placement rule;

    @Override
    public boolean generate(World4 world, Random random, Vector3 pos) {
        for (int i = 0; i < 10; ++i) {
            // Taking one nextInt(8) from another gives an offset from -7 to 7, most often near 0;
            // the vertical offset runs from -3 to 3.
            Vector3 target = pos.add3(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
            if (!world.isAirAt(target))
                continue;
            // The inner bound is 1 to 3, so the height is 1 to 3, weighted toward 1.
            int height = 1 + random.nextInt(random.nextInt(3) + 1);
            for (int offset = 0; offset < height; ++offset) {
                if (!Blocks.CACTUS.canSurvive(world, target))
                    continue;
                world.setBlock(target.above(offset), Blocks.CACTUS.getState(), 2);
            }
        }
        return true;
    }
}
