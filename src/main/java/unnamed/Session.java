/*
 * Holds a player's login identity (uuid, username, access token and display name) and turns it
 * into an authlib GameProfile on request. equals and hashCode rest on the uuid alone, so two
 * sessions with the same uuid but different names or tokens compare equal. The setters change the
 * name, token and display name in place but never the uuid, so a session's hash stays stable while
 * it sits in a hashed collection.
 */
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.util.UUIDTypeAdapter;

import java.beans.ConstructorProperties;

public class Session {

    public String uuid;
    public String username;
    public String accessToken;
    public String displayName;
    public GlowTrailRenderer skinCache;
    public PathfindingTask propertyMap;
    public SessionType sessionType;

    /**
     * ConstructorProperties maps the parameters, in order, to property names so java.beans tools
     * can rebuild a Session; the second parameter is called name but fills username.
     */
    @ConstructorProperties({"uuid", "username", "accessToken", "displayName"})
    public Session(String uuid, String name, String accessToken, String displayName) {
        this.uuid = uuid;
        this.username = name;
        this.accessToken = accessToken;
        this.displayName = displayName;
    }

    public String getUsername() {
        return this.username;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getAccessToken() {
        return this.accessToken;
    }

    public String getUuid() {
        return this.uuid;
    }

    /** The session's profile: the player's id (none when the uuid is not one) and name. */
    public GameProfile getPlayer() {
        java.util.UUID id = null;
        // The catch covers both a malformed and a null uuid, so either case leaves id null instead
        // of escaping.
        try {
            id = UUIDTypeAdapter.fromString(this.uuid);
        } catch (IllegalArgumentException | NullPointerException e) {
        }
        return new GameProfile(id, this.username);
    }

    public GameProfile getProfile() {
        return this.getPlayer();
    }

    /** The group the player is in (the client's current group), which the group list marks. */
    public UuidRegistry getMode() {
        // This reads client-wide state through GameClient2 and uses no field of this session.
        return GameClient2.getRegistry().getRealms();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof Session)) {
            return false;
        } else {
            Session other = (Session) o;
            // Checking other.canEqual(this) lets a subclass that overrides canEqual refuse
            // equality with a plain Session, which keeps equals symmetric.
            if (!other.canEqual(this)) {
                return false;
            } else {
                String thisUuid = getUuid();
                String otherUuid = other.getUuid();
                // A null uuid equals only another null uuid.
                if (thisUuid == null) {
                    return otherUuid == null;
                } else return thisUuid.equals(otherUuid);
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash uses the same field as equals: 59 times the seed 1, plus the uuid's hash or 43
        // for null. A null uuid therefore hashes to 102.
        int multiplied = 59;
        int result = 1;
        String uuid = getUuid();
        result = result * multiplied + (uuid == null ? 43 : uuid.hashCode());
        return result;
    }

    public boolean canEqual(Object other) {
        return other instanceof Session;
    }

    @Override
    public String toString() {
        // Field values are joined with separators taken from string tables, read through the
        // getters so any subclass override shows up.
        String str = LangStrings.strings[0xbc7 & 0x2337];
        return str + this.getUuid() + LangStrings.strings[0xb28 & ~0x3c65] +
                this.getUsername() + LangStrings.strings[0x33b & 0x2709] +
                this.getAccessToken() + LangStrings.strings[0x13ca & ~0x7cc5] +
                this.getDisplayName() + Messages.STRINGS[0x102f & ~0x5fd2];
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
