/*
 * Groups two static image helpers: one queues a player's skin texture in the shared object cache,
 * and the other copies an image onto a larger ARGB canvas whose sides are powers of two.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;

import org.apache.commons.io.FilenameUtils;

public class ImageUtils
{
	
	public ArrayNode cacheStore;
	public Overlay cacheQueue;
	
	// Starts the download unless a finished entry for this location is already cached
	public static void ensureCached(AbstractPlayer player) {
		String string;
		// Names that are null, empty or contain the given marker string are skipped.
		if ((string = player.getName()) != null && !string.isEmpty() && !string.contains(JsonKeys.KEYS[411])) {
			String entry = JsonKeys.KEYS[412] + string + ClientStrings.STRINGS[654];
			String baseName = FilenameUtils.getBaseName(entry);
			TextureLocation location = new TextureLocation(JsonKeys.KEYS[413] + baseName);
			ObjectCache textureCache = ParticleApi.getInstance().getCache();
			RenderListener object;
			// A missing entry, an entry of another type, or one with a null ready flag starts a
			// new load; a false flag leaves the pending load alone.
			if ((object = textureCache.getEntry(location)) == null || !(object instanceof LocalSkin) || ((LocalSkin)object).ready == null) {
				RenderTaskAdapter o = new RenderTaskAdapter(player, location);
				textureCache.loadEntry(location, new LocalSkin((File)null, entry, null, o));
			}
			else if (((LocalSkin)object).ready) {
				player.setSpawnPointIfAbsent(location);
			}
		}
	}
	
	public static BufferedImage padToPowerOfTwo(final BufferedImage bufferedImage) {
		int n = 64;
		int n2 = 32;
		final int width = bufferedImage.getWidth();
		final int height = bufferedImage.getHeight();
		// Both sides double together from 64x32 until the image fits; for example, a 100x40 image
		// yields a 128x64 canvas.
		while (n < width || n2 < height) {
			n *= 2;
			n2 *= 2;
		}
		final BufferedImage bufferedImage2 = new BufferedImage(n, n2, 2);
		final Graphics graphics = bufferedImage2.getGraphics();
		// The image is drawn at the origin, so the added area is on the right and bottom and stays
		// transparent.
		graphics.drawImage(bufferedImage, 0, 0, null);
		graphics.dispose();
		return bufferedImage2;
	}
	
}
