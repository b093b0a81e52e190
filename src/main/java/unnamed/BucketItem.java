package unnamed;

/**
 * A bucket holding the given block (air for the empty bucket). A filled bucket used on a block's face,
 * or dispensed (the dispense behaviour reads it as a TargetRegistry), pours its liquid's source into
 * the space there when that space is air or not solid, and becomes the empty bucket; the empty
 * bucket takes up a source.
 */
public class BucketItem extends ActionBase implements TargetRegistry {
    public Block contents;

    public BucketItem(Block contents) {
        this.contents = contents;
        // A filled bucket does not stack.
        this.maxCount = 1;
    }

    /** Pours the liquid at the target; false for the empty bucket or a solid block there. */
    @Override
    public boolean matches(World4 world, BlockPos target) {
        if (this.contents == Blocks.AIR || world.getBlockState(target).getBlock().getMaterial().isSolid()) {
            return false;
        }
        return world.setBlockState(target, this.contents.getDefaultState(), 3) || world.getBlockState(target).equals(this.contents.getDefaultState());
    }

    /** The empty bucket used takes up the water or lava source looked at; one bucket of the stack becomes the filled one (outside creative). */
    @Override
    public EffectInstance filter(EffectInstance stack, World4 world, Player2 player) {
        HitResult hit = this.contents == Blocks.AIR ? this.rayTrace(world, player, true) : null;
        Block source = hit == null || hit.type != HitType.BLOCK ? null : world.getBlockState(hit.getPos()).getBlock();
        // the ray stops at a liquid only where it is a source
        if (source == null || !source.isLiquid() || !world.setBlockState(hit.getPos(), Blocks.AIR.getDefaultState(), 3) || player.abilities.isCreativeMode) {
            return stack;
        }
        EffectInstance filled = new EffectInstance(source.getMaterial() == Material.WATER ? Items.WATER_BUCKET : Items.LAVA_BUCKET);
        if (--stack.count <= 0) {
            return filled;
        }
        if (!player.inventory.addItemStack(filled)) {
            player.dropItem(filled, false);
        }
        return stack;
    }

    @Override
    public boolean useOnBlock(EffectInstance stack, Player2 player, World4 world, BlockPos pos, Direction side,
            float hitX, float hitY, float hitZ) {
        if (!this.matches(world, pos.offset(side))) {
            return false;
        }
        if (!player.abilities.isCreativeMode) {
            stack.setStatus(Items.BUCKET);
        }
        return true;
    }
}
