/*
 * A potion that raises the target's amount when applied and lowers it by the same step when
 * removed, as well as doing the base attribute work.
 */
package unnamed;

public class AttributePotion extends Potion {
	public BlockVariantProvider provider;
	public WanderingEntity4 entity;

	@Override
	public void addAttributesModifiersToEntity(AnimatedEntity target, AbstractRegistry2 attributeMap,
			int amplifier) {
		// Adds 4 × (amplifier + 1), so amplifier 0 gives +4 and amplifier 2 gives +12.
		target.setAmount(
				target.getAmount() + (~0x39c3 & 0x85) * (amplifier + (~0x3dde & 0x284d)));
		super.addAttributesModifiersToEntity(target, attributeMap, amplifier);
	}

	public AttributePotion(int potionId, ResourceLocation key, boolean isBeneficial, int level) {
		super(potionId, key, isBeneficial, level);
	}

	@Override
	public void removeAttributesModifiersFromEntity(AnimatedEntity target, AbstractRegistry2 attributeMap,
			int amplifier) {
		// Subtracts the same 4 × (amplifier + 1), so an apply then a remove with one amplifier
		// brings the amount back.
		target.setAmount(
				target.getAmount() - (0x6c17 & ~0x7fb3) * (amplifier + (0x141 & 0x6493)));
		super.removeAttributesModifiersFromEntity(target, attributeMap, amplifier);
	}
}
