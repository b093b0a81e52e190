package unnamed;

import com.google.common.base.Function;

/**
 * The item form of a block with named variants: the item's key gets the variant name of the
 * stack's damage value appended, from a naming function or a fixed array.
 */
public class Accessor extends AbstractItemFormatter {
    public Block variantBlock;
    public Function<EffectInstance, String> names;

    public Accessor(Block block, Block variantBlock, Function<EffectInstance, String> names) {
        super(block);
        this.variantBlock = variantBlock;
        this.names = names;
        this.setMaxDamage(0);
        this.enabled = true;
    }

    public Accessor(Block block, Block variantBlock, final String[] variantNames) {
        this(block, variantBlock, new Function<EffectInstance, String>() {
            public String apply(EffectInstance stack) {
                int meta = stack.getDamage();
                // An out-of-range damage value reads as the first variant.
                if (meta < 0 || meta >= variantNames.length) {
                    meta = 0;
                }
                return variantNames[meta];
            }
        });
    }

    @Override
    public String buildKey(EffectInstance stack) {
        return super.buildKey(stack) + "." + this.names.apply(stack);
    }
}
