/*
 * Cache loader that, for each GameProfile key a cache asks for, fetches that profile's textures
 * from the session service reached through ParticleApi; load only casts the key and delegates to
 * loadTextures.
 */
package unnamed;

import com.google.common.cache.CacheLoader;
import com.mojang.authlib.GameProfile;

import java.util.Map;

public class GameProfileTextureLoader extends CacheLoader
{
    public SkinCache2 textureService;
    public KeyedChecksumHandler profileCache;
    public FallbackLoader fallback;
    
    public Map loadTextures(final GameProfile gameProfile) {
        // The bit expression passed as the second argument evaluates to false.
        return ParticleApi.getInstance().getSessionService().getTextures(gameProfile, (0x1810 & ~0x7953) != 0x0);
    }
    
    public Object load(final Object o) {
        return this.loadTextures((GameProfile)o);
    }
    
    public GameProfileTextureLoader(final SkinCache2 service) {
        super();
        this.textureService = service;
    }
}
