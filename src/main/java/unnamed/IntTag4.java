/*
 * Tagged type that carries one int, adding it to the parent's saved data and reading it back under
 * the same key.
 */
package unnamed;

public class IntTag4 extends RegisteredType
{
	public int value;

	public int update()
	{
		return value;
	}

	public ServerAddress tag;

	@Override
	public void saveState(CompoundTag nbtTagCompound)
	{
		super.saveState(nbtTagCompound);
		// Saves after the parent's data; readData must use this same key or the value reads back
		// differently.
		nbtTagCompound.putInt(FieldStrings.keys[461], value);
	}

	public void setValue(int newValue)
	{
		value = newValue;
	}

	public ScaledBox box;

	@Override
	public void readData(CompoundTag nbtTagCompound)
	{
		super.readData(nbtTagCompound);
		value = nbtTagCompound.getInt(FieldStrings.keys[461]);
	}

}
