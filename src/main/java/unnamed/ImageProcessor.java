package unnamed;

import java.awt.image.BufferedImage;

/**
 * Transforms one image per call; flush takes no arguments.
 */
public interface ImageProcessor {
	void flush();

	BufferedImage applyFilter(BufferedImage image);
}
