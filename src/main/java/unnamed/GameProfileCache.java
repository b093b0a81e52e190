/*
 * Keeps a file-backed list of game profiles, keyed by each profile's UUID string, and looks
 * profiles up by name. Entries are RealmsProfileEntry objects, built from JSON by createEntry or
 * from a profile by add, and they live in the entry map of AbstractProfileCache.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.Collection;

public class GameProfileCache extends AbstractProfileCache {
   public CacheClearingHandler serializer;
   public AbstractVehicle lookup;
   public LongTag executor;

   /** Whether the list is in force: the ban commands are offered only then; the integrated server leaves it off. */
   public boolean enabled;

   public boolean isEnabled() {
      return this.enabled;
   }

   public GameProfileCache(File file) {
      super(file);
   }

   @Override
   public ServerDataHolder createEntry(JsonObject json) {
      return new RealmsProfileEntry(json);
   }

   /**
    * Because the key is the UUID, adding a profile whose id is already listed replaces that entry
    * even if the name differs.
    */
   public String getKey(GameProfile profile) {
      return profile.getId().toString();
   }

   public boolean containsProfile(GameProfile profile) {
      return this.hasEntry(profile);
   }

   @Override
   public String[] getUsernames() {
      // The array is sized from the map just before it is filled, so it matches the entries one
      // for one, in the map's iteration order.
      String[] names = new String[this.getEntryMap().size()];
      int index = 0;

      for (RealmsProfileEntry entry : (Collection<RealmsProfileEntry>) this.getEntryMap().values()) {
         names[index++] = entry.getProfile().getName();
      }

      return names;
   }

   public GameProfile getProfileByName(String name) {
      // A linear scan: the first entry whose name matches, ignoring case, is returned, and null
      // means no entry matched.
      for (RealmsProfileEntry entry : (Collection<RealmsProfileEntry>) this.getEntryMap().values()) {
         if (name.equalsIgnoreCase(entry.getProfile().getName())) {
            return entry.getProfile();
         }
      }

      return null;
   }

   public GameProfile getProfile(String name) {
      return this.getProfileByName(name);
   }

   /** Puts the profile on the list under its UUID key and saves the list's file. */
   public void add(GameProfile profile) {
      this.getEntryMap().put(this.getKey(profile), new RealmsProfileEntry(profile));
      this.writeFile(this.file);
   }

   @Override
   public String getKey(Object profile) {
      return this.getKey((GameProfile) profile);
   }
}
