/*
 * Neither constructor sets a field, and the GenerationContext one ignores its argument.
 */
package unnamed;

public class EntryRecord {
	public EntryTable table;
	public ResourceLocation location;
	public RandomLootFunction function;
	public long timestamp;

	public EntryRecord() {

	}

	public EntryRecord(GenerationContext context) {
		this();
	}
}
