/*
 * Static helpers that move ARGB pixel data into OpenGL textures and read it back out. Uploads go
 * through one shared buffer of 4194304 ints: uploadImage and uploadLevel cut the pixels into bands
 * of rows no larger than that buffer, uploadBuffer copies each band in (recoloured by convertColor
 * when the options ask for it), and glTexSubImage2D sends it to the texture currently bound.
 * Parameter calls and uploads act on whatever texture is bound, so bindTexture has to come first,
 * as createTextureWithId, uploadPixels and saveMipmaps do. generateMipmaps fills missing mip
 * levels by averaging 2x2 blocks, and uploadMipmaps sends each level at halved size and offset.
 */
package unnamed;

import java.io.IOException;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.nio.IntBuffer;

import javax.imageio.ImageIO;

import lombok.SneakyThrows;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class TextureUtil {
    public Biome biome;
    public ConditionDelegate condition;
    public static int[] paletteA;
    public static int[] paletteB;
    public ColorMapCodec colorMapCodec;
    public VertexStream vertexStream;
    public NodePair nodePair;
    public static String classTag;
    public static Logger logger;
    public static IntBuffer buffer;
    public AbstractRenderer renderer;
    public static Decorator decorator;
    /** The missing-texture checkerboard (decorator) under the names its users read. */
    public static Decorator EMPTY;
    public static Decorator missingTexture;
    
    static {
        classTag = "CL_00001067";
        logger = LogManager.getLogger();
        // Single upload buffer shared by every banded upload; its 4194304-int size is the same
        // figure uploadImage and uploadLevel divide by, so a band of rows never exceeds it.
        buffer = GlUtil.createIntBuffer(4194304);
        decorator = new Decorator(16, 16);
        paletteA = decorator.createPalette();
        int black = -16777216;
        int magenta = -524040;
        int[] magentaRow = new int[] {magenta, magenta, magenta, magenta, magenta, magenta, magenta, magenta};
        int[] blackRow = new int[] {black, black, black, black, black, black, black, black};
        int rowLength = magentaRow.length;
        // 16x16 checkerboard made of 8x8 magenta and black squares
        for (int row = 0; row < 16; row++) {
            // Rows 0-7 get magenta then black, rows 8-15 black then magenta; e.g. row 9 writes
            // black to indices 144-151 and magenta to 152-159.
            System.arraycopy(row < rowLength ? magentaRow : blackRow, 0, paletteA, 16 * row, rowLength);
            System.arraycopy(row < rowLength ? blackRow : magentaRow, 0, paletteA, 16 * row + rowLength, rowLength);
        }
        // Called only after all 256 palette entries have been written.
        decorator.updateTexture();
        EMPTY = decorator;
        missingTexture = decorator;
        paletteB = new int[4];
    }
    /**
     * Uploads a BufferedImage into the bound texture at (posX, posY) in bands of rowsPerChunk
     * rows; e.g. width 1024 gives 4096 rows per band, so a 1024x512 image goes up in one pass of
     * 512 rows. The flags only change parameters of the bound texture, so bind before calling.
     */
    public static void uploadImage(BufferedImage image, int posX, int posY, boolean useMipmaps, boolean clamp) {
        int width = image.getWidth();
        int height = image.getHeight();
        int rowsPerChunk = 4194304 / width;
        int[] chunk = new int[rowsPerChunk * width];
        setFilter(useMipmaps);
        setSmoothing(clamp);
        for (int offset = 0; offset < width * height; offset += width * rowsPerChunk) {
            int row = offset / width;
            // The last band may be shorter: height 10000 at width 1024 gives bands of 4096, 4096
            // and 1808 rows.
            int rows = Math.min(rowsPerChunk, height - row);
            int size = width * rows;
            // getRGB writes into the start of chunk, so uploadBufferAt can always read from offset
            // 0.
            image.getRGB(0, row, width, rows, chunk, 0, width);
            uploadBufferAt(chunk, size);
            GL11.glTexSubImage2D(3553, 0, posX, posY + row, width, rows, 32993, 33639, buffer);
        }
    }

    /**
     * Sets two parameters of the bound texture: useMipmaps picks the branch, and clamp picks
     * between two values for the first parameter, one of them taken from
     * DisplayBootstrap.getAnisotropyLevel() when mipmaps are off. The second parameter gets a
     * fixed value in each branch.
     */
    public static void setTextureFilter(boolean useMipmaps, boolean clamp) {
        if (useMipmaps) {
            GL11.glTexParameteri(3553, 10241, clamp ? 0x2703 : 0x2601);
            GL11.glTexParameteri(3553, 10240, 0x2601);
        } else {
            int mipmapFilter = DisplayBootstrap.getAnisotropyLevel();
            GL11.glTexParameteri(3553, 10241, clamp ? mipmapFilter : 9728);
            GL11.glTexParameteri(3553, 10240, 9728);
        }
    }

    /**
     * Allocates level 0 at the image's size before uploading at (0, 0), so the sub-image upload
     * has storage to write into; returns texId unchanged.
     */
    public static int createTexture(int texId, BufferedImage image, boolean sliceFilter, boolean smoothing) {
        allocateTexture(texId, image.getWidth(), image.getHeight());
        return createTextureWithId(texId, image, 0, 0, sliceFilter, smoothing);
    }

    public static int createTextureFromImage(int texId, BufferedImage image) {
        return createTexture(texId, image, false, false);
    }

    public static void bindTexture(int texId) {
        GlStateCache.bindTexture(texId);
    }

    public static void selectTexture(int texId) {
        GlStateCache.activateTexture(texId);
    }

    public static int[] convertPixels(int[] pixels) {
        int[] converted = new int[pixels.length];
        for (int i = 0; i < pixels.length; ++i) {
            converted[i] = convertColor(pixels[i]);
        }

        return converted;
    }

    @SneakyThrows
    public static BufferedImage readImage(InputStream stream) throws IOException {
        try {
            if (stream != null) {
                return ImageIO.read(stream);
            } else {
                return null;
            }
        } finally {
            IOUtils.closeQuietly(stream);
        }
    }

    public static void uploadPixels(int texId, int[] pixels, int width, int height) {
        // Binds first because uploadLevel writes to whichever texture is bound; level 0, at the
        // origin, with all flags false.
        bindTexture(texId);
        uploadLevel(0, pixels, width, height, 0, 0, false, false, false);
    }

    public static void saveMipmaps(String path, int texId, int maxLevel, int width, int height) {
        bindTexture(texId);
        GL11.glPixelStorei(3333, 1);
        GL11.glPixelStorei(3317, 1);
        for (int level = 0; level <= maxLevel; ++level) {
            File file = new File(path + StringPool.values[788] + level + StringPool.values[654]);
            // Each level halves by shift and odd sizes round down, e.g. width 256 at level 2 gives
            // 64.
            int levelWidth = width >> level;
            int levelHeight = height >> level;
            int size = levelWidth * levelHeight;
            IntBuffer levelBuffer = BufferUtils.createIntBuffer(size);
            int[] pixels = new int[size];
            GL11.glGetTexImage(3553, level, 32993, 33639, levelBuffer);
            levelBuffer.get(pixels);
            BufferedImage image = new BufferedImage(levelWidth, levelHeight, 2);
            image.setRGB(0, 0, levelWidth, levelHeight, pixels, 0, levelWidth);

            // A failed write is logged at debug level and the loop carries on with the next level.
            try {
                ImageIO.write(image, BiomeConstants.formats[605], file);
                logger.debug(JsonKeys.keys[260], file.getAbsolutePath());
            } catch (Exception e) {
                logger.debug(JsonKeys.keys[261], e);
            }
        }
    }

    public static void allocateTexture(int texId, int width, int height) {
        allocateMipmapLevels(texId, 0, width, height);
    }

    public static void uploadBufferAt(int[] pixels, int size) {
        uploadBuffer(pixels, 0, size);
    }

    /**
     * Returns the image as row-major ARGB ints, width*height long, or null when it can't be
     * decoded; readImage closes the stream either way.
     */
    public static int[] loadTextureData(Resolver resolver, ResourceLocation location) throws IOException {
        BufferedImage image = readImage(resolver.lookup(location).getStream());
        if (image == null) {
            return null;
        } else {
            int width = image.getWidth();
            int height = image.getHeight();
            int[] pixels = new int[width * height];
            image.getRGB(0, 0, width, height, pixels, 0, width);
            return pixels;
        }
    }

    /**
     * Same banding as uploadImage, but reads straight from pixels, with offset indexing into the
     * array. antiAlias and smoothing go to setTextureFilter, sliceFilter to setSmoothing. E.g.
     * 16x16 gives rowsPerChunk 262144 and a single band of 256 ints.
     */
    public static void uploadLevel(int level, int[] pixels, int width, int height, int posX, int posY, boolean antiAlias, boolean sliceFilter, boolean smoothing) {
        int rowsPerChunk = 4194304 / width;
        setTextureFilter(antiAlias, smoothing);
        setSmoothing(sliceFilter);
        // Declared outside the loop because the increment step adds width * rows of the band just
        // sent.
        int rows;
        for (int offset = 0; offset < width * height; offset += width * rows) {
            int row = offset / width;
            rows = Math.min(rowsPerChunk, height - row);
            int size = width * rows;
            uploadBuffer(pixels, offset, size);
            GL11.glTexSubImage2D(3553, level, posX, posY + row, width, rows, 32993, 33639, buffer);
        }
    }

    /**
     * Builds levels 0..levels: data[0] is always the base, a non-null data[level] is used as
     * given, and a null one is made by averaging 2x2 blocks of the level above. data needs at
     * least levels + 1 entries; with levels 0 only the base comes back.
     */
    public static int[][] generateMipmaps(int levels, int width, int[][] data) {
        int[][] result = new int[levels + 1][];
        result[0] = data[0];
        if (levels > 0) {
            boolean transparent = false;

            for (int i = 0; i < data.length; ++i) {
                // A zero top byte means zero alpha; the flag is passed on to mixColor.
                if (data[0][i] >> 24 == 0) {
                    transparent = true;
                    break;
                }
            }

            for (int level = 1; level <= levels; ++level) {
                if (data[level] != null) {
                    result[level] = data[level];
                } else {
                    int[] previous = result[level - 1];
                    int[] current = new int[previous.length >> 2];
                    int levelWidth = width >> level;
                    // Height follows from the length: width 16 at level 1 gives levelWidth 8,
                    // current of 256 >> 2 = 64 ints, levelHeight 8 and previousWidth 16.
                    int levelHeight = current.length / levelWidth;
                    int previousWidth = levelWidth << 1;

                    for (int x = 0; x < levelWidth; ++x) {
                        for (int y = 0; y < levelHeight; ++y) {
                            // Top-left of the 2x2 block at (2x, 2y) in the level above; e.g. x 1,
                            // y 1 with previousWidth 16 gives 34, so the block is 34, 35, 50 and
                            // 51.
                            int index = 2 * (x + y * previousWidth);
                            current[x + y * levelWidth] = mixColor(previous[index], previous[index + 1], previous[index + previousWidth], previous[index + 1 + previousWidth], transparent);
                        }
                    }

                    result[level] = current;
                }
            }

            return result;
        } else {
            return result;
        }
    }

    public static void setSmoothing(boolean highlighted) {
        // Sets the same value on two parameters of the bound texture, one constant for true and
        // another for false.
        if (highlighted) {
            GL11.glTexParameteri(3553, 10242, 33071);
            GL11.glTexParameteri(3553, 10243, 33071);
        } else {
            GL11.glTexParameteri(3553, 10242, 10497);
            GL11.glTexParameteri(3553, 10243, 10497);
        }
    }

    // averages one channel of four colours in gamma 2.2 space
    public static int averageChannel(int color0, int color1, int color2, int color3, int shift) {
        float part0 = (float) Math.pow((color0 >> shift & 255) / (430.86206F * 0.59183675F), 7.48 * 0.29411764705882354);
        float part1 = (float) Math.pow((color1 >> shift & 255) / (13.14433F * 19.4F), 4.130434782608695 * 0.5326315789473685);
        float part2 = (float) Math.pow((color2 >> shift & 255) / (135.77922F * 1.8780488F), 0.8901098901098901 * 2.4716049382716054);
        float part3 = (float) Math.pow((color3 >> shift & 255) / (0.6727273F * 379.05405F), 2.9375 * 0.748936170212766);
        float mean = (float) Math.pow((part0 + part1 + part2 + part3) * (0.2173913043478261 * 1.15), 0.04988913525498891 * 9.11111111111111);
        return (int) (mean * (239.82142857142858 * 1.0632911392405062));
    }

    public static int getTextureId() {
        return GlStateCache.genTexture();
    }

    public static int mixColor(int right, int bottom_right, int top, int top_right, boolean smoothing) {
        // Forwards the four colours, in the same order, to MipmapTexture.averageQuad.
        return MipmapTexture.averageQuad(right, bottom_right, top, top_right);
    }

    public static int createTextureWithId(int texId, BufferedImage image, int posX, int posY, boolean sliceFilter, boolean smoothing) {
        // Binding must come before uploadImage, whose parameter and sub-image calls act on the
        // bound texture.
        bindTexture(texId);
        uploadImage(image, posX, posY, sliceFilter, smoothing);
        return texId;
    }

    public static void uploadBuffer(int[] pixels, int offset, int size) {
        int[] source = pixels;
        // When requiresCopy is set, the whole array is converted, not just the range, and the
        // range is then copied from that converted copy, leaving the caller's array unchanged.
        if (ParticleApi.getOptions().options.requiresCopy) {
            source = convertPixels(pixels);
        }

        // clear resets the position so put writes from the start; position 0 and limit size then
        // expose exactly the band, e.g. offset 4096 with size 2048 puts pixels[4096..6143] at
        // positions 0..2047. A size above the buffer's capacity makes put throw.
        buffer.clear();
        buffer.put(source, offset, size);
        buffer.position(0).limit(size);
    }

    public static void allocateMipmapLevels(int texId, int maxLevel, int width, int height) {
        selectTexture(texId);
        bindTexture(texId);
        // A negative maxLevel skips these parameters, and the loop below then allocates no level.
        if (maxLevel >= 0) {
            GL11.glTexParameteri(3553, 33085, maxLevel);
            GL11.glTexParameterf(3553, 33082, 0.0F);
            GL11.glTexParameterf(3553, 33083, maxLevel);
            GL11.glTexParameterf(3553, 34049, 0.0F);
        }

        for (int level = 0; level <= maxLevel; ++level) {
            // Null data allocates storage only; each level halves by shift, e.g. 64x32 with
            // maxLevel 2 gives 64x32, 32x16 and 16x8.
            GL11.glTexImage2D(3553, level, 6408, width >> level, height >> level, 0, 32993, 33639, (IntBuffer) null);
        }
    }

    /**
     * Swaps row y with row height-1-y through a one-row temp; an odd height leaves the middle row
     * alone, e.g. height 5 swaps 0 with 4 and 1 with 3.
     */
    public static void flipVertically(int[] pixels, int width, int height) {
        int[] row = new int[width];
        int half = height / 2;

        for (int y = 0; y < half; ++y) {
            System.arraycopy(pixels, y * width, row, 0, width);
            System.arraycopy(pixels, (height - 1 - y) * width, pixels, y * width, width);
            System.arraycopy(row, 0, pixels, (height - 1 - y) * width, width);
        }
    }

    public static void setFilter(boolean sliceFilter) {
        // Passes only the first flag; setTextureFilter's second flag is always false here.
        setTextureFilter(sliceFilter, false);
    }

    public static void uploadMipmaps(int[][] pixels, int width, int height, int posX, int posY, boolean sliceFilter, boolean smoothing) {
        for (int level = 0; level < pixels.length; ++level) {
            // Each level's size and position are shifted by the level, e.g. posX 32 becomes 8 at
            // level 2. smoothing lands on uploadLevel's sliceFilter and so on setSmoothing, while
            // pixels.length > 1 goes to setTextureFilter's second flag.
            uploadLevel(level, pixels[level], width >> level, height >> level, posX >> level, posY >> level, sliceFilter, smoothing, pixels.length > 1);
        }
    }

    // anaglyph colour conversion
    public static int convertColor(int pixel) {
        // Example: opaque pure red 0xFFFF0000 has r 255, so each of the three colour bytes becomes
        // 7650 / 100 = 76, returning 0xFF4C4C4C; alpha is kept as it is.
        int red = pixel >> 16 & 255;
        int green = pixel >> 8 & 255;
        int blue = pixel >> 0 & 255;
        int alpha = pixel >> 24 & 255;
        return alpha << 24 | (red * 30 + green * 59 + blue * 11) / 100 << 16 | (red * 30 + green * 70) / 100 << 8 | (red * 30 + blue * 70) / 100;
    }
    
}
