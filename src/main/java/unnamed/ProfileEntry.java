/*
 * Pairs a GameProfile with a Date and the ProfileList it came from. The date can be read three
 * ways: getExpiry, getCreated and the static expiryOf all return the same expiry field.
 */
package unnamed;

import com.mojang.authlib.GameProfile;

import java.util.Date;

public class ProfileEntry {
    public ModInfoPacket server;
    public BackgroundPanel reason;
    public ProfileList source;
    public Date expiry;
    public LightSource name;
    public GameProfile profile;

    public GameProfile getProfile(){
        return this.profile;
    }

    public Date getExpiry(){
        return this.expiry;
    }

    /** The entry's date under the name the cache file's adapter reads it by. */
    public Date getCreated(){
        return getExpiry();
    }

    public static Date expiryOf(ProfileEntry entry){
        return entry.expiry;
    }

    public ProfileEntry(ProfileList source, GameProfile gameProfile, Date date){
        this.source = source;
        this.profile = gameProfile;
        // The Date reference itself is stored, so later changes to that object show through every
        // getter.
        this.expiry = date;
    }

    /**
     * The marker argument is ignored; this behaves like the three-argument constructor.
     */
    public ProfileEntry(ProfileList source, GameProfile gameProfile, Date date, SyntheticMarker defaultProfileEntry){
        this(source, gameProfile, date);
    }
}
