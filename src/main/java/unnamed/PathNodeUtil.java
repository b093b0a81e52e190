/*
 * Static block checks for building paths: canPathThrough accepts a position only when isPassable
 * allows its block, and then isWalkableAround decides from the neighbours. The class also keeps a
 * ListModel that stays null until initInstance runs.
 */
package unnamed;

public class PathNodeUtil
{
    public ParticleFactory state;
    public static ListModel instance;
    
    public static ListModel getInstance() {
        return PathNodeUtil.instance;
    }
    
    public static boolean canPathThrough(final BlockAccess world, final Block block, final BlockState state, final BlockPos pos) {
        // Blocks that are not passable are rejected outright, because the expression evaluates to
        // false.
        return !isPassable(block, state) ? ((0x616 & 0x18c0) != 0x0) : isWalkableAround(world, pos);
    }
    
    public static boolean isWalkableAround(final BlockAccess world, final BlockPos pos) {
        final Block air = Blocks.AIR;
        // If all four horizontal neighbours differ from air the result is false; if any of them is
        // air, the block below must be a full cube.
        return world.getBlock(pos.offsetWest()).getState() != air && world.getBlock(pos.offsetEast()).getState() != air && world.getBlock(pos.offsetSouth()).getState() != air && world.getBlock(pos.offsetNorth()).getState() != air ? ((4 & ~0x5ffe) != 0x0) : world.getBlock(pos.offsetDown()).getState().isFullCube();
    }
    
    public static boolean isPassable(final Block block, final BlockState state) {
        // Order matters here: replaceable and full-cube blocks return false before any type test,
        // so a replaceable block of a listed type is still rejected.
        if (block.isReplaceable()) {
            return (~0x796a & 0x1802) != 0x0;
        }
        if (block.isFullCube()) {
            return (0x50 & 0x4aaa) != 0x0;
        }
        if (block instanceof SpriteBlock) {
            return (0x1a2 & ~0x79bb) != 0x0;
        }
        // True only for a GrassBlock that is also one of these five types.
        if (block instanceof GrassBlock && (block instanceof ShrubBlock || block instanceof PlainsBiome || block instanceof PassiveSpawner || block instanceof ColorCodes || block instanceof FloatingBlock)) {
            return (0x4031 & 0x3a03) != 0x0;
        }
        if (block instanceof WireBlockState || block instanceof PaneBlock || block instanceof PieceBlock || block instanceof EmptyTextBlock || block instanceof BushBlock || block instanceof CableBlock) {
            return (0x1243 & ~0x377e) != 0x0;
        }
        // Connecting blocks pass only when their connection property is PASSABLE.
        if (block instanceof AbstractConnectingBlock && state.getValue(AbstractConnectingBlock.connectionProperty) == BlockSideType.PASSABLE) {
            return (~0x79fa & 0x7001) != 0x0;
        }
        if (block instanceof Block2) {
            final Comparable comparable = state.getValue(Block2.MODE);
            if (comparable == BlockMode.OPEN || comparable == BlockMode.PARTLY_OPEN) {
                return (0x909 & ~0x4ffa) != 0x0;
            }
        }
        // Anything unmatched, including a Block2 that is neither open nor partly open, is not
        // passable.
        return (~0x6ffb & 0x64a) != 0x0;
    }
    
    public static void initInstance() {
        PathNodeUtil.instance = DisplayBootstrap.getInstance().getRenderManager().getPack().getPackInfo(Blocks.AIR.getDefault());
    }
    
    public static BlockState getDefaultContext() {
        return Blocks.AIR.getDefault();
    }
    
    static {
        PathNodeUtil.instance = null;
    }
}
