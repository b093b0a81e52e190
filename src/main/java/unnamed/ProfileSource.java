package unnamed;

import com.mojang.authlib.GameProfile;

/** What a crash-report name detail (ProfileNameTask) reads its name from: the profile it holds. */
public class ProfileSource {
    public GameProfile data;

    /** The source the name is read from, as the detail's task fetches it. */
    public static ProfileSource fetch(ProfileSource source) {
        return source;
    }
}
