package unnamed;

/** Reads a banner stack's block-entity data: how many patterns it carries and its base colour. */
public class ItemUtil {

    /** The block-entity data a placed banner takes from its item, or null when the stack has none. */
    public static CompoundTag getBlockData(EffectInstance stack) {
        CompoundTag tag = stack.getTag();
        return tag != null && tag.hasKey("BlockEntityTag", 10) ? tag.getCompound("BlockEntityTag") : null;
    }

    /** The number of patterns on the banner; 0 for a plain one. */
    public static int getAmount(EffectInstance stack) {
        CompoundTag data = getBlockData(stack);
        return data != null && data.hasKey("Patterns") ? data.getList("Patterns", 10).size() : 0;
    }

    /** The base colour: the block data's when it names one, else the stack's metadata. */
    public static int getKind(EffectInstance stack) {
        CompoundTag data = getBlockData(stack);
        return data != null && data.hasKey("Base") ? data.getInt("Base") : stack.getMetadata();
    }
}
