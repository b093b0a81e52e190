/*
 * Keeps a game profile with a level and a boolean flag, read from and written to JSON. The JSON
 * constructor rebuilds the profile from its id and name keys, then reads the level (default 0) and
 * the flag (default false). applyJson writes the same keys back, with the parent's data in
 * between.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class WhitelistEntry2 extends ServerDataHolder {
  public boolean whitelisted;
  public int level;
  public EntryDate timestamp;
  public Skin cape;
  
  public boolean isWhitelisted() {
    return this.whitelisted;
  }
  
  public int getLevel() {
    return this.level;
  }
  
  @Override
  public void applyJson(JsonObject json) {
    // Without a profile, nothing at all is written.
    if(this.getPayload() != null) {
      // A null profile id is written as a fixed table string instead of null.
      json.addProperty(Messages.STRINGS[998], ((GameProfile) this.getPayload()).getId() == null ? Messages.STRINGS[5] : ((GameProfile) this.getPayload()).getId().toString());
      json.addProperty(Messages.STRINGS[999], ((GameProfile) this.getPayload()).getName());
      super.applyJson(json);
      json.addProperty(Messages.STRINGS[303], this.level);
      json.addProperty(BiomeConstants.KEYS[829], this.whitelisted);
    }
  }
  
  public static GameProfile parseProfile(JsonObject json) {
    // Both keys must be present, and an id that UUID.fromString rejects yields null rather than an
    // exception.
    if(json.has(Messages.STRINGS[998]) && json.has(Messages.STRINGS[999])) {
      String idString = json.get(Messages.STRINGS[998]).getAsString();
      UUID uuid;
      try {
        uuid = UUID.fromString(idString);
      } catch (Throwable throwable) {
        return null;
      }
      return new GameProfile(uuid, json.get(Messages.STRINGS[999]).getAsString());
    } else {
      return null;
    }
  }
  
  public WhitelistEntry2(JsonObject json) {
    super(parseProfile(json), json);
    this.level = json.has(Messages.STRINGS[303]) ? json.get(Messages.STRINGS[303]).getAsInt() : 0;
    this.whitelisted = json.has(BiomeConstants.KEYS[829]) && json.get(BiomeConstants.KEYS[829]).getAsBoolean();
  }
  
  public WhitelistEntry2(GameProfile profile, int level, boolean whitelisted) {
    super(profile);
    this.level = level;
    this.whitelisted = whitelisted;
  }
}
