/*
 * Computes a per-pass value for an effect, overriding one effect kind mapping.
 */
package unnamed;

import com.google.common.base.Function;

public class FilteredEvaluator extends FunctionLabelFormatter {
    public ChatCommand heuristic;
    public PlayerEntityWrapper origin;
    public NamedEntry pathNode;
    public ModCatalog mobSettings;
    public ToNameFunction target;

    @Override
    public int createEntity(EffectInstance effect, int pass) {
        Kind potion = Kind.createEntity(effect.getMetadata());

        // Two kinds skip the superclass and return LookupTable2.lookup(0.5, 1.0), whatever the
        // pass.
        return potion != Kind.SKIP_FIRST && potion != Kind.SKIP_SECOND ? super.createEntity(effect, pass) : LookupTable2.lookup(0.5d, 1.0d);
    }

    public FilteredEvaluator(Block block, Block displayBlock, Function nameFunction) {
        super(block, displayBlock, nameFunction);
    }
}
