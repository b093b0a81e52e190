/*
 * Builds a one-line description of a block and its index from a format string in a lookup table,
 * for use as a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public class DescribeCallable implements Callable
{
	public ParticleFactory owner;
	public int index;
	public Block source;
	public MapTileProvider helper;
	
	public DescribeCallable(int index, Block source)
	{
		this.index = index;
		this.source = source;
	}
	
	public String describe()
	{
		// Catching Throwable means a null source or a failing getName still gives a fallback
		// string ending in the index.
		try
		{
			return String.format(LookupStrings.strings[0x34b5 & 0x3b7], 
				index, 
				source.getName(),
			source.getClass().getCanonicalName());
		}
		catch (Throwable e)
		{
			return LookupStrings.strings[0x28b6 & 0x2f7] + index;
		}
	}

	@Override
	public Object call()
	{
		return describe();
	}
}
