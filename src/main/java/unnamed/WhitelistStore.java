/*
 * Keeps game profiles in a file-backed cache keyed by the string form of each profile's UUID, and
 * builds each entry from JSON through WhitelistEntry. Names are listed as an array sized to the
 * map, in the map's iteration order. Lookup by name is a case-insensitive linear scan.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.Collection;

public class WhitelistStore extends AbstractProfileCache
{
    public StoreListener listener;
    public StoreSettings settings;

    public WhitelistStore( File file )
    {
        super( file );
    }

    @Override
    public ServerDataHolder createEntry( JsonObject entryData )
    {
        return new WhitelistEntry( entryData );
    }

    @Override
    public String[] getNames()
    {
        // The array is sized from the map just before the loop, so each value fills exactly one
        // slot.
        String[] astring = new String[ this.getMap().size() ];
        int i = 0;

        for ( WhitelistEntry usercacheentry : ( Collection< WhitelistEntry > ) ( Collection< ? > ) this.getMap().values() )
        {
            astring[ i++ ] = ( ( GameProfile ) usercacheentry.getPayload() ).getName();
        }

        return astring;
    }

    public String getKey( GameProfile profile )
    {
        // The key is the UUID text, so two profiles with the same id share one entry.
        return profile.getId().toString();
    }

    public GameProfile getProfileByName( String profile )
    {
        for ( WhitelistEntry usercacheentry : ( Collection< WhitelistEntry > ) ( Collection< ? > ) this.getMap().values() )
        {
            // Returns the first match found in iteration order, so "Steve" and "steve" resolve to
            // whichever entry comes first; null when nothing matches.
            if ( profile.equalsIgnoreCase( ( ( GameProfile ) usercacheentry.getPayload() ).getName() ) )
            {
                return ( GameProfile ) usercacheentry.getPayload();
            }
        }

        return null;
    }

    @Override
    public String getKey( Object entry )
    {
        // The generic key path assumes every entry is a GameProfile and delegates to the typed
        // overload.
        return this.getKey( ( GameProfile ) entry );
    }
}
