package unnamed;

import java.awt.image.BufferedImage;

/**
 * A texture whose pixels the code writes (ARGB, row by row) and uploads again when they change.
 */
public class Decorator extends AbstractTexture {

    public int[] pixels;
    public int width;
    public int height;

    public Decorator(BufferedImage image) {
        this(image.getWidth(), image.getHeight());
        image.getRGB(0, 0, image.getWidth(), image.getHeight(), this.pixels, 0, image.getWidth());
        this.updateTexture();
    }

    public Decorator(int width, int height) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
        TextureUtil.allocateTexture(this.getPriority(), width, height);
    }

    /** Nothing to read: the pixels come from the code. */
    @Override
    public void onEvent(Resolver resolver) {
    }

    public int[] getPixels() {
        return this.pixels;
    }

    public int[] createPalette() {
        return this.pixels;
    }

    public int getTextureId() {
        return this.getPriority();
    }

    /** Sends the pixels to the texture. */
    public void updateTexture() {
        TextureUtil.uploadPixels(this.getPriority(), this.pixels, this.width, this.height);
    }

    public void upload() {
        this.updateTexture();
    }
}
