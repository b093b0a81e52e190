/*
 * Callable returning a label chosen by index.
 */
package unnamed;

import java.util.concurrent.Callable;

public class LabelCallable3 implements Callable {
	public SpawnQueue source;
	public int index;
	
	public LabelCallable3(SpawnQueue source, int index) {
		this.source = source;
		this.index = index;
	}

	@Override
	public Object call() {
		return label();
	}
	
	public String label() {
		// Indexes 0, 1 and 3 map to fixed entries; any other index, including 2, appends its
		// number to entry 966.
		return index == 0 ? LabelStrings.STRINGS[963] :
			   index == 1 ? LabelStrings.STRINGS[964] :
			   index == 3 ? LabelStrings.STRINGS[965] :
			   LabelStrings.STRINGS[966]+index;
	}
}
