package unnamed;

import java.io.IOException;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A texture whose image is downloaded from a URL, or read from a cache file when one exists. Until the
 * image arrives, the fallback location (when given) is shown. The filter, when given, changes the image
 * before it is kept and is flushed once it is loaded.
 */
public class LocalSkin extends TextureLoadTask2 {

   public static Logger LOGGER = LogManager.getLogger();
   public File cacheFile;
   public String imageUrl;
   public ImageProcessor filter;
   public BufferedImage image;
   public Thread downloadThread;
   public boolean uploaded;
   /** null until the texture is first loaded, false while the image is loading or if it failed, true once it is there. */
   public Boolean ready;

   public LocalSkin(File cacheFile, String imageUrl, ResourceLocation fallback, ImageProcessor filter) {
      super(fallback);
      this.cacheFile = cacheFile;
      this.imageUrl = imageUrl;
      this.filter = filter;
   }

   /** Uploads the downloaded image on first use of the texture id after it arrived. */
   @Override
   public int getPriority() {
      int id = super.getPriority();
      BufferedImage loaded;
      synchronized (this) {
         loaded = this.uploaded ? null : this.image;
         if (loaded != null) {
            this.uploaded = true;
         }
      }
      if (loaded != null) {
         TextureUtil.createTextureFromImage(id, loaded);
      }
      return id;
   }

   public synchronized void setImage(BufferedImage image) {
      this.image = image;
      this.uploaded = false;
      this.ready = image != null ? Boolean.TRUE : Boolean.FALSE;
      if (image != null && this.filter != null) {
         this.filter.flush();
      }
      this.filter = null; // its work is done; it holds the player it was made for
   }

   @Override
   public void onEvent(Resolver resolver) throws IOException {
      // The fallback is shown until the image is there.
      if (this.image == null && this.nameMapping != null) {
         super.onEvent(resolver);
      }

      if (this.downloadThread != null) {
         return;
      }
      this.ready = Boolean.FALSE;
      if (this.cacheFile != null && this.cacheFile.isFile()) {
         try {
            this.setImage(this.applyFilter(ImageIO.read(this.cacheFile)));
         } catch (Exception e) {
            LOGGER.error("Couldn't load skin " + this.cacheFile, e);
            this.startDownload();
         }
      } else {
         this.startDownload();
      }
   }

   public BufferedImage applyFilter(BufferedImage image) {
      return this.filter != null && image != null ? this.filter.applyFilter(image) : image;
   }

   public void startDownload() {
      this.downloadThread = new Thread(this::download, "Texture Downloader");
      this.downloadThread.setDaemon(true);
      this.downloadThread.start();
   }

   public void download() {
      HttpURLConnection connection = null;
      try {
         connection = (HttpURLConnection) new URL(this.imageUrl).openConnection();
         connection.setDoInput(true);
         connection.connect();
         if (connection.getResponseCode() / 100 != 2) {
            this.setImage(null);
            return;
         }
         BufferedImage read;
         try (InputStream stream = connection.getInputStream()) {
            read = ImageIO.read(stream);
         }
         if (read != null && this.cacheFile != null) {
            this.cacheFile.getParentFile().mkdirs();
            ImageIO.write(read, "png", this.cacheFile);
         }
         this.setImage(this.applyFilter(read));
      } catch (Exception e) {
         LOGGER.error("Couldn't download texture " + this.imageUrl, e);
         this.setImage(null);
      } finally {
         if (connection != null) {
            connection.disconnect();
         }
      }
   }
}
