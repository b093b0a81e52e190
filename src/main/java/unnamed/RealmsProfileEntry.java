/*
 * Stores a GameProfile as a timed entry and converts it to and from JSON. The JSON constructor
 * builds the profile with parseProfile before the superclass reads its other fields from the same
 * object. applyJson writes the profile's id and name, then lets the superclass add its own fields.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.util.Date;
import java.util.UUID;

import net.minecraft.realms.Realms;

public class RealmsProfileEntry extends TimedEntry {
   public EntryStore entryStore;
   public EntryContext entryContext;
   public Realms realms;

   public RealmsProfileEntry(GameProfile profile) {
      // The creation date, creator, expiry date and note are all passed as null, leaving their
      // handling to TimedEntry.
      this(profile, (Date)null, (String)null, (Date)null, (String)null);
   }

   public RealmsProfileEntry(GameProfile profile, Date creationDate, String creator, Date expireDate, String note) {
      super(profile, creationDate, creator, expireDate, note);
   }

   public RealmsProfileEntry(JsonObject root) {
      super(parseProfile(root), root);
   }

   /** The profile this entry holds (the entry's value). */
   public GameProfile getProfile() {
      return (GameProfile)this.initDataWatcher();
   }

   @Override
   public void applyJson(JsonObject root) {
      // When no profile is stored, nothing is written, not even the superclass fields.
      if (this.initDataWatcher() != null) {
         // A profile with a null id is written with a fixed string in place of the UUID.
         root.addProperty(ClientStrings.STRINGS[~0x5c19 & 0x17f7], ((GameProfile)this.initDataWatcher()).getId() == null ? ClientStrings.STRINGS[0x714d & ~0x717a] : ((GameProfile)this.initDataWatcher()).getId().toString());
         root.addProperty(ClientStrings.STRINGS[0x7be7 & 0x3f7], ((GameProfile)this.initDataWatcher()).getName());
         super.applyJson(root);
      }
   }

   public static GameProfile parseProfile(JsonObject root) {
      // Both keys must be present, or null is returned instead of an exception.
      if (root.has(ClientStrings.STRINGS[0x3ef & 0x13f6]) && root.has(ClientStrings.STRINGS[0x7ef & 0x53e7])) {
         String string = root.get(ClientStrings.STRINGS[0x13ee & 0x4be6]).getAsString();
         UUID uUID;
         try {
            uUID = UUID.fromString(string);
         } catch (Throwable e) {
            return null;
         }

         return new GameProfile(uUID, root.get(ClientStrings.STRINGS[0x7f7 & ~0x6410]).getAsString());
      } else {
         return null;
      }
   }
}
