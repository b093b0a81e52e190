package unnamed;

/** Drops what a broken block's inventory holds, each stack as an item in the middle of the block. */
public class ItemDropper {
    public static void updateSignal(World4 world, BlockPos pos, ChunkData inventory) {
        for (int i = 0; i < inventory.getSlotCount(); ++i) {
            EffectInstance stack = inventory.getSlot(i);
            if (!world.isRemote && stack != null) {
                world.spawnEntity(new Entity3(world, pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, stack));
            }
        }
    }
}
