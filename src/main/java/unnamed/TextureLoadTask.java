/*
 * Fetches a game profile's textures from the skin cache's session service, then hands the
 * resulting map to a SkinTextureLoader run through ParticleApi.execute. If nothing came back and
 * the profile belongs to the local player, it copies the client's profile properties into the
 * profile and asks again without the secure requirement.
 */
package unnamed;

import com.google.common.collect.Maps;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.InsecureTextureException;

import java.util.Map;

public class TextureLoadTask implements Runnable {
   public EntryListPacket sessionService;
   public GameProfile profile;
   public boolean requireSecure;
   public SkinCache2 skinCache;
   public SkinTextureCallback callback;
   public BooleanPacket textureSource;
   public ProfileTracker tracker;
   public ShapeFactory2 shapeFactory;
   public Listener3 listener;

   public TextureLoadTask(SkinCache2 skinCache, GameProfile profile, boolean requireSecure, SkinTextureCallback callback) {
      this.skinCache = skinCache;
      this.profile = profile;
      this.requireSecure = requireSecure;
      this.callback = callback;
   }

   @Override
   public void run() {
      Map textures = Maps.newHashMap();

      try {
         textures.putAll(SkinCache2.getSessionService(this.skinCache).getTextures(this.profile, this.requireSecure));
      } catch (InsecureTextureException e) {
         // An insecure-texture failure leaves the map empty, which lets the local-player fallback
         // below try again.
         ;
      }

      if (textures.isEmpty() && this.profile.getId().equals(ParticleApi.getInstance().getClient().getPlayer().getId())) {
         // Clearing first means the client's properties replace the old ones rather than merge
         // with them, and this changes the GameProfile passed to the constructor.
         this.profile.getProperties().clear();
         this.profile.getProperties().putAll(ParticleApi.getInstance().getProfileProperties());
         textures.putAll(SkinCache2.getSessionService(this.skinCache).getTextures(this.profile, false));
      }

      ParticleApi.getInstance().execute(new SkinTextureLoader(this, textures));
   }
}
