/*
 * Keeps a registry of entries, records and names in step with connected clients. Each override
 * calls the superclass first, then queues a packet on the connection from commandRegistry and
 * flushes the optional listener. trackedEntries holds the entries whose full event list has been
 * sent. setSlot counts uses across the 19 slots to choose between a single slot update and
 * tracking or untracking an entry. trackItem and untrackItem push their whole event list to each
 * entity's layout.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class WatchedItemList extends EntryRegistry2
{
    /**
     * Entries whose full event list has gone out; trackItem adds them and untrackItem removes
     * them.
     */
    public Set trackedEntries = Sets.newHashSet();
    public PageCacheSerializer listener;
    public ServerHolder commandRegistry;
    public ModelQuad modelQuad;
    public ResourceHolder resourceHolder;
    public FormattedText formattedText;
    public TankState tankState;

    public WatchedItemList(final ServerHolder commandRegistry) {
        this.commandRegistry = commandRegistry;
    }

    /**
     * Lists the entry with mode 0, one TypedEntry per slot holding this same instance, and one
     * NamedTag per binding from findBindings; trackItem sends the whole list.
     */
    public List buildEvents(final SettingEntry entry) {
        final List events = Lists.newArrayList();
        events.add(new SerializedEntry2(entry, 0));
        // 19 display slots
        for (int slot = 0; slot < 19; ++slot) {
            // Compares by identity, so an equal but distinct entry is not matched.
            if (this.getSlot(slot) == entry) {
                events.add(new TypedEntry(slot, entry));
            }
        }
        for (final TrackedValue value : (Collection<TrackedValue>) this.findBindings(entry)) {
            events.add(new NamedTag(value));
        }
        return events;
    }
    
    @Override
    public void detach(final TrackedValue value) {
        super.detach(value);
        // Only values whose type is tracked are announced, but the listener is flushed either way.
        if (this.trackedEntries.contains(value.getType())) {
            this.commandRegistry.getConnection().add(new NamedTag(value));
        }
        this.notifyListener();
    }
    
    @Override
    public void setSlot(final int slot, final SettingEntry entry) {
        // Read before super.setSlot overwrites the slot.
        final SettingEntry previous = this.getSlot(slot);
        super.setSlot(slot, entry);
        if (previous != entry && previous != null) {
            // Counted after the overwrite, so the replaced slot no longer counts; a positive count
            // means previous still shows elsewhere and stays tracked, and the update names the new
            // entry.
            if (this.countOccurrences(previous) > 0) {
                this.commandRegistry.getConnection().add(new TypedEntry(slot, entry));
            }
            else {
                // The last slot holding previous is gone, so its removal events go out and it
                // leaves trackedEntries; for example, replacing A, shown only here, with B
                // untracks A and then tracks B.
                this.untrackItem(previous);
            }
        }
        if (entry != null) {
            // A tracked entry needs only this slot update; otherwise trackItem sends the full
            // list, which already includes this slot because the overwrite has happened.
            if (this.trackedEntries.contains(entry)) {
                this.commandRegistry.getConnection().add(new TypedEntry(slot, entry));
            }
            else {
                this.trackItem(entry);
            }
        }
        this.notifyListener();
    }
    
    public void setListener(final PageCacheSerializer listener) {
        this.listener = listener;
    }
    
    /**
     * Called after every change; it does nothing while no listener is set.
     */
    public void notifyListener() {
        if (this.listener != null) {
            this.listener.flush();
        }
    }
    
    /**
     * Uses the same identity check over the 19 slots, so the result is between 0 and 19.
     */
    public int countOccurrences(final SettingEntry entry) {
        int count = 0;
        for (int slot = 0; slot < 19; ++slot) {
            if (this.getSlot(slot) == entry) {
                ++count;
            }
        }
        return count;
    }
    
    @Override
    public void onRecordCreated(final MenuItem record) {
        super.onRecordCreated(record);
        this.commandRegistry.getConnection().add(new ModInfoPacket(record, 0));
        this.notifyListener();
    }
    
    @Override
    public void onRecordAdded(final MenuItem record) {
        super.onRecordAdded(record);
        this.commandRegistry.getConnection().add(new ModInfoPacket(record, 1));
        this.notifyListener();
    }
    
    @Override
    public void onEntryRemoved(final SettingEntry entry) {
        super.onEntryRemoved(entry);
        // An untracked entry sends no packet when it is removed.
        if (this.trackedEntries.contains(entry)) {
            this.untrackItem(entry);
        }
        this.notifyListener();
    }
    
    @Override
    public void bind(final String name, final SettingEntry entry) {
        super.bind(name, entry);
        this.commandRegistry.getConnection().add(new NamedTag(name, entry));
        this.notifyListener();
    }
    
    @Override
    public void unlinkName(final String name, final MenuItem record) {
        super.unlinkName(name, record);
        // Wraps the single name in a list and sends it with mode 4.
        this.commandRegistry.getConnection().add(new ModInfoPacket(record, (Collection<String>)Arrays.asList(name), 4));
        this.notifyListener();
    }
    
    @Override
    public boolean rename(final String name, final String recordName) {
        // On false nothing is sent and the listener is not flushed.
        if (super.rename(name, recordName)) {
            // Looks the record up by recordName after the superclass has applied the rename.
            final MenuItem record = this.findRecord(recordName);
            this.commandRegistry.getConnection().add(new ModInfoPacket(record, (Collection<String>)Arrays.asList(name), 3));
            this.notifyListener();
            return true;
        }
        return false;
    }
    
    @Override
    public void onEntryAdded(final SettingEntry entry) {
        super.onEntryAdded(entry);
        if (this.trackedEntries.contains(entry)) {
            // Only tracked entries are sent, here with mode 2.
            this.commandRegistry.getConnection().add(new SerializedEntry2(entry, 2));
        }
        this.notifyListener();
    }
    
    @Override
    public void onNameRemoved(final String name) {
        super.onNameRemoved(name);
        this.commandRegistry.getConnection().add(new NamedTag(name));
        this.notifyListener();
    }
    
    public List collectRemovals(final SettingEntry entry) {
        final List events = Lists.newArrayList();
        // Unlike buildEvents, this uses mode 1 and adds no binding events.
        events.add(new SerializedEntry2(entry, 1));
        for (int slot = 0; slot < 19; ++slot) {
            if (this.getSlot(slot) == entry) {
                events.add(new TypedEntry(slot, entry));
            }
        }
        return events;
    }
    
    public void trackItem(final SettingEntry entry) {
        final List events = this.buildEvents(entry);
        // Events go to each entity's layout rather than to the connection itself, so every entity
        // gets every event in list order.
        for (final RotatableEntity entity : (List<RotatableEntity>) this.commandRegistry.getConnection().getEntities()) {
            for (final Codec event : (List<Codec>) events) {
                entity.layout.add(event);
            }
        }
        // Added after sending, so a later setSlot with this entry sends only a slot update.
        this.trackedEntries.add(entry);
    }
    
    @Override
    public void onEntryChanged(final SettingEntry entry) {
        super.onEntryChanged(entry);
        this.notifyListener();
    }
    
    public void untrackItem(final SettingEntry entry) {
        final List events = this.collectRemovals(entry);
        for (final RotatableEntity entity : (List<RotatableEntity>) this.commandRegistry.getConnection().getEntities()) {
            for (final Codec event : (List<Codec>) events) {
                entity.layout.add(event);
            }
        }
        // Removed after the removal events go out, so onEntryRemoved and setSlot will not untrack
        // it again.
        this.trackedEntries.remove(entry);
    }
    
    /** A team's name, prefix, suffix or options changed: the clients get the team update. */
    @Override
    public void onChange(final MenuItem record) {
        // Routes through this class's unregister, so the superclass unregister also runs and a
        // mode 2 packet is queued.
        this.unregister(record);
    }

    @Override
    public void unregister(final MenuItem record) {
        super.unregister(record);
        this.commandRegistry.getConnection().add(new ModInfoPacket(record, 2));
        this.notifyListener();
    }
}
