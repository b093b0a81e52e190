/*
 * Transforms an effect along one of two paths. Effects with flagged metadata go through a new
 * ScaledElement built around this chain, and all others go to the registry's default dispense.
 */
package unnamed;

public class ResolverChain implements Processor2 {
    public TreeGenerator lookup;
    public ConfigEntry decorator;

    public BaseHandler registry = new BaseHandler();

    @Override
    public EffectInstance transform(DataPoint source, EffectInstance effect) {
        return ConditionTooltipProvider.isFlagged(effect.getMetadata()) ?
                new ScaledElement(this, effect).dispense(source, effect) :
                registry.dispenseDefault(source, effect);
    }
}
