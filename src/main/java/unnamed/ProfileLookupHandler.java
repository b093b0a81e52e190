/*
 * Handles the results of profile lookups. A found profile is added to the repository's profile
 * cache and appended to the list passed in. A failed lookup only logs a warning that includes the
 * profile name and the exception.
 */
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.ProfileLookupCallback;

import java.util.List;

public class ProfileLookupHandler implements ProfileLookupCallback {
    public List profiles;
    public KeyBinding2 binding;
    public ServerHolder repository;

    public ProfileLookupHandler(ServerHolder repository, List profiles) {
        this.repository = repository;
        this.profiles = profiles;
    }

    @Override
    public void onProfileLookupSucceeded(GameProfile profile) {
        this.repository.getProfileCache().addProfile(profile);
        this.profiles.add(profile);
    }

    public void onProfileLookupFailed(GameProfile profile, Exception exception) {
        // The message starts with a string-table entry followed by the profile name.
        ProfileUuidResolver.getLogger().warn(StringTable.values[964] + profile.getName(), exception);
    }
}
