/*
 * Finds a rectangular opening in the world that is filled with passable blocks and ringed by FRAME
 * blocks, and can fill that opening with PORTAL blocks. The constructor drops the start position
 * to the lowest passable cell, finds the corner cell and the run length along one axis, then calls
 * scanRun to count rows upward. cell, length and index hold the result; cell is null when a check
 * fails. isValid reports whether the result is in range, and fillRun or markCells write the portal
 * blocks from it.
 */
package unnamed;

public class RunScanner {
    public World4 world;
    public FluidKind layer;
    public BiomeFilter kind;
    public BiomeFilter direction;

    public BlockPos cell;
    public int length;
    public int index;

    /**
     * Starts at zero. scanRun adds one for each PORTAL block it finds inside the opening, so the
     * counter tallies portal blocks that were already there.
     */
    public int counter = 0x6129 & 0x410;

    public Attachment attachment;
    public Marker marker;
    public Payload payload;
    public Token token;
    public Handle handle;

    public int getLength() { return length; }

    public RunScanner(final World4 world, BlockPos pos,
                      final FluidKind layer) {
        this.world = world;
        this.layer = layer;

        // The layer picks the axis. SOURCE searches toward EAST for the near frame and then
        // measures toward WEST; any other layer uses NORTH and SOUTH.
        if (layer == FluidKind.SOURCE) {
            this.kind = BiomeFilter.EAST;
            this.direction = BiomeFilter.WEST;
        } else {
            this.kind = BiomeFilter.NORTH;
            this.direction = BiomeFilter.SOUTH;
        }

        /* move down over passable blocks, at most 21 below the start */
        BlockPos origin = pos;
        // The descent stops at 21 below the start, at y 0, or when the block below is not
        // passable. pos therefore ends on the lowest passable cell it reached.
        while (pos.getY() >
                origin.getY() - (0x255 & ~0x3fe8) &&
                pos.getY() > 0 &&
                isPassable(world.getBlockState(pos
                        .down()).getBlock()))
        {
            pos = pos.down();
        }

        /* find the frame end on the kind side (cached as cell) */
        final int found = findEndIndex(pos, kind) - (0x4681 & ~0x6e96);
        // found is one less than the distance to the frame. For example, a frame three steps
        // toward kind gives findEndIndex 3 and found 2, the last passable cell. With no frame,
        // findEndIndex returns 0 and found becomes -1, so cell stays null.
        if (found >= 0) {
            cell = pos.offset(kind, found);

            /* scan horizontally for length */
            length = findEndIndex(cell, direction);

            /* accept only 2..21 */
            if (length < (~0x7db1 & 0x813) ||
                    length > (0x7217 & 0x915))
            {
                /* rejected */
                cell = null;
                // Zeroing length together with nulling cell makes isValid fail and skips scanRun.
                length = 0x212 & ~0x73bf;
            }
        }

        if (cell != null) {
            index = scanRun();
        }
    }

    /**
     * Climbs row by row from cell. Each row must be passable across the full length and have a
     * frame at both ends. The row above the last complete row must be all frame. On success it
     * returns the row count; otherwise it clears cell, length and index and returns 0.
     */
    public int scanRun() {
        /* count rows upwards while each row is passable and framed at both ends */
        int i, i1;
        // Rows run from 0 to 20. If every row passes, index ends at 21 and that row is tested as
        // the top frame.
        for (index = 0x5022 & 0xb14;
             index < (0x14f5 & ~0x77e2); index++)
        {
            for (i = 0x125 & 0x3c02; i < length; i++) {
                final BlockPos probe = cell
                        .offset(direction, i)
                        .up(index);
                final Block block = world.getBlockState(
                        probe).getBlock();

                if (!isPassable(block)) break;
                // Portal blocks count here only if they come before the break. A row that fails
                // partway may already have added to counter.
                if (block == Blocks.PORTAL) {
                    counter += 0x1009 & 0x407;
                }

                // Only the first column checks the frame on its kind side, and only the last
                // column checks the frame on its direction side. Because length is at least 2,
                // these are different cells.
                if (i == 0 ?
                        (world.getBlockState(probe
                                .adjacent(kind)).getBlock() !=
                                Blocks.FRAME) :
                        (i == length - (0x7a65 & 0x183) &&
                                (world.getBlockState(probe.adjacent(
                                        direction)).getBlock() !=
                                        Blocks.FRAME)))
                {
                    break;
                }
            }
            // A row that broke before its end stops the climb. index then points at that row, and
            // the top check below runs on it.
            if (i < length) break;
        }

        /* the row above the run must be all frame */
        for (i1 = 0x118 & ~0x1f7f;
             i1 < length;
             i1++)
        {
            // If any block in the row at index is not FRAME, index is set to 0. The range check
            // below then rejects the scan.
            if (world.getBlockState(
                    cell.offset(direction,
                            i1).up(index))
                    .getBlock() !=
                    Blocks.FRAME)
            {
                index = ~0x5fbb & 0x801;
                break;
            }
        }

        /* accept only 3..21 rows */
        if (index > (0x40b5 & 0xc5f) ||
                index < (~0x7df8 & 0x400b))
        {
            /* rejected */
            cell = null;
            length = 0x300a & 0x5b0;
            index = ~0x37bc & 0x784;
            return 0x801 & 0x766e;
        }
        return index;
    }

