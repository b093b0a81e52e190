package unnamed;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * A custom colormap of a resource pack, read from a properties file (or made up for a bare image).
 * Its format says how a position picks a colour: "vanilla" looks the image up by the biome's
 * temperature and rainfall, "grid" by the biome id (column) and the height (row), and "fixed"
 * gives one colour everywhere. Palettes of one row are also read by index (redstone power,
 * durability, experience orbs). Block colormaps carry the blocks they tint.
 */
public class ColorEntry implements Evaluator {
    public static String[] FORMATS = {"vanilla", "grid", "fixed"};
    public static Random random = new Random();

    public String name;
    public String basePath;
    public String format;
    public String source;
    public int color = -1;
    public int yVariance;
    public int yOffset;
    public int expectedWidth;
    public int expectedHeight;
    public int width;
    public int height;
    public int[] colors;
    public List<MatchBlock> matchBlocks = new ArrayList<>();

    /**
     * Reads the colormap. The format and the image path come under the keys the loader writes
     * when it makes up properties for a bare image; a width or height below zero accepts any size.
     */
    public ColorEntry(Properties properties, String path, int width, int height, String defaultFormat) {
        this.basePath = TextureUtils.parentDirectory(path);
        String fileName = path.substring(path.lastIndexOf('/') + 1);
        int dot = fileName.lastIndexOf('.');
        this.name = dot < 0 ? fileName : fileName.substring(0, dot);
        this.expectedWidth = width;
        this.expectedHeight = height;
        this.format = properties.getProperty(StringPool.STRINGS[701], defaultFormat).trim();
        String sourceName = properties.getProperty(StringPool.STRINGS[702]);
        this.source = sourceName == null ? this.basePath + "/" + this.name + ".png"
                : TextureUtils.normalizeTexturePath(sourceName.trim(), this.basePath);
        String colorText = properties.getProperty("color");
        if (colorText != null) {
            try {
                this.color = Integer.parseInt(colorText.trim(), 16) & 0xFFFFFF;
            } catch (NumberFormatException e) {
                DisplayBootstrap.warn("Invalid color: " + colorText + ", path: " + path);
            }
        }
        this.yVariance = DisplayBootstrap.parseInt(properties.getProperty("yVariance"), 0);
        this.yOffset = DisplayBootstrap.parseInt(properties.getProperty("yOffset"), 0);
        String blocks = properties.getProperty("blocks");
        if (blocks != null) {
            this.addMatchBlocks(new MatchParser("CustomColors").parseMatchBlocks(blocks));
        }
    }

    public void addMatchBlocks(MatchBlock[] blocks) {
        if (blocks != null) {
            for (MatchBlock block : blocks) {
                this.addMatchBlock(block);
            }
        }
    }

    public void addMatchBlock(MatchBlock block) {
        this.matchBlocks.add(block);
    }

    /** Whether the format is known and, unless fixed, the image loads with the expected size. */
    public boolean isValid(String path) {
        if (this.format.equals("fixed")) {
            if (this.color < 0) {
                this.color = 0xFFFFFF;
            }
            return true;
        }
        if (!this.format.equals("vanilla") && !this.format.equals("grid")) {
            DisplayBootstrap.warn("Unknown format: " + this.format + ", path: " + path);
            return false;
        }
        try {
            InputStream stream = DisplayBootstrap.getResourceStream(new ResourceLocation(this.source));
            if (stream == null) {
                DisplayBootstrap.warn("Image not found: " + this.source + ", path: " + path);
                return false;
            }
            BufferedImage image = ImageIO.read(stream);
            stream.close();
            if (image == null) {
                DisplayBootstrap.warn("Image not readable: " + this.source + ", path: " + path);
                return false;
            }
            this.width = image.getWidth();
            this.height = image.getHeight();
            if ((this.expectedWidth > 0 && this.width != this.expectedWidth)
                    || (this.expectedHeight > 0 && this.height != this.expectedHeight)) {
                DisplayBootstrap.warn("Image size " + this.width + "x" + this.height + " differs from "
                        + this.expectedWidth + "x" + this.expectedHeight + ", path: " + path);
                return false;
            }
            this.colors = image.getRGB(0, 0, this.width, this.height, null, 0, this.width);
            for (int i = 0; i < this.colors.length; i++) {
                this.colors[i] &= 0xFFFFFF;
            }
            return true;
        } catch (Exception e) {
            DisplayBootstrap.warn("Image not readable: " + this.source + ", path: " + path + ": " + e);
            return false;
        }
    }

