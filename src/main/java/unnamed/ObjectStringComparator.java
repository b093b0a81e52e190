/*
 * Orders ResourceLocation2 values by the lexicographic order of their toString forms; the stored
 * sortKey plays no part in the result.
 */
package unnamed;

import java.util.Comparator;

public class ObjectStringComparator implements Comparator {
    public SortKey sortKey;
    public ConditionDelegate ordering;
    public EntityRelevanceFilter tieBreaker;

    public ObjectStringComparator(SortKey functionIn){
        this.sortKey = functionIn;
    }

    @Override
    public int compare(Object o1, Object o2){
        // The raw Comparator receives Objects, so an argument of any other type throws
        // ClassCastException.
        return this.compareStrings((ResourceLocation2) o1, (ResourceLocation2) o2);
    }

    public int compareStrings(ResourceLocation2 key1, ResourceLocation2 key2){
        // The comparison is case-sensitive and char-wise; for example, "a:b" sorts before "a:c".
        return key1.toString().compareTo(key2.toString());
    }
}
