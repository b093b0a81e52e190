/*
 * Resolves the texture maps of player profiles and turns single textures into registered resource
 * locations. Texture maps per GameProfile come from a Guava loading cache that
 * GameProfileTextureLoader fills. Loading a texture either reuses an entry already in storage or
 * hands storage a LocalSkin aimed at a file under the cache directory, with a SkinTextureTask
 * attached. Asynchronous profile loads go to a shared pool of at most two threads.
 */
package unnamed;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.minecraft.MinecraftSessionService;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SkinCache2 {
    public MinecraftSessionService sessionService;
    public LoadingCache profileCache;
    public ObjectCache storage;
    public ListItr textureCache;
    public File cacheDir;
    public GradientNoise downloader;
    public EntryMode textureLoader;
    public BoxRenderer imageCache;
    /**
     * The pool is shared by all instances; with core size 0, idle threads end after one minute.
     */
    public static ExecutorService executor = new ThreadPoolExecutor(0, 2, 1L,
            TimeUnit.MINUTES, new LinkedBlockingQueue());

    public static MinecraftSessionService getSessionService(SkinCache2 container) {
        return container.sessionService;
    }

    public SkinCache2(ObjectCache storage, File directory, MinecraftSessionService sessionService) {
        this.storage = storage;
        this.cacheDir = directory;
        this.sessionService = sessionService;
        // Misses are loaded by a GameProfileTextureLoader that gets this instance. Entries expire
        // 15 seconds after their last read, so repeated lookups within that window reuse the
        // loaded map.
        this.profileCache = CacheBuilder.newBuilder().expireAfterAccess(15L,
                TimeUnit.SECONDS).build(new GameProfileTextureLoader(this));
    }

    public ResourceLocation loadSkin(MinecraftProfileTexture type, MinecraftProfileTexture.Type skin) {
        // Same as loadSkinWithCallback with a null callback, so nothing is notified, whichever
        // branch runs.
        return this.loadSkinWithCallback(type, skin, (SkinTextureCallback) null);
    }

    public Map getTextures(GameProfile gameProfile) {
        // getUnchecked loads on a miss and wraps a checked loader failure in an unchecked
        // exception.
        return (Map) this.profileCache.getUnchecked(gameProfile);
    }

    /** The profile's textures and a texture's loading, under the names the head renderer calls. */
    public Map fetch(GameProfile gameProfile) {
        return this.getTextures(gameProfile);
    }

    public ResourceLocation load(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type) {
        return this.loadSkin(texture, type);
    }

    public void loadProfileAsync(final GameProfile profile, final SkinTextureCallback callback,
            final boolean requireSecure) {
        // Returns at once; the work runs later on an executor thread through a TextureLoadTask.
        executor.submit(new TextureLoadTask(this, profile, requireSecure, callback));
    }

    public ResourceLocation loadSkinWithCallback(MinecraftProfileTexture skin,
            MinecraftProfileTexture.Type type, SkinTextureCallback callback) {

        // Registered textures are keyed by the texture hash
        final ResourceLocation resourcelocation = new ResourceLocation(Messages.strings[763]
                + skin.getHash());

        // The texture is already registered
        if (storage.getEntry(resourcelocation) != null) {
            // A texture that is already registered is reported to the callback right away, on the
            // caller's thread.
            if (callback != null) {
                callback.onLoaded(type, resourcelocation, skin);
            }
        }
        // Otherwise download the texture
        else {
            // Textures go into a subdirectory named after the first two characters of their hash
            final File cacheDir = new File(this.cacheDir,
                    skin.getHash().length() > 2
                            ? skin.getHash().substring(0, 2) : Messages.strings[764]);

            // For the hash "abcdef" this gives cacheDir/ab/abcdef; a hash of two characters or
            // fewer uses a fixed table name for the folder.
            final File cacheFile = new File(cacheDir, skin.getHash());

            // Only skins get an image buffer
            final LocalSkinSource imageBuffer = type == MinecraftProfileTexture.Type.SKIN ? new LocalSkinSource()
                    : null;

            // The LocalSkin gets the cache file, the texture URL, UuidType's default and a
            // SkinTextureTask carrying the buffer, callback, type and location.
            final LocalSkin thread = new LocalSkin(cacheFile, skin.getUrl(),
                    UuidType.getDefault(),
                    new SkinTextureTask(this, imageBuffer, callback, type, resourcelocation, skin));

            // The entry goes into storage under the same location that the getEntry check above
            // looks up.
            storage.loadEntry(resourcelocation, thread);
        }

        // The location is returned in both branches, whether or not a download was started.
        return resourcelocation;
    }
}
