package unnamed;

import com.google.common.base.Function;

/**
 * The item form of a block with named variants, under the name the item registry builds it by;
 * FunctionLabelFormatter does its work (the variant name of the stack's damage
 * appended to the key, no durability, variants by damage value, the damage as placed metadata).
 */
public class Accessor extends FunctionLabelFormatter {

    public Accessor(Block block, Block variantBlock, Function<EffectInstance, String> names) {
        super(block, variantBlock, names);
    }

    public Accessor(Block block, Block variantBlock, String[] variantNames) {
        super(block, variantBlock, variantNames);
    }
}
