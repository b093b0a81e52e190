/*
 * Potion whose modifier scale grows linearly with the amplifier level.
 */
package unnamed;

public class ScaledValueCalc extends Potion {
	public IndexedListHolder ratio;
	public SelectionRule mode;

	/**
	 * The constants reduce to about -0.5 per level for weakness and 1.3 per level otherwise, so
	 * amplifier 2 gives about -1.5 or 3.9.
	 */
	@Override
	public double scaleFor(int amplifier, AttributeModifier modifier) {
		// the penalty potion scales negatively, every other one positively
		return this.id == Potion.weakness.id
				? 28.0F * -0.017857144F * (amplifier + 1)
				: 0.050649350649350645 * 25.666666666666668 * (amplifier + 1);
	}

	public ScaledValueCalc(int id, ResourceLocation icon, boolean bad, int color) {
		super(id, icon, bad, color);
	}
}
