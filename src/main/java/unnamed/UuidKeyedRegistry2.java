/*
 * Keeps entries in a concurrent map plus one current registry. A ResourceSet event empties both,
 * and unregistering a UUID also clears the current registry when its owner id matches.
 */
package unnamed;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class UuidKeyedRegistry2 extends AbstractRegistry implements EventSubscriber {
	
	public UuidRegistry current;
	public DroppedItemEntity registry;
	
	public UuidKeyedRegistry2() {
		// Subscribed at construction, so every later ResourceSet event wipes the entries.
		this.subscribe(ResourceSet.class, (Consumer<ResourceSet>) this::onEntryRemoved);
	}
	
	public UuidRegistry getCurrent() {
		return current;
	}
	
	/** The selected user group (the current one), as the profile screen reads it; may be null. */
	public UuidRegistry getSelected() {
		return this.getCurrent();
	}

	public void setCurrent(UuidRegistry current) {
		this.current = current;
	}
	
	@Override
	public Map createEntries() {
		// ConcurrentHashMap rejects null keys, so unregister(null) throws NullPointerException.
		return new ConcurrentHashMap();
	}

	public void onEntryRemoved(ResourceSet event) {
		getEntries().clear();
		this.current = null;
	}
	
	public void unregister(UUID id) {
		// The null check lets unregister work when no registry is current.
		if (this.current != null && this.current.getOwnerId().equals(id)) {
			this.current = null;
		}
		getEntries().remove(id);
	}
}
