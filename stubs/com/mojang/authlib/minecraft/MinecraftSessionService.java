// Stand-in for the sign-in library's session service: profile textures and the server-side check
// that a player has joined. OfflineSessionService is the implementation the client creates.
package com.mojang.authlib.minecraft;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.exceptions.AuthenticationUnavailableException;

import java.util.Map;

public interface MinecraftSessionService {
    /** The profile's textures by type; may throw InsecureTextureException when requireSecure is set. */
    Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> getTextures(GameProfile profile, boolean requireSecure);

    /** The verified profile, or null when the join is not confirmed. */
    GameProfile hasJoinedServer(GameProfile user, String serverId) throws AuthenticationUnavailableException;
}
