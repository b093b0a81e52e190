/*
 * Orders SortEntry objects by ascending priority, then descending order, then name, then id, each
 * later key used only when all earlier ones tie.
 */
package unnamed;

import java.util.Comparator;

public class EffectEntryComparator implements Comparator {
    public KeyFunction primaryKey;
    public AsyncFileWriter secondaryKey;
    public SoundSystemStarter tertiaryKey;
    public EntryTypeMapping nameKey;

    @Override
    public int compare(Object first, Object second) {
        SortEntry f1 = (SortEntry)first;
        SortEntry f2 = (SortEntry)second;

        if (f1.priority != f2.priority) {
            return f1.priority - f2.priority;
        } else {
            if (f1.order != f2.order) {
                return f2.order - f1.order;
            } else {
                if (!f1.name.equals(f2.name)) {
                    return f1.name.compareTo(f2.name);
                } else {
                    return f1.id.compareTo(f2.id);
                }
            }
        }
    }
}
