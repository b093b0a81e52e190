/*
 * Builds a texture by copying a base image and layering up to 17 images on it, each layer pixel
 * recoloured from the base pixel and its tile's attribute, with alpha taken from the layer's red
 * channel. Names and descriptors are parallel lists read by index. The result is uploaded through
 * TextureUtil, and an IOException is logged and uploads nothing.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.IOException;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TextureCompositeTask extends AbstractTexture {
	public static Logger logger;
	public LevelBlock level;
	public PathResolver resolver;
	public BlockModelSet modelSet;
	public ResourceLocation location;
	/**
	 * Layer resource paths, paired with descriptors by index; null entries are skipped.
	 */
	public List names;
	public List descriptors;

	public TextureCompositeTask(ResourceLocation location, List names,
			List list) {
		this.location = location;
		this.names = names;
		this.descriptors = list;
	}

	@Override
	public void loadTexture(Resolver illl) {
		// Runs before any read, so it happens even when loading then fails.
		releaseId();

		BufferedImage image;

		try {
			BufferedImage image1 = TextureUtil
					.readImage(illl.lookup(this.location).getStream());
			int type = image1.getType();

			// TYPE_CUSTOM (0) can't construct a BufferedImage, so it falls back to 6 (0x349e &
			// 0xa06), TYPE_4BYTE_ABGR.
			if (type == 0)
				type = 0x349e & 0xa06;

			image = new BufferedImage(image1.getWidth(), image1.getHeight(),
					type);
			image.getGraphics().drawImage(image1, 0x1ad0 & 0x2520,
					0x113 & 0x6220, (ImageObserver) null);

			// Index runs from 0 to below 17 (0x1a99 & ~0x1eec = 0x11) or the shorter list's size.
			for (int i = 0x4241 & 0x200c; i < (0x1a99 & ~0x1eec)
					&& i < this.names.size()
					&& i < this.descriptors.size(); ++i) {
				String s = (String) this.names.get(i);
				Tile il = ((Descriptors) this.descriptors.get(i))
						.getTile();

				if (s != null) {
					BufferedImage image2 = TextureUtil.readImage(illl
							.lookup(new ResourceLocation(s)).getStream());

					// Layers whose size differs from the base or whose type isn't 6 are skipped
					// silently.
					if (image2.getWidth() == image.getWidth()
							&& image2.getHeight() == image.getHeight()
							&& image2.getType() == (0x46af & 0x106)) {
						for (int i1 = 0x212 & 0x4088; i1 < image2
								.getHeight(); ++i1) {
							for (int i2 = 0x2f20 & ~0x7f7b; i2 < image2
									.getWidth(); ++i2) {
								int rgb = image2.getRGB(i2, i1);

								// The mask is 0xff000000, so only pixels with nonzero alpha
								// change; the new pixel takes the red byte shifted left 8 as alpha
								// and the low 24 bits of multiplyChannels; red 0x80 gives alpha
								// 0x80.
								if ((rgb & (~0x7bc66 & ~0xfed7df)) != 0)
									image2.setRGB(i2, i1,
											((rgb & (0xff1000 & 0x41ff4030))
													<< (0xec9 & ~0x2ee3)
													& (~0xb796de & ~0xf9ebe3)
													| MathUtils
															.multiplyChannels(
																	image1
																			.getRGB(i2,
																					i1),
																	il.attribute)
															& (0xc1ffffff
																	& 0x32ffffff)));
							}
						}

						// Drawn at (0, 0) over the running image, so later layers paint over
						// earlier ones.
						image.getGraphics().drawImage(image2,
								0x30ac & 0x4841, 0x400b & 0x1644,
								(ImageObserver) null);
					}
				}
			}
		} catch (IOException ioexception) {
			this.logger.error(ClientStrings.STRINGS[0x6a9 & ~0x5d54],
					ioexception);
			// Returning here skips createTextureFromImage.
			return;
		}

		TextureUtil.createTextureFromImage(this.getPriority(), image);
	}

	static {
		logger = LogManager.getLogger();
	}
}
