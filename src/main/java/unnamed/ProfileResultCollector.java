/*
 * Collects the outcome of a profile lookup into slot 0 of a caller-supplied array: the found
 * profile on success, or null on failure.
 */
package unnamed;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.ProfileLookupCallback;

public class ProfileResultCollector implements ProfileLookupCallback
{
    
    public LookupContext context;
    public GameProfile[] results;
    public LookupAgent agent;
    public StateDefinition callback;
    public TypeRef listener;
    
    @Override
    public void onProfileLookupSucceeded(final GameProfile profile) {
        this.results[0] = profile;
    }
    
    public ProfileResultCollector(final GameProfile[] results) {
        // The array is shared with the caller, who reads slot 0 after the lookup, so it must have
        // at least one element.
        this.results = results;
    }
    
    public void onProfileLookupFailed(final GameProfile profile, final Exception e) {
        this.results[0] = null;
    }
}
