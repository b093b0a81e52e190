package unnamed;

import java.util.List;

/**
 * The item form of a block: the item that places its block. Blocks without an item of their own
 * get a plain one in ActionBase.registerEntry; the block items with variants extend it.
 */
public class AbstractItemFormatter extends ActionBase {
    public Block block;

    public AbstractItemFormatter(Block block) {
        this.block = block;
    }

    /** A block's stack is named by its block, whatever name its item was registered under; a slab's by its kind. */
    @Override
    public String buildKey(EffectInstance stack) {
        return this.block instanceof AbstractConnectingBlock slab ? slab.getVariantName(stack.getMetadata()) : this.getFullName();
    }

    /** A block's item lists the kinds its block lists. */
    @Override
    public void collectInto(ActionBase item, DropTypes tab, List list) {
        this.block.getSubBlocks(item, (CreativeTab) null, list);
    }

    /** The block's translation key, which the kinds' names are built on. */
    @Override
    public String getFullName() {
        return this.block.getTranslationKey();
    }

    /**
     * The metadata of the block placed from a stack of this damage; a plain block item places 0.
     * Block items with variants override it under one of the two names.
     */
    public int adjust(int damage) {
        return getMaxStackSize(damage);
    }

    /** A block item whose damage names a kind (wool colours, planks, flowers) places that kind. */
    public int getMaxStackSize(int damage) {
        return this.enabled ? damage : this.getIndex(damage);
    }

    /**
     * Copies the block entity data a stack carries onto the block entity just placed at pos, keeping
     * that entity's own position. True when the data was applied; false when the stack has none,
     * nothing is there, or the block entity lets only operators set its data and the player may not.
     */
    public static boolean isBlocked(World4 world, Player2 player, BlockPos pos, EffectInstance stack) {
        String key = KeyStrings.STRINGS[~0x7f16 & 0x12a3];
        if (stack.hasTag() && stack.getTag().hasKey(key, 10)) {
            RegisteredType entity = world.getTileEntity(pos);
            if (entity != null) {
                if (!world.isRemote && entity.isRestricted() && !(player instanceof CommandSender && ((CommandSender) player).canUse(2, ""))) {
                    return false;
                }
                CompoundTag current = new CompoundTag();
                entity.saveState(current);
                CompoundTag before = (CompoundTag) current.copy();
                current.merge(stack.getTag().getCompound(key));
                current.setInt(KeyStrings.STRINGS[0x104f & 0x66b], pos.getX());
                current.setInt(KeyStrings.STRINGS[~0x3304 & 0xfb], pos.getY());
                current.setInt(KeyStrings.STRINGS[0x8fe & 0x2fd], pos.getZ());
                if (!current.equals(before)) {
                    entity.readData(current);
                    entity.markDirty();
                    return true;
                }
            }
        }
        return false;
    }

    /** The same copy, called where the result is not needed. */
    public static boolean format(World4 world, Player2 player, BlockPos pos, EffectInstance stack) {
        return isBlocked(world, player, pos, stack);
    }
}
