/*
 * Holds an enabled flag, a visible flag and a list of items, and exposes all three through
 * getters.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ItemListing implements Tagged {
    public boolean         enabled;
    public boolean         visible;
    public List            items;
    public CompoundTag     tag;
    public DataWatcherEntry watcher;
    public DimensionedBuilder builder;

    public ItemListing(boolean enabled, boolean visible, List items) {
        this.enabled = enabled;
        this.visible = visible;
        this.items = items;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public List getItems() {
        // The wrapper is a read-only view: callers cannot change the list, but they still see
        // later changes made through the field.
        return Collections.unmodifiableList(this.items);
    }
}
