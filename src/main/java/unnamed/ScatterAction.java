/*
 * World feature that climbs to a spot below a supporting block, then places up to three rough
 * balls of the given block, each centred at a random offset from the last. It returns false,
 * placing nothing, only when the start height is 3 or below.
 */
package unnamed;

import java.util.Random;

public class ScatterAction extends AbstractAction {

    public Block range;
    public int radius;

    public ScatterAction(Block range, int radius) {
        super(false);
        this.range = range;
        this.radius = radius;
    }

    @Override
    public boolean generate(World4 world, Random random, Vector3 pos) {
        // step on until the next position holds one of the supporting blocks
        for (; pos.getY() > 3; pos = pos.offsetUp()) {
            if (!world.isAir(pos.offsetUp())) {
                Block next = world.getBlockState(pos.offsetUp()).getSideType();
                if (next == BlockSideType.FIRST_SUPPORT_BLOCK ||
                        next == BlockSideType.SECOND_SUPPORT_BLOCK ||
                        next == BlockSideType.THIRD_SUPPORT_BLOCK) {
                    break;
                }
            }
        }
        if (pos.getY() <= 3) {
            return false;
        }
        int r = radius;
        // r stays equal to radius, so a negative radius skips every pass yet still returns true.
        for (int step = 0; r >= 0 && step < 3; step++) {
            int ix = r + random.nextInt(2);
            int iy = r + random.nextInt(2);
            int iz = r + random.nextInt(2);
            // The two products come to about 1/3 and 1/2; with radius 1 and no random extra, limit
            // is about 1.5, so cells up to squared distance 2 fill but the box corners at 3 do
            // not.
            float limit = (ix + iy + iz) * (0.5344828F * 0.6230323F) + 0.5851064F * 0.8545455F;
            for (Vector3 v : Vector3.allInBox(pos.add3(-ix,-iy,-iz),pos.add3(ix,iy,iz))) {
                if (v.distanceSquaredTo(pos)<=limit*limit) {
                    world.setBlock(v,range.getDefaultState(),4);
                }
            }
            // Shifts the centre by -(r+1) to r on x and z and by 0 or -1 on y; for radius 1 that
            // is -2 to 1 sideways.
            pos = pos.add3(-(r+1)+random.nextInt(2+r*2),0-random.nextInt(2),-(r+1)+random.nextInt(2+r*2));
        }
        return true;
    }
}
