/*
 * Looks up ElementGroup values by name, level and enabled flag, reusing one LookupKey instead of
 * building a key for each call.
 */
package unnamed;

public class EntityBuilder extends AbstractMapBuilder {
	public BooleanConfigOption config;
	public LookupKey entryBuilder;
	public CommandHandler5 cache;
	
	public ElementGroup buildEntry(String name, int level, boolean enabled) { 
		// All three key fields are set before the get, so the lookup uses only this call's values.
		LookupKey.setName(entryBuilder, name);
		LookupKey.setLevel(entryBuilder, level);
		LookupKey.setEnabled(entryBuilder, enabled);
		
		return (ElementGroup) get(entryBuilder);
	}
	
	public EntityBuilder() {
		entryBuilder = new LookupKey(null, 0, false);
	}
}
