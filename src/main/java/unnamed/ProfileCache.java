/*
 * Stores GameProfile entries keyed by the profile's UUID string, building each entry from JSON as
 * a WhitelistEntry2. Lookups go through the inherited entry map: getNames lists every stored name,
 * containsProfile reports the whitelisted flag of a profile's entry, and findProfile scans for a
 * name, ignoring case.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.Collection;

public class ProfileCache extends AbstractProfileCache {
    public ObjMeshData entries;
    public FloatUniform userCache;

    @Override
    public ServerDataHolder createEntry(final JsonObject json) {
        return new WhitelistEntry2(json);
    }

    @Override
    public String getKey(final Object value) {
        // Any value other than a GameProfile fails this cast.
        return this.profileKey((GameProfile) value);
    }

    public String profileKey(final GameProfile profile) {
        return profile.getId().toString();
    }

    public ProfileCache(final File file) {
        super(file);
    }

    @Override
    public String[] getNames() {
        // The array is sized from the map before filling, with one name per entry.
        final String[] names = new String[this.getEntryMap().size()];
        int index = 0;
        for (final WhitelistEntry2 entry : (Collection<WhitelistEntry2>) this.getEntryMap().values()) {
            names[index++] = ((GameProfile) entry.getPayload()).getName();
        }
        return names;
    }

    public boolean containsProfile(final GameProfile profile) {
        final WhitelistEntry2 entry = (WhitelistEntry2) this.getEntry((Object) profile);
        // A profile with no entry counts as not contained.
        return (entry != null)
                ? entry.isWhitelisted()
                : false;
    }

    public GameProfile findProfile(final String name) {
        // A linear scan that returns the first match in the map's iteration order, or null when no
        // name matches.
        for (final WhitelistEntry2 entry : (Collection<WhitelistEntry2>) this.getEntryMap().values()) {
            if (name.equalsIgnoreCase(((GameProfile) entry.getPayload()).getName())) {
                return (GameProfile) entry.getPayload();
            }
        }
        return null;
    }
}
