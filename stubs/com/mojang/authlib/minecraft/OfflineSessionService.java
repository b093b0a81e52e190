// Plain stand-in for the session servers, which cannot be reached from here: no profile has
// textures, and join checks fail as unavailable (logins are refused).
package com.mojang.authlib.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationUnavailableException;

import java.util.Collections;
import java.util.Map;

public class OfflineSessionService implements MinecraftSessionService {
    @Override
    public Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> getTextures(GameProfile profile, boolean requireSecure) {
        return Collections.emptyMap();
    }

    @Override
    public GameProfile hasJoinedServer(GameProfile user, String serverId) throws AuthenticationUnavailableException {
        throw new AuthenticationUnavailableException("no session server (offline stand-in)");
    }
}