    /** Whether the colormap names blocks; without a list the file name is read as one. */
    public boolean isValidMatchBlocks(String path) {
        if (this.matchBlocks.isEmpty()) {
            this.addMatchBlocks(new MatchParser("CustomColors").parseMatchBlocks(this.name));
            if (this.matchBlocks.isEmpty()) {
                DisplayBootstrap.warn("No blocks for colormap: " + path);
                return false;
            }
        }
        return true;
    }

    public boolean matchesBlock(BlockState state) {
        for (MatchBlock block : this.matchBlocks) {
            if (block.matches(state)) {
                return true;
            }
        }
        return false;
    }

    public int[] getMatchBlockIds() {
        int[] ids = new int[this.matchBlocks.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = this.matchBlocks.get(i).getBlockId();
        }
        return ids;
    }

    public boolean isColorConstant() {
        return this.format.equals("fixed");
    }

    /** As the evaluator the birch leaves' tint hands on to (DelegatingInputHandler): ready while its colour is one. */
    public boolean isReady() {
        return this.isColorConstant();
    }

    public int evaluate(BlockAccess world, BlockPos pos) {
        return this.getColor(world, pos);
    }

    public int getColor(BlockAccess world, BlockPos pos) {
        if (this.isColorConstant() || this.colors == null) {
            return this.color < 0 ? 0xFFFFFF : this.color;
        }
        Biome biome = world.getBiome(pos);
        if (this.format.equals("grid")) {
            int column = biome.biomeID;
            int row = pos.getY() - this.yOffset;
            if (this.yVariance > 0) {
                // A variance that depends only on the column keeps a block's colour steady.
                int hash = (pos.getX() * 31 + pos.getZ()) * 0x5DEECE6D;
                row += Math.floorMod(hash >> 8, 2 * this.yVariance + 1) - this.yVariance;
            }
            return this.getColorAt(column, row);
        }
        float temperature = clamp(biome.getFloatTemperature(pos));
        float rainfall = clamp(biome.getRainfall()) * temperature;
        int column = (int) ((1.0F - temperature) * (this.width - 1));
        int row = (int) ((1.0F - rainfall) * (this.height - 1));
        return this.getColorAt(column, row);
    }

    /** The average of the colours in the square of the radius around the position. */
    public int getColorSmooth(BlockAccess world, double x, double y, double z, int radius) {
        if (this.isColorConstant()) {
            return this.getColor(world, null);
        }
        int centerX = BlockMath.floorDouble(x);
        int centerY = BlockMath.floorDouble(y);
        int centerZ = BlockMath.floorDouble(z);
        int red = 0;
        int green = 0;
        int blue = 0;
        int count = 0;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                int sample = this.getColor(world, new BlockPos(centerX + dx, centerY, centerZ + dz));
                red += sample >> 16 & 255;
                green += sample >> 8 & 255;
                blue += sample & 255;
                count++;
            }
        }
        return red / count << 16 | green / count << 8 | blue / count;
    }

    public int getColorAt(int column, int row) {
        int x = Math.max(0, Math.min(this.width - 1, column));
        int y = Math.max(0, Math.min(this.height - 1, row));
        return this.colors[y * this.width + x];
    }

    /** The colour at a place of the palette read as one row; indexes past the ends give the end colours. */
    public int getColorByIndex(int index) {
        if (this.colors == null) {
            return this.color < 0 ? 0xFFFFFF : this.color;
        }
        return this.colors[Math.max(0, Math.min(this.colors.length - 1, index))];
    }

    public int getRandomColor() {
        if (this.colors == null) {
            return this.color < 0 ? 0xFFFFFF : this.color;
        }
        return this.colors[random.nextInt(this.colors.length)];
    }

    public int getLength() {
        return this.colors == null ? 1 : this.colors.length;
    }

    public int getHeight() {
        return this.height;
    }

    public static float clamp(float value) {
        return value < 0.0F ? 0.0F : (value > 1.0F ? 1.0F : value);
    }
}
