/*
 * Holds a class with start and end bounds and a slot type passed to SlotData; toString joins these
 * with the inherited index.
 */
package unnamed;

public class ClassRange extends SlotData
{
	public Class type;
	public int start;
	public int end;

	public ClassRange(Class clazz, int type, int start, int end)
	{
		super(type);
		this.type = clazz;
		this.start = start;
		this.end = end;
	}
	
	@Override
	public String toString()
	{
		return type.getSimpleName() + ButtonTextures.strings[924] + start + ButtonTextures.strings[109] + end + ButtonTextures.strings[925] + index;
	}
}
