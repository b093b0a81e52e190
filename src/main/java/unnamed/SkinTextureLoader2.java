/*
 * Receives texture-load callbacks and stores each result on the PlayerInfo given to the
 * constructor. A skin sets the skin location and a custom name read from the texture metadata; a
 * cape sets only the cape location.
 */
package unnamed;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

public class SkinTextureLoader2 implements SkinTextureCallback {

   public RangedDoubleSetting loadCallback;
   public MultiComponent listener;
   public SkinCache2 skinCache;
   public PlayerInfo renderer;
   public MainScreen elytraCache;
   public PacketMessage capeCache;

   public SkinTextureLoader2(PlayerInfo renderer) {
      this.renderer = renderer;
   }

   @Override
   public void onTextureLoaded(MinecraftProfileTexture.Type type, ResourceLocation location, MinecraftProfileTexture texture) {
      // Any other texture type matches no case and changes nothing.
      switch(type) {
      case SKIN:
         PlayerInfo.setSkin(this.renderer, location);

         PlayerInfo.setCustomName(this.renderer, texture.getMetadata(ClientStrings.STRINGS[989]));
         // When the metadata key is absent, a fixed fallback is stored, so the name is never left
         // null after a skin loads.
         if(PlayerInfo.getCustomName(this.renderer) == null) {
            PlayerInfo.setCustomName(this.renderer, ClientStrings.STRINGS[990]);
         }
         break;
      case CAPE:
         PlayerInfo.setCape(this.renderer, location);
      }

   }

}
