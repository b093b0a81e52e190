package unnamed;

/**
 * Effect storage addressed by index, with attach and detach calls per player.
 */
public interface ChunkData extends Resolvable {
	int getFlagCount();

	void setEffect(int index, EffectInstance value);

	void attach(Player2 player);

	void clearAll();

	int getSize();

	int getCountAt(int index);

	EffectInstance getEffectAt(int index);

	boolean addEffect(int index, EffectInstance value);

	void swap(int a, int b);

	EffectInstance takeEffect(int index, int count);

	int getMaxSize();

	EffectInstance getEffect(int index);

	boolean canUse(Player2 player);

	void detach(Player2 player);

	void refresh();

	// The slots and screens name these calls in other ways; each passes on to the call above.

	default EffectInstance getHostFor(int index) {
		return getEffect(index);
	}

	default EffectInstance getStackAt(int index) {
		return getEffect(index);
	}

	default EffectInstance getHostAt(int index, int count) {
		return takeEffect(index, count);
	}

	default void applyCost(int index, EffectInstance value) {
		setEffect(index, value);
	}

	default int getCost() {
		return getMaxSize();
	}

	default int getMaxStackCount() {
		return getMaxSize();
	}

	default int getSlotCount() {
		return getSize();
	}

	default void clear() {
		clearAll();
	}

	default void clearHost() {
		refresh();
	}

	default void markDirty() {
		refresh();
	}

	default boolean isUsableByPlayer(Player2 player) {
		return canUse(player);
	}

	default boolean canInteract(Player2 player) {
		return canUse(player);
	}

	default void addPlayer(Player2 player) {
		attach(player);
	}

	default void setPlayer(Player2 player) {
		attach(player);
	}

	default void setLocation(Player2 player) {
		attach(player);
	}

	default void dropHeldItem(Player2 player) {
		detach(player);
	}

	default int getField(int index) {
		return getCountAt(index);
	}

	default int getCount(int index) {
		return getCountAt(index);
	}

	default int getVersion(int index) {
		return getCountAt(index);
	}
}
