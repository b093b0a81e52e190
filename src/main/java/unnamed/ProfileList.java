package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The server's profile cache: the profiles of the players it has seen, by name (any case), each kept
 * a month from its last sighting, in a JSON array file written and read through the
 * GameProfileAdapter (entries ProfileEntry). Its files write dates in this format.
 */
public class ProfileList {
    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
    /** The cache's file; none keeps it in memory only. */
    public File file;
    public Map<String, ProfileEntry> entries = new LinkedHashMap<>();
    public Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(ProfileEntry.class, new GameProfileAdapter(this)).create();

    /** Keeps the cache in the file, reading what it holds already. */
    public void setFile(File file) {
        this.file = file;
        this.entries.clear();
        if (file == null || !file.isFile()) {
            return;
        }
        try {
            JsonElement json = new JsonParser().parse(org.apache.commons.io.FileUtils.readFileToString(file, StandardCharsets.UTF_8));
            for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : new JsonArray()) {
                ProfileEntry entry = this.gson.fromJson(element, ProfileEntry.class);
                if (entry != null && (entry.getExpiry() == null || entry.getExpiry().after(new Date()))) {
                    this.entries.put(entry.getProfile().getName().toLowerCase(Locale.ROOT), entry);
                }
            }
        } catch (IOException | RuntimeException e) {
            this.entries.clear();
        }
    }

    /** Remembers the profile for a month from now and writes the file. */
    public void addEntry(GameProfile profile) {
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.MONTH, 1);
        this.entries.put(profile.getName().toLowerCase(Locale.ROOT), new ProfileEntry(this, profile, expiry.getTime()));
        this.save();
    }

    /** The entry seen under the name, or null for a name never seen (or seen over a month ago). */
    public ProfileEntry getEntry(String name) {
        ProfileEntry entry = this.entries.get(name.toLowerCase(Locale.ROOT));
        if (entry != null && entry.getExpiry() != null && entry.getExpiry().before(new Date())) {
            this.entries.remove(name.toLowerCase(Locale.ROOT));
            return null;
        }
        return entry;
    }

    public void save() {
        if (this.file == null) {
            return;
        }
        JsonArray array = new JsonArray();
        for (ProfileEntry entry : this.entries.values()) {
            array.add(this.gson.toJsonTree(entry, ProfileEntry.class));
        }
        try {
            org.apache.commons.io.FileUtils.writeStringToFile(this.file, this.gson.toJson(array), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The cache is only a convenience: a file that cannot be written leaves it in memory.
        }
    }
}
