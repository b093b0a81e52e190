/*
 * Sorts the range of an object array from start inclusive to end exclusive with a comparator, as a
 * fork/join task. Ranges under 8192 elements go straight to SortHelper.sortRange. Longer ones pick
 * a pivot and partition the range in place into smaller, equal and larger parts. The smaller and
 * larger parts then go to new tasks run through invokeAll, which returns only after they finish,
 * so the range is sorted when compute returns.
 */
package unnamed;

import java.util.Comparator;
import java.util.concurrent.ForkJoinTask;
import java.util.concurrent.RecursiveAction;

public class QuickSortTask extends RecursiveAction {

	public static long sequence = 1L;
	public TaskContext context;
	public TaskHandle handle;
	public Object[] array;
	public Comparator comparator;
	public int start;
	public int end;

	@SuppressWarnings("unchecked")
	@Override
	public void compute() {
		Object[] objs = this.array;
		int i = this.start;
		int j = this.end;
		int k = j - i;
		if (k < 8192) {
			SortHelper.sortRange(objs, i, j, this.comparator);
		} else {
			// Pivot is the median of three medians
			int i1 = i + k / 2;
			int j1 = i;
			int k1 = j - 1;
			// Samples are an eighth of the range apart: for k = 8192, l1 = 1024, so the low median
			// reads i, i+1024 and i+2048, the middle one i1-1024, i1 and i1+1024, and the high one
			// j-3073, j-2049 and j-1, all inside the range.
			int l1 = k / 8;
			j1 = SortHelper.medianOf(objs, j1, j1 + l1, j1 + 2 * l1, this.comparator);
			i1 = SortHelper.medianOf(objs, i1 - l1, i1, i1 + l1, this.comparator);
			k1 = SortHelper.medianOf(objs, k1 - 2 * l1, k1 - l1, k1, this.comparator);
			Object obj = objs[SortHelper.medianOf(objs, j1, i1, k1, this.comparator)];
			int i2 = i;
			int j2 = i2;
			int k2 = j - 1;
			int l2 = k2;

			// Three-way partition; elements equal to the pivot are parked at both ends
			while (true) {
				int i3;
				// During the scan, [i, i2) and (l2, j-1] hold pivot-equal elements, [i2, j2)
				// smaller ones and (k2, l2] larger ones.
				while (j2 > k2 || (i3 = this.comparator.compare(objs[j2], obj)) > 0) {
					for (; k2 >= j2 && (i3 = this.comparator.compare(objs[k2], obj)) >= 0; --k2) {
						if (i3 == 0) {
							SortHelper.swap(objs, k2, l2--);
						}
					}

					if (j2 > k2) {
						// Bring the parked equal elements into the middle
						int j3 = Math.min(i2 - i, j2 - i2);
						SortHelper.moveRange(objs, i, j2 - j3, j3);
						j3 = Math.min(l2 - k2, j - l2 - 1);
						SortHelper.moveRange(objs, j2, j - j3, j3);
						// j3 counts the smaller elements, now at [i, i+j3), and k3 the larger
						// ones, now at [j-k3, j).
						j3 = j2 - i2;
						int k3 = l2 - k2;

						ForkJoinTask[] arrfjt;
						// A part of size 0 or 1 is already in order, so a task is forked for it
						// only when the other part also needs none.
						if (j3 > 1 && k3 > 1) {
							this.invokeAll(new QuickSortTask(objs, i, i + j3, this.comparator),
									new QuickSortTask(objs, j - k3, j, this.comparator));
						} else if (j3 > 1) {
							arrfjt = new ForkJoinTask[1];
							arrfjt[0] = new QuickSortTask(objs, i, i + j3, this.comparator);
							this.invokeAll(arrfjt);
						} else {
							arrfjt = new ForkJoinTask[1];
							arrfjt[0] = new QuickSortTask(objs, j - k3, j, this.comparator);
							this.invokeAll(arrfjt);
						}

						return;
					}

					// Here objs[j2] is larger and objs[k2] smaller, so one swap puts both on their
					// proper sides.
					SortHelper.swap(objs, j2++, k2--);
				}

				if (i3 == 0) {
					SortHelper.swap(objs, i2++, j2);
				}

				++j2;
			}
		}
	}

	public QuickSortTask(Object[] arrobj, int i, int j, Comparator comparator) {
		this.start = i;
		this.end = j;
		this.array = arrobj;
		this.comparator = comparator;
	}
}
