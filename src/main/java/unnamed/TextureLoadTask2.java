/*
 * Loads the image for one resource location and uploads it as this texture, after releasing the id
 * it held. Two flags read from the resource's optional listing set the two boolean upload options.
 * The upload goes through TextureSet2 or TextureUtil depending on display mode and metadata type.
 */
package unnamed;

import java.io.IOException;

import java.awt.image.BufferedImage;
import java.io.InputStream;

import lombok.SneakyThrows;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TextureLoadTask2 extends AbstractTexture {

   public ResourceLocation nameMapping;
   public static Logger LOGGER = LogManager.getLogger();
   public TextureCache cache;
   public TextureSettings settings;
   public TextureBinding binding;
   public TextureRegion region;
   public static String CLASS_ID = "CL_00001052";

   @Override
   @SneakyThrows
   public void onEvent(Resolver resolver) throws IOException {
      this.releaseId();
      InputStream stream = null;

      try {
         ResourceSource resource = resolver.lookup(this.nameMapping);
         stream = resource.openStream();
         BufferedImage image = TextureUtil.readImage(stream);
         // Both flags stay 0 (false) when the resource is not loaded, has no listing, or reading
         // the listing throws.
         int enabled = 0;
         int visible = 0;
         if(resource.isLoaded()) {
            try {
               ItemListing listing = (ItemListing)resource.openResource(ClientStrings.STRINGS[615]);
               if(listing != null) {
                  enabled = listing.isEnabled()?1:0;
                  visible = listing.isVisible()?1:0;
               }
            } catch (RuntimeException e) {
               // A bad listing only logs a warning; the image is still uploaded with default
               // flags.
               LOGGER.warn(ClientStrings.STRINGS[616] + this.nameMapping, e);
            }
         }

         if(DisplayBootstrap.isExtended() && !resource.getMetadata().getType().equalsIgnoreCase(ClientStrings.STRINGS[617])) {
            TextureSet2.uploadTexture(this.getPriority(), image, enabled != 0, visible != 0, resolver, this.nameMapping, this.createState());
         } else {
            TextureUtil.createTexture(this.getPriority(), image, enabled != 0, visible != 0);
         }
      } finally {
         // Closed in finally so the stream is released whether reading and upload succeed or
         // throw.
         if(stream != null) {
            stream.close();
         }

      }

   }

   public TextureLoadTask2(ResourceLocation location) {
      this.nameMapping = location;
   }

}
