package unnamed;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

/**
 * Brings a downloaded skin to the 64x64 layout: the image is drawn on a 64x64 canvas, and a 64x32
 * skin gets its leg and arm copied into the lower half, where the 64x64 layout keeps the other leg
 * and arm.
 */
public class LocalSkinSource implements ImageProcessor {

    @Override
    public BufferedImage applyFilter(BufferedImage image) {
        if (image == null) {
            return null;
        }
        BufferedImage skin = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics graphics = skin.getGraphics();
        graphics.drawImage(image, 0, 0, null);
        if (image.getHeight() == 32) {
            // Leg at (0,16) goes to (16,48), arm at (40,16) goes to (32,48), each 16x16.
            graphics.drawImage(skin, 16, 48, 32, 64, 0, 16, 16, 32, null);
            graphics.drawImage(skin, 32, 48, 48, 64, 40, 16, 56, 32, null);
        }
        graphics.dispose();
        return skin;
    }

    /** Nothing waits on a plain skin once it is loaded. */
    @Override
    public void flush() {
    }
}
