/*
 * Builds a label string around an int index for deferred use through Callable; call returns
 * whatever buildLabel produces.
 */
package unnamed;

import java.util.concurrent.Callable;

public class LabelTask implements Callable {
	public LabelTask(EntityTracker settings, final int index) {
		super();
		this.settings = settings;
		this.index = index;
	}
	
	public String buildLabel() {
		String label = StringTable.entries[565] + this.index + StringTable.entries[566];
		// Integer.MAX_VALUE is the only index that gets extra text added on both sides of the
		// normal label.
		if (this.index == Integer.MAX_VALUE) {
			label = StringTable.entries[567] + label + ClientStrings.entries[45];
		}
		return label;
	}
	
	@Override
	public Object call() {
		return buildLabel();
	}
	
	public EntityTracker settings;
	
	public ModeSwitchMap5 modeMap;
	
	public int index;
}
