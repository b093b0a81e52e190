/*
 * Wraps a game profile for storage as JSON under two string keys, one for the id and one for the
 * name. When read, a missing key or an id that is not a valid UUID gives a null profile instead of
 * an error. When written, a null profile adds nothing, and a null id is written as a fixed
 * fallback string.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

public class WhitelistEntry extends ServerDataHolder
{

    public ShadowedEntityRenderer renderer;

    public WhitelistEntry( GameProfile profile )
    {
        super( profile );
    }

    public WhitelistEntry( JsonObject json )
    {
        super( fromJson( json ), json );
    }

    public static GameProfile fromJson( JsonObject json )
    {
        if ( !json.has( ClientStrings.STRINGS[998] ) || !json.has( ClientStrings.STRINGS[999] ) )
        {
            return null;
        }

        String s = json.get( ClientStrings.STRINGS[998] ).getAsString();
        UUID uuid;

        try
        {
            // Any failure here, including a malformed string, ends up in the catch below.
            uuid = UUID.fromString( s );
        }
        catch ( Throwable e )
        {
            return null;
        }

        return new GameProfile( uuid, json.get( ClientStrings.STRINGS[999] ).getAsString() );
    }

    @Override
    public void applyJson( JsonObject json )
    {
        // Without a profile, neither these keys nor the superclass fields get written.
        if ( this.getPayload() != null )
        {
            json.addProperty( ClientStrings.STRINGS[998], ( ( GameProfile ) this.getPayload() ).getId() == null ? ClientStrings.STRINGS[5] : ( ( GameProfile ) this.getPayload() ).getId().toString() );
            json.addProperty( ClientStrings.STRINGS[999], ( ( GameProfile ) this.getPayload() ).getName() );
            super.applyJson( json );
        }
    }
}
