package unnamed;

public class ModifierState implements EntityVisitor {
	public int counter;
	public Ticker ticker;
	public JsonHelper position;
	public AnimatedTexture effect;
	public ItemConfig timer;

	/** The marker is ignored, as for the other enchantment visitors (ActionApplier, PacketRelay). */
	public ModifierState(ApplierAccessMarker marker) {
	}

	@Override
	public void applyTo(RegistryEntry entry, int level) {
		// The counter builds up across calls, and nothing here resets it.
		counter += entry.calcDamageBonus(level, timer);
	}
}
