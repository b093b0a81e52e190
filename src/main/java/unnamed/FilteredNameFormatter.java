package unnamed;

/**
 * The item form of a block whose item is tinted like the block (such as the lily pad); with
 * subtypes, each damage value is its own variant.
 */
public class FilteredNameFormatter extends AbstractItemFormatter {
    public boolean hasSubtypes;

    public FilteredNameFormatter(Block block, boolean hasSubtypes) {
        super(block);
        this.hasSubtypes = hasSubtypes;
    }

    /** The tint of the given render pass. */
    public int getCost(EffectInstance stack, int pass) {
        return getColor(stack, pass);
    }

    /** Right-click in the air: the plain item does nothing and hands the stack back. */
    public EffectInstance filter(EffectInstance stack, World4 world, Player2 player) {
        return stack;
    }
}
