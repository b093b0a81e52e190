/*
 * Texture and image helpers: turning texture paths into their final form, reading and setting
 * OpenGL texture state, rescaling images, and rebuilding the texture-related state on reload. The
 * static sprite fields and model are shared state, and only initSprites writes them, taking them
 * from the current entry index. reloadAllTextures calls initSprites as one step in its reload
 * sequence. dumpMipmaps and applyAnisotropicFiltering act on whatever texture is bound to
 * GL_TEXTURE_2D on the active unit, so the caller must bind it first. The image helpers return the
 * input object when nothing needs to change, and otherwise a new TYPE_INT_ARGB image.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.IntBuffer;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.ContextCapabilities;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GLContext;

public class TextureUtils {
   public static String blocksPathPrefix = "minecraft:blocks/";
   public static String itemsPathPrefix = "minecraft:items/";
   /**
    * One shared direct buffer of 256 ints, created once when the class loads; it is static, so
    * every caller gets the same buffer.
    */
   public static IntBuffer scratchBuffer = GlUtil.createIntBuffer(256);
   /**
    * The sprite fields below are static and get assigned only in initSprites, each to whatever
    * index.find returned. When no entry index is current, every field keeps its previous value.
    */
   public static EntryRef spriteA;
   public static EntryRef spriteB;
   public static EntryRef spriteC;
   public static EntryRef spriteD;
   public static EntryRef spriteE;
   public static EntryRef spriteF;
   public static EntryRef spriteG;
   public static EntryRef spriteH;
   public static EntryRef spriteI;
   public static EntryRef spriteJ;
   public static EntryRef spriteK;
   public static EntryRef spriteL;
   public static EntryRef spriteM;
   public static EntryRef spriteN;
   public static EntryRef spriteO;
   public static EntryRef spriteP;
   public static EntryRef spriteQ;
   public static EntryRef spriteR;
   public static EntryRef spriteS;
   public static SpriteModel model;
   /**
    * Bare texture names with no folder or namespace. These fields are public and non-final, so any
    * code can reassign them.
    */
   public static String clockTexture = "clock";
   public static String compassTexture = "compass";
   public static String lavaFlowTexture = "lava_flow";
   public static String lavaStillTexture = "lava_still";
   public static String waterFlowTexture = "water_flow";
   public static String waterStillTexture = "water_still";
   public static String blocksGlassTexture = "glass";
   public static String blocksGlassPaneTopTexture = "glass_pane_top";
   public static String blocksStoneSlabTopTexture = "stone_slab_top";
   public static String blocksStoneSlabSideTexture = "stone_slab_side";
   public static String blocksPortalTexture = "portal";
   public static String blocksSnowTexture = "snow";
   public static String blocksGrassTopTexture = "grass_top";
   public static String blocksGrassSideTexture = "grass_side";
   public static String blocksGrassSideOverlayTexture = "grass_side_overlay";
   public static String blocksGrassSideSnowedTexture = "grass_side_snowed";
   public static String blocksMyceliumSideTexture = "mycelium_side";
   public static String blocksMyceliumTopTexture = "mycelium_top";
   public static String blocksStoneTexture = "stone";
   public static String blocksDirtTexture = "dirt";
   public static String blocksFarmlandDryTexture = "farmland_dry";
   public static String blocksFarmlandWetTexture = "farmland_wet";
   public static String blocksStoneOreCoalTexture = "coal_ore";
   public static String blocksStoneOreIronTexture = "iron_ore";
   public static String blocksStoneOreGoldTexture = "gold_ore";
   public static String blocksStoneOreRedstoneTexture = "redstone_ore";
   public static String blocksStoneOreLapisTexture = "lapis_ore";
   public static String blocksStoneOreDiamondTexture = "diamond_ore";
   public static String blocksEndStoneTexture = "end_stone";
   public static String blocksNetherrackTexture = "netherrack";
   public static String blocksSoulSandTexture = "soul_sand";
   public static String blocksCactusSideTexture = "cactus_side";
   public static String blocksClayTexture = "clay";
   public static String blocksGlowstoneTexture = "glowstone";
   public static String blocksSandTexture = "sand";
   public static String blocksGravelTexture = "gravel";
   public static String blocksBedrockTexture = "bedrock";
   public static String blocksSandstoneTopTexture = "sandstone_top";
   public static String blocksSandstoneBottomTexture = "sandstone_bottom";
   public static String blocksFireLayer0Texture = "fire_layer_0";
   public static String blocksFireLayer1Texture = "fire_layer_1";
   public static String blocksLogSpruceTexture = "log_spruce";
   public static String blocksLogSpruceTopTexture = "log_spruce_top";
   public static String blocksLogBirchTexture = "log_birch";
   public static String blocksLogBirchTopTexture = "log_birch_top";
   public static String blocksLogJungleTexture = "log_jungle";
   public static String blocksLogJungleTopTexture = "log_jungle_top";
   public static String blocksLogBigOakTexture = "log_big_oak";
   public static String blocksLogBigOakTopTexture = "log_big_oak_top";
   public static String blocksLogAcaciaTexture = "log_acacia";
   public static String blocksLogAcaciaTopTexture = "log_acacia_top";
   public static String blocksLeavesSpruceOpaqueTexture = "leaves_spruce_opaque";
   public static String blocksLeavesSpruceTexture = "leaves_spruce";
   public static String blocksLeavesBirchTexture = "leaves_birch";
   public static String blocksLeavesJungleTexture = "leaves_jungle";
   public static String blocksLeavesBigOakTexture = "leaves_big_oak";
   public static String blocksLeavesAcaciaTexture = "leaves_acacia";
   public static String blocksCoarseDirtTexture = "coarse_dirt";
   public static String blocksLogOakTopTexture = "log_oak_top";
   public static String blocksObsidianTexture = "obsidian";
   public static String blocksRedstoneLampOffTexture = "redstone_lamp_off";
   public static String blocksRedstoneLampOnTexture = "redstone_lamp_on";
   public static String blocksLogOakTexture = "log_oak";
   public static String blocksLeavesOakTexture = "leaves_oak";
   /**
    * Holds the same text as blocksLeavesSpruceTexture.
    */
   public static String blocksLeavesSpruceTextureAlt = "leaves_spruce";
   public EntityRenderer2 entityRenderer;
   public SpriteRegistry spriteRegistry;
   public RegistryHost registryHost;

   /**
    * Handles four cases in order. A path starting with StringTable2.strings[978] loses that prefix
    * and is returned without basePath. A path starting with FieldStrings.strings[486] is resolved
    * against basePath. Any other path first loses one leading StringTable.strings[117] if present,
    * and is then tested against the root forms.
    */
   public static String normalizeTexturePath(String path, String basePath) {
      String strippedPrefix = StringTable2.strings[978];
      if (path.startsWith(strippedPrefix)) {
         return path.substring(strippedPrefix.length());
      } else if (path.startsWith(FieldStrings.strings[486])) {
         // Drops the first two characters, then joins the rest to basePath.
         // ClientStrings.STRINGS[4] is added to basePath only when basePath does not already end
         // with it, so the joining text never appears twice.
         path = path.substring(2);
         if (!basePath.endsWith(ClientStrings.STRINGS[4])) {
            basePath = basePath + ClientStrings.STRINGS[4];
         }

         return basePath + path;
      } else {
         if (path.startsWith(StringTable.strings[117])) {
            path = path.substring(1);
         }

         String rootPrefix = MessageStrings.strings[349];
         // After the optional one-character strip, this prefix also loses its first two
         // characters, and the rest is placed after rootPrefix.
         if (path.startsWith(FieldStrings.strings[487])) {
            path = path.substring(2);
            return rootPrefix + path;
         } else {
            // A leading ClientStrings.STRINGS[4] has its first character replaced by rootPrefix.
            // In every other case the same String object is returned, which remapLocation relies
            // on to detect "unchanged".
            return path.startsWith(ClientStrings.STRINGS[4]) ? rootPrefix + path.substring(1) : path;
         }
      }
   }

   /**
    * Does nothing when there is no current entry index. Otherwise it looks up every sprite under
    * prefix StringTable.strings[101], and two more under StringTable.strings[112].
    */
   public static void initSprites() {
      EntryIndex index = currentEntryIndex();
      if (index != null) {
         String prefix = StringTable.strings[101];
         spriteS = index.find(prefix + TextureStrings.strings[625]);
         spriteJ = index.find(prefix + TextureStrings.strings[624]);
         spriteC = index.find(prefix + StringTable.strings[102]);
         spriteH = index.find(prefix + ClientStrings.STRINGS[728]);
         spriteL = index.find(prefix + TextureStrings.strings[626]);
         spriteM = index.find(prefix + TextureStrings.strings[637]);
         spriteQ = index.find(prefix + TextureStrings.strings[638]);
         spriteB = index.find(prefix + StringTable.strings[103]);
         spriteA = index.find(prefix + StringTable.strings[104]);
         spriteE = index.find(prefix + StringTable.strings[105]);
         spriteK = index.find(prefix + StringTable.strings[106]);
         spriteR = index.find(prefix + StringTable.strings[107]);
         spriteP = index.find(prefix + StringTable.strings[108]);
         spriteI = index.find(prefix + StringTable5.strings[595]);
         spriteG = index.find(prefix + StringTable2.strings[126]);
         spriteN = index.find(prefix + StringTable.strings[109]);
         // The model is built from StringTable.strings[110] and the entry found for the prefix
         // plus StringTable.strings[111]. The value spriteD holds at this moment is passed as the
         // third argument.
         model = ModelFactory.loadResolvedCopy(StringTable.strings[110], index.find(prefix + StringTable.strings[111]), spriteD);
         String secondPrefix = StringTable.strings[112];
         spriteF = index.find(secondPrefix + StringTable2.strings[784]);
         spriteO = index.find(secondPrefix + StringTable2.strings[787]);
      }
   }

   public static boolean isPowerOfTwo(int value) {
      // True only when MathUtils.nextPowerOfTwo returns value unchanged.
      return MathUtils.nextPowerOfTwo(value) == value;
   }

   public static void activateTextureUnit(int unit) {
      GlStateCache.setActiveUnit(unit);
   }

   /**
    * Doubles 1 exponent times, so 3 gives 8. Zero or a negative exponent gives 1. Under int
    * arithmetic, 31 gives Integer.MIN_VALUE and 32 gives 0.
    */
   public static int powerOfTwo(int exponent) {
      int result = 1;

      for(int i = 0; i < exponent; ++i) {
         result *= 2;
      }

      return result;
   }

   /**
    * Smallest power of two at or above value. For example, 100 goes 1, 2, 4 … 64, 128 and returns
    * 128. Any value of 1 or less returns 1.
    */
   public static int nextPowerOfTwo(int value) {
      int result;
      for(result = 1; result < value; result *= 2) {
      }

      return result;
   }

   /**
    * Counts the doublings nextPowerOfTwo would do. For 100, power reaches 128 after 7 steps, so
    * the result is 7. Any value of 1 or less returns 0.
    */
   public static int log2Ceil(int value) {
      int power = 1;

      int exponent;
      for(exponent = 0; power < value; ++exponent) {
         power *= 2;
      }

      return exponent;
   }

   public static void dumpMipmaps(String basePath, int unit, int maxLevel, int width, int height) {
      activateTextureUnit(unit);
      // Alignment 1 means pixel rows carry no padding, so the int buffer holds exactly levelWidth
      // × levelHeight pixels.
      GL11.glPixelStorei(GL11.GL_PACK_ALIGNMENT, 1);
      GL11.glPixelStorei(GL11.GL_UNPACK_ALIGNMENT, 1);
      File baseFile = new File(basePath);
      File parentFile = baseFile.getParentFile();
      if (parentFile != null) {
         // Creates any missing folders, so ImageIO.write below has somewhere to write.
         parentFile.mkdirs();
      }

      // Remove images left over from an earlier dump
      for(int level = 0; level < 16; ++level) {
         // Deletes all 16 possible level files before writing, so a dump with a smaller maxLevel
         // leaves no files from a deeper earlier dump. delete on a missing file just returns
         // false.
         File staleFile = new File(basePath + ClientStrings.STRINGS[788] + level + ClientStrings.STRINGS[654]);
         staleFile.delete();
      }

      for(int level = 0; level <= maxLevel; ++level) {
         File file = new File(basePath + ClientStrings.STRINGS[788] + level + ClientStrings.STRINGS[654]);
         // Each level halves both sides. For 256×128 at level 3 the image is 32×16, which is 512
         // ints.
         int levelWidth = width >> level;
         int levelHeight = height >> level;
         int pixelCount = levelWidth * levelHeight;
         IntBuffer buffer = BufferUtils.createIntBuffer(pixelCount);
         int[] pixels = new int[pixelCount];
         // Reads level `level` of the texture bound to GL_TEXTURE_2D. BGRA with
         // UNSIGNED_INT_8_8_8_8_REV packs each pixel as alpha, red, green, blue from the high byte
         // down, which matches BufferedImage type 2 (TYPE_INT_ARGB) used below.
         GL11.glGetTexImage(GL11.GL_TEXTURE_2D, level, GL12.GL_BGRA, GL12.GL_UNSIGNED_INT_8_8_8_8_REV, buffer);
         buffer.get(pixels);
         BufferedImage image = new BufferedImage(levelWidth, levelHeight, 2);
         image.setRGB(0, 0, levelWidth, levelHeight, pixels, 0, levelWidth);

         // A failed write is logged and the loop goes on, so one bad level does not stop the
         // others.
         try {
            ImageIO.write(image, TextureStrings.strings[605], file);
            DisplayBootstrap.logInfo(StringTable.strings[118] + file);
         } catch (Exception e) {
            DisplayBootstrap.logWarning(StringTable.strings[119] + file);
            DisplayBootstrap.logWarning(ClientStrings.STRINGS[5] + e.getClass().getName() + ClientStrings.STRINGS[77] + e.getMessage());
         }
      }
   }

   public static String parentDirectory(String path) {
      // Character 47 is '/'. For "a/b/c.png" the result is "a/b". A path without '/' gives
      // ClientStrings.STRINGS[5].
      int separatorIndex = path.lastIndexOf(47);
      return separatorIndex < 0 ? ClientStrings.STRINGS[5] : path.substring(0, separatorIndex);
   }

   public static BufferedImage scaleImageToWidth(BufferedImage image, int targetWidth) {
      int width = image.getWidth();
      int height = image.getHeight();
      // Height is scaled by integer division. For 16×32 scaled to width 64, the height is 32 × 64
      // / 16 = 128.
      int targetHeight = height * targetWidth / width;
      BufferedImage scaled = new BufferedImage(targetWidth, targetHeight, 2);
      Graphics2D graphics = scaled.createGraphics();
      Object interpolation = RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR;
      // Nearest-neighbour is kept only for an exact whole-number enlargement, such as 16 to 64.
      // Shrinking, or a factor like 16 to 40, uses bilinear.
      if (targetWidth < width || targetWidth % width != 0) {
         interpolation = RenderingHints.VALUE_INTERPOLATION_BILINEAR;
      }

      graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, interpolation);
      graphics.drawImage(image, 0, 0, targetWidth, targetHeight, (ImageObserver)null);
      return scaled;
   }

   /**
    * Returns null for null input, and returns the same image when it is already at least minWidth
    * wide.
    */
   public static BufferedImage growImageToWidth(BufferedImage image, int minWidth) {
      if (image == null) {
         return image;
      } else {
         int width = image.getWidth();
         int height = image.getHeight();
         if (width >= minWidth) {
            return image;
         } else {
            int targetWidth;
            // Doubles until the width reaches minWidth. For width 16 and minWidth 40 this is 32,
            // then 64. The factor is always a power of two, which is why nearest-neighbour alone
            // is used.
            for(targetWidth = width; targetWidth < minWidth; targetWidth *= 2) {
            }

            int targetHeight = height * targetWidth / width;
            BufferedImage scaled = new BufferedImage(targetWidth, targetHeight, 2);
            Graphics2D graphics = scaled.createGraphics();
            Object interpolation = RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR;
            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, interpolation);
            graphics.drawImage(image, 0, 0, targetWidth, targetHeight, (ImageObserver)null);
            return scaled;
         }
      }
   }

   public static BufferedImage scaleToPowerOfTwoWidth(BufferedImage image, int minWidth) {
      if (image == null) {
         return image;
      } else {
         int width = image.getWidth();
         int height = image.getHeight();
         // The target depends on MathUtils.nextPowerOfTwo of the larger of width and minWidth.
         // When that equals the current width, the input object is returned untouched.
         int targetWidth = MathUtils.nextPowerOfTwo(Math.max(width, minWidth));
         if (targetWidth == width) {
            return image;
         } else {
            int targetHeight = height * targetWidth / width;
            BufferedImage scaled = new BufferedImage(targetWidth, targetHeight, 2);
            Graphics2D graphics = scaled.createGraphics();
            Object interpolation = RenderingHints.VALUE_INTERPOLATION_NEAREST_NEIGHBOR;
            // Bilinear is used only when the target is not a whole multiple of the width. If the
            // target for width 24 is 32, 32 % 24 is 8, so bilinear is chosen.
            if (targetWidth % width != 0) {
               interpolation = RenderingHints.VALUE_INTERPOLATION_BILINEAR;
            }

            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, interpolation);
            graphics.drawImage(image, 0, 0, targetWidth, targetHeight, (ImageObserver)null);
            return scaled;
         }
      }
   }

   // Halves the size until the proxy texture target accepts it
   public static int probeMaxTextureSize() {
      for(int size = 65536; size > 0; size >>= 1) {
         // The proxy target only checks whether the size fits and allocates nothing. 6408 is the
         // value of GL_RGBA, used here as the internal format.
         GL11.glTexImage2D(GL11.GL_PROXY_TEXTURE_2D, 0, 6408, size, size, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (IntBuffer)null);
         // Clears the error flag the proxy call may have set, so the error does not show up in a
         // later, unrelated glGetError check.
         GL11.glGetError();
         int width = GL11.glGetTexLevelParameteri(GL11.GL_PROXY_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH);
         // The proxy reports width 0 when it rejects a size. The first accepted size, counting
         // down from 65536, is returned, and -1 means even size 1 was rejected.
         if (width != 0) {
            return size;
         }
      }

      return -1;
   }

   public static void logMipLevels(EntryRef sprite) {
      // Logs each entry of the array that getMipData(0) returns. An empty slot is logged as null
      // rather than by its length.
      int[][] mipData = sprite.getMipData(0);

      for(int level = 0; level < mipData.length; ++level) {
         int[] data = mipData[level];
         if (data == null) {
            DisplayBootstrap.logInfo(ClientStrings.STRINGS[5] + level + ClientStrings.STRINGS[77] + data);
         } else {
            DisplayBootstrap.logInfo(ClientStrings.STRINGS[5] + level + ClientStrings.STRINGS[77] + data.length);
         }
      }

   }

   public static ResourceLocation remapLocation(ResourceLocation location, String basePath) {
      // Only locations whose namespace equals ClientStrings.STRINGS[694] are rewritten. All others
      // are returned as given.
      if (location.getNamespace().equals(ClientStrings.STRINGS[694])) {
         String path = location.getPath();
         String normalized = normalizeTexturePath(path, basePath);
         // A reference comparison: normalizeTexturePath returns the same String object when it
         // changes nothing, so a new ResourceLocation is built only when the path really changed.
         if (normalized != path) {
            location = new ResourceLocation(location.getNamespace(), normalized);
         }
      }

      return location;
   }

   /**
    * The reader obtains the size through getWidth and getHeight on the first image index, and the
    * first reader that succeeds supplies the Dimension. Null comes back when no reader exists for
    * the suffix or every reader fails.
    */
   public static Dimension readImageDimensions(InputStream stream, String suffix) {
      Iterator readers = ImageIO.getImageReadersBySuffix(suffix);

      while(readers.hasNext()) {
         ImageReader reader = (ImageReader)readers.next();
         ImageInputStream imageStream = null;

         try {
            // Each attempt wraps the same InputStream in a fresh ImageInputStream.
            imageStream = ImageIO.createImageInputStream(stream);
            reader.setInput(imageStream);
            int width = reader.getWidth(reader.getMinIndex());
            int height = reader.getHeight(reader.getMinIndex());
            return new Dimension(width, height);
         } catch (IOException e) {
            // try the next reader
         } finally {
            // Runs on the success path too, so every reader tried is disposed and its stream closed.
            reader.dispose();
            if (imageStream != null) {
               try {
                  imageStream.close();
               } catch (IOException closeException) {
               }
            }
         }
      }

      return null;
   }

   public static BufferedImage stretchAnimationStrip(String path, BufferedImage image) {
      // Applies only to paths starting with either of these two prefixes, and only to images
      // exactly twice as wide as they are tall. Every other case returns the input image.
      if (path.startsWith(StringTable.strings[113]) || path.startsWith(StringTable.strings[114])) {
         int width = image.getWidth();
         int height = image.getHeight();
         if (width == height * 2) {
            // For 32×16 this creates a 32×32 canvas. The source is drawn at its own size, which
            // fills the upper half, and the rest keeps the new image's zero pixels, which are
            // transparent in ARGB.
            BufferedImage stretched = new BufferedImage(width, height * 2, 2);
            Graphics2D graphics = stretched.createGraphics();
            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            graphics.drawImage(image, 0, 0, width, height, (ImageObserver)null);
            return stretched;
         }
      }

      return image;
   }

   public static void applyAnisotropicFiltering() {
      ContextCapabilities capabilities = GLContext.getCapabilities();
      // Without the anisotropic extension, nothing is set.
      if (capabilities.GL_EXT_texture_filter_anisotropic) {
         // 34047 and 34046 are the extension's maximum-anisotropy query and texture parameter, and
         // 3553 is GL_TEXTURE_2D. The configured level is capped at the driver maximum, so a
         // setting of 16 on a driver reporting 8 gives 8.
         float maxAnisotropy = GL11.glGetFloat(34047);
         GL11.glTexParameterf(3553, 34046, Math.min(DisplayBootstrap.getAnisotropicFilterLevel(), maxAnisotropy));
      }

   }

   public static RenderListener getOrCreateRenderListener(ResourceLocation location) {
      // An existing listener for the location is reused first, so repeated calls return one
      // object.
      RenderListener listener = DisplayBootstrap.getClientComponents().findListener(location);
      if (listener != null) {
         return listener;
      } else {
         // When the location is not loadable, null is returned and nothing is registered.
         boolean loadable = DisplayBootstrap.isLoadable(location);
         if (!loadable) {
            return null;
         } else {
            TextureLoadTask2 task = new TextureLoadTask2(location);
            // Registering the new task makes a later call for the same location find it instead of
            // building another one.
            DisplayBootstrap.getClientComponents().register(location, task);
            return task;
         }
      }
   }

   /** Spellings the loaders use: a path's folder, a path resolved against a folder, the texture loaded for a location and the block atlas. */
   public static String normalizePath(String path) {
      // Same result as parentDirectory.
      return parentDirectory(path);
   }

   public static String resolvePath(String path, String basePath) {
      // Same result as normalizeTexturePath.
      return normalizeTexturePath(path, basePath);
   }

   public static RenderListener findListener(ResourceLocation location) {
      // Same lookup-or-register behaviour as getOrCreateRenderListener, including null for a
      // location that cannot be loaded.
      return getOrCreateRenderListener(location);
   }

   /** The texture the client draws a location with (the texture manager's), which a texture animation steps its frames in. */
   public static RenderListener getTexture(ResourceLocation location) {
      // A new wrapper is made on every call and is not registered, unlike
      // getOrCreateRenderListener. Only its glTextureId is taken from the texture manager.
      TextureLoadTask2 drawn = new TextureLoadTask2(location);
      drawn.glTextureId = ParticleApi.getInstance().getTextureManager().getTextureId(location);
      return drawn;
   }

   public static EntryIndex createEntryIndex() {
      // Builds nothing and returns the same index as currentEntryIndex.
      return currentEntryIndex();
   }

   public static EntryIndex currentEntryIndex() {
      // May be null. initSprites and reloadAllTextures check for that before using it.
      return ParticleApi.getHolder().getEntryIndex();
   }

   public static void reloadAllTextures(Resolver resolver) {
      // With no current entry index, no step runs and nothing is logged.
      if (currentEntryIndex() != null) {
         DisplayBootstrap.logInfo(StringTable.strings[115]);
         // The steps run in this fixed order. EntityTableLoader and TextureLoader are cleared here
         // and filled again further down, and initSprites refreshes the static sprite fields
         // before the steps that follow it. Reordering the calls changes what state each step
         // finds.
         EntityTableLoader.reset();
         TextureLoader.clearTextures();
         initSprites();
         ConfigLoader.load();
         NaturalBlockTextures.applyIconCache();
         PathNodeUtil.initInstance();
         TextureLoader.initTextures();
         ColorConfig.reset();
         EntityTableLoader.loadAll();
         MobTextureLoader.clearAndReload();
         PotionModelRegistry.reloadModels();
         Defaults.applyDefaults();
         PropertyFileLoader.loadAll();
         DisplayBootstrap.refreshDisplayState();
         VariantResolver.initFaces();
         PropertiesLoader.selectProperties();
         ConfigRegistry.reload();
         // The client component registry reloads last, after every step above has finished.
         DisplayBootstrap.getClientComponents().reload();
      }
   }

   public static void registerNoOpListener() {
      Resolver resolver = DisplayBootstrap.getResolver();
      // The forwarder is added only when the resolver is an EventListenerSet. Each call adds
      // another one.
      if (resolver instanceof EventListenerSet) {
         EventListenerSet listenerSet = (EventListenerSet)resolver;
         listenerSet.addListener(new EventForwarder());
      }

      NoOpListener listener = new NoOpListener();
      ResourceLocation location = new ResourceLocation(StringTable.strings[116]);
      ClientComponentRegistry registry = DisplayBootstrap.getClientComponents();
      // The no-op listener is registered under StringTable.strings[116] whatever kind the resolver
      // is.
      registry.register(location, listener);
   }
}
