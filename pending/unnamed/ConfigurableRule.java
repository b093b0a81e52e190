package unnamed;

public class ConfigurableRule extends RegistryEntry
{
    public SpawnConfig levelSettings;
    public BlockStore repairSettings;
    public IdentityTransformer tweakSettings;
    public TimedGrid cropSettings;
    public SerializableEntry craftSettings;
    
    public ConfigurableRule(final int id, final ResourceLocation idIn, final int maxLevelIn) {
        super(id, idIn, maxLevelIn, RuleType.DEFAULT);
        this.setUnlocalizedName(LogPrefixStrings.strings[120]);
    }
    
    @Override
    public int getPriority() {
        return 1;
    }
    
    @Override
    public int getValueFor(final int enchantmentLevel) {
        // Same value at every level.
        return 15;
    }
    
    @Override
    public int getRange(final int enchLevel) {
        // Uses the parent's getValueFor, not the fixed 15 below, then adds 50.
        return super.getValueFor(enchLevel) + 50;
    }
    
    @Override
    public boolean isCompatible(final RegistryEntry ench) {
        // Also refuses pairing with the entry whose id is EmptyTextProvider.id.
        return super.isCompatible(ench) && ench.id != EmptyTextProvider.id;
    }
    
    @Override
    public boolean canUse(final EffectInstance stack) {
        // Default-colored stacks pass without the parent check.
        return (stack.getColor() == ColorCodes.DEFAULT) || super.canUse(stack);
    }
}
