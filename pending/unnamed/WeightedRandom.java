package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

public class WeightedRandom {
    public PoolCursor cursor;
    public RuleHandler pool;

    // returns the entry whose weight range contains target, or null if target is past the total
    public static WeightedEntry pickAt(Collection entries, int target) {
        Iterator iterator = entries.iterator();
        WeightedEntry entry;
        do {
            if (!iterator.hasNext()) {
                return (WeightedEntry)null;
            }
            entry = (WeightedEntry)iterator.next();
        } while ((target -= entry.weight) >= 0);
        return entry;
    }

    public static WeightedEntry pickRandomBelow(Random random, Collection entries, int bound) {
        // An empty collection or all-zero weights give a total of 0 and end here.
        if (bound <= 0) {
            throw new IllegalArgumentException();
        }
        return WeightedRandom.pickAt(entries, random.nextInt(bound));
    }

    public static WeightedEntry pickRandom(Random random, Collection entries) {
        return WeightedRandom.pickRandomBelow(random, entries, WeightedRandom.totalWeight(entries));
    }

    public static int totalWeight(Collection entries) {
        int sum = 0;
        for (WeightedEntry entry : (Collection<WeightedEntry>)entries) {
            // The int sum can overflow with very large weights.
            sum += entry.weight;
        }
        return sum;
    }
}
