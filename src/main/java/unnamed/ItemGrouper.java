/*
 * Tallies the blocks of the current Config2 path into per-item groups. Each group counts the
 * block's occurrences and how many already match the world's state at that spot. findOrAddGroups
 * walks the path's box, compares each block with the world through sameBlockState and merges equal
 * items through findOrAddGroup. The class holds only static helpers and cannot be instantiated.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemGrouper {
    public GroupContext context;
    public GroupSettings settings;

    /**
     * Searches linearly with isSameItem. If nothing matches, a new StackProgress is appended to
     * the caller's list and returned, so groups keep first-seen order.
     */
    public static StackProgress findOrAddGroup(List groups, EffectInstance stack) {
        for (StackProgress group : (List<StackProgress>) groups) {
            if (group.getItemStack().isSameItem(stack)) return group;
        }
        StackProgress group = new StackProgress(stack);
        groups.add(group);
        return group;
    }

    public ItemGrouper() {
        throw new UnsupportedOperationException(CommonStrings.values[0x2ac & 0x109]);
    }

    public static boolean sameBlockState(BlockState first, BlockState second) {
        // Identical references count as equal. Otherwise both the Block and its metadata must
        // match, so the same block type alone is not enough.
        if (first == second) return (0x2089 & ~0x7488) != 0;
        Block firstBlock = first.getBlock();
        Block secondBlock = second.getBlock();
        return firstBlock == secondBlock && firstBlock.getMetaFromState(first) == secondBlock.getMetaFromState(second) ? (0x8e1 & ~0x6bfe) != 0 : (0x1194 & ~0x7dff) != 0;
    }

    // Groups the blocks of the current path by item, counting each one and whether the world already holds the same state.
    public static List findOrAddGroups() {
        PathFinder path = Config2.pathFinder;
        World4 world = GameServices.getWorldConfig();
        ArrayList list = new ArrayList();
        if (path == null) return list;
        IntVector3 layout = new IntVector3();
        // Each size minus 1 gives the far corner, so a width of 4 gives a corner x of 3.
        for (BlockPos pos : BlockPos.allInBox(BlockPos.ZERO, new BlockPos(path.getWidth() - (0x2003 & ~0x2bba), path.getHeight() - (0x211 & 0x4e7), path.getNodeCount() - (~0x7b5e & 0x5009)))) {
            if (!path.getNodeEvaluator().isPassable(path, pos.getZ())) continue;
            BlockState state = path.getNode(pos);
            Block block = state.getBlock();
            // Keeps only blocks other than air at positions the schematic does not hold as air.
            if (!(block != Blocks.AIR && !path.isAirBlock(pos))) continue;
            layout.addItem(path.sourceNode.add(pos));
            boolean alreadyPlaced = sameBlockState(state, world.getBlockState(layout));
            EffectInstance stack = null;
            // This is always 1, so each block adds one to its group's total, and also one to
            // placed when the world already holds the same state.
            int count = 0x893 & ~0x7ebe;
            try { stack = new EffectInstance(block); } catch (Exception e) { Log2.debug(FactorStrings.values[0xb9c & 0x65fc], new Object[]{state, e}); }
            if (stack == null || stack.getName() == null) { Log2.debug(FactorStrings.values[447 & 27613], new Object[]{state}); continue; }
            StackProgress group = findOrAddGroup(list, stack);
            if (alreadyPlaced) group.placed += count;
            group.total += count;
        } return list;
    }
}
