package unnamed;

/** The shears; they do not stack, and wear out after 238 uses. */
public class ShearsItem extends ActionBase {
    public ShearsItem() {
        this.maxCount = 1;
        this.setMaxDamage(238);
    }

    /** Broken with the shears, leaves, cobweb, grass, vines, tripwire and wool wear them by one. */
    @Override
    public boolean isInside(EffectInstance stack, World4 world, Block block, BlockPos pos, AnimatedEntity user) {
        if (block.getMaterial() == Material.LEAVES || block == Blocks.WEB || block == Blocks.TALLGRASS || block == Blocks.VINE || block == Blocks.TRIPWIRE || block == Blocks.WOOL) {
            stack.damage(1, user);
            return true;
        }
        return super.isInside(stack, world, block, pos, user);
    }
}
