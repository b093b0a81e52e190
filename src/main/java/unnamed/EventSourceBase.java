/*
 * Collects listeners in a list and empties it whenever the origin moves, leaving subclasses to
 * define dispatch.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public abstract class EventSourceBase extends TranslatedDrawList {

	public List listeners;

	public EventSourceBase() {
		this.listeners = Lists.newArrayListWithCapacity(17424);
	}
	

	public void addListener(SourceListener listener) {
		this.listeners.add(listener);
	}

	public abstract void dispatch();
	
	@Override
	public void setOrigin(double x, double y, double z) {
        super.setOrigin(x, y, z);
	    // Clearing after the parent update drops every listener added before the move.
	    this.listeners.clear();
	}
}
