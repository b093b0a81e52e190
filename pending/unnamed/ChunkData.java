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
}
