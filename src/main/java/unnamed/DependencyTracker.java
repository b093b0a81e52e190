/*
 * Keeps an int depth and a JsonRestorable handle for each element in one concurrent map, and
 * creates the holder on the first write. Reading an unseen element gives depth 0 and a null
 * handle. Parent links on DependencyNode decide whether increase applies to a disabled element and
 * how many ancestors getChainLength counts.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Map;

public class DependencyTracker {
	public ToStringCallable2 owner;
	public Map entries = Maps.newConcurrentMap();
	public Logger3 registry;
	public PassagePiece listener;

	public JsonRestorable get(IndexElement element) {
		ValueHolder holder = (ValueHolder)this.entries.get(element);
		return holder != null ? holder.getHandle() : null;
	}

	public void increase(Player2 player, IndexElement element, int i) {
		// A disabled element must be a DependencyNode, and it is changed only when it has no
		// parent or its parent's depth is above 0.
		if(!element.isDisabled() || this.isAttached((DependencyNode)element)) {
			this.setDepth(player, element, this.getDepth(element) + i);
		}

	}

	public void setDepth(Player2 player, IndexElement element, int i) {
		ValueHolder holder = (ValueHolder)this.entries.get(element);
		if(holder == null) {
			holder = new ValueHolder();
			this.entries.put(element, holder);
		}

		holder.setValue(i);
	}

	public JsonRestorable put(IndexElement element, JsonRestorable handle) {
		ValueHolder holder = (ValueHolder)this.entries.get(element);
		if(holder == null) {
			holder = new ValueHolder();
			this.entries.put(element, holder);
		}

		holder.setHandle(handle);
		// Returns the handle passed in, not the one it replaced.
		return handle;
	}

	public boolean isAttached(DependencyNode node) {
		return node.parent != null && !this.hasDepth(node.parent) ? false : (0x12b1 & -5596) != 0;
	}

	public boolean hasDepth(DependencyNode node) {
		return this.getDepth((IndexElement)node) > 0 ? (0x30cd & -12303) != 0 : false;
	}

	public int getDepth(IndexElement element) {
		ValueHolder holder = (ValueHolder)this.entries.get(element);
		return holder == null ? 0 : holder.getValue();
	}

	/** getDepth, the stat's count, under the names the statistics screen's lists read it by. */
	public int countOf(IndexElement element) {
		return this.getDepth(element);
	}

	public int getCount(IndexElement element) {
		return this.getDepth(element);
	}

	public int getIndex(Position3 element) {
		// A position that is not an IndexElement counts as 0.
		return element instanceof IndexElement ? this.getDepth((IndexElement)element) : 0;
	}

	public int indexOf(Position3 element) {
		return this.getIndex(element);
	}

	public int getSlotItemsFor(Position3 element) {
		return this.getIndex(element);
	}

	public int rankOf(Position3 element) {
		return this.getIndex(element);
	}

	public int getChainLength(DependencyNode node) {
		if (this.hasDepth(node)) {
			return 0;
		} else {
			int length = 0;

			// Count ancestors until one with a depth is reached
			for(DependencyNode parent = node.parent; parent != null && !this.hasDepth(parent); ++length) {
				parent = parent.parent;
			}

			return length;
		}
	}
}
