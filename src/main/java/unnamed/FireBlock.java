package unnamed;

import java.util.Random;

/**
 * Fire (Blocks.FIRE): lit inside an obsidian frame outside the end it turns the frame into a
 * portal (the portal block's check, FlowingLiquidBlock.tryConvertToSource). Else it
 * stays only on a solid block, and burns out within a few seconds unless it stands on netherrack.
 */
public class FireBlock extends Block {
    public FireBlock() {
        super(Material.FIRE);
    }

    @Override
    public void onBlockAdded(World4 world, BlockPos pos, BlockState state) {
        if (world.getDimension() <= 0 && Blocks.PORTAL.tryConvertToSource(world, pos)) {
            return;
        }
        if (!world.isSolid(pos.down())) {
            world.setBlockToAir(pos);
        } else {
            world.scheduleUpdate(pos, this, 30 + world.random.nextInt(10));
        }
    }

    @Override
    public void neighborChanged(World4 world, BlockPos pos, BlockState state, Block neighbor) {
        if (!world.isSolid(pos.down())) {
            world.setBlockToAir(pos);
        }
    }

    @Override
    public void updateTick(World4 world, BlockPos pos, BlockState state, Random random) {
        if (world.getBlockState(pos.down()).getBlock() == Blocks.NETHERRACK) {
            return;
        }
        if (!world.isSolid(pos.down()) || random.nextInt(4) == 0) {
            world.setBlockToAir(pos);
        } else {
            world.scheduleUpdate(pos, this, 30 + random.nextInt(10));
        }
    }
}
