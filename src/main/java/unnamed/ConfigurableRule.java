/*
 * An entry with a fixed priority of 1 and a constant value of 15 at every level. Its range follows
 * the parent's per-level value instead. It pairs with fewer entries than the parent allows, and
 * shears can use it even where the parent check would refuse.
 */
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
        return 15;
    }
    
    @Override
    public int getRange(final int enchLevel) {
        // This calls super.getValueFor, not the override above, so the range is the parent's value
        // for the level plus 50, not a constant 65.
        return super.getValueFor(enchLevel) + 50;
    }
    
    @Override
    public boolean isCompatible(final RegistryEntry ench) {
        // Also refuses pairing with the entry of fortune (fallbackEntry, id 35).
        return super.isCompatible(ench) && ench.id != RegistryEntry.fallbackEntry.id;
    }
    
    @Override
    public boolean canUse(final EffectInstance stack) {
        // Shears take it without the parent check.
        return (stack.getItem() == Items.SHEARS) || super.canUse(stack);
    }
}
