/*
 * Lookups fall back to the default given at construction; register stores through putEntry.
 */
package unnamed;

public class DefaultingValue extends ObjectRegistry
{
	public Object defaultValue;
			
	@Override
	public Object getEntry(Object key)
	{
		Object value = super.getEntry(key);
		
		// A key stored with a null value also yields the default, because the two cases look the
		// same here.
		return value == null ? defaultValue: value;
	}
	
	public DefaultingValue(Object defaultValue)
	{
		this.defaultValue = defaultValue;
	}

	/** The spelling the dispense behaviours register under. */
	public void register(Object key, Object value)
	{
		this.putEntry(key, value);
	}
}
