/*
 * Block whose state holds one integer property, valueKey. readInt and valueAt convert between a
 * state and that integer, and getPredicate declares valueKey as the only state property. When a
 * neighbour changes and the block below is not opaque, it drops itself and is removed.
 */
package unnamed;

import unnamed.CustomBlock2;

public class IntValueNode extends CustomBlock2 {

    public IntValueNode() {
        // New blocks start with the value 0.
        setDefaultState(stateContainer.getBaseState().withProperty(valueKey, Integer.valueOf(0)));
    }

    @Override
    public int readInt(BlockState state) {
        return (Integer) state.get(valueKey);
    }

    @Override
    public BlockState valueAt(int index) {
        // Starts from the default state, so only valueKey differs; for example, valueAt(3) gives a
        // state whose valueKey is 3.
        return getDefaultState().withProperty(valueKey, Integer.valueOf(index));
    }

    @Override
    public StateDefinition getPredicate() {
        StateProperty[] properties = new StateProperty[1];
        properties[0] = valueKey;
        return new StateDefinition(this, properties);
    }

    @Override
    public void onNeighborChange(World4 world, BlockPos holder, BlockState pos, Block block) {
        // drop and remove this block once its supporting block is no longer opaque
        if (!world.getBlockState(holder.offsetDown()).getBlock().getMaterial().isOpaque()) {
            dropBlockAsItemWithChance(world, holder, pos, 1.0F, 0);
            world.setLocation(holder);
        }

        // The parent handler still runs, even after this block has been dropped and removed.
        super.onNeighborChange(world, holder, pos, block);
    }

}
