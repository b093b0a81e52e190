/*
 * Defines a food item whose score, stack limit, display name, category and tooltips all depend on
 * the SlotKind resolved from each effect instance. When onlyExperimental is set and that kind is
 * experimental, the experimental value, count and name suffix are used; otherwise the defaults.
 * collectInto adds one instance per kind, skipping non-experimental kinds while the flag is set.
 * BASE instances also gain three potion requirement lines ahead of the parent's tooltips.
 */
package unnamed;

import java.util.List;

public class FishItem extends FoodItem
{
	
	public boolean onlyExperimental;
	public PoseAnimation textStyle;
	public SlotType tooltipSource;
	
	public FishItem(final boolean bl) {
		super(0, 0.0f, false);
		this.onlyExperimental = bl;
	}
	
	@Override
	public float getScore(final EffectInstance effect) {
		final SlotKind of = SlotKind.of(effect);
		float n;
		if (this.onlyExperimental && of.isExperimental()) {
			n = of.getExperimentalValue();
		}
		else {
			n = of.getDefaultValue();
		}
		return n;
	}
	
	@Override
	public void addTooltips(final EffectInstance effect, final World4 world, final Player2 effect2) {
		if (SlotKind.of(effect) == SlotKind.BASE) {
			effect2.addLine(new Requirement(Potion.poison.id, 1200, 3));
			effect2.addLine(new Requirement(Potion.hunger.id, 300, 2));
			effect2.addLine(new Requirement(Potion.nausea.id, 300, 1));
		}
		super.addTooltips(effect, world, effect2);
	}
	
	@Override
	public String getCategory(final EffectInstance effect) {
		// Only BASE instances get a category; every other kind gives null.
		return (SlotKind.of(effect) == SlotKind.BASE) ? BiomeConstants.STRINGS[953] : null;
	}
	
	@Override
	public int getMaxCount(final EffectInstance effect) {
		final SlotKind of = SlotKind.of(effect);
		int n;
		if (this.onlyExperimental && of.isExperimental()) {
			n = of.getExperimentalCount();
		}
		else {
			n = of.getDefaultCount();
		}
		return n;
	}
	
	@Override
	public void collectInto(final ActionBase itemRegistry4, final DropTypes dropType, final List list) {
		final SlotKind[] values = SlotKind.values();
		for (int length = values.length, i = 0; i < length; ++i) {
			final SlotKind slotKind = values[i];
			if (this.onlyExperimental && !slotKind.isExperimental()) {
				continue;
			}
			list.add(new EffectInstance(this, 1, slotKind.getLabel()));
		}
	}
	
	@Override
	public String getDisplayName(final EffectInstance effect) {
		final SlotKind of = SlotKind.of(effect);
		final String prefix = this.getPrefix();
		final String s = ClientStrings.STRINGS[79];
		final String name = of.getName();
		final String s2 = ClientStrings.STRINGS[79];
		String s3;
		if (this.onlyExperimental && of.isExperimental()) {
			s3 = BiomeConstants.STRINGS[954];
		}
		else {
			s3 = BiomeConstants.STRINGS[955];
		}
		// The result is the prefix and the kind's name, each followed by the same separator
		// string, and then the suffix picked by the experimental check.
		return prefix + s + name + s2 + s3;
	}
	
}
