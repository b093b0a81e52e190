package unnamed;

import com.mojang.authlib.GameProfile;

/**
 * The profiles the server has seen, by player name (any case): players are added as they join,
 * and the commands that name a player who may be offline (ban, whitelist) look them up here. The
 * callers look a name up under four spellings. The cache is the profile list
 * (ProfileList), kept in the usercache file the server is given.
 */
public class UserCache extends ProfileList {
    public void addProfile(GameProfile profile) {
        this.addEntry(profile);
    }

    /** The profile seen under the name, or null for a name never seen. */
    public GameProfile getProfile(String name) {
        ProfileEntry entry = this.getEntry(name);
        return entry == null ? null : entry.getProfile();
    }

    public GameProfile createEntity(String name) {
        return this.getProfile(name);
    }

    /** The profile seen under the name; one never seen is looked up (its offline profile on an offline server) and kept. */
    public GameProfile findProfileByName(String name) {
        GameProfile profile = this.getProfile(name);
        if (profile == null && ServerHolder.getInstance() != null) {
            GameProfile[] found = new GameProfile[1];
            ProfileUuidResolver.lookupProfiles(ServerHolder.getInstance(), java.util.List.of(name), new ProfileResultCollector(found));
            profile = found[0];
            if (profile != null) {
                this.addEntry(profile);
            }
        }
        return profile;
    }

    /** Every profile seen, as the whitelist command offers their names. */
    public GameProfile[] getAllProfiles() {
        return this.entries.values().stream().map(ProfileEntry::getProfile).toArray(GameProfile[]::new);
    }
}
