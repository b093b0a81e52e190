/*
 * Holds a name, an optional display name and a lazily created map of string properties, which are
 * written to JSON with one shared Gson. putProperty checks each entry against size and length
 * limits before storing it. getDisplayName falls back to the name, and toString reports the name,
 * the display name and the JSON form.
 */
package unnamed;

import com.google.common.base.Objects;
import com.google.common.collect.Maps;
import com.google.gson.Gson;

import java.util.Map;

public class MetadataHolder
{
    public static Gson gson;
    public String displayName;
    /**
     * Stays null until the first putProperty call.
     */
    public Map properties;
    public String name;
    public CustomMobEntity source;
    public StatusStringTask locale;
    public LootTableRegistry version;
    
    @Override
    public String toString() {
        return Objects.toStringHelper(this).add(ClientStrings.STRINGS[0x7e7 & ~0x7c00], this.name).add(ClientStrings.STRINGS[0x40f3 & 0x30c3], this.displayName).add(ErrorMessages.strings[~0x6c00 & 0x63ff], this.toJson()).toString();
    }
    
    public void setDisplayName(final String displayName) {
        this.displayName = displayName;
    }
    
    public MetadataHolder(final String name, final String displayName) {
        this.name = name;
        this.displayName = displayName;
    }
    
    public MetadataHolder(final String name) {
        // With a null display name, getDisplayName returns name until setDisplayName is called.
        this(name, (String)null);
    }
    
    public String toJson() {
        // Returns null both when no property was ever added and when the map is empty, so callers
        // cannot tell these two cases apart.
        return (this.properties != null && !this.properties.isEmpty()) ? MetadataHolder.gson.toJson(this.properties) : null;
    }
    
    public void putProperty(final String key, final String value) {
        if (this.properties == null) {
            // The map is created before any validation, so a first call that is rejected still
            // leaves an empty map, and toJson then still returns null.
            this.properties = Maps.newHashMap();
        }
        // The count is checked before the put and does not look at whether the key already exists,
        // so once the map is over the bound, overwriting a key is rejected the same way as adding
        // a new one.
        if (this.properties.size() > (0x337a & 0x436)) {
            throw new IllegalArgumentException(BiomeConstants.strings[0x15d5 & 0x21dd]);
        }
        // Checks run in a fixed order (size, key null, key length, value null, value length), and
        // each one throws IllegalArgumentException with its own message.
        if (key == null) {
            throw new IllegalArgumentException(BiomeConstants.strings[0x45d6 & 0x11d7]);
        }
        if (key.length() > (0x1aff & 0x41ff)) {
            throw new IllegalArgumentException(BiomeConstants.strings[0x1df7 & 0x61df]);
        }
        if (value == null) {
            throw new IllegalArgumentException(BiomeConstants.strings[0x2bda & ~0x6e23]);
        }
        if (value.length() > (~0x1d00 & 0xff)) {
            throw new IllegalArgumentException(BiomeConstants.strings[0x21d9 & ~0x7a06]);
        }
        this.properties.put(key, value);
    }
    
    public String getDisplayName() {
        return (this.displayName == null) ? this.name : this.displayName;
    }
    
    public String getName() {
        return this.name;
    }
    
    static {
        MetadataHolder.gson = new Gson();
    }
}
