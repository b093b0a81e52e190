/*
 * Keeps entries in a concurrent map and empties the whole map each time a ResourceSet event
 * reaches it.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraft.realms.Tezzelator;

public class CacheClearingHandler extends AbstractRegistry implements EventSubscriber {	
	public Tezzelator tessellator;
	public CaveGenerator renderHelper;
	public DescribeTask movementHandler;
	public CellIterator pathway;
	
	public CacheClearingHandler() {
		// The subscription is made at construction, so every instance clears on each event; the
		// event's contents are never read.
		subscribe(ResourceSet.class, (Consumer<ResourceSet>) this::handleEvent);
	}
	
	public void handleEvent(ResourceSet ii) {
		getEntries().clear();
	}
	
	@Override
	public Map createEntries() {
		return new ConcurrentHashMap<>();
	}
}
