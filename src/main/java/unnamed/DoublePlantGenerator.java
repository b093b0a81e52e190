package unnamed;

import java.util.Random;

/**
 * Scatters two-block-tall plants of one kind (set with setPlacer) around a position, as the
 * biomes' decoration passes call it: each try picks a spot near the position and, where the spot
 * and the block above it are air and the ground below is grass or dirt, places the plant's lower
 * half (its kind's metadata) with its upper half on top.
 */
public class DoublePlantGenerator {
    /** Tries per call, and how far a try may land from the position across and up or down. */
    public static final int TRIES = 64;
    public static final int SPREAD = 8;
    public static final int HEIGHT_SPREAD = 4;
    /** The metadata flag that marks a double plant's upper half. */
    public static final int UPPER_HALF = 8;

    public Kind kind = Kind.GRASS;

    public void setPlacer(Kind kind) {
        this.kind = kind;
    }

    /** True when at least one plant was placed. */
    public boolean generate(World4 world, Random random, Vector3 pos) {
        boolean placed = false;
        for (int i = 0; i < TRIES; ++i) {
            BlockPos at = new BlockPos(pos.getX() + random.nextInt(SPREAD) - random.nextInt(SPREAD),
                    pos.getY() + random.nextInt(HEIGHT_SPREAD) - random.nextInt(HEIGHT_SPREAD),
                    pos.getZ() + random.nextInt(SPREAD) - random.nextInt(SPREAD));
            if (at.getY() > 0 && at.getY() < 255 && world.isAirBlock(at) && world.isAirBlock(at.up())) {
                Material ground = world.getBlockState(at.down()).getBlock().getMaterial();
                if (ground == Material.GRASS || ground == Material.GROUND) {
                    world.setBlockState(at, Blocks.DOUBLE_PLANT.getStateFromMeta(this.kind.meta), 2);
                    world.setBlockState(at.up(), Blocks.DOUBLE_PLANT.getStateFromMeta(UPPER_HALF), 2);
                    placed = true;
                }
            }
        }
        return placed;
    }
}