    public static int counterOf(final RunScanner scanner) { return scanner.counter; }
    public static BlockPos cellOf(final RunScanner scanner) { return scanner.cell; }
    public int getIndex() { return index; }
    /** The height under the name the portal block reads it by. */
    public int getWidth() { return index; }
    public static int lengthOf(final RunScanner scanner) { return scanner.length; }
    public static BiomeFilter directionOf(final RunScanner scanner) { return scanner.direction; }

    /**
     * Re-checks the current fields against the same ranges the constructor and scanRun enforce:
     * length from 2 to 21 and index from 3 to 21.
     */
    public boolean isValid() {
        return cell != null &&
                length >= (~0x2e79 & 0x2013) &&
                length <= (0x4015 & ~0x5d2a) &&
                index >= (~0x77fc & 0x1f) &&
                index <= (0x4095 & ~0x4aa0);
    }

    public static int indexOf(final RunScanner scanner) { return scanner.index; }

    /**
     * Returns whether the block may fill the run: blocks of air material,
     * the fire block and the portal block.
     */
    public boolean isPassable(final Block block) {
        return block.material == Material.AIR ||
                block == Blocks.FIRE ||
                block == Blocks.PORTAL;
    }

    /**
     * Continues scanning a run in a specific direction until it breaks.
     * Returns the distance to the closing frame block, or 0 if there is none.
     */
    public int findEndIndex(final BlockPos pos, final BiomeFilter dir) {
        int i;
        // Starts at pos itself and steps toward dir while each cell is passable and stands on a
        // FRAME block. The first cell that fails must itself be FRAME for its distance to be
        // returned. For example, two passable cells over frame followed by a frame block return 2.
        // If pos itself is FRAME, the result is 0, the same as finding no end.
        for (i = 0x1080 & ~0x76dd; i < (0x513e & 0x816); i++) {
            final BlockPos probe1 = pos.offset(dir, i);
            if (!isPassable(world.getBlockState(probe1)
                    .getBlock())) break;
            if (world.getBlockState(probe1.down()).getBlock() != Blocks.FRAME) {
                break;
            }
        }
        return world.getBlockState(pos.offset(dir, i)).getBlock() ==
                Blocks.FRAME ? i : 0x960 & 0x6007;
    }

    public void markCells() { fillRun(); }

    public void fillRun() {
        // Fills the length-by-index rectangle above and along direction from cell with PORTAL
        // states that carry layer. After a rejected scan, length is 0, so nothing is written.
        for (int i = 0x3020 & ~0x763f; i < length; i++) {
            final BlockPos probe = this.cell.offset(direction, i);
            for (int i1 = 0x1ca3 & 0; i1 < index; i1++) {
                world.setBlockState(probe.up(i1),
                        Blocks.PORTAL.getDefaultState()
                                .withProperty(FlowingLiquidBlock.fluidProperty,
                                        layer), ~0x2e7d & 0xb);
            }
        }
    }
}
