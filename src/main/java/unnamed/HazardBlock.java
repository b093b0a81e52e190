package unnamed;

import java.util.Random;

/**
 * A block that falls when nothing holds it up, as the falling-block entity places it: it lands only
 * where the block below would not let it fall on (air, fire or a liquid), and hears when it lands.
 */
public class HazardBlock extends Block {

    public HazardBlock(Material material) {
        super(material);
    }

    /** Whether a falling block passes through the block at pos: air, fire or a liquid. */
    public static boolean isBlocked(World4 world, BlockPos pos) {
        Block block = world.getBlockState(pos).getBlock();
        Material material = block.material;
        return block == Blocks.AIR || material == Material.FIRE || material.isLiquid();
    }

    /** Placed, or a neighbour changed: it looks below itself a moment later. */
    @Override
    public void onBlockAdded(World4 world, BlockPos pos, BlockState state) {
        world.scheduleUpdate(pos, this, 2);
    }

    @Override
    public void neighborChanged(World4 world, BlockPos pos, BlockState state, Block neighbor) {
        world.scheduleUpdate(pos, this, 2);
    }

    /** With nothing below to hold it up, the server lets it fall: the falling block (HerdAnimal) carries its state. */
    @Override
    public void updateTick(World4 world, BlockPos pos, BlockState state, Random random) {
        if (!world.isRemote && pos.getY() > 0 && isBlocked(world, pos.down())) {
            HerdAnimal falling = new HerdAnimal(world, pos.getX() + 0.5D, pos.getY(), pos.getZ() + 0.5D, world.getBlockState(pos));
            this.onEntityCollision(falling);
            world.spawnEntity(falling);
        }
    }

    /** Called when the falling block has been placed at pos: the landing hook the anvil holds (its sound). */
    public void onStep(World4 world, BlockPos pos) {
        this.onBlockAdded(world, new Vector3(pos));
    }
}
