/*
 * Finds animation property files in each resource pack, turns each one into an AnimatedTexture,
 * and keeps the combined result in the static textures array. initTextures drives the flow:
 * loadAllTextures asks every pack through loadTextures, which reads each properties file and hands
 * it to parseMetadata. parseMetadata resolves the source and target paths against the file's
 * folder, loads the source frames as RGBA bytes through loadImageBytesWithFallback and
 * loadImageBytes, and checks the frame rectangle against the target image. tickTextures and
 * refreshIfEnabled then call uploadFrame on each stored texture, and clearTextures drops them.
 */
package unnamed;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.imageio.ImageIO;

/**
 * Loads animated texture definitions from properties files in resource packs
 * and converts their images to RGBA byte data.
 */
public class TextureLoader {

    public  LongTag textureSource;
    public  ChunkLoader textureListener;
    public  ListSlotRenderer textureCache;
    public  SkinCache2 textureReader;
    public  ParallelSortTask3 resourceLocator;
    public  ProjectileFactory textureManager;
    public  HudElement textureLogger;
    /** The loaded animated textures; {@code null} until initialized. */
    public static AnimatedTexture[] textures = null;

    /**
     * Returns the image as packed RGBA bytes, four per pixel in row order, or null when the
     * resource is missing, unreadable or fails to decode. A positive width that differs from the
     * image's first scales the image to that width, keeping its aspect ratio; a width of 0 or less
     * keeps the original size.
     */
    public static byte[] loadImageBytes(String resource, int width) {
        ColorCorrection colorCorrection = DisplayBootstrap.getColorCorrection();
        try {
            ResourceLocation location = new ResourceLocation(resource);
            InputStream inputstream = DisplayBootstrap.getResourceStream(location);

            if (inputstream == null)
                return null;

            BufferedImage image = readImage(inputstream);
            inputstream.close();

            if (image == null)
                return null;

            if (width > 0 && image.getWidth() != width) {
                // Height is scaled by the same ratio and truncated: a 32x64 image with width 16
                // gives d = 2.0 and a 16x32 result.
                double d = (double) image.getHeight() / image.getWidth();
                image = scaleImage(image, width, (int)(width * d));
            }

            int imageWidth = image.getWidth();
            int imageHeight = image.getHeight();
            int[] pixels = new int[imageWidth * imageHeight];
            byte[] imageDataRgba = new byte[imageWidth * imageHeight * 4];
            image.getRGB(0, 0, imageWidth, imageHeight, pixels, 0, imageWidth);

            for (int index = 0; index < pixels.length; index++) {
                // getRGB yields default ARGB ints, so the shifts take alpha from the top byte down
                // to blue in the lowest byte.
                int alpha = pixels[index] >> 24 & 0xff;
                int red = pixels[index] >> 16 & 0xff;
                int green = pixels[index] >> 8 & 0xff;
                int blue = pixels[index] & 0xff;

                // Color correction is read once before the loop. When it is enabled, each pixel is
                // remapped by weighted sums whose weights add up to 100 per channel, so results
                // never exceed 255. Pure red 255,0,0 becomes 76,76,76, and white stays
                // 255,255,255. Alpha is left unchanged.
                if (colorCorrection != null && colorCorrection.enabled) {
                    int filteredRed = (red * 30 + green * 59 + blue * 11) / 100;
                    int filteredGreen = (red * 30 + green * 70) / 100;
                    int filteredBlue = (red * 30 + blue * 70) / 100;
                    red = filteredRed;
                    green = filteredGreen;
                    blue = filteredBlue;
                }

                // Casting to byte keeps the low eight bits, so channel values from 128 to 255 are
                // stored as negative bytes with the same bit pattern.
                imageDataRgba[index * 4 + 0] = (byte) red;
                imageDataRgba[index * 4 + 1] = (byte) green;
                imageDataRgba[index * 4 + 2] = (byte) blue;
                imageDataRgba[index * 4 + 3] = (byte) alpha;
            }

            return imageDataRgba;
        } catch (FileNotFoundException filenotfoundexception) {
            return null;
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when the pack lists no matching files. Otherwise it returns an array, possibly
     * empty, of the textures that parsed and whose target belongs to this pack.
     */
    public static AnimatedTexture[] loadTextures(ResourceLoader2 iResourcePack) {
        String[] paths = ResourceLister.listMatchingSingle(iResourcePack, TextureAnimationStrings.values[794], Messages.values[692], (String[]) null);

        if (paths.length <= 0)
            return null;

        List<AnimatedTexture> list = new ArrayList<AnimatedTexture>();

        for (int i = 0; i < paths.length; i++) {
            String path = paths[i];
            DisplayBootstrap.logInfo(TextureAnimationStrings.values[795] + path);
            try {
                ResourceLocation location = new ResourceLocation(path);
                InputStream inputstream = iResourcePack.openStream(location);
                Properties properties = new Properties();
                // The finally block closes the stream even when properties.load throws.
                try {
                    properties.load(inputstream);
                } finally {
                    inputstream.close();
                }
                AnimatedTexture animatedtexture = parseMetadata(properties, location);

                // parseMetadata has already logged why it gave up, so the file is simply skipped.
                if (animatedtexture == null) {
                    continue;
                }

                // Skip textures whose target is served by a different resource pack.
                if (DisplayBootstrap.findLoader(new ResourceLocation(animatedtexture.getDescription())) != iResourcePack) {
                    DisplayBootstrap.logInfo(TextureAnimationStrings.values[796] + path + TextureAnimationStrings.values[797]);
                    continue;
                }

                list.add(animatedtexture);
            } catch (FileNotFoundException filenotfoundexception) {
                DisplayBootstrap.logWarning(Messages.values[695] + filenotfoundexception.getMessage());
            } catch (IOException ioexception) {
                ioexception.printStackTrace();
            }
        }

        return list.toArray(new AnimatedTexture[list.size()]);
    }

    /**
     * Updates every loaded animated texture.
     */
    public static void tickTextures() {
        // textures is null until initTextures runs and again after clearTextures, so ticking then
        // does nothing.
        if (textures != null) {
            for (int i = 0; i < textures.length; i++) {
                textures[i].uploadFrame();
            }
        }
    }

    /**
     * Scale an image by a certain target width and height value
     */
    public static BufferedImage scaleImage(BufferedImage bufferedimage, int width, int height) {
        // The result is always TYPE_INT_ARGB whatever the source type, and bilinear interpolation
        // smooths the resize.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics2d = image.createGraphics();
        graphics2d.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        graphics2d.drawImage(bufferedimage, 0, 0, width, height, (ImageObserver) null);
        return image;
    }

    /**
     * Parse the metadata of the specified properties and resource location
     */
    public static AnimatedTexture parseMetadata(Properties properties, ResourceLocation location) {
        String sourcePath = properties.getProperty(FactorStrings.values[701]);
        String targetPath = properties.getProperty(FactorStrings.values[699]);
        // The four numbers get -1 as the fallback, which the range check below rejects, along with
        // a zero width or height.
        int x = DisplayBootstrap.parseIntOr(properties.getProperty(Messages.values[75]), -1);
        int y = DisplayBootstrap.parseIntOr(properties.getProperty(Messages.values[251]), -1);
        int width = DisplayBootstrap.parseIntOr(properties.getProperty(FactorStrings.values[271]), -1);
        int height = DisplayBootstrap.parseIntOr(properties.getProperty(FactorStrings.values[67]), -1);

        if (sourcePath == null || targetPath == null) {
            DisplayBootstrap.logWarning(TextureAnimationStrings.values[804]);
            return null;
        }

        if (x < 0 || y < 0 || width <= 0 || height <= 0) {
            DisplayBootstrap.logWarning(TextureAnimationStrings.values[803]);
            return null;
        }

        sourcePath = sourcePath.trim();
        targetPath = targetPath.trim();
        // Source and target are resolved relative to the normalized path of the properties file
        // itself.
        String basePath = location.getPath();
        basePath = TextureUtils.normalizePath(basePath);
        sourcePath = TextureUtils.resolvePath(sourcePath, basePath);
        targetPath = TextureUtils.resolvePath(targetPath, basePath);
        // The source is scaled to the frame width, so each row of the returned bytes is exactly
        // one frame wide.
        byte[] imageData = loadImageBytesWithFallback(sourcePath, width);

        if (imageData == null) {
            DisplayBootstrap.logWarning(TextureAnimationStrings.values[798] + targetPath);
            return null;
        }

        // The pixel count must be a whole multiple of one frame. With a 16x16 frame, 768 pixels
        // give 3 frames and pass, while 800 pixels round down to 768 and are rejected, with the
        // log showing 3.125.
        int pixelCount = imageData.length / 4;
        int wholeFramePixels = pixelCount / (width * height) * width * height;

        if (pixelCount != wholeFramePixels) {
            DisplayBootstrap.logWarning(TextureAnimationStrings.values[799] + sourcePath + TextureAnimationStrings.values[800] + (float) pixelCount / (width * height));
            return null;
        }

        ResourceLocation imageLocation = new ResourceLocation(targetPath);

        // The target image is read only to check that the rectangle at x,y fits inside it;
        // readImage closes its stream.
        try {
            InputStream inputstream = DisplayBootstrap.getResourceStream(imageLocation);

            if (inputstream == null) {
                DisplayBootstrap.logWarning(TextureAnimationStrings.values[801] + targetPath);
                return null;
            }

            BufferedImage image = readImage(inputstream);

            if (image == null) {
                DisplayBootstrap.logWarning(TextureAnimationStrings.values[801] + targetPath);
                return null;
            }

            if (x + width > image.getWidth() || y + height > image.getHeight()) {
                DisplayBootstrap.logWarning(TextureAnimationStrings.values[802] + targetPath);
                return null;
            }

            // The stored data is the source bytes; the target image itself is not kept.
            return new AnimatedTexture(sourcePath, imageData, targetPath, imageLocation, x, y, width, height, properties, 1);
        } catch (IOException ioexception) {
            DisplayBootstrap.logWarning(TextureAnimationStrings.values[801] + targetPath);
            return null;
        }
    }

    /**
     * Read the buffered image from the specified input stream and close the stream
     */
    public static BufferedImage readImage(InputStream inputstream) throws IOException {
        try {
            // ImageIO.read returns null when no installed reader recognizes the data, and callers
            // treat that like a missing image.
            return ImageIO.read(inputstream);
        } finally {
            inputstream.close();
        }
    }

    public static void refreshIfEnabled() {
        // Ticks only when textures are loaded and the animated-textures setting is on.
        if (textures != null && DisplayBootstrap.isAnimatedTextures()) {
            tickTextures();
        }
    }

    /**
     * Load the image bytes for the given resource path, or with a fallback prefix if the first load fails
     */
    public static byte[] loadImageBytesWithFallback(String resource, int width) {
        byte[] imageData = loadImageBytes(resource, width);
        if (imageData == null) {
            // A second try prepends a fixed prefix to the path. If that also fails, the null
            // reaches parseMetadata, which logs it.
            imageData = loadImageBytes(TextureAnimationStrings.values[805] + resource, width);
        }
        return imageData;
    }

    public static void initTextures() {
        // Clearing first means that if loading throws, no earlier array stays in place.
        textures = null;
        textures = loadAllTextures(DisplayBootstrap.getResourceLoaders());
        if (DisplayBootstrap.isAnimatedTextures()) {
            tickTextures();
        }
    }

    /**
     * Clear all loaded textures
     */
    public static void clearTextures() {
        textures = null;
    }

    /**
     * Load all textures from all of the resource loaders
     */
    public static AnimatedTexture[] loadAllTextures(ResourceLoader2[] iResourcePacks) {
        List<AnimatedTexture> list = new ArrayList<AnimatedTexture>();

        // Packs are processed in array order, so textures from earlier packs come first; a pack
        // returning null adds nothing.
        for (int i = 0; i < iResourcePacks.length; i++) {
            ResourceLoader2 iresourcepack = iResourcePacks[i];
            AnimatedTexture[] packTextures = loadTextures(iresourcepack);

            if (packTextures != null) {
                list.addAll(Arrays.asList(packTextures));
            }
        }

        return list.toArray(new AnimatedTexture[list.size()]);
    }
}
