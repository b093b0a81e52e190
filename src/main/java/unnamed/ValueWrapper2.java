package unnamed;

public class ValueWrapper2 implements Resolver2
{
    public ResolverCache cache;
    public ResolverContext context;
    public ResolverSettings settings;
    public WrappedSource initDataWatcher;
    
    public ValueWrapper2(final WrappedSource initDataWatcher) {
        final WrappedSource init = initDataWatcher;
        this.initDataWatcher = init;
    }
    
    @Override
    public ResourceLocation2 resolve(final EffectInstance itemStack) {
        // The location depends only on whether the potion is a splash one. Either branch builds a
        // new non-null location.
        ResourceLocation2 init;
        if (ConditionTooltipProvider.isFlagged(itemStack.getMetadata())) {
            init = new ResourceLocation2(LookupStrings.strings[0x303e & ~0x7fc0], ClientStrings.STRINGS[0x1360 & 0x236e]);
        }
        else {
            init = new ResourceLocation2(LookupStrings.strings[~0x5f40 & 0x193f], ClientStrings.STRINGS[~0x1899 & 0x1b60]);
        }
        return init;
    }
}
