package unnamed;

/**
 * Measures a portal frame through a position along one axis (SOURCE runs along x, FLOWING along
 * z): the bottom-left inner cell, the inner width (2 to 21) and height (3 to 21) of a rectangle of
 * empty cells framed by obsidian, and how many of its cells already hold portal blocks.
 */
public class FlowScanner {
    public static final int MAX_SIZE = 21;

    public World4 world;
    public FluidKind axis;
    public BiomeFilter leftDir;
    public BiomeFilter rightDir;
    public BlockPos bottomLeft;
    public int width;
    public int height;
    public int portalCount;

    public FlowScanner(World4 world, BlockPos pos, FluidKind axis) {
        this.world = world;
        this.axis = axis;
        this.leftDir = axis == FluidKind.SOURCE ? BiomeFilter.EAST : BiomeFilter.NORTH;
        this.rightDir = axis == FluidKind.SOURCE ? BiomeFilter.WEST : BiomeFilter.SOUTH;
        // Down to the lowest empty cell above the frame's bottom row.
        BlockPos start = pos;
        int lowest = pos.getY() - MAX_SIZE;
        while (start.getY() > lowest && start.getY() > 0 && isEmpty(blockAt(start.down()))) {
            start = start.down();
        }
        int toLeft = edgeDistance(start, this.leftDir) - 1;
        if (toLeft >= 0) {
            this.bottomLeft = start.offset(this.leftDir, toLeft);
            this.width = edgeDistance(this.bottomLeft, this.rightDir);
            if (this.width < 2 || this.width > MAX_SIZE) {
                this.bottomLeft = null;
                this.width = 0;
            }
        }
        if (this.bottomLeft != null) {
            this.height = measureHeight();
        }
    }

    public Block blockAt(BlockPos pos) {
        return this.world.getBlockState(pos).getBlock();
    }

    public static boolean isEmpty(Block block) {
        return block.getMaterial() == Material.AIR || block == Blocks.FIRE || block == Blocks.PORTAL;
    }

    /** Cells from pos to the obsidian side wall along dir, over an obsidian floor; 0 if there is no wall. */
    public int edgeDistance(BlockPos pos, BiomeFilter dir) {
        int steps = 0;
        while (steps < 22) {
            BlockPos cell = pos.offset(dir, steps);
            if (!isEmpty(blockAt(cell)) || blockAt(cell.down()) != Blocks.OBSIDIAN) {
                break;
            }
            steps++;
        }
        return blockAt(pos.offset(dir, steps)) == Blocks.OBSIDIAN ? steps : 0;
    }

    /** Rows of empty cells with obsidian at both ends, under an obsidian top row; counts the portal cells seen. */
    public int measureHeight() {
        int rows = 0;
        rowLoop:
        for (; rows < MAX_SIZE; rows++) {
            for (int i = 0; i < this.width; i++) {
                BlockPos cell = this.bottomLeft.offset(this.rightDir, i).up(rows);
                Block block = blockAt(cell);
                if (!isEmpty(block)) {
                    break rowLoop;
                }
                if (block == Blocks.PORTAL) {
                    this.portalCount++;
                }
                if (i == 0 && blockAt(cell.offset(this.leftDir)) != Blocks.OBSIDIAN) {
                    break rowLoop;
                }
                if (i == this.width - 1 && blockAt(cell.offset(this.rightDir)) != Blocks.OBSIDIAN) {
                    break rowLoop;
                }
            }
        }
        for (int i = 0; i < this.width; i++) {
            if (blockAt(this.bottomLeft.offset(this.rightDir, i).up(rows)) != Blocks.OBSIDIAN) {
                rows = 0;
                break;
            }
        }
        if (rows < 3 || rows > MAX_SIZE) {
            this.bottomLeft = null;
            this.width = 0;
            return 0;
        }
        return rows;
    }

    public boolean isValid() {
        return this.bottomLeft != null && this.width >= 2 && this.width <= MAX_SIZE && this.height >= 3 && this.height <= MAX_SIZE;
    }

    /** Fills the frame with portal blocks along its axis. */
    public void markCells() {
        BlockState portal = Blocks.PORTAL.getDefaultState().setValue(FlowingLiquidBlock.fluidProperty, this.axis);
        for (int i = 0; i < this.width; i++) {
            BlockPos column = this.bottomLeft.offset(this.rightDir, i);
            for (int j = 0; j < this.height; j++) {
                this.world.setBlockState(column.up(j), portal, 2);
            }
        }
    }

    public int getLength() {
        return this.width;
    }

    public int getWidth() {
        return this.height;
    }

    public static BlockPos getCell(FlowScanner scanner) {
        return scanner.bottomLeft;
    }

    public static int getCounter(FlowScanner scanner) {
        return scanner.portalCount;
    }

    public static BiomeFilter getDirection(FlowScanner scanner) {
        return scanner.rightDir;
    }

    public static int getLengthOf(FlowScanner scanner) {
        return scanner.width;
    }

    public static int getIndexOf(FlowScanner scanner) {
        return scanner.height;
    }
}
