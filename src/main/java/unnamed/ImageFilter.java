package unnamed;

import java.awt.image.BufferedImage;

/** A step a downloaded skin image passes through: applyFilter changes the image, flush runs once it is loaded. */
public interface ImageFilter {
    BufferedImage applyFilter(BufferedImage image);

    void flush();
}
