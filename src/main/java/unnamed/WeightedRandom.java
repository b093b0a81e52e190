/*
 * Picks an entry with probability proportional to its index field, which acts as the weight.
 * pickRandom sums the weights and draws a target below that sum, and pickAt walks the entries,
 * subtracting each weight until the target goes negative.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Random;

public class WeightedRandom {
    public PoolCursor cursor;
    public RuleHandler pool;

    // returns the entry whose weight range contains target, or null if target is past the total
    public static SlotData pickAt(Collection entries, int target) {
        Iterator iterator = entries.iterator();
        SlotData entry;
        // With weights 3 and 5 and a target of 4, 4-3=1 keeps the loop going, then 1-5=-4 returns
        // the second entry.
        do {
            if (!iterator.hasNext()) {
                return (SlotData)null;
            }
            entry = (SlotData)iterator.next();
        } while ((target -= entry.index) >= 0);
        return entry;
    }

    public static SlotData pickRandomBelow(Random random, Collection entries, int bound) {
        // An empty collection or a total weight of zero from pickRandom arrives here and throws.
        if (bound <= 0) {
            throw new IllegalArgumentException();
        }
        return WeightedRandom.pickAt(entries, random.nextInt(bound));
    }

    public static SlotData pickRandom(Random random, Collection entries) {
        return WeightedRandom.pickRandomBelow(random, entries, WeightedRandom.totalWeight(entries));
    }

    public static int totalWeight(Collection entries) {
        int sum = 0;
        for (SlotData entry : (Collection<SlotData>)entries) {
            sum += entry.index;
        }
        return sum;
    }
}
