package unnamed;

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

    /** Called when the falling block has been placed at pos. */
    public void onStep(World4 world, BlockPos pos) {
    }
}
