/*
 * A key that pairs a name with a list of items, compared and hashed on both fields, so the same
 * name and equal lists make equal keys.
 */
package unnamed;

import java.util.List;

public class CommandKey {
	public CommandArgsHandler handler;
	
	public String name;
	
	public List items;
	
	public CaseInsensitiveMap map;
	
	public static String getName(CommandKey key)
	{
		return key.name;
	}
	
	public List getItems()
	{
		return this.items;
	}
	
	@Override
	public boolean equals(Object o)
	{
		if(this == o)
		{
			return (0x1219 & ~0x1FBC) != 0;
		}
		else if(!(o instanceof CommandKey))
		{
			return (0x362 & ~0x6FEF) != 0;
		}
		else
		{
			CommandKey other = (CommandKey)o;
			
			// Different names give false; otherwise the item lists decide. name and items must be
			// non-null here and in hashCode.
			return !this.name.equals(other.name) ? (0x1010 & ~0x3B9D) != 0 : this.items.equals(other.items);
		}
	}

	@Override
	public int hashCode()
	{
		// The multiplier evaluates to 31.
		return (0x205F & 0x161F) * this.name.hashCode() + this.items.hashCode();
	}

	public CommandKey(String name, List items)
	{
		this.name = name;
		this.items = items;
	}
}
