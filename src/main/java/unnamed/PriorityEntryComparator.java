/*
 * Orders entries by priority, highest first, then key, then alias.
 */
package unnamed;

import java.util.Comparator;

public class PriorityEntryComparator implements Comparator
{
	public BlockSideType sideType;

	@Override
	public int compare(Object o1, Object o2)
	{
		EntryItem s1 = (EntryItem) o1;
		EntryItem s2 = (EntryItem) o2;
		// Priorities 5 and 2 give 2 - 5 = -3, putting the 5 first; key comparison only runs when
		// keys differ.
		return s1.priority != s2.priority ? s2.priority
				- s1.priority
				: !DisplayBootstrap
						.equalsSafe(s1.key, s2.key) ? s1.key.compareTo(s2.key)
								: s1.alias.compareTo((s2.alias));
	}

}
