package unnamed;

/**
 * Fills a hopper (the cart and the block): from the storage standing above it, or from an item lying
 * on it; the block passes its items on the same way into the storage it faces. Stacks merge into
 * the slots in order before an empty slot is taken.
 */
public class TransferHelper {
    /** Moves one item out of the first non-empty slot of the storage above; whether one moved. */
    public static boolean pullFromAbove(OptionToggleEntry hopper) {
        if (!(hopper.world.getTileEntity(new BlockPos(hopper.posX, hopper.posY + 1.0D, hopper.posZ)) instanceof ChunkData source)) {
            return false;
        }
        return moveOne(source, Direction.DOWN, hopper, null);
    }

    /**
     * Moves one item out of the first non-empty slot of the source that the target takes; whether
     * one moved. A sided storage (Placement2) is reached only by the slots of the side it is reached
     * from (out: the source's side the item leaves by, in: the target's side it comes in by).
     */
    public static boolean moveOne(ChunkData source, Direction out, ChunkData target, Direction in) {
        for (int index : slots(source, out)) {
            EffectInstance stack = source.getEffect(index);
            if (stack != null && stack.getCount() > 0 && !(source instanceof Placement2 sided && out != null && !sided.canStay(index, stack, out))) {
                EffectInstance one = stack.copy();
                one.count = 1;
                if (insert(target, one, in)) {
                    source.takeEffect(index, 1);
                    source.markDirty();
                    target.markDirty();
                    return true;
                }
            }
        }
        return false;
    }

    /** The slots of the storage reachable from the side: a sided storage's own, else all. */
    public static int[] slots(ChunkData storage, Direction side) {
        if (storage instanceof Placement2 sided && side != null) {
            return sided.getAllowedSlots(side);
        }
        int[] all = new int[storage.getSize()];
        for (int index = 0; index < all.length; ++index) {
            all[index] = index;
        }
        return all;
    }

    /** Takes what fits of the lying item's stack; the item is gone once nothing is left of it. */
    public static void pickUp(ChunkData hopper, Entity3 item) {
        if (item.stack != null && insert(hopper, item.stack)) {
            item.setDead();
        }
    }

    /** Puts as much of the stack as fits into the storage, taking it off the stack; whether all fitted. */
    public static boolean insert(ChunkData hopper, EffectInstance stack) {
        return insert(hopper, stack, null);
    }

    public static boolean insert(ChunkData hopper, EffectInstance stack, Direction side) {
        for (int index : slots(hopper, side)) {
            if (stack.count <= 0 || hopper instanceof Placement2 sided && side != null && !sided.canPlace(index, stack, side)) {
                continue;
            }
            EffectInstance slot = hopper.getSlot(index);
            if (slot == null) {
                hopper.setSlot(index, stack.copy());
                stack.count = 0;
            } else if (slot.canStackWith(stack) && slot.count < slot.getMaxStackSize()) {
                int moved = Math.min(stack.count, slot.getMaxStackSize() - slot.count);
                slot.count += moved;
                stack.count -= moved;
            }
        }
        return stack.count <= 0;
    }
}
