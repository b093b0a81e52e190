/*
 * Holds a user's name, uuid string, token and parsed properties, and turns them into an authlib
 * GameProfile.
 */
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.util.UUIDTypeAdapter;

import java.util.UUID;

public class UserEntry
{
    public String name;
    public String uuid;
    public String token;
    public UserProperties properties;
    public JitteredParticle particle;
    public ValueItem valueItem;

    public UserEntry(String name, String uuid, String token, String properties)
    {
        this.name = name;
        this.uuid = uuid;
        this.token = token;
        // Properties are parsed once here, so getProperties returns the parsed object rather than
        // the raw string.
        this.properties = UserProperties.fromString(properties);
    }

    public String getName()
    {
        return this.name;
    }

    public UserProperties getProperties()
    {
        return this.properties;
    }

    public String getToken()
    {
        return this.token;
    }

    public String getUuid()
    {
        return this.uuid;
    }

    public String describe()
    {
        // The result includes the token as well as the uuid, with labels taken from string tables
        // between them.
        return StringTable.strings[0x61b5 & 0x3bd] + this.token + ClientStrings.STRINGS[0x2733 & ~0x76df]
                + this.uuid;
    }

    public GameProfile toGameProfile()
    {
        try
        {
            // UUIDTypeAdapter throws IllegalArgumentException on a malformed uuid string. The
            // catch then builds a profile with a null id and only the name.
            UUID uuid = UUIDTypeAdapter.fromString(this.getUuid());
            return new GameProfile(uuid, this.getName());
        }
        catch (IllegalArgumentException e)
        {
            return new GameProfile((UUID)null, this.getName());
        }
    }
}
