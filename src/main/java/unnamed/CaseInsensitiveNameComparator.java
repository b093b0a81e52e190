/*
 * Orders choice options alphabetically by key, ignoring letter case. compare casts both arguments,
 * so passing any other type throws a ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public class CaseInsensitiveNameComparator implements Comparator {
    public EnumIndexMap ranker;
    public IntRange pathing;
    public ArrowProjectile namer;
    public StringMapType selector;
    @Override
    public int compare(Object o1, Object o2) {
        return compareNames((ChoiceOption)o1, (ChoiceOption)o2);
    }

    public int compareNames(ChoiceOption option1, ChoiceOption option2) {
        return option1.getKey().compareToIgnoreCase(option2.getKey());
    }
}
