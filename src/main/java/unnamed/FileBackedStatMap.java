/*
 * Keeps an integer value, plus an optional JSON-restorable handle, for each entry, stores them as
 * JSON in a file and sends changed values over a player's connection. Every setDepth call queues
 * its entry in pendingKeys. When an entry whose isDisabled() is true crosses between zero and a
 * positive value, setDepth also sets dirty and may broadcast a message. sendIfDue drains
 * pendingKeys when it is due, and sendChanges sends every registry entry that hasDepth accepts.
 * load rebuilds entries through fromJson, and save writes them back through toJson.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FileBackedStatMap extends DependencyTracker {
    public File file;
    public static Logger logger = LogManager.getLogger();
    public ServerHolder owner6;
    /**
     * Set by setDepth on a zero/positive crossing, this makes the next sendIfDue send, and
     * drainPending clears it.
     */
    public boolean dirty;
    public StatCallback callback;
    /**
     * Entries changed since the last drain; sendChanges removes the ones it sends, and
     * drainPending empties the set.
     */
    public Set pendingKeys = Sets.newHashSet();
    // Starts at -300 so the first periodic send is due immediately
    public int lastCheckTick = ~0x109 & ~0x122;
    public StatSyncHandler syncHandler;

    public void sendChanges(final Animal target) {
        final Map map = Maps.newHashMap();
        // Walks every registry entry, not just those in entries, so anything sent here stops
        // waiting in pendingKeys.
        for (final DependencyNode indexElement : (List<DependencyNode>) ItemRegistry3.allEntries) {
            if (hasDepth(indexElement)) {
                map.put(indexElement, this.getDepth((IndexElement) indexElement));
                this.pendingKeys.remove(indexElement);
            }
        }
        target.connection.addValue(new EntryCountMap(map));
    }

    public void load() {
        if (this.file.isFile()) {
            try {
                // Entries are cleared before the read, so a read or parse failure leaves them
                // empty and only logs; a missing file leaves them untouched.
                this.entries.clear();
                this.entries.putAll(this.fromJson(FileUtils.readFileToString(this.file)));
            } catch (IOException ex) {
                FileBackedStatMap.logger.error(Messages.STRINGS[0x3A8] + this.file, ex);
            } catch (JsonParseException ex2) {
                FileBackedStatMap.logger.error(Messages.STRINGS[0x3A9] + this.file, ex2);
            }
        }
    }

    /**
     * Writes one property per entry name: an entry without a handle becomes a bare integer, and
     * one with a handle becomes an object holding its value and the handle's JSON.
     */
    public static String toJson(final Map map) {
        final JsonObject jsonObject = new JsonObject();
        for (final Map.Entry<IndexElement, ValueHolder> entry : ((Map<IndexElement, ValueHolder>) map).entrySet()) {
            if (entry.getValue().getHandle() != null) {
                final JsonObject jsonObject2 = new JsonObject();
                jsonObject2.addProperty(ClientStrings.STRINGS[0x30E], Integer.valueOf(entry.getValue().getValue()));
                try {
                    jsonObject2.add(Messages.STRINGS[0x3AD], entry.getValue().getHandle().getJson());
                } catch (Throwable t) {
                    FileBackedStatMap.logger.warn(Messages.STRINGS[0x3B2] + entry.getKey().createWrapped() + Messages.STRINGS[0x3B3], t);
                }
                jsonObject.add(entry.getKey().name, jsonObject2);
            } else {
                jsonObject.addProperty(entry.getKey().name, Integer.valueOf(entry.getValue().getValue()));
            }
        }
        return jsonObject.toString();
    }

    /**
     * A root that is not an object gives an empty map; malformed text makes the parser throw a
     * JsonParseException, which load catches.
     */
    public Map fromJson(final String s) {
        final JsonElement parse = new JsonParser().parse(s);
        if (!parse.isJsonObject()) {
            return Maps.newHashMap();
        }
        final JsonObject asJsonObject = parse.getAsJsonObject();
        final Map hashMap = Maps.newHashMap();
        for (final Map.Entry<String, JsonElement> entry : asJsonObject.entrySet()) {
            final IndexElement entryByKey = EntryRegistry.getEntryByKey(entry.getKey());
            if (entryByKey != null) {
                final ValueHolder valueHolder = new ValueHolder();
                // A bare number sets the value; any other non-object form leaves the holder as
                // constructed, but it is still stored.
                if (entry.getValue().isJsonPrimitive() && entry.getValue().getAsJsonPrimitive().isNumber()) {
                    valueHolder.setValue(entry.getValue().getAsInt());
                } else if (entry.getValue().isJsonObject()) {
                    final JsonObject asJsonObject2 = entry.getValue().getAsJsonObject();
                    // The has() key expression evaluates to 0x30E, the same key read next; a
                    // non-numeric value there is ignored.
                    if (asJsonObject2.has(ClientStrings.STRINGS[0x679e & 0xB0F]) && asJsonObject2.get(ClientStrings.STRINGS[0x30E]).isJsonPrimitive() && asJsonObject2.get(ClientStrings.STRINGS[0x30E]).getAsJsonPrimitive().isNumber()) {
                        valueHolder.setValue(asJsonObject2.getAsJsonPrimitive(ClientStrings.STRINGS[0x30E]).getAsInt());
                    }
                    if (asJsonObject2.has(Messages.STRINGS[0x3AD]) && entryByKey.getEntryClass() != null) {
                        try {
                            // The handle comes from the entry class's no-argument constructor and
                            // must be a JsonRestorable; any failure is logged and the holder is
                            // kept without a handle.
                            final JsonRestorable value = (JsonRestorable) entryByKey.getEntryClass().getConstructor(new Class[0]).newInstance(new Object[0]);
                            value.setJson(asJsonObject2.get(Messages.STRINGS[0x3AD]));
                            valueHolder.setHandle(value);
                        } catch (Throwable t) {
                            FileBackedStatMap.logger.warn(Messages.STRINGS[0x3AE] + this.file, t);
                        }
                    }
                }
                hashMap.put(entryByKey, valueHolder);
            } else {
                // Keys the registry does not know are logged and dropped.
                FileBackedStatMap.logger.warn(Messages.STRINGS[0x3AF] + this.file + Messages.STRINGS[0x3B0] + entry.getKey() + Messages.STRINGS[0x3B1]);
            }
        }
        return hashMap;
    }

    public void queueAll() {
        for (final IndexElement indexElement : (Set<IndexElement>) this.entries.keySet()) {
            this.pendingKeys.add(indexElement);
        }
    }

    public Set drainPending() {
        // Copies the set before clearing it, so the caller keeps the keys while the live set
        // starts empty.
        final HashSet hashSet = Sets.newHashSet(this.pendingKeys);
        this.pendingKeys.clear();
        this.dirty = false;
        return hashSet;
    }

    public void sendIfDue(final Animal animal) {
        final int tickCount = this.owner6.getTickCount();
        final Map hashMap = Maps.newHashMap();
        // Pending entries go out when marked dirty or once more than 300 ticks have passed
        if (!this.dirty && tickCount - this.lastCheckTick <= 0x12C) {
            // Even when nothing is due, an empty EntryCountMap is still sent.
            animal.connection.addValue(new EntryCountMap(hashMap));
            return;
        }
        // This restarts the window: with a last check at 600 and now 950, 350 > 300, so it sends,
        // and the next timed send needs tick 1251 or later.
        this.lastCheckTick = tickCount;
        for (final IndexElement indexElement : (Set<IndexElement>) this.drainPending()) {
            hashMap.put(indexElement, this.getDepth(indexElement));
        }
        animal.connection.addValue(new EntryCountMap(hashMap));
    }

    @Override
    public void setDepth(final Player2 request, final IndexElement indexElement, final int n) {
        // The old value is read only for entries whose isDisabled() is true; otherwise it stays 0,
        // and neither branch below can fire.
        final int n2 = indexElement.isDisabled() ? this.getDepth(indexElement) : 0;
        super.setDepth(request, indexElement, n);
        // Queued on every call, even when the value is unchanged.
        this.pendingKeys.add(indexElement);
        // A rise from 0 to a positive value, for example 0 to 3, sets dirty to true because the
        // constant is non-zero, then broadcasts the player's name and the linked entry.
        if (indexElement.isDisabled() && n2 == 0 && n > 0) {
            this.dirty = (0 != (~0x7B3C & 0x78AA));
            if (this.owner6.canBroadcast()) {
                final Connection connection = this.owner6.getConnection();
                final String s = Messages.STRINGS[0x3AB];
                final Object[] array = new Object[2];
                array[0] = request.getName();
                // The index expression evaluates to 1, the second slot.
                array[~(~(0xE16 ^ 0x6F67)) & (0x624F ^ 0x72C6)] = indexElement.createLinked();
                connection.send(new FormattedMessage(s, array));
            }
        }
        // The reverse crossing, for example 2 to 0, also sets dirty and broadcasts a different
        // message.
        if (indexElement.isDisabled() && n2 > 0 && n == 0) {
            this.dirty = (0 != (0x2D ^ 0xC8));
            if (this.owner6.canBroadcast()) {
                final Connection connection2 = this.owner6.getConnection();
                final String s2 = Messages.STRINGS[0x3AC];
                final Object[] array2 = new Object[2];
                array2[0] = request.getName();
                array2[1] = indexElement.createLinked();
                connection2.send(new FormattedMessage(s2, array2));
            }
        }
    }

    public FileBackedStatMap(final ServerHolder owner6, final File file) {
        this.dirty = false;
        this.owner6 = owner6;
        this.file = file;
    }

    public void save() {
        try {
            // Overwrites the file with the whole entries map; an I/O error is only logged.
            FileUtils.writeStringToFile(this.file, toJson(this.entries));
        } catch (IOException ex) {
            FileBackedStatMap.logger.error(Messages.STRINGS[0x3AA], ex);
        }
    }

    public boolean isDirty() {
        return this.dirty;
    }
}
