/*
 * Pairs a slot index with a count; tag and item start null.
 */
package unnamed;

public class PositionedItem {
	
	public TrainSpawnData tag;
	public int slot;
	public TintedIconWidget item;
	public int count;
	
	public PositionedItem(int slot, int count) {
		this.slot = slot;
		this.count = count;
	}
}
