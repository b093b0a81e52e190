package unnamed;

/**
 * The item form of a block drawn in its block's tint; with variants, each damage value is a kind
 * of its own, named from the names handed to withNames.
 */
public class TintedBlockItem extends AbstractItemFormatter {
    public String[] names;

    public TintedBlockItem(Block block, boolean hasVariants) {
        super(block);
        if (hasVariants) {
            this.setMaxDamage(0);
            this.enabled = true;
        }
    }

    public TintedBlockItem withNames(String[] names) {
        this.names = names;
        return this;
    }

    /** Without names, or for a damage value past them, the block's own key. */
    @Override
    public String buildKey(EffectInstance stack) {
        int meta = stack.getDamage();
        if (this.names == null || meta < 0 || meta >= this.names.length) {
            return super.buildKey(stack);
        }
        return super.buildKey(stack) + "." + this.names[meta];
    }
}
