/*
 * An item entry tied to a block; its name key appends a description of the instance's damage value
 * to the entry's full name.
 */
package unnamed;

public class NamedEntry5 extends AbstractItemFormatter {
    public ResolverContext context;
    public Describable describable;

    public NamedEntry5(Block effect) {
        super(effect);
        this.setMaxDamage(0);
        this.setEnabled(true);
    }

    @Override
    public int adjust(int level) {
        return level;
    }

    @Override
    public String buildKey(EffectInstance instance) {
        // The key joins the full name, a separator from ClientStrings and the text Descriptors
        // gives for the damage, so instances that differ only in damage get different keys.
        return super.getFullName() + ClientStrings.STRINGS[79]
                + Descriptors.describe(instance.getDamage()).getText();
    }
}
