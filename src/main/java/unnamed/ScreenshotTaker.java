package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.IntBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Save a screenshot of the current render buffer to file.
 */
public class ScreenshotTaker {

	public static Logger logger = LogManager.getLogger();
	public static DateFormat dateFormat;
	public static IntBuffer pixelBuffer;
	public static int[] pixels;

	public ScreenImage image;
	public LookupFunction result;

	/**
	 * Save a screenshot in the game directory with a time stamp as filename.
	 * @param directory Like .minecraft
	 * @param width Width of the framebuffer
	 * @param height Height of the framebuffer
	 * @param buffer Render texture
	 */
	public static ElementChain takeScreenshot(File directory, int width, int height, RenderTexture buffer) {
		return takeScreenshot(directory, (String)null, width, height, buffer);
	}

	/**
	 * Saves a screenshot in the game directory with the given file name (or null to generate a time-stamped name).
	 * @param directory Like .minecraft
	 * @param name Name
	 * @param width Width of the framebuffer
	 * @param height Height of the framebuffer
	 * @param buffer Render texture
	 */
	public static ElementChain takeScreenshot(File directory, String name, int width, int height, RenderTexture buffer) {
		try {
			File screenshots = new File(directory, ChatStrings.STRINGS[523]);
			// The result is ignored, and an existing directory is fine. A real failure surfaces at
			// ImageIO.write and is caught below.
			screenshots.mkdir();
			if (GlCompatibility.isFramebufferEnabled()) {
				// The texture read returns the whole texture, so the caller's size is replaced by
				// its stride and full height.
				width = buffer.stride;
				height = buffer.fullHeight;
			}

			int area = width * height;
			// The buffers are static and reused, and they are reallocated only when a larger area
			// is needed. For example, 1920x1080 needs 2,073,600 ints, and any smaller shot
			// afterwards reuses them.
			if (pixelBuffer == null || pixelBuffer.capacity() < area) {
				pixelBuffer = BufferUtils.createIntBuffer(area);
				pixels = new int[area];
			}

			// An alignment of 1 packs rows without padding, so the data is exactly width*height
			// ints.
			GL11.glPixelStorei(GL11.GL_PACK_ALIGNMENT, 1);
			GL11.glPixelStorei(GL11.GL_UNPACK_ALIGNMENT, 1);
			// Resets the position and limit before GL fills the buffer.
			pixelBuffer.clear();
			if (GlCompatibility.isFramebufferEnabled()) {
				GlStateCache.bindTexture(buffer.texture);
				GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV,
						pixelBuffer);
			} else {
				GL11.glReadPixels(0, 0, width, height, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, pixelBuffer);
			}

			pixelBuffer.get(pixels);
			// OpenGL rows start at the bottom. After the flip, row 0 is the top.
			TextureUtil.flipVertically(pixels, width, height);
			BufferedImage image;
			if (GlCompatibility.isFramebufferEnabled()) {
				image = new BufferedImage(buffer.fullWidth, buffer.cropHeight, BufferedImage.TYPE_INT_RGB);
				// Only the bottom cropHeight rows and the first fullWidth columns are copied,
				// which skips stride padding. With fullHeight 1024 and cropHeight 768, rows
				// 256..1023 become 0..767.
				int i = buffer.fullHeight - buffer.cropHeight;

				for (int j = i; j < buffer.fullHeight; ++j) {
					for (int k = 0; k < buffer.fullWidth; ++k) {
						image.setRGB(k, j - i, pixels[j * buffer.stride + k]);
					}
				}
			} else {
				image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
				image.setRGB(0, 0, width, height, pixels, 0, width);
			}

			File file1;
			if (name == null) {
				file1 = getUniqueFile(screenshots);
			} else {
				file1 = new File(screenshots, name);
			}

			ImageIO.write(image, BiomeConstants.FORMATS[605], file1);
			ElementChain itextcomponent = new TextComponent2(file1.getName());
			itextcomponent.getMeta().add(new NamedKey(Alignment.FILE, file1.getAbsolutePath()));
			itextcomponent.getMeta().setFlag(Boolean.valueOf(true));
			return new FormattedMessage(JsonKeys.KEYS[976], new Object[] {itextcomponent});
		} catch (Exception e) {
			logger.warn(ChatStrings.STRINGS[525], e);
			return new FormattedMessage(JsonKeys.KEYS[977], new Object[] {e.getMessage()});
		}
	}

	/**
	 * Prepares the filename of the screenshot taken.
	 * @param directory Like .minecraft
	 * @return the first file name not in use yet
	 */
	public static File getUniqueFile(File directory) {
		String name = dateFormat.format(new Date());
		int x = 1;

		while (true) {
			// The first candidate carries no counter, and later ones append a counter starting at
			// 2. The loop returns the first name that does not exist.
			File file = new File(directory, name + (x == 1 ? ClientStrings.STRINGS[5] : ClientStrings.STRINGS[788] + x) +
					ClientStrings.STRINGS[654]);
			if (!file.exists()) {
				return file;
			}
			++x;
		}
	}

	static {
		dateFormat = new SimpleDateFormat(FactorStrings.STRINGS[583]);
	}

}
