package unnamed;

/** Reads a banner stack's block-entity data (how many patterns it carries, its base colour) and washes a pattern off. */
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

    /** Washes the banner's last pattern off; with none left the pattern list, then an empty tag, goes too. */
    public static void register(EffectInstance stack) {
        CompoundTag data = getBlockData(stack);
        if (data == null || !data.hasKey("Patterns", 9)) {
            return;
        }
        ListTag patterns = data.getList("Patterns", 10);
        if (patterns.size() > 0) {
            patterns.remove(patterns.size() - 1);
        }
        if (patterns.isEmpty()) {
            data.remove("Patterns");
        }
        if (data.isEmpty()) {
            stack.getTag().remove("BlockEntityTag");
        }
        if (stack.getTag().isEmpty()) {
            stack.setTag(null);
        }
    }

    /** The base colour: the block data's when it names one, else the stack's metadata. */
    public static int getKind(EffectInstance stack) {
        CompoundTag data = getBlockData(stack);
        return data != null && data.hasKey("Base") ? data.getInt("Base") : stack.getMetadata();
    }
}
