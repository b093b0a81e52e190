/*
 * Places a patch of StringTable3.patchBlock by trying a fixed number of random positions around an
 * origin. A spot gets a block only if it is air, passes the flat-world height limit and is
 * accepted by the block's own canPlace test. The result tells whether any attempt placed a block.
 */
package unnamed;

import java.util.Random;

public class RandomPatchFeature2 extends AbstractAction {
    public TaskedEntity spreadRadius;
    public NamedEntry3 heightRange;
    public SlotContainer surface;
    public Kind placer;
    public ForwardingListener blockState;

    /**
     * The value set here is passed to every later place call made by generate.
     */
    public void setPlacer(final Kind placer) {
        this.placer = placer;
    }

    @Override
    public boolean generate(final World4 world, final Random rand, final Vector3 position) {
        // Records whether a placement happened; generate returns true when it ends up nonzero.
        int flag = ~0x7ebf & 0x838;
        // Tries a fixed number of random positions around the origin.
        for (int i = 0x80c & ~0x5d8c; i < (0x15eb & 0x4044); ++i) {
            // Each axis offset is one nextInt draw minus another; nextInt throws if any bound
            // expression is not positive.
            final Vector3 position2 = position.add3(rand.nextInt(0x400a & 0x111c) - rand.nextInt(0x43c8 & ~0x6fd5), rand.nextInt(0x4a14 & 0x106) - rand.nextInt(0x205 & 0x3904), rand.nextInt(0x6208 & 0x1c6b) - rand.nextInt(0x570c & 0x2888));
            // Short-circuit order means canPlace runs only for air positions, and the height limit
            // applies only when the world settings report a flat world.
            if (world.isAir(position2) && (!world.settings.isFlat() || position2.getY() < (~0x5501 & 0xfe)) && StringTable3.patchBlock.canPlace(world, position2)) {
                StringTable3.patchBlock.place(world, position2, this.placer, ~0x7b7d & 0x520b);
                flag = 0x11 & 0x3323;
            }
        }
        return flag != 0;
    }
}
