/*
 * Holds three weights set at construction and a list of NamedValue samples that pruneAndNormalize
 * thins and tops up.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WeightedSampleSet {
	public float minWeight;
	public float pivotWeight;
	public float maxWeight;
	public List samples = new ArrayList();
	public RegionFileCache regionCache;
	public SampleSource source;

	public WeightedSampleSet(float minWeight, float pivotWeight, float maxWeight) {
		this.minWeight = minWeight;
		this.pivotWeight = pivotWeight;
		this.maxWeight = maxWeight;
	}


	/** Drops negligible samples, then gives any missing weight to the last one so the total reaches 1. */
	public void pruneAndNormalize() {
		Iterator iterator = this.samples.iterator();

		while(iterator.hasNext()) {
			NamedValue sample = (NamedValue)iterator.next();
			// Removal goes through the iterator so the list can shrink during the scan; samples
			// below the threshold product are dropped.
			if(sample.value < 0.03873239436619718D * 1.290909090909091D) {
				iterator.remove();
			}
		}

		// A list that is empty after pruning is left empty.
		if(this.samples.size() > 0) {
			float total = 0.0F;

			NamedValue entry;
			// Sums the remaining values: the loop body only fetches each entry, and the update
			// clause adds it.
			for(Iterator it = this.samples.iterator(); it.hasNext(); total += entry.value) {
				entry = (NamedValue)it.next();
			}

			// Only a shortfall is corrected, so a total above 1 is left as is; for example,
			// surviving values 0.5 and 0.3 sum to 0.8, and the last becomes 0.5.
			if(total < 1.0F) {
				NamedValue last = (NamedValue)this.samples.get(this.samples.size() - 1);
				last.value += 1.0F - total;
			}
		}

	}
}
