/*
 * Orders TrackedValue objects by ascending value and breaks ties by name in reverse
 * case-insensitive order; for example, equal values named a and b put b first.
 */
package unnamed;

import java.util.Comparator;

public class ValueNameComparator implements Comparator {
	public ValueGroup group;
	public ValueTracker tracker;
	public ValueFormat format;
	public ValueScreen screen;

	public int compareValues(TrackedValue first, TrackedValue second) {
		return first.getValue() > second.getValue()?1:(first.getValue() < second.getValue()?-1:second.getName().compareToIgnoreCase(first.getName()));
	}

	@Override
	public int compare(Object first, Object second) {
		return this.compareValues((TrackedValue)first, (TrackedValue)second);
	}
}
