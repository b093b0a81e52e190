package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The profiles the server has seen, by player name (any case): players are added as they join,
 * and the commands that name a player who may be offline (ban, whitelist) look them up here. The
 * callers look a name up under four spellings.
 */
public class UserCache {
    public Map<String, GameProfile> byName = new HashMap<>();

    public void addProfile(GameProfile profile) {
        this.byName.put(profile.getName().toLowerCase(Locale.ROOT), profile);
    }

    /** The profile seen under the name, or null for a name never seen. */
    public GameProfile getProfile(String name) {
        return this.byName.get(name.toLowerCase(Locale.ROOT));
    }

    public GameProfile createEntity(String name) {
        return this.getProfile(name);
    }

    public GameProfile findProfileByName(String name) {
        return this.getProfile(name);
    }

    /** Every profile seen, as the whitelist command offers their names. */
    public GameProfile[] getAllProfiles() {
        return this.byName.values().toArray(new GameProfile[0]);
    }
}
