/*
 * Places the block at pos only in a stone pocket. Stone must be directly above and below. Pos
 * itself must be air or stone. Exactly three horizontal neighbours must be stone and one must be
 * air.
 */
package unnamed;

import java.util.Random;

/**
 * @see AbstractAction
 */
public class WorldView extends AbstractAction {
    public GenTracker tracker;
    public GenCursor cursor;
    public Block block;
    public GenState state;

    public WorldView(Block block) {
        this.block = block;
    }

    @Override
    public boolean generate(World4 world, Random random, Vector3 pos) {
        // Failing the checks above or below, or on pos itself, returns false before anything is
        // counted.
        if (world.getState(pos.offsetDown()).getBlock() != Blocks.STONE)
            return false;
        if (world.getState(pos.offsetUp()).getBlock() != Blocks.STONE)
            return false;
        if (world.getState(pos).getBlock().getProperty() != Material.AIR && world.getState(pos).getBlock() != Blocks.STONE)
            return false;
        // i counts the horizontal neighbours that are stone.
        int i = 0;
        if (world.getState(pos.offsetSouth()).getBlock() == Blocks.STONE)
            ++i;
        if (world.getState(pos.offsetNorth()).getBlock() == Blocks.STONE)
            ++i;
        if (world.getState(pos.offsetWest()).getBlock() == Blocks.STONE)
            ++i;
        if (world.getState(pos.offsetEast()).getBlock() == Blocks.STONE)
            ++i;
        // These four sides are counted again, this time for air. For example, air to the south and
        // stone on the other three sides gives i=3 and airSides=1.
        int airSides = 0;
        if (world.isAirAt(pos.offsetSouth()))
            ++airSides;
        if (world.isAirAt(pos.offsetNorth()))
            ++airSides;
        if (world.isAirAt(pos.offsetWest()))
            ++airSides;
        if (world.isAirAt(pos.offsetEast()))
            ++airSides;
        // placed only where three sides are solid and one side is open
        if (i == 3 && airSides == 1) {
            world.setBlock(pos, block.getState(), 2);
            // applyTo runs after setBlock, so it sees the block already in the world.
            world.applyTo(block, pos, random);
        }
        // The method returns true even when the side counts did not match and nothing was placed.
        return true;
    }
}
