// Plain stand-in for the sign-in library's profile lookup by name, whose servers cannot be reached
// from here: every name is reported to the callback as failed.
package com.mojang.authlib;

import com.mojang.authlib.exceptions.AuthenticationUnavailableException;

public class GameProfileRepository {
    public void findProfilesByNames(String[] names, Agent agent, ProfileLookupCallback callback) {
        for (String name : names) {
            callback.onProfileLookupFailed(new GameProfile(null, name), new AuthenticationUnavailableException("no profile server (offline stand-in)"));
        }
    }
}
