package unnamed;

import com.google.common.collect.Maps;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/**
 * A list of entries kept in a JSON file, keyed by the text getKey gives for each value. The
 * subclass says how an entry is read from its JSON object.
 */
public abstract class AbstractProfileCache {
    public File file;
    public Map<String, ServerDataHolder> entries = Maps.newHashMap();

    public AbstractProfileCache(File file) {
        this.file = file;
        this.readFile();
    }

    /** Reads back the entries its file holds (a JSON array of entry objects, the List<ServerDataHolder> type); a missing or broken file leaves the list empty. */
    public void readFile() {
        if (this.file == null || !this.file.isFile()) {
            return;
        }
        ListParameterizedType type = new ListParameterizedType();
        try (Reader reader = Files.newBufferedReader(this.file.toPath(), StandardCharsets.UTF_8)) {
            List<ServerDataHolder> read = new GsonBuilder().registerTypeHierarchyAdapter(ServerDataHolder.class, new GsonDataAdapter(this, type)).create().fromJson(reader, type);
            for (ServerDataHolder entry : read == null ? List.<ServerDataHolder>of() : read) {
                if (entry != null && entry.getPayload() != null) {
                    this.entries.put(this.getKey(entry.getPayload()), entry);
                }
            }
        } catch (IOException | RuntimeException e) {
            ParticleApi.logger.warn("Could not read " + this.file, e);
        }
    }

    public abstract ServerDataHolder createEntry(JsonObject json);

    public String getKey(Object value) {
        return value.toString();
    }

    public Map getEntryMap() {
        return entries;
    }

    /** The entry stored for the value's key; null when there is none. */
    public ServerDataHolder getEntry(Object value) {
        return entries.get(getKey(value));
    }

    /** Stores the entry under the key of its payload and saves the list, as a ban adds one. */
    public void addEntry(ServerDataHolder entry) {
        entries.put(getKey(entry.getPayload()), entry);
        writeFile(file);
    }

    public boolean hasEntry(Object value) {
        return entries.containsKey(getKey(value));
    }

    public String[] getUsernames() {
        return entries.keySet().toArray(new String[0]);
    }

    public Map<String, ServerDataHolder> getMap() {
        return entries;
    }

    public String[] getNames() {
        return getUsernames();
    }

    /** The names of the entries, as the ban-list command counts and joins them. */
    public String[] getEntries() {
        return getNames();
    }

    /** Whether the list is in force; the ban-list command is offered only then. */
    public boolean enabled;

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isLoaded() {
        return this.isEnabled();
    }

    /** Writes every entry as one object of a JSON array, each filled by the entry itself (GsonDataAdapter). */
    public void writeFile(File target) {
        GsonDataAdapter adapter = new GsonDataAdapter(this);
        JsonArray array = new JsonArray();
        for (ServerDataHolder entry : entries.values()) {
            array.add(adapter.writeValue(entry, ServerDataHolder.class, null));
        }
        try {
            Files.write(target.toPath(), new GsonBuilder().setPrettyPrinting().create().toJson(array).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            ParticleApi.logger.warn("Could not write " + target, e);
        }
    }
}
