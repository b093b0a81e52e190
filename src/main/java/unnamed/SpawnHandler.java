package unnamed;

/**
 * The dispenser's behaviour for the empty bucket: a still water or lava source in front of the
 * dispenser is taken up into a filled bucket; anything else throws the bucket out as an item. When
 * more than one bucket was stacked, the filled one goes into a free slot of the dispenser, or is
 * thrown out when none is free.
 */
public class SpawnHandler extends BaseHandler {
    public BaseHandler fallback = new BaseHandler();

    @Override
    public EffectInstance dispenseStack(DataPoint point, EffectInstance stack) {
        World4 world = point.getWorld();
        BlockPos front = point.getBase().offset(Registry.lookup(point.getIndex()));
        BlockState state = world.getBlockState(front);
        Block block = state.getBlock();
        Material material = block.getMaterial();
        ActionBase filled;
        if (material == Material.WATER && block.getMetaFromState(state) == 0) {
            filled = Items.WATER_BUCKET;
        } else if (material == Material.LAVA && block.getMetaFromState(state) == 0) {
            filled = Items.LAVA_BUCKET;
        } else {
            return super.dispenseStack(point, stack);
        }
        world.setBlockToAir(front);
        if (--stack.count == 0) {
            stack.item = filled;
            stack.count = 1;
        } else if (((NbtInventory) point.getLabel()).addItem(new EffectInstance(filled)) < 0) {
            this.fallback.process(point, new EffectInstance(filled));
        }
        return stack;
    }
}
