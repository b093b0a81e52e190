package unnamed;

import java.awt.image.BufferedImage;

/**
 * Transforms one image per call; finish takes no arguments.
 */
public interface ImageProcessor {
	void finish();

	BufferedImage process(BufferedImage image);
}
