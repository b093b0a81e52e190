/*
 * Serves as a static hub over the running client's graphics options, display window and resources.
 * Dozens of one-line getters turn the numeric and boolean settings in gameSettings into yes/no
 * answers, and many more methods forward to them under other names. Startup must call
 * initGameSettings before anything reads gameSettings, then initDisplay, which reads the GL
 * capabilities once, rebuilds the window with multisampling, fits the fullscreen mode, records the
 * render thread and sets thread priorities. Lazily filled static caches (GL and GLSL versions,
 * extension list, display modes, default resource pack, version number) use null or -1 to mean not
 * yet computed. Resource questions walk the server pack, then the selected packs newest first,
 * then the default pack, and all shared static state is read and written without locking.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.apache.commons.io.IOUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.LWJGLException;
import org.lwjgl.Sys;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL20;
import org.lwjgl.opengl.GL30;
import org.lwjgl.opengl.GLContext;
import org.lwjgl.opengl.PixelFormat;
import org.lwjgl.util.glu.GLU;

public class DisplayBootstrap
{
    /**
     * Cached result of getVersionNumber; -1 means not computed yet, since any real encoding is at
     * least 0.
     */
    public static int versionNumber = -1;
    /**
     * GLSL version parsed on the first getGlslVersion call; null until then.
     */
    public static Position3D glslVersion = null;
    /**
     * Set by initDisplay to the thread that ran it; isMinecraftThread compares against it and
     * updateThreadPriorities reprioritizes it, so it must be set before that call.
     */
    public static Thread minecraftThread = null;
    /**
     * Guards checkInitialized so checkOpenGlCaps runs only once, after the display exists.
     */
    public static boolean initialized = false;
    public static float defaultScale = 1.0F;
    /**
     * Cache read by getDisplayModes; only that method's exception fallback stores into it.
     */
    public static DisplayMode[] displayModes = null;
    public static String ofVersion = "OptiFine_1.8.9_HD_U_I7";
    /**
     * This flag and desktopModeChecked flip opposite to each other in checkDisplayMode, so each
     * mode's setup runs once per switch rather than on every call.
     */
    public static boolean fullscreenModeChecked = false;
    /**
     * Set from GL_ARB_occlusion_query in checkOpenGlCaps; false until that runs.
     */
    public static boolean occlusionAvailable = false;
    /**
     * OpenGL version cached by getGlVersion.
     */
    public static Position3D glVersion = null;
    public static String ofRelease = "I7";
    /**
     * Every log helper prefixes its text with the same pool entry before sending it here.
     */
    public static Logger logger = LogManager.getLogger();
    public static float spareValue;
    /**
     * Extension names cached by getOpenGlExtensions on first use.
     */
    public static String[] openGlExtensions = null;
    /**
     * Null until initGameSettings; nearly every option getter dereferences it, so calling them
     * earlier throws NullPointerException.
     */
    public static GameOptions gameSettings = null;
    public ParticleApi clientState;
    /**
     * Copied from the settings' antialiasing option in initDisplay, so a later change to the
     * option has no effect here until initDisplay runs again.
     */
    public static int antialiasingLevel = 0;
    public static String mcVersion = "1.8.9";
    public static boolean notifyFlag = false;
    /**
     * openGlVersion, openGlVendor and openGlRenderer are filled by checkOpenGlCaps from
     * glGetString.
     */
    public static String openGlVersion = null;
    public static String newRelease = null;
    public ClientModule clientModule;
    public static boolean reservedFlag = false;
    public static String openGlVendor = null;
    public static String ofEdition = "HD_U";
    /**
     * The client object is captured once, when this class initializes; every method that uses it
     * works on that same reference.
     */
    public static ParticleApi minecraft = ParticleApi.getMinecraft();
    /**
     * Boxed threshold that getThreshold unboxes; isAboveThreshold adds a 1.0E-5 tolerance to it.
     */
    public static Float threshold = 0.1F;
    public static boolean spareFlag = false;
    public static String openGlRenderer = null;
    public ClientListener clientListener;
    public ClientRegistry clientRegistry;
    public ClientHandler clientHandler;
    public static boolean desktopModeChecked = false;
    /**
     * Clouds setting read from the resource pack by updateTexturePackClouds: 0 means the pack sets
     * nothing, 2 counts as fancy in isCloudsFancy, 3 counts as off in isCloudsOff, and 1 is
     * neither.
     */
    public static int texturePackClouds = 0;
    /**
     * Set from GL_NV_fog_distance in checkOpenGlCaps; isFogFancy requires it.
     */
    public static boolean fancyFogAvailable = false;
    /**
     * Lazily filled by getDefaultResourcePack; it stays null, and is looked up again on the next
     * call, while neither source yields a pack.
     */
    public static MapResourcePack defaultResourcePack = null;
    public static String ofName = "OptiFine";
    /**
     * Captured by initGameSettings; it is the fallback for display mode lookups and the size used
     * when no fullscreen size is configured.
     */
    public static DisplayMode desktopDisplayMode = null;
    /**
     * Refreshed by updateAvailableProcessors; it is 0 before the first refresh, which
     * isSingleProcessor reads as a single processor.
     */
    public static int availableProcessors = 0;

    public static boolean isSunMoonEnabled()
    {
        return gameSettings.ofSunMoon;
    }

    public static String[] readLines(InputStream stream) throws IOException
    {
        List<String> list = new ArrayList<>();
        // Decodes with the charset named by the pool entry; the caller owns the stream and must
        // close it, as readLines(File) does.
        InputStreamReader reader = new InputStreamReader(stream, StringPool.entries[94]);
        BufferedReader bufferedReader = new BufferedReader(reader);

        while (true)
        {
            // readLine strips the line terminators and returns null only at end of input, which
            // ends the loop.
            String line = bufferedReader.readLine();

            if (line == null)
            {
                return list.toArray(new String[list.size()]);
            }

            list.add(line);
        }
    }

    public static boolean isMultiTexture()
    {
        // Multi-texture means anisotropic filtering above level 1 or any antialiasing;
        // getMipmapType allows linear mipmap filters only in that case.
        return getAnisotropicFilterLevel() > 1 || getAntialiasingLevel() > 0;
    }

    /**
     * Splits a release string into its three parts; missing parts become the pool's default entry.
     */
    public static String[] splitVersion(String version)
    {
        // Null or empty input skips the regex and returns three default parts, the same as a
        // string the pattern does not fully match.
        if (version != null && version.length() > 0)
        {
            // matches() requires the whole string to fit the pattern; compareRelease then compares
            // group 1 as text, group 2 as an integer and group 3 as a suffix.
            Matcher matcher = Pattern.compile(StringPool.entries[96]).matcher(version);

            if (!matcher.matches())
            {
                return new String[] {StringPool.entries[5], StringPool.entries[5], StringPool.entries[5]};
            }

            // Groups that took no part in the match come back null and are replaced by the pool
            // default, so callers never see a null part.
            String first = normalize(matcher.group(1));
            String second = normalize(matcher.group(2));
            String third = normalize(matcher.group(3));
            return new String[] {first, second, third};
        }

        return new String[] {StringPool.entries[5], StringPool.entries[5], StringPool.entries[5]};
    }

    public static void setNewRelease(String release)
    {
        newRelease = release;
    }

    public static boolean isSkyEnabled()
    {
        return gameSettings.ofSky;
    }

    public static int parseInt(String s, int defaultValue)
    {
        // Null input, and anything Integer.parseInt rejects after trimming, yield the default: "
        // 42 " gives 42, while "4.2" or "" gives defaultValue.
        try
        {
            if (s == null)
            {
                return defaultValue;
            }

            return Integer.parseInt(s.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    public static boolean isTreesFancy()
    {
        // Option 0 follows the general fancy-graphics switch, 1 forces fast, and every other
        // value, 4 included, counts as fancy.
        return gameSettings.ofTrees == 0 ? gameSettings.fancyGraphics : gameSettings.ofTrees != 1;
    }

    public static int getMipmapType()
    {
        // Values 0, 1 and anything unknown give GL_NEAREST_MIPMAP_LINEAR; 2 and 3 ask for linear
        // texel filtering but fall back to that same value unless isMultiTexture holds.
        switch (gameSettings.ofMipmapType)
        {
            case 0:
                return GL11.GL_NEAREST_MIPMAP_LINEAR;

            case 1:
                return GL11.GL_NEAREST_MIPMAP_LINEAR;

            case 2:
                if (isMultiTexture())
                {
                    return GL11.GL_LINEAR_MIPMAP_NEAREST;
                }

                return GL11.GL_NEAREST_MIPMAP_LINEAR;

            case 3:
                if (isMultiTexture())
                {
                    return GL11.GL_LINEAR_MIPMAP_LINEAR;
                }

                return GL11.GL_NEAREST_MIPMAP_LINEAR;

            default:
                return GL11.GL_NEAREST_MIPMAP_LINEAR;
        }
    }

    public static DisplayMode getDisplayMode(DisplayMode[] modes, DisplayMode preferred)
    {
        // A preferred mode picks the first candidate with the same colour depth and refresh rate;
        // resolution is not compared, since getDisplayModes passes candidates that already share
        // one size.
        if (preferred != null)
        {
            for (int i = 0; i < modes.length; i++)
            {
                DisplayMode mode = modes[i];

                if (mode.getBitsPerPixel() == preferred.getBitsPerPixel() && mode.getFrequency() == preferred.getFrequency())
                {
                    return mode;
                }
            }
        }

        // With no match, or no preference, an empty array gives null.
        if (modes.length <= 0)
        {
            return null;
        }

        // Sorts the caller's array in place and returns its last element, the greatest under
        // DisplayModeComparator.
        Arrays.sort(modes, new DisplayModeComparator());
        return modes[modes.length - 1];
    }

    public static boolean isStarsEnabled()
    {
        return gameSettings.ofStars;
    }

    public static String[] readLines(File file) throws IOException
    {
        // try-with-resources closes the file stream even when reading fails.
        try (InputStream stream = new FileInputStream(file))
        {
            return readLines(stream);
        }
    }

    public static String getOpenGlVersionString()
    {
        // Joins major, minor and release with the same pool separator that getVersionNumber splits
        // on; getGlVersion may query GL, so a context must be current on first use.
        Position3D version = getGlVersion();
        return StringPool.entries[5] + version.getMajor() + StringPool.entries[79] + version.getMinor()
                + StringPool.entries[79] + version.getRelease();
    }

    public static boolean isCullFacesLeaves()
    {
        // For option 0 this is the inverse of isTreesFancy, culling leaf faces when fancy graphics
        // are off; otherwise only option 4 culls.
        return gameSettings.ofTrees == 0 ? !gameSettings.fancyGraphics : gameSettings.ofTrees == 4;
    }

    public static void setNotifyFlag(boolean flag)
    {
        notifyFlag = flag;
    }

    public static boolean isCustomSky()
    {
        return gameSettings.ofCustomSky;
    }

    public static TextureMap getTextureMap()
    {
        return getMinecraft().getTextureMapBlocks();
    }

    public static void warn(String s)
    {
        logger.warn(StringPool.entries[83] + s);
    }

    public static String readInputStream(InputStream stream, String encoding) throws IOException
    {
        InputStreamReader reader = new InputStreamReader(stream, encoding);
        BufferedReader bufferedReader = new BufferedReader(reader);
        // Each line is appended with the pool's separator entry after it, the last line included,
        // so line terminators are normalized to that entry; the stream is left open for the
        // caller.
        StringBuffer buffer = new StringBuffer();

        while (true)
        {
            String line = bufferedReader.readLine();

            if (line == null)
            {
                return buffer.toString();
            }

            buffer.append(line);
            buffer.append(StringPool.entries[95]);
        }
    }

    public static void sleep(long millis)
    {
        try
        {
            // Thread.sleep clears the interrupted status when it throws; here the exception is
            // only printed and the method returns.
            Thread.sleep(millis);
        }
        catch (InterruptedException e)
        {
            e.printStackTrace();
        }
    }

    public static DisplayMode getLargestDisplayMode()
    {
        // getDisplayModes returns a sorted array, so its last element is taken as the largest
        // listed mode.
        DisplayMode[] modes = getDisplayModes();

        if (modes != null && modes.length >= 1)
        {
            DisplayMode mode = modes[modes.length - 1];
            // The desktop mode wins if it is wider, or equally wide and taller: desktop 1920x1200
            // against a listed 1920x1080 gives the desktop, against 2560x1440 gives the listed
            // mode.
            return desktopDisplayMode.getWidth() > mode.getWidth() ? desktopDisplayMode
                    : desktopDisplayMode.getWidth() == mode.getWidth()
                    && desktopDisplayMode.getHeight() > mode.getHeight() ? desktopDisplayMode : mode;
        }

        // With no modes listed the desktop mode is the answer, which is null before
        // initGameSettings.
        return desktopDisplayMode;
    }

    public static boolean isTimeDayOnly()
    {
        return gameSettings.ofTime == 1;
    }

    public static boolean isAntialiasingConfigured()
    {
        // Reads the configured option, unlike isAntialiasing, which reads the level copied at
        // initDisplay.
        return getGameSettings().ofAaLevel > 0;
    }

    public static boolean parseBoolean(String s, boolean defaultValue)
    {
        // Boolean.parseBoolean never throws and gives true only for "true" in any letter case
        // after trimming, so any other text yields false rather than the default; only null yields
        // defaultValue.
        try
        {
            if (s == null)
            {
                return defaultValue;
            }

            return Boolean.parseBoolean(s.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    public static Set<Dimension> getDisplayModeDimensions(DisplayMode[] modes)
    {
        // HashSet removes duplicates because Dimension equality compares width and height, so
        // modes that differ only in depth or refresh rate collapse into one entry.
        Set<Dimension> set = new HashSet<>();

        for (int i = 0; i < modes.length; i++)
        {
            DisplayMode mode = modes[i];
            set.add(new Dimension(mode.getWidth(), mode.getHeight()));
        }

        return set;
    }

    public static ScriptContext getModelManager()
    {
        return minecraft.getRenderItem().modelManager;
    }

    public static boolean isClearWater()
    {
        return gameSettings.ofClearWater;
    }

    public static int[] addIntsToArray(int[] array, int[] values)
    {
        // Both arguments must be non-null, or a NullPointerException with the pool message is
        // thrown; [1, 2] plus [3] gives [1, 2, 3].
        if (array != null && values != null)
        {
            int length = array.length;
            int[] result = new int[length + values.length];
            System.arraycopy(array, 0, result, 0, length);

            for (int i = 0; i < values.length; i++)
            {
                result[i + length] = values[i];
            }

            return result;
        }

        throw new NullPointerException(StringPool.entries[102]);
    }

    public static void initGameSettings(GameOptions settings)
    {
        // Only the first call takes effect; later calls keep the first settings object and the
        // desktop mode read at that time.
        if (gameSettings == null)
        {
            gameSettings = settings;
            // getDisplayModes later prefers candidates that match this mode's depth and refresh
            // rate.
            desktopDisplayMode = Display.getDesktopDisplayMode();
            updateAvailableProcessors();
        }
    }

    public static int getAntialiasingLevel()
    {
        return antialiasingLevel;
    }

    public static String getVersionDebug()
    {
        // Builds the debug line: the active dynamic light count between pool entries when dynamic
        // lights are on, then the same text getVersion returns, then the shader pack name after a
        // separator if one is loaded.
        StringBuffer buffer = new StringBuffer(32);

        if (isDynamicLights())
        {
            buffer.append(StringPool.entries[50]);
            buffer.append(String.valueOf(SourceReader.activeCount()));
            buffer.append(StringPool.entries[51]);
        }

        buffer.append(StringPool.entries[49]);
        String shaderPack = Defaults.getShaderPackName();

        if (shaderPack != null)
        {
            buffer.append(StringPool.entries[51]);
            buffer.append(shaderPack);
        }

        return buffer.toString();
    }

    public static void dbg(String s)
    {
        log(s);
    }

    public static float parseFloat(String s, float defaultValue)
    {
        // Trims before parsing; null, or text Float.parseFloat rejects, gives the default, so
        // "0.5" gives 0.5F and "abc" gives defaultValue.
        try
        {
            if (s == null)
            {
                return defaultValue;
            }

            return Float.parseFloat(s.trim());
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    public static boolean isSunTexture()
    {
        // False when the sun/moon option is off, or when shaders are on and the shader config
        // turns the sun off; true otherwise.
        return !isSunMoonEnabled() ? false : isShaders() && !Defaults.isSun() ? false : true;
    }

    public static boolean isRandomMobs()
    {
        return gameSettings.ofRandomMobs;
    }

    public static boolean isFromDefaultResourcePack(ResourceLocation location)
    {
        // Compares pack identity: true only when the pack that would serve the location is the
        // default pack itself, so a resource overridden by any other pack gives false.
        return getDefiningResourcePack(location) == getDefaultResourcePack();
    }

    public static boolean hasResource(ResourceLocation location)
    {
        // A location counts as present if any pack holds it, the server and default packs
        // included.
        return getDefiningResourcePack(location) != null;
    }

    public static boolean isGeneratedWater()
    {
        // Value 1 means generated; isAnimatedWater treats every value except 2 as animated.
        return gameSettings.ofAnimatedWater == 1;
    }

    public static boolean isDynamicHandLight()
    {
        // Off when dynamic lights are off; with shaders on the shader config decides; otherwise
        // on.
        return !isDynamicLights() ? false : isShaders() ? Defaults.isDynamicHandLight() : true;
    }

    public static boolean isNaturalTextures()
    {
        return gameSettings.ofNaturalTextures;
    }

    public static boolean isTimeDefault()
    {
        return gameSettings.ofTime == 0;
    }

    /**
     * Reads an image and converts its ARGB pixels into RGBA order.
     */
    public static ByteBuffer readIconImage(InputStream stream) throws IOException
    {
        // The stream must hold a format ImageIO can read; for any other format read returns null
        // and the next line throws NullPointerException.
        BufferedImage image = ImageIO.read(stream);
        // getRGB returns one int per pixel in 0xAARRGGBB order, row by row.
        int[] rgb = image.getRGB(0, 0, image.getWidth(), image.getHeight(), (int[]) null, 0, image.getWidth());
        // Four bytes per pixel, matching one putInt per pixel below.
        ByteBuffer buffer = ByteBuffer.allocate(4 * rgb.length);
        int[] pixels = rgb;
        int length = pixels.length;

        for (int i = 0; i < length; i++)
        {
            int pixel = pixels[i];
            // Moves alpha from the top byte to the bottom: pixel << 8 gives RRGGBB00, and pixel >>
            // 24 & 255 isolates alpha despite the sign-extending shift, so 0x80FF0000 becomes
            // 0xFF000000 | 0x80 = 0xFF000080.
            buffer.putInt(pixel << 8 | pixel >> 24 & 255);
        }

        // flip sets the limit to the bytes written and the position to 0, so readers see the whole
        // image.
        buffer.flip();
        return buffer;
    }

    public static boolean isCustomFonts()
    {
        return gameSettings.ofCustomFonts;
    }

    public static boolean isBetterGrass()
    {
        // Every value except 3 counts as better grass on; isBetterGrassFancy picks out 2.
        return gameSettings.ofBetterGrass != 3;
    }

    public static int[] toPrimitive(Integer[] integers)
    {
        // Null in gives null out; a null element throws NullPointerException when it is unboxed
        // below.
        if (integers == null)
        {
            return null;
        }

        if (integers.length == 0)
        {
            return new int[0];
        }

        int[] result = new int[integers.length];

        for (int i = 0; i < result.length; i++)
        {
            result[i] = integers[i];
        }

        return result;
    }

    public static InputStream getResourceStream(Resolver resourceManager, ResourceLocation location)
    {
        ResourceSource resource = resourceManager.lookup(location);
        // A null lookup gives null rather than throwing; the stream belongs to the caller, who
        // must close it.
        return resource == null ? null : resource.getStream();
    }

    public static MapResourcePack getDefaultResourcePack()
    {
        // Looked up once: first from the client, then from the repository's default pack field; if
        // both are null the next call tries again.
        if (defaultResourcePack == null)
        {
            ParticleApi mc = ParticleApi.getMinecraft();
            defaultResourcePack = mc.getDefaultResourcePack();

            if (defaultResourcePack == null)
            {
                ResourcePackRepository repository = mc.getResourcePackRepository();

                if (repository != null)
                {
                    defaultResourcePack = (MapResourcePack) repository.rprDefaultResourcePack;
                }
            }
        }

        return defaultResourcePack;
    }

    public static boolean between(int value, int min, int max)
    {
        // Both bounds are inclusive, so between(5, 1, 5) is true.
        return value >= min && value <= max;
    }

    public static String readInputStream(InputStream stream) throws IOException
    {
        return readInputStream(stream, StringPool.entries[94]);
    }

    public static String readFile(File file) throws IOException
    {
        // Closes the file through try-with-resources and returns its lines joined the way
        // readInputStream(InputStream, String) builds them.
        try (InputStream stream = new FileInputStream(file))
        {
            return readInputStream(stream, StringPool.entries[94]);
        }
    }

    public static float limit(float value, float min, float max)
    {
        // Clamps into [min, max]: limit(1.5F, 0F, 1F) gives 1F and limit(-2F, 0F, 1F) gives 0F.
        return value < min ? min : value > max ? max : value;
    }

    public static boolean isSmoothWorld()
    {
        return gameSettings.ofSmoothWorld;
    }

    public static void checkOpenGlCaps()
    {
        // Needs a current GL context because the glGetString and capability calls below query it;
        // checkInitialized runs this only once the display is created.
        dbg(StringPool.entries[5]);
        dbg(getVersion());
        dbg(StringPool.entries[52] + getBuild());
        // Logs three system properties joined by pool separators, then two more, then three more,
        // before the LWJGL version.
        dbg(StringPool.entries[53]
                + System.getProperty(StringPool.entries[54])
                + StringPool.entries[55]
                + System.getProperty(StringPool.entries[56])
                + StringPool.entries[57]
                + System.getProperty(StringPool.entries[58]));
        dbg(StringPool.entries[59]
                + System.getProperty(StringPool.entries[60])
                + StringPool.entries[51]
                + System.getProperty(StringPool.entries[61]));
        dbg(StringPool.entries[62]
                + System.getProperty(StringPool.entries[63])
                + StringPool.entries[55]
                + System.getProperty(StringPool.entries[64])
                + StringPool.entries[65]
                + System.getProperty(StringPool.entries[66]));
        dbg(StringPool.entries[67] + Sys.getVersion());
        // The raw strings are stored in static fields as well as logged, so getRenderer and other
        // callers can read them later.
        openGlVersion = GL11.glGetString(GL11.GL_VERSION);
        openGlRenderer = GL11.glGetString(GL11.GL_RENDERER);
        openGlVendor = GL11.glGetString(GL11.GL_VENDOR);
        dbg(StringPool.entries[68] + openGlRenderer + StringPool.entries[69] + openGlVersion
                + StringPool.entries[51] + openGlVendor);
        dbg(StringPool.entries[70] + getOpenGlVersionString());

        // A missing OpenGL 1.2 is only logged; nothing here disables any feature because of it.
        if (!GLContext.getCapabilities().OpenGL12)
        {
            dbg(StringPool.entries[71]);
        }

        // Fog distance support decides fancyFogAvailable, which isFogFancy checks before it
        // honours the fancy fog option.
        fancyFogAvailable = GLContext.getCapabilities().GL_NV_fog_distance;

        if (!fancyFogAvailable)
        {
            dbg(StringPool.entries[72]);
        }

        // Occlusion query support is stored for isOcclusionAvailable.
        occlusionAvailable = GLContext.getCapabilities().GL_ARB_occlusion_query;

        if (!occlusionAvailable)
        {
            dbg(StringPool.entries[73]);
        }

        // The maximum texture size is logged as size, separator, size, using the same separator as
        // the display mode names.
        int maxTextureSize = TextureLimits.getMaximumTextureSize();
        log(StringPool.entries[74] + maxTextureSize + StringPool.entries[75] + maxTextureSize);
    }

    public static boolean isCustomColors()
    {
        return gameSettings.ofCustomColors;
    }

    public static boolean hasResource(Resolver resourceManager, ResourceLocation location)
    {
        try
        {
            if (false)
            {
                throw (IOException) null;
            }

            // Any non-null lookup result counts as present; an IOException counts as absent.
            return resourceManager.lookup(location) != null;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    public static boolean isAboveThreshold()
    {
        // The 1.0E-5 tolerance keeps a value that merely equals the threshold, or exceeds it by
        // float rounding, from counting as above.
        return getThreshold() > threshold.floatValue() + 1.0E-5F;
    }

    public static boolean isCustomItems()
    {
        return gameSettings.ofCustomItems;
    }

    public static boolean isShowCapes()
    {
        return gameSettings.ofShowCapes;
    }

    /** The cape option under the name the player's cape lookup calls it by. */
    public static boolean hasFeature()
    {
        return isShowCapes();
    }

    public static String getNewRelease()
    {
        return newRelease;
    }

    public static int getRandom(BlockPos pos, int face)
    {
        // Hashes the face and coordinates in a fixed order (face + 37, then x, z, y), feeding each
        // hash into the next sum, so swapping coordinates changes the result while the same
        // position and face always give the same value.
        return intHash(intHash(intHash(intHash(face + 37) + pos.getX()) + pos.getZ()) + pos.getY());
    }

    public static boolean isDynamicLightsFast()
    {
        // Option 1 means fast; 3 means off, as isDynamicLights reads it.
        return gameSettings.ofDynamicLights == 1;
    }

    public static boolean isSwampColors()
    {
        return gameSettings.ofSwampColors;
    }

    public static int getAutoSaveTicks()
    {
        return gameSettings.ofAutoSaveTicks;
    }

    public static boolean isDroppedItemsFancy()
    {
        // Option 0 follows fancy graphics, 2 forces fancy, and 1 or any other value gives fast.
        return gameSettings.ofDroppedItems == 0 ? gameSettings.fancyGraphics : gameSettings.ofDroppedItems == 2;
    }

    public static boolean isSmoothBiomes()
    {
        return gameSettings.ofSmoothBiomes;
    }

    public static boolean isBetterSnow()
    {
        return gameSettings.ofBetterSnow;
    }

    public static void updateAvailableProcessors()
    {
        // Asks the runtime again on each call, so the count follows changes in the processors
        // available to the JVM.
        availableProcessors = Runtime.getRuntime().availableProcessors();
    }

    public static String[] getDisplayModeNames()
    {
        // Each name is width, pool separator, height, in the sorted order getDisplayModes returns;
        // there is no null check, so getDisplayModes must return an array.
        DisplayMode[] modes = getDisplayModes();
        String[] names = new String[modes.length];

        for (int i = 0; i < modes.length; i++)
        {
            DisplayMode mode = modes[i];
            names[i] = StringPool.entries[5] + mode.getWidth() + StringPool.entries[75] + mode.getHeight();
        }

        return names;
    }

    public static boolean isBetterGrassFancy()
    {
        return gameSettings.ofBetterGrass == 2;
    }

    public static boolean isFogFast()
    {
        return gameSettings.ofFogType == 1;
    }

    public static byte[] readAll(InputStream stream) throws IOException
    {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Reads in 1024-byte chunks; each write copies only the count read, since the last chunk
        // is usually short.
        byte[] buffer = new byte[1024];

        while (true)
        {
            int read = stream.read(buffer);

            // read returns -1 only at end of input, and with a non-empty buffer it blocks until at
            // least one byte rather than returning 0; the stream is closed here, so the caller
            // gets it back closed.
            if (read < 0)
            {
                stream.close();
                return output.toByteArray();
            }

            output.write(buffer, 0, read);
        }
    }

    public static void updateThreadPriorities()
    {
        updateAvailableProcessors();
        int elevatedPriority = 8;

        // On one processor, smooth world raises the render thread to 10 and drops threads with the
        // pool prefix to 1, and without it both sit at 5; with more processors the render thread
        // gets 10 and the others 5.
        if (isSingleProcessor())
        {
            if (isSmoothWorld())
            {
                minecraftThread.setPriority(10);
                setThreadPriority(StringPool.entries[82], 1);
            }
            else
            {
                minecraftThread.setPriority(5);
                setThreadPriority(StringPool.entries[82], 5);
            }
        }
        else
        {
            minecraftThread.setPriority(10);
            setThreadPriority(StringPool.entries[82], 5);
        }
    }

    public static ResourceLoader2[] getResourcePacks()
    {
        ResourcePackRepository repository = minecraft.getResourcePackRepository();
        List entries = repository.getRepositoryEntries();
        List<ResourceLoader2> packs = new ArrayList<>();

        // Unchecked cast over a raw list; every entry must be a ResourceFileEntry or a
        // ClassCastException is thrown.
        for (ResourceFileEntry entry : (List<ResourceFileEntry>) entries)
        {
            packs.add(entry.getResourcePack());
        }

        // The server pack, when there is one, goes last, after the selected packs in repository
        // order.
        if (repository.getResourcePackInstance() != null)
        {
            packs.add(repository.getResourcePackInstance());
        }

        return packs.toArray(new ResourceLoader2[packs.size()]);
    }

    public static boolean isAnimatedLava()
    {
        // Every lava value except 2 animates; 1 additionally means generated, as isGeneratedLava
        // reads it.
        return gameSettings.ofAnimatedLava != 2;
    }

    public static boolean isAnimatedFire()
    {
        return gameSettings.ofAnimatedFire;
    }

    public static boolean isAnimatedPortal()
    {
        return gameSettings.ofAnimatedPortal;
    }

    public static boolean isGeneratedLava()
    {
        return gameSettings.ofAnimatedLava == 1;
    }

    public static String getBuild()
    {
        try
        {
            // Class.getResourceAsStream resolves the name relative to this class's package unless
            // it starts with '/'.
            InputStream stream = DisplayBootstrap.class.getResourceAsStream(StringPool.entries[76]);

            if (stream == null)
            {
                return null;
            }

            try
            {
                // Only the first line is returned; an empty resource makes the index throw
                // ArrayIndexOutOfBoundsException, which the catch below turns into null.
                return readLines(stream)[0];
            }
            finally
            {
                // Closed in finally so a failed read does not leave the stream open.
                stream.close();
            }
        }
        catch (Exception e)
        {
            // Any failure is logged as the class name and message and turned into null.
            warn(StringPool.entries[5] + e.getClass().getName() + StringPool.entries[77] + e.getMessage());
            return null;
        }
    }

    public static String arrayToString(int[] array, String separator)
    {
        if (array == null)
        {
            return StringPool.entries[5];
        }

        // Null gives the pool's default text, and the buffer starts at five characters per element
        // only as a size hint; [1, 2, 3] with ", " gives "1, 2, 3", with the separator only
        // between elements.
        StringBuffer buffer = new StringBuffer(array.length * 5);

        for (int i = 0; i < array.length; i++)
        {
            int value = array[i];

            if (i > 0)
            {
                buffer.append(separator);
            }

            buffer.append(String.valueOf(value));
        }

        return buffer.toString();
    }

    public static boolean isConnectedTexturesFancy()
    {
        // Only option 2 is fancy; 3 is off, as isConnectedTextures reads it.
        return gameSettings.ofConnectedTextures == 2;
    }

    /**
     * Returns the highest-priority resource pack containing the location, checking the server pack first.
     */
    public static ResourceLoader2 getDefiningResourcePack(ResourceLocation location)
    {
        ResourcePackRepository repository = minecraft.getResourcePackRepository();
        // The server pack is checked before anything else, so it overrides the selected packs.
        ResourceLoader2 serverPack = repository.getResourcePackInstance();

        if (serverPack != null && serverPack.resourceExists(location))
        {
            return serverPack;
        }

        List entries = repository.getRepositoryEntries();

        if (entries != null)
        {
            // Walks the selected packs from the end of the list back to the start and returns the
            // first that has the location, so later entries take precedence over earlier ones.
            for (int i = entries.size() - 1; i >= 0; i--)
            {
                ResourceLoader2 pack = ((ResourceFileEntry) entries.get(i)).getResourcePack();

                if (pack.resourceExists(location))
                {
                    return pack;
                }
            }
        }

        // Falls back to the default pack, or null when it lacks the location as well.
        return getDefaultResourcePack().resourceExists(location) ? getDefaultResourcePack() : null;
    }

    public static DisplayMode getDesktopDisplayMode()
    {
        return desktopDisplayMode;
    }

    /**
     * Encodes the tokenized version as major * 10000 + minor * 100 + patch.
     */
    public static int getVersionNumber()
    {
        if (versionNumber < 0)
        {
            // Splits the pool's version text on the same separator that getOpenGlVersionString
            // joins with.
            String[] parts = tokenize(StringPool.entries[78], StringPool.entries[79]);
            int number = 0;

            // Each part is weighted by a power of 100, so parts "2", "3", "4" encode as 20000 +
            // 300 + 4 = 20304; missing or non-numeric parts count as 0, and a part of 100 or more
            // spills into the next weight.
            if (parts.length > 0)
            {
                number += 10000 * parseInt(parts[0], 0);
            }

            if (parts.length > 1)
            {
                number += 100 * parseInt(parts[1], 0);
            }

            if (parts.length > 2)
            {
                number += 1 * parseInt(parts[2], 0);
            }

            // Stored so the tokenizing runs only once.
            versionNumber = number;
        }

        return versionNumber;
    }

    public static boolean isAnimatedExplosion()
    {
        return gameSettings.ofAnimatedExplosion;
    }

    public static void error(String s)
    {
        logger.error(StringPool.entries[83] + s);
    }

    public static boolean isNotifyFlag()
    {
        return notifyFlag;
    }

    public static boolean isAnimatedRedstone()
    {
        return gameSettings.ofAnimatedRedstone;
    }

    public static GameOptions getGameSettings()
    {
        return gameSettings;
    }

    /** Whether the layer has been set up with the game's settings (the custom screen rules load only then). */
    public static boolean isReady()
    {
        return gameSettings != null;
    }

    /** The custom screen textures replace the game's once the layer is set up; no option turns them off. */
    public static boolean isProxyEnabled()
    {
        return isReady();
    }

    public static String getResourcePackNames()
    {
        // Without a pack repository the pool default is returned before getResourcePacks would
        // dereference it.
        if (minecraft.getResourcePackRepository() == null)
        {
            return StringPool.entries[5];
        }

        ResourceLoader2[] packs = getResourcePacks();

        // With no selected packs and no server pack, the default pack's name stands for the whole
        // list.
        if (packs.length <= 0)
        {
            return getDefaultResourcePack().getName();
        }

        String[] names = new String[packs.length];

        for (int i = 0; i < packs.length; i++)
        {
            names[i] = packs[i].getPackName();
        }

        // The cast selects the one-argument Object[] overload, which joins the names with the pool
        // separator.
        return arrayToString((Object[]) names);
    }

    public static int limit(int value, int min, int max)
    {
        // Integer clamp with both bounds inclusive: limit(15, 0, 10) gives 10.
        return value < min ? min : value > max ? max : value;
    }

    public static int intHash(int x)
    {
        // Shift binds tighter than XOR, so this is x ^ 61 ^ (x >> 16); >> is arithmetic, so
        // negative inputs spread their sign bits.
        int hash = x ^ 61 ^ x >> 16;
        // hash + (hash << 3) equals hash * 9 with int wraparound; for x = 0, hash is 61 and
        // shifted is 549.
        int shifted = hash + (hash << 3);
        // For x = 0, 549 ^ (549 >> 4) = 549 ^ 34 = 519, and the multiply by the odd constant then
        // wraps around 32 bits.
        int mixed = (shifted ^ shifted >> 4) * 0x27d4eb2d;
        // A last fold of the high bits into the low ones; the function is deterministic, so equal
        // inputs always hash equal.
        return mixed ^ mixed >> 15;
    }

    public static String normalize(String s)
    {
        // Maps null to the pool's default entry and passes any other string through unchanged.
        return s == null ? StringPool.entries[5] : s;
    }

    public static boolean isCloudsOff()
    {
        // Precedence: a non-zero clouds option decides (3 means off), then a non-default shader
        // cloud setting, then the pack's setting, and otherwise clouds stay on; option 0 with
        // shaders off and pack value 3 gives true.
        if (gameSettings.ofClouds != 0)
        {
            return gameSettings.ofClouds == 3;
        }

        if (isShaders() && !Defaults.configCloudType.isDefault())
        {
            return Defaults.configCloudType.isOff();
        }

        if (texturePackClouds != 0)
        {
            return texturePackClouds == 3;
        }

        return false;
    }

    public static void updateTexturePackClouds()
    {
        // Reset first, so a pack without the file, or a failed read, keeps no value from an
        // earlier pack.
        texturePackClouds = 0;
        Resolver resourceManager = getResourceManager();

        if (resourceManager != null)
        {
            try
            {
                // If lookup returns null, calling getStream throws NullPointerException, which the
                // catch below treats like a missing file.
                InputStream stream = resourceManager.lookup(new ResourceLocation(StringPool.entries[84])).getStream();

                if (stream == null)
                {
                    return;
                }

                Properties properties = new Properties();

                try
                {
                    properties.load(stream);
                }
                finally
                {
                    // Closed in finally whether or not load succeeds.
                    stream.close();
                }
                String property = properties.getProperty(StringPool.entries[85]);

                if (property != null)
                {
                    log(StringPool.entries[86] + property);
                    // Lower-cased before comparing, so matching ignores case; an unrecognized
                    // value leaves 0.
                    String value = property.toLowerCase();

                    if (value.equals(StringPool.entries[87]))
                    {
                        texturePackClouds = 1;
                    }

                    if (value.equals(StringPool.entries[88]))
                    {
                        texturePackClouds = 2;
                    }

                    if (value.equals(StringPool.entries[89]))
                    {
                        texturePackClouds = 3;
                    }
                }
            }
            catch (Exception e)
            {
                // Any failure ends the read with texturePackClouds still 0.
                return;
            }
        }
    }

    public static String arrayToString(Object[] array, String separator)
    {
        if (array == null)
        {
            return StringPool.entries[5];
        }

        // Elements pass through String.valueOf, so null elements print as "null" instead of
        // throwing.
        StringBuffer buffer = new StringBuffer(array.length * 5);

        for (int i = 0; i < array.length; i++)
        {
            Object value = array[i];

            if (i > 0)
            {
                buffer.append(separator);
            }

            buffer.append(String.valueOf(value));
        }

        return buffer.toString();
    }

    public static TextureManager getTextureManager()
    {
        return minecraft.getTextureManager();
    }

    public static void setThreadPriority(String prefix, int priority)
    {
        try
        {
            // Only the caller's own thread group is scanned, not its subgroups, because enumerate
            // is called with false.
            ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();

            if (threadGroup == null)
            {
                return;
            }

            // Sized at twice the estimated count plus headroom, because enumerate silently drops
            // threads that do not fit and activeCount is only an estimate.
            Thread[] threads = new Thread[(threadGroup.activeCount() + 10) * 2];
            threadGroup.enumerate(threads, false);

            for (int i = 0; i < threads.length; i++)
            {
                Thread thread = threads[i];

                // Unused slots stay null and are skipped; threads are matched by name prefix.
                if (thread != null && thread.getName().startsWith(prefix))
                {
                    thread.setPriority(priority);
                }
            }
        }
        catch (Throwable e)
        {
            // setPriority can throw, for example SecurityException or IllegalArgumentException,
            // and any throwable is only logged.
            warn(e.getClass().getName() + StringPool.entries[77] + e.getMessage());
        }
    }

    public static boolean isAnimatedFlame()
    {
        return gameSettings.ofAnimatedFlame;
    }

    public static void checkDisplayMode()
    {
        try
        {
            // Fullscreen branch: it runs once, until the windowed branch resets
            // fullscreenModeChecked.
            if (minecraft.isFullScreen())
            {
                if (fullscreenModeChecked)
                {
                    return;
                }

                // The flag is set before any early return, so a size that cannot be applied is not
                // retried on every call.
                fullscreenModeChecked = true;
                desktopModeChecked = false;
                DisplayMode currentMode = Display.getDisplayMode();
                Dimension dimension = getFullscreenDimension();

                if (dimension == null)
                {
                    return;
                }

                // Nothing needs changing when the current mode already has the configured size.
                if (currentMode.getWidth() == dimension.width && currentMode.getHeight() == dimension.height)
                {
                    return;
                }

                // Falls back to the desktop mode when no listed mode has that size.
                DisplayMode mode = getDisplayMode(dimension);

                if (mode == null)
                {
                    return;
                }

                Display.setDisplayMode(mode);
                // Read back from Display rather than from mode, so the stored size is the one
                // actually applied.
                minecraft.displayWidth = Display.getDisplayMode().getWidth();
                minecraft.displayHeight = Display.getDisplayMode().getHeight();

                // Sizes are held at 1 or more, since the framebuffer and screen scaling below
                // receive them.
                if (minecraft.displayWidth <= 0)
                {
                    minecraft.displayWidth = 1;
                }

                if (minecraft.displayHeight <= 0)
                {
                    minecraft.displayHeight = 1;
                }

                // An open screen is laid out again for the scaled size of the new resolution.
                if (minecraft.currentScreen != null)
                {
                    ScaleCalculator scaledResolution = new ScaleCalculator(minecraft);
                    int scaledWidth = scaledResolution.getWindowWidth();
                    int scaledHeight = scaledResolution.getWindowHeight();
                    minecraft.currentScreen.setWorldAndResolution(minecraft, scaledWidth, scaledHeight);
                }

                // The loading screen is rebuilt and the framebuffer resized before the switch to
                // fullscreen; vsync and the 2D texture state are applied again after it.
                minecraft.loadingScreen = new LoadingScreenRenderer(minecraft);
                updateFramebufferSize();
                Display.setFullscreen(true);
                minecraft.gameSettings.updateVSync();
                GlStateCache.enableTexture2D();
                return;
            }

            // Windowed branch: it runs once per switch back from fullscreen, applying vsync and
            // texture state again and setting the resizable flag to false and then true.
            if (!desktopModeChecked)
            {
                desktopModeChecked = true;
                fullscreenModeChecked = false;
                minecraft.gameSettings.updateVSync();
                Display.update();
                GlStateCache.enableTexture2D();
                Display.setResizable(false);
                Display.setResizable(true);
            }
        }
        catch (Exception e)
        {
            // On any failure the fullscreen mode option is set to the pool value that
            // getFullscreenDimension reads as the desktop size, and saved, so the same failing
            // size is not chosen again.
            e.printStackTrace();
            gameSettings.ofFullscreenMode = StringPool.entries[90];
            gameSettings.saveOptions();
        }
    }

    public static void writeFile(File file, String content) throws IOException
    {
        // FileOutputStream truncates an existing file; the content is encoded with the charset
        // named by the pool entry and the stream is closed in finally.
        FileOutputStream stream = new FileOutputStream(file);

        try
        {
            stream.write(content.getBytes(StringPool.entries[94]));
        }
        finally
        {
            stream.close();
        }
    }

    /**
     * Recreates the display with multisampling, falling back to simpler pixel formats on failure.
     */
    public static void createDisplay()
    {
        // Nothing happens when the antialiasing level is 0: the window is neither recreated nor
        // given icons here.
        int samples = getAntialiasingLevel();

        if (samples > 0)
        {
            // The current mode is saved because Display.destroy drops the window, and each create
            // attempt applies the mode again.
            DisplayMode displayMode = Display.getDisplayMode();
            log(StringPool.entries[97] + samples);

            try
            {
                Display.destroy();
                Display.setDisplayMode(displayMode);
                // First attempt: a 24-bit depth buffer with the requested sample count.
                Display.create(new PixelFormat().withDepthBits(24).withSamples(samples));
                Display.setResizable(false);
                Display.setResizable(true);
            }
            catch (LWJGLException e)
            {
                warn(StringPool.entries[98] + samples + StringPool.entries[75]);
                e.printStackTrace();

                try
                {
                    Display.setDisplayMode(displayMode);
                    // Second attempt without multisampling, keeping the 24-bit depth buffer.
                    Display.create(new PixelFormat().withDepthBits(24));
                    Display.setResizable(false);
                    Display.setResizable(true);
                }
                catch (LWJGLException e1)
                {
                    e1.printStackTrace();

                    try
                    {
                        Display.setDisplayMode(displayMode);
                        // Last attempt with LWJGL's default pixel format; if it fails too, the
                        // failure is only printed.
                        Display.create();
                        Display.setResizable(false);
                        Display.setResizable(true);
                    }
                    catch (LWJGLException e2)
                    {
                        e2.printStackTrace();
                    }
                }
            }

            // Icons are set only when not running on Mac and only when the default pack is
            // available.
            if (!ParticleApi.isRunningOnMac && getDefaultResourcePack() != null)
            {
                InputStream smallIcon = null;
                InputStream largeIcon = null;

                try
                {
                    smallIcon = getDefaultResourcePack().getFileStream(new ResourceLocation(StringPool.entries[99]));
                    largeIcon = getDefaultResourcePack().getFileStream(new ResourceLocation(StringPool.entries[100]));

                    // Both icon streams must exist; if either is missing, no icon is set.
                    if (smallIcon != null && largeIcon != null)
                    {
                        ByteBuffer[] icons = new ByteBuffer[2];
                        // readIconImage turns each image into RGBA bytes, placed in the icon array
                        // in this order.
                        icons[0] = readIconImage(smallIcon);
                        icons[1] = readIconImage(largeIcon);
                        Display.setIcon(icons);
                    }
                }
                catch (IOException e)
                {
                    warn(StringPool.entries[101] + e.getClass().getName() + StringPool.entries[77] + e.getMessage());
                }
                finally
                {
                    // closeQuietly accepts null, so a stream that was never opened causes no error
                    // here.
                    IOUtils.closeQuietly(smallIcon);
                    IOUtils.closeQuietly(largeIcon);
                }
            }
        }
    }

    public static DisplayMode[] getDisplayModes(DisplayMode[] modes, Dimension dimension)
    {
        List<DisplayMode> list = new ArrayList<>();

        for (int i = 0; i < modes.length; i++)
        {
            DisplayMode mode = modes[i];

            // Dimension.getWidth returns a double, so the int mode sizes are widened and compared
            // exactly.
            if (mode.getWidth() == dimension.getWidth() && mode.getHeight() == dimension.getHeight())
            {
                list.add(mode);
            }
        }

        return list.toArray(new DisplayMode[list.size()]);
    }

    public static boolean isAnimatedSmoke()
    {
        return gameSettings.ofAnimatedSmoke;
    }

    public static String arrayToString(int[] array)
    {
        return arrayToString(array, StringPool.entries[51]);
    }

    public static boolean isVoidParticles()
    {
        return gameSettings.ofVoidParticles;
    }

    public static boolean isWaterParticles()
    {
        return gameSettings.ofWaterParticles;
    }

    public static boolean equalsOne(Object value, Object[] candidates)
    {
        // Null candidates give false; elements are compared with equals(Object, Object), so a null
        // value matches a null element.
        if (candidates == null)
        {
            return false;
        }

        for (int i = 0; i < candidates.length; i++)
        {
            if (equals(value, candidates[i]))
            {
                return true;
            }
        }

        return false;
    }

    public static Position3D getOpenGlVersionFromCaps()
    {
        // Walks from 4.4 downward and returns the newest version the capability flags report;
        // below 1.1 it reports 1.0.
        if (GLContext.getCapabilities().OpenGL44)
        {
            return new Position3D(4, 4);
        }

        if (GLContext.getCapabilities().OpenGL43)
        {
            return new Position3D(4, 3);
        }

        if (GLContext.getCapabilities().OpenGL42)
        {
            return new Position3D(4, 2);
        }

        if (GLContext.getCapabilities().OpenGL41)
        {
            return new Position3D(4, 1);
        }

        if (GLContext.getCapabilities().OpenGL40)
        {
            return new Position3D(4, 0);
        }

        if (GLContext.getCapabilities().OpenGL33)
        {
            return new Position3D(3, 3);
        }

        if (GLContext.getCapabilities().OpenGL32)
        {
            return new Position3D(3, 2);
        }

        if (GLContext.getCapabilities().OpenGL31)
        {
            return new Position3D(3, 1);
        }

        if (GLContext.getCapabilities().OpenGL30)
        {
            return new Position3D(3, 0);
        }

        if (GLContext.getCapabilities().OpenGL21)
        {
            return new Position3D(2, 1);
        }

        if (GLContext.getCapabilities().OpenGL20)
        {
            return new Position3D(2, 0);
        }

        if (GLContext.getCapabilities().OpenGL15)
        {
            return new Position3D(1, 5);
        }

        if (GLContext.getCapabilities().OpenGL14)
        {
            return new Position3D(1, 4);
        }

        if (GLContext.getCapabilities().OpenGL13)
        {
            return new Position3D(1, 3);
        }

        if (GLContext.getCapabilities().OpenGL12)
        {
            return new Position3D(1, 2);
        }

        if (GLContext.getCapabilities().OpenGL11)
        {
            return new Position3D(1, 1);
        }

        return new Position3D(1, 0);
    }

    public static boolean equalsOneObject(Object value, Object[] candidates)
    {
        // Compares by reference, not with equals, so two equal but distinct strings do not match.
        if (candidates == null)
        {
            return false;
        }

        for (int i = 0; i < candidates.length; i++)
        {
            if (value == candidates[i])
            {
                return true;
            }
        }

        return false;
    }

    public static boolean isPortalParticles()
    {
        return gameSettings.ofPortalParticles;
    }

    public static boolean isShaders()
    {
        return Defaults.enabled;
    }

    public static boolean isFogFancy()
    {
        // Fancy fog needs the fog distance extension found by checkOpenGlCaps; without it option 2
        // is ignored.
        return !isFancyFogAvailable() ? false : gameSettings.ofFogType == 2;
    }

    public static int getAvailableProcessors()
    {
        return availableProcessors;
    }

    public static int compareRelease(String first, String second)
    {
        // splitVersion never returns null and every part it returns is non-null, so the string
        // calls below cannot hit null.
        String[] firstParts = splitVersion(first);
        String[] secondParts = splitVersion(second);
        String firstBase = firstParts[0];
        String secondBase = secondParts[0];

        // The first part is ordered lexically through compareTo, so "10" sorts before "9" here.
        if (!firstBase.equals(secondBase))
        {
            return firstBase.compareTo(secondBase);
        }

        // The second part is ordered numerically, with non-numbers becoming -1 and sorting first:
        // "7" against "10" gives 7 - 10 = -3.
        int firstNumber = parseInt(firstParts[1], -1);
        int secondNumber = parseInt(secondParts[1], -1);

        if (firstNumber != secondNumber)
        {
            return firstNumber - secondNumber;
        }

        String firstSuffix = firstParts[2];
        String secondSuffix = secondParts[2];

        if (!firstSuffix.equals(secondSuffix))
        {
            // A release without suffix ranks above one with a suffix
            if (firstSuffix.isEmpty())
            {
                return 1;
            }

            if (secondSuffix.isEmpty())
            {
                return -1;
            }
        }

        // Two non-empty suffixes compare lexically, and equal suffixes give 0.
        return firstSuffix.compareTo(secondSuffix);
    }

    public static boolean isPotionParticles()
    {
        return gameSettings.ofPotionParticles;
    }

    public static int getChunkUpdates()
    {
        return gameSettings.ofChunkUpdates;
    }

    public static boolean isFireworkParticles()
    {
        return gameSettings.ofFireworkParticles;
    }

    public static int getAnisotropicFilterLevel()
    {
        return gameSettings.ofAfLevel;
    }

    public static boolean isChunkUpdatesEnabled()
    {
        // Any positive chunk update count enables chunk updates.
        return gameSettings.ofChunkUpdates > 0;
    }

    public static boolean isMinecraftThread()
    {
        // False on every thread until initDisplay records minecraftThread.
        return Thread.currentThread() == minecraftThread;
    }

    public static boolean isSmoothFps()
    {
        return gameSettings.ofSmoothFps;
    }

    public static void checkInitialized()
    {
        // Runs checkOpenGlCaps once, and only after Display reports a created window, since it
        // queries the GL context.
        if (!initialized && Display.isCreated())
        {
            initialized = true;
            checkOpenGlCaps();
        }
    }

    public static boolean isLazyChunkLoading()
    {
        return gameSettings.ofLazyChunkLoading;
    }

    public static int getChunkViewDistance()
    {
        // Before initGameSettings this returns 10 instead of throwing.
        if (gameSettings == null)
        {
            return 10;
        }

        return gameSettings.renderDistanceChunks;
    }

    public static Position3D getGlVersion()
    {
        if (glVersion == null)
        {
            // Parsing the GL_VERSION string comes first; a null or non-matching string falls back
            // to the capability flags.
            glVersion = parseOpenGlVersion(GL11.glGetString(GL11.GL_VERSION), (Position3D) null);

            if (glVersion == null)
            {
                glVersion = getOpenGlVersionFromCaps();
            }

            if (glVersion == null)
            {
                glVersion = new Position3D(1, 0);
            }
        }

        return glVersion;
    }

    /**
     * Collects one display mode per resolution, preferring the desktop's depth and frequency.
     */
    public static DisplayMode[] getDisplayModes()
    {
        if (displayModes == null)
        {
            try
            {
                // The preference for depth and refresh rate comes from desktopDisplayMode, which
                // initGameSettings sets; while it is null, each size simply takes its
                // comparator-greatest mode.
                DisplayMode[] availableModes = Display.getAvailableDisplayModes();
                Set<Dimension> dimensions = getDisplayModeDimensions(availableModes);
                List<DisplayMode> list = new ArrayList<>();

                for (Dimension dimension : dimensions)
                {
                    // For each distinct size, chooses the mode that matches the desktop's depth
                    // and refresh rate, or else the greatest under DisplayModeComparator.
                    DisplayMode mode = getDisplayMode(getDisplayModes(availableModes, dimension), desktopDisplayMode);

                    if (mode != null)
                    {
                        list.add(mode);
                    }
                }

                DisplayMode[] modes = list.toArray(new DisplayMode[list.size()]);
                // The result is sorted, which getLargestDisplayMode relies on when it takes the
                // last element.
                Arrays.sort(modes, new DisplayModeComparator());
                // This array is returned without being stored in displayModes, so the listing is
                // built again on each call until a failure caches the fallback.
                return modes;
            }
            catch (Exception e)
            {
                e.printStackTrace();
                // On failure only the desktop mode is listed, and that one-element array is
                // cached.
                DisplayMode[] modes = new DisplayMode[1];
                modes[0] = desktopDisplayMode;
                displayModes = modes;
            }
        }

        return displayModes;
    }

    public static boolean isCloudsFancy()
    {
        // Same precedence as isCloudsOff: the option (2 is fancy), then the shader setting, then
        // pack value 2, then the fancy-graphics switch.
        if (gameSettings.ofClouds != 0)
        {
            return gameSettings.ofClouds == 2;
        }

        if (isShaders() && !Defaults.configCloudType.isDefault())
        {
            return Defaults.configCloudType.isFancy();
        }

        if (texturePackClouds != 0)
        {
            return texturePackClouds == 2;
        }

        return gameSettings.fancyGraphics;
    }

    public static float getAmbientOcclusionLevel()
    {
        // While shaders are on, a shader AO level of 0 or more overrides the option; a negative
        // shader value defers to the option.
        return isShaders() && Defaults.aoLevel >= 0.0F ? Defaults.aoLevel : gameSettings.ofAoLevel;
    }

    public static float getThreshold()
    {
        return threshold;
    }

    public static String[] getOpenGlExtensions()
    {
        if (openGlExtensions == null)
        {
            // Queried once; every caller then gets the same cached array, so callers must not
            // modify it.
            openGlExtensions = readOpenGlExtensions();
        }

        return openGlExtensions;
    }

    public static Object[] addObjectToArray(Object[] array, Object value)
    {
        if (array == null)
        {
            throw new NullPointerException(StringPool.entries[102]);
        }

        int length = array.length;
        // The new array has the input's runtime component type, so a String[] comes back as a
        // String[]; a value that does not fit that type throws ArrayStoreException.
        Object[] result = (Object[]) Array.newInstance(array.getClass().getComponentType(), length + 1);
        System.arraycopy(array, 0, result, 0, length);
        result[length] = value;
        return result;
    }

    public static Resolver getResourceManager()
    {
        return minecraft.getResourceManager();
    }

    public static boolean isLegacyMode()
    {
        return false;
    }

    public static Entity2 getEntityByUuid(UUID uuid)
    {
        // Null when there is no integrated-server world, as getWorldServer decides.
        Level3 world = getWorldServer();

        if (world == null)
        {
            return null;
        }

        return world.getEntity(uuid);
    }

    public static boolean isDrippingWaterLava()
    {
        return gameSettings.ofDrippingWaterLava;
    }

    public static boolean isAnimatedTerrain()
    {
        return gameSettings.ofAnimatedTerrain;
    }

    public static int getJvmBits()
    {
        String[] propertyNames = new String[3];
        propertyNames[0] = StringPool.entries[108];
        propertyNames[1] = StringPool.entries[109];
        propertyNames[2] = StringPool.entries[56];

        // Tries three system properties in order; the first that contains the pool marker decides
        // 64, and none gives 32.
        for (int i = 0; i < propertyNames.length; i++)
        {
            String property = System.getProperty(propertyNames[i]);

            if (property != null && property.contains(StringPool.entries[110]))
            {
                return 64;
            }
        }

        return 32;
    }

    public static boolean isOcclusionAvailable()
    {
        return occlusionAvailable;
    }

    public static boolean isAnimatedTextures()
    {
        return gameSettings.ofAnimatedTextures;
    }

    public static boolean isRainSplash()
    {
        return gameSettings.ofRainSplash;
    }

    public static boolean isTimeNightOnly()
    {
        return gameSettings.ofTime == 2;
    }

    public static void drawFps()
    {
        // Gathers the FPS, the renderer counts and the chunk update text cut from the debug
        // string, then draws them at (2, 2) joined by pool labels.
        int fps = ParticleApi.getDebugFPS();
        String updates = getUpdates(minecraft.debug);
        int renderers = minecraft.renderGlobal.getCountActiveRenderers();
        int entities = minecraft.renderGlobal.getCountEntitiesRendered();
        int tileEntities = minecraft.renderGlobal.getCountTileEntitiesRendered();
        String text = StringPool.entries[5] + fps
                + StringPool.entries[103] + renderers
                + StringPool.entries[104] + entities
                + StringPool.entries[105] + tileEntities
                + StringPool.entries[106] + updates;
        minecraft.fontRendererObj.drawString(text, 2.0F, 2.0F, -2039584);
    }

    public static ResourcePack getRenderGlobal()
    {
        return minecraft.renderGlobal;
    }

    public static boolean isTreesSmart()
    {
        return gameSettings.ofTrees == 4;
    }

    public static String[] tokenize(String s, String delimiters)
    {
        // StringTokenizer treats each character of delimiters as a separator and drops empty
        // tokens, so "a,,b" with "," gives [a, b].
        StringTokenizer tokenizer = new StringTokenizer(s, delimiters);
        List<String> list = new ArrayList<>();

        while (tokenizer.hasMoreTokens())
        {
            list.add(tokenizer.nextToken());
        }

        return list.toArray(new String[list.size()]);
    }

    public static DisplayMode getDisplayMode(Dimension dimension)
    {
        // Searches the per-size modes from getDisplayModes; with no exact size match the desktop
        // mode is returned.
        DisplayMode[] modes = getDisplayModes();

        for (int i = 0; i < modes.length; i++)
        {
            DisplayMode mode = modes[i];

            if (mode.getWidth() == dimension.width && mode.getHeight() == dimension.height)
            {
                return mode;
            }
        }

        return desktopDisplayMode;
    }

    public static ResourceSource getResource(ResourceLocation location)
    {
        return minecraft.getResourceManager().lookup(location);
    }

    public static int[] addIntToArray(int[] array, int value)
    {
        // Wraps the value in a one-element array; a null array throws NullPointerException from
        // addIntsToArray.
        int[] values = new int[1];
        values[0] = value;
        return addIntsToArray(array, values);
    }

    public static boolean isVignetteEnabled()
    {
        // Shaders can turn the vignette off; otherwise option 0 follows fancy graphics and 2
        // forces it on.
        if (isShaders() && !Defaults.isVignette())
        {
            return false;
        }

        return gameSettings.ofVignette == 0 ? gameSettings.fancyGraphics : gameSettings.ofVignette == 2;
    }

    public static boolean isFancyFogAvailable()
    {
        return fancyFogAvailable;
    }

    public static String arrayToString(Object[] array)
    {
        return arrayToString(array, StringPool.entries[51]);
    }

    public static Level3 getWorldServer()
    {
        // Each missing link (world, running integrated server, server, world provider) gives null,
        // so without an integrated server the result is always null.
        World4 world = minecraft.theWorld;

        if (world == null)
        {
            return null;
        }

        if (!minecraft.isIntegratedServerRunning())
        {
            return null;
        }

        ServerHolder server = minecraft.getIntegratedServer();

        if (server == null)
        {
            return null;
        }

        BaseLayer provider = world.provider;

        if (provider == null)
        {
            return null;
        }

        int dimension = provider.getDimensionId();

        // A NullPointerException inside getWorld is treated as no world for that dimension.
        try
        {
            return (Level3) server.getWorld(dimension);
        }
        catch (NullPointerException e)
        {
            return null;
        }
    }

    public static boolean isTranslucentBlocksFancy()
    {
        // Option 0 follows fancy graphics, 2 is fancy, and other values are fast.
        return gameSettings.ofTranslucentBlocks == 0 ? gameSettings.fancyGraphics : gameSettings.ofTranslucentBlocks == 2;
    }

    public static Position3D parseOpenGlVersion(String versionString, Position3D defaultVersion)
    {
        try
        {
            // Null or non-matching strings give the supplied default, which callers in this class
            // pass as null so they can detect the failure.
            if (versionString == null)
            {
                return defaultVersion;
            }

            // The pattern must match the whole string; groups 1 and 2 are required numbers, group
            // 4 is an optional release that becomes 0 when absent, and group 5 is a suffix kept as
            // text.
            Matcher matcher = Pattern.compile(StringPool.entries[80]).matcher(versionString);

            if (!matcher.matches())
            {
                return defaultVersion;
            }

            int major = Integer.parseInt(matcher.group(1));
            int minor = Integer.parseInt(matcher.group(2));
            int release = matcher.group(4) != null ? Integer.parseInt(matcher.group(4)) : 0;
            String suffix = matcher.group(5);
            return new Position3D(major, minor, release, suffix);
        }
        catch (Exception e)
        {
            // Parse errors, such as a number too large for int, are printed and give the default.
            e.printStackTrace();
            return defaultVersion;
        }
    }

    public static boolean isDynamicLights()
    {
        // Every value except 3 means dynamic lights are on; 1 is fast, as isDynamicLightsFast
        // reads it.
        return gameSettings.ofDynamicLights != 3;
    }

    public static boolean isAnisotropicFiltering()
    {
        return getAnisotropicFilterLevel() > 1;
    }

    public static boolean isMoonTexture()
    {
        // The moon counterpart of isSunTexture, with the shader config able to turn the moon off.
        return !isSunMoonEnabled() ? false : isShaders() && !Defaults.isMoon() ? false : true;
    }

    public static boolean isAntialiasing()
    {
        return getAntialiasingLevel() > 0;
    }

    public static void initDisplay()
    {
        // Order matters: GL capabilities are read on the existing window first, then the window is
        // recreated with the settings' antialiasing level, then the fullscreen mode is applied;
        // initGameSettings must already have set gameSettings.
        checkInitialized();
        antialiasingLevel = gameSettings.ofAaLevel;
        createDisplay();
        checkDisplayMode();
        // Recorded before updateThreadPriorities, which dereferences it.
        minecraftThread = Thread.currentThread();
        updateThreadPriorities();
        Defaults.startup(ParticleApi.getMinecraft());
        // The packs chosen on the packs screen last time; their icons are textures, so only now.
        minecraft.getResourcePackRepository().selectByName(gameSettings.packNames);
        TextureUtils.registerNoOpListener();
    }

    public static void checkGlError(String location)
    {
        // glGetError returns and clears one error flag per call, so each call reports at most one
        // pending error; 0 means none.
        int errorCode = GL11.glGetError();

        if (errorCode != 0)
        {
            String errorText = GLU.gluErrorString(errorCode);
            // Logs the code, its GLU text and the location string supplied by the caller.
            error(StringPool.entries[92] + errorCode + StringPool.entries[55] + errorText
                    + StringPool.entries[93] + location);
        }
    }

    public static boolean equalsOne(int value, int[] candidates)
    {
        // Unlike the Object overload, a null candidates array throws NullPointerException here.
        for (int i = 0; i < candidates.length; i++)
        {
            if (candidates[i] == value)
            {
                return true;
            }
        }

        return false;
    }

    public static boolean isRainFancy()
    {
        // Option 0 follows fancy graphics and 2 is fancy; 3 means off, as isRainOff reads it.
        return gameSettings.ofRain == 0 ? gameSettings.fancyGraphics : gameSettings.ofRain == 2;
    }

    public static Position3D getGlslVersion()
    {
        if (glslVersion == null)
        {
            // Parsed with the same pattern as the GL version; an unreadable string gives 1.10.
            glslVersion = parseOpenGlVersion(GL11.glGetString(GL20.GL_SHADING_LANGUAGE_VERSION), (Position3D) null);

            if (glslVersion == null)
            {
                glslVersion = new Position3D(1, 10);
            }
        }

        return glslVersion;
    }

    public static Object[] addObjectsToArray(Object[] array, Object[] values)
    {
        if (array == null)
        {
            throw new NullPointerException(StringPool.entries[102]);
        }

        // An empty values array returns the input array itself, not a copy; a null values array
        // throws NullPointerException when its length is read.
        if (values.length == 0)
        {
            return array;
        }

        int length = array.length;
        int newLength = length + values.length;
        Object[] result = (Object[]) Array.newInstance(array.getClass().getComponentType(), newLength);
        System.arraycopy(array, 0, result, 0, length);
        // Both copies write into an array of the input's component type, so elements that do not
        // fit throw ArrayStoreException.
        System.arraycopy(values, 0, result, length, values.length);
        return result;
    }

    public static boolean isFastMath()
    {
        return gameSettings.ofFastMath;
    }

    public static void updateFramebufferSize()
    {
        // Rebuilds the main framebuffer at the current display size, then resizes the entity
        // renderer's shader group when an entity renderer exists.
        minecraft.getFramebuffer().createBindFramebuffer(minecraft.displayWidth, minecraft.displayHeight);

        if (minecraft.entityRenderer != null)
        {
            minecraft.entityRenderer.updateShaderGroupSize(minecraft.displayWidth, minecraft.displayHeight);
        }
    }

    public static Decorator loadTexture(Decorator defaultTexture)
    {
        try
        {
            // Looks the fixed pool location up in the current resources; if nothing is there, the
            // default texture is kept.
            InputStream stream = getResourceStream(new ResourceLocation(StringPool.entries[111]));

            if (stream == null)
            {
                return defaultTexture;
            }

            BufferedImage image;

            try
            {
                image = ImageIO.read(stream);
            }
            finally
            {
                // Closed in finally so a failed decode does not leave the stream open.
                stream.close();
            }

            // ImageIO.read returns null for formats it cannot decode, and that case also keeps the
            // default.
            if (image == null)
            {
                return defaultTexture;
            }

            return new Decorator(image);
        }
        catch (Exception e)
        {
            // Any other failure is logged and the default texture returned.
            warn(e.getClass().getName() + StringPool.entries[77] + e.getMessage());
            return defaultTexture;
        }
    }

    public static float getFogStart()
    {
        return gameSettings.ofFogStart;
    }

    public static boolean isFogOff()
    {
        return gameSettings.ofFogType == 3;
    }

    public static void log(String s)
    {
        logger.info(StringPool.entries[83] + s);
    }

    public static double limit(double value, double min, double max)
    {
        return value < min ? min : value > max ? max : value;
    }

    public static String[] readOpenGlExtensions()
    {
        try
        {
            // From OpenGL 3 on, names are read one at a time with glGetStringi, since the
            // single-string GL_EXTENSIONS query is not available in core profiles.
            if (getGlVersion().getMajor() >= 3)
            {
                int count = GL11.glGetInteger(GL30.GL_NUM_EXTENSIONS);

                // A zero count falls through to the single-string query below.
                if (count > 0)
                {
                    String[] extensions = new String[count];

                    for (int i = 0; i < count; i++)
                    {
                        extensions[i] = GL30.glGetStringi(GL11.GL_EXTENSIONS, i);
                    }

                    return extensions;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        try
        {
            // Fallback: the single extension string split with the pool's regex; if that fails as
            // well, the list is empty.
            return GL11.glGetString(GL11.GL_EXTENSIONS).split(StringPool.entries[81]);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return new String[0];
        }
    }

    public static boolean isLagometer()
    {
        return gameSettings.ofLagometer;
    }

    public static String listToString(List list, String separator)
    {
        if (list == null)
        {
            return StringPool.entries[5];
        }

        // Same joining rule as arrayToString, but over a List read by index.
        StringBuffer buffer = new StringBuffer(list.size() * 5);

        for (int i = 0; i < list.size(); i++)
        {
            Object value = list.get(i);

            if (i > 0)
            {
                buffer.append(separator);
            }

            buffer.append(String.valueOf(value));
        }

        return buffer.toString();
    }

    public static float limitTo1(float value)
    {
        // Clamps into [0, 1]: 1.3F gives 1F and -0.2F gives 0F.
        return value < 0.0F ? 0.0F : value > 1.0F ? 1.0F : value;
    }

    public static boolean isAnimatedWater()
    {
        return gameSettings.ofAnimatedWater != 2;
    }

    public static boolean isShowFps()
    {
        return gameSettings.ofShowFps;
    }

    public static boolean equals(Object first, Object second)
    {
        // Identical references, both null included, are equal; a null first argument with a
        // non-null second is not; otherwise first.equals decides.
        return first == second ? true : first == null ? false : first.equals(second);
    }

    public static boolean isDynamicFov()
    {
        return gameSettings.ofDynamicFov;
    }

    public static String listToString(List list)
    {
        return listToString(list, StringPool.entries[51]);
    }

    public static void showGuiMessage(String line1, String line2)
    {
        // Opens a message screen that receives the current screen along with the two lines.
        ListWidget guiMessage = new ListWidget(minecraft.currentScreen, line1, line2);
        minecraft.displayGuiScreen(guiMessage);
    }

    public static boolean isFastRender()
    {
        return gameSettings.ofFastRender;
    }

    public static boolean isConnectedTextures()
    {
        return gameSettings.ofConnectedTextures != 3;
    }

    public static int getSystemBits()
    {
        // Decides 64 bits from the mere presence of one environment variable, not from its value.
        return System.getenv(StringPool.entries[107]) != null ? 64 : 32;
    }

    /**
     * Extracts the text between the first '(' and the following space.
     */
    public static String getUpdates(String debug)
    {
        // "60 fps (3 chunk updates)" gives "3", the text from just after '(' up to the next space.
        int start = debug.indexOf('(');

        // No '(' at all, or no space after it, gives the pool default instead.
        if (start < 0)
        {
            return StringPool.entries[5];
        }

        int end = debug.indexOf(' ', start);
        return end < 0 ? StringPool.entries[5] : debug.substring(start + 1, end);
    }

    public static ParticleApi getMinecraft()
    {
        return minecraft;
    }

    public static boolean isSingleProcessor()
    {
        // Also true before updateAvailableProcessors has run, while the count is still 0.
        return getAvailableProcessors() <= 1;
    }

    public static String getVersion()
    {
        return StringPool.entries[49];
    }

    public static boolean isRainOff()
    {
        // Rain is off with option 3, or when the client's visuals module option holds true; the
        // chained getters and the unboxing throw if any link is null.
        return gameSettings.ofRain == 3
                || ClientHooks.getInstance().getModules().getVisuals().getOption().getValue().booleanValue();
    }

    public static Object[] addObjectToArray(Object[] array, Object value, int index)
    {
        // Goes through an ArrayList so the insert shifts later elements right; index must be in
        // 0..length or IndexOutOfBoundsException is thrown.
        List<Object> list = new ArrayList<>(Arrays.asList(array));
        list.add(index, value);
        // The returned array keeps the input's component type.
        return list.toArray((Object[]) Array.newInstance(array.getClass().getComponentType(), list.size()));
    }

    public static Dimension getFullscreenDimension()
    {
        // No desktop mode yet gives null, which checkDisplayMode treats as nothing to do.
        if (desktopDisplayMode == null)
        {
            return null;
        }

        if (gameSettings == null)
        {
            return new Dimension(desktopDisplayMode.getWidth(), desktopDisplayMode.getHeight());
        }

        String mode = gameSettings.ofFullscreenMode;

        // This pool value is the one checkDisplayMode writes back after a failure, and it means
        // the desktop size.
        if (mode.equals(StringPool.entries[90]))
        {
            return new Dimension(desktopDisplayMode.getWidth(), desktopDisplayMode.getHeight());
        }

        // Tokens "1280" and "720" give 1280x720; a non-numeric token becomes -1, a size no listed
        // mode has, so getDisplayMode(Dimension) falls back to the desktop mode; fewer than two
        // tokens give the desktop size.
        String[] parts = tokenize(mode, StringPool.entries[91]);
        return parts.length < 2
                ? new Dimension(desktopDisplayMode.getWidth(), desktopDisplayMode.getHeight())
                : new Dimension(parseInt(parts[0], -1), parseInt(parts[1], -1));
    }

    public static InputStream getResourceStream(ResourceLocation location)
    {
        return getResourceStream(minecraft.getResourceManager(), location);
    }

    // The names other classes call the helpers above by.

    public static int[] addToArray(int[] array, int value)
    {
        return addIntToArray(array, value);
    }

    /** A copy of the array with the value put in at the index. */
    public static <T> T[] addValue(T[] array, T value, int index)
    {
        // [a, b, c] with x at index 1: copyOf gives [a, b, c, null], the arraycopy shifts b and c
        // right to give [a, b, b, c], and the store makes [a, x, b, c]; an index outside 0..length
        // throws.
        T[] result = java.util.Arrays.copyOf(array, array.length + 1);
        System.arraycopy(array, index, result, index + 1, array.length - index);
        result[index] = value;
        return result;
    }

    public static <T> T[] appendToArray(T[] array, T value)
    {
        // With index equal to length, the copy step moves nothing and the value lands at the end.
        return addValue(array, value, array.length);
    }

    public static float clamp(float value, float min, float max)
    {
        return limit(value, min, max);
    }

    public static boolean compareVersions(Object first, Object second)
    {
        return equals(first, second);
    }

    public static boolean equalsNullSafe(Object first, Object second)
    {
        return equals(first, second);
    }

    public static String getJavaVersion()
    {
        return System.getProperty("java.version");
    }

    public static String getJavaVendor()
    {
        return System.getProperty("java.vendor");
    }

    public static String getJavaHome()
    {
        return System.getProperty("java.home");
    }

    public static String getOsName()
    {
        return System.getProperty("os.name");
    }

    public static boolean isMacOs()
    {
        // Locale.ROOT keeps the lower-casing independent of the default locale.
        return getOsName().toLowerCase(java.util.Locale.ROOT).contains("mac");
    }

    public static String join(Object[] array)
    {
        // Joins with a comma and a space, unlike the one-argument arrayToString, which uses the
        // pool separator.
        return arrayToString(array, ", ");
    }

    public static String join(List list, String separator)
    {
        // Copies the list to an array first, so a null list throws here rather than giving the
        // default text.
        return arrayToString(list.toArray(), separator);
    }

    public static String joinInts(int[] array)
    {
        return arrayToString(array);
    }

    public static String joinIntsWithSeparator(int[] array, String separator)
    {
        return arrayToString(array, separator);
    }

    public static void logInfo(String s)
    {
        log(s);
    }

    public static void logWarning(String s)
    {
        warn(s);
    }

    public static void logMissing(String s)
    {
        warn(s);
    }

    public static float parseFloatOr(String s, float defaultValue)
    {
        return parseFloat(s, defaultValue);
    }

    public static int parseFloatOr(String s, int defaultValue)
    {
        // Delegates to parseInt, so "2.5" gives the default rather than 2.
        return parseInt(s, defaultValue);
    }

    public static int parseIntOr(String s, int defaultValue)
    {
        return parseInt(s, defaultValue);
    }

    public static int parseIntOrDefault(String s, int defaultValue)
    {
        return parseInt(s, defaultValue);
    }

    public static byte[] readAllBytes(InputStream stream) throws IOException
    {
        return readAll(stream);
    }

    public static String readAllText(InputStream stream) throws IOException
    {
        return readInputStream(stream);
    }

    public static String[] split(String s, String delimiters)
    {
        return tokenize(s, delimiters);
    }

    public static String[] splitText(String s, String delimiters)
    {
        return tokenize(s, delimiters);
    }

    public static int[] toIntArray(Integer[] integers)
    {
        return toPrimitive(integers);
    }

    public static boolean resourceExists(ResourceLocation location)
    {
        return hasResource(location);
    }

    public static boolean isAvailable(ResourceLocation location)
    {
        return hasResource(location);
    }

    public static boolean isDefaultResource(ResourceLocation location)
    {
        return isFromDefaultResourcePack(location);
    }

    public static int randomAt(BlockPos pos, int face)
    {
        return getRandom(pos, face);
    }

    public static InputStream openResourceStream(ResourceLocation location)
    {
        return getResourceStream(location);
    }

    public static MapResourcePack defaultResourcePack()
    {
        return getDefaultResourcePack();
    }

    public static String getDebugInfo()
    {
        return getVersionDebug();
    }

    public static ResourceLoader2[] resourcePacks()
    {
        return getResourcePacks();
    }

    public static ResourceLoader2[] getLoaders()
    {
        return getResourcePacks();
    }

    public static ResourceLoader2[] getResourceLoaders()
    {
        return getResourcePacks();
    }

    public static ResourceLoader2 findLoader(ResourceLocation location)
    {
        return getDefiningResourcePack(location);
    }

    public static boolean connectionsEnabled()
    {
        return isConnectedTextures();
    }

    public static boolean fancyConnectionsEnabled()
    {
        return isConnectedTexturesFancy();
    }

    public static boolean isShaderEnabled()
    {
        return isShaders();
    }

    public static boolean isRenderCapable()
    {
        return isShaders();
    }

    public static boolean isColorEnabled()
    {
        return isCustomColors();
    }

    // The option checks under the further names their callers use: custom colours (the collar
    // colours), natural textures (the quad filter), random mobs (the texture remap), and shaders
    // (the shader texture bind and the overlay pass).
    public static boolean availableDisplayModes()
    {
        return isCustomColors();
    }

    public static boolean quadFilterEnabled()
    {
        return isNaturalTextures();
    }

    public static boolean usesLegacyTextures()
    {
        return isRandomMobs();
    }

    public static boolean isDebugEnabled()
    {
        return isShaders();
    }

    public static boolean isEnabled()
    {
        return isShaders();
    }

    /** The model box quads take the shader vertex layout while shaders are on. */
    public static boolean isLegacyLayout()
    {
        return isShaders();
    }

    /** A simple texture is uploaded with its shader maps while shaders are on. */
    public static boolean isExtended()
    {
        return isShaders();
    }

    public static void logDetail(String s)
    {
        log(s);
    }

    /** The leaves hide their faces toward other leaves of their kind. */
    public static boolean isLogInfoEnabled()
    {
        return isCullFacesLeaves();
    }

    /** The player's worn items (capes and the like) are drawn. */
    public static boolean isFeatureEnabled()
    {
        return isShowCapes();
    }

    /** The resource packs in use, as the texture reload logs them. */
    public static String describeState()
    {
        return getResourcePackNames();
    }

    /** The GL renderer, as the crash report lists it. */
    public static String getRenderer()
    {
        return openGlRenderer;
    }

    /** The game settings, as the shader screen hands them to its options screen. */
    public static GameOptions getWindowHandle()
    {
        return getGameSettings();
    }

    /** The running client, which the shader screen shows its options screen through. */
    public static ParticleApi getEventBus()
    {
        return getMinecraft();
    }

    /** Whether textures may be remapped to other paths: the random mob textures option. */
    public static boolean isRemapEnabled()
    {
        return isRandomMobs();
    }

    /** Whether a resource pack besides the default one is loaded, which could hold a remapped texture. */
    public static boolean isOverrideEnabled()
    {
        // Counts the server pack too, so a server pack on its own makes this true.
        return getResourcePacks().length > 0;
    }

    /** The processor count, as the crash report lists it. */
    public static int getOptionsCount()
    {
        return getAvailableProcessors();
    }

    /** The world renderer, whose view entity the random mob textures are chosen for. */
    public static ResourcePack getResourcePack()
    {
        return getRenderGlobal();
    }

    /** The texture a dynamic texture of that name is replaced by, when the resources hold one. */
    public static Decorator wrapDecorator(Decorator defaultTexture)
    {
        return loadTexture(defaultTexture);
    }

    // The natural textures table under its loader's names: the option, the default-pack test and
    // the per-position random bits.
    public static boolean isConfigPresent()
    {
        return isNaturalTextures();
    }

    public static boolean isLegacyFormat(ResourceLocation location)
    {
        return isFromDefaultResourcePack(location);
    }

    public static int computeMask(BlockPos pos, int face)
    {
        return getRandom(pos, face);
    }

    public static boolean useTint()
    {
        return isCustomColors();
    }

    public static boolean isCustomMobsEnabled()
    {
        return isRandomMobs();
    }

    public static boolean isClientReady()
    {
        return isBetterGrassFancy();
    }

    /** The filter of mipmapped textures, as the texture upload reads it (the mipmap type). */
    public static int getAnisotropyLevel()
    {
        return getMipmapType();
    }

    /** The running client, under the name the screen-rule loader and list widget use. */
    public static ParticleApi getActiveDisplayState()
    {
        return getMinecraft();
    }

    /** The resource manager, under the name the properties reader uses. */
    public static Resolver getResourceProvider()
    {
        return getResourceManager();
    }

    public static InputStream openResource(Resolver resourceManager, ResourceLocation location)
    {
        return getResourceStream(resourceManager, location);
    }

    public static boolean resourceExists(Resolver resourceManager, ResourceLocation location)
    {
        return hasResource(resourceManager, location);
    }

    /** The default pack, the first source the language files are read from. */
    public static ResourceLoader2 resourceManagerHolder()
    {
        return getDefaultResourcePack();
    }

    public static boolean equalsSafe(String first, String second)
    {
        return equals(first, second);
    }

    /** The entity with this UUID in the integrated server's world, under the texture loader's name. */
    public static Entity2 findEntity(UUID uuid)
    {
        return getEntityByUuid(uuid);
    }

    /** Whether the custom sky layers are read, under the name the sky loader asks. */
    public static boolean isLoadAllowed()
    {
        return isCustomSky();
    }

    /** The resource manager, under the name the texture reload registers its listener with. */
    public static Resolver getResolver()
    {
        return getResourceManager();
    }

    /** Whether the location's resource can be read, under the name the texture lookup asks. */
    public static boolean isLoadable(ResourceLocation location)
    {
        return hasResource(location);
    }

    /** The colour correction loaded textures get: on while the 3D anaglyph option is. */
    public static ColorCorrection getColorCorrection()
    {
        ColorCorrection correction = new ColorCorrection();
        // A new object on each call, enabled only when settings exist and the anaglyph option is
        // on.
        correction.enabled = gameSettings != null && gameSettings.anaglyph;
        return correction;
    }

    /** The client's texture cache, under the name the model widgets use. */
    public static ObjectCache getCache()
    {
        return getMinecraft().getCache();
    }

    /** The crash upload's settings: none before the game settings are read; the upload stays off. */
    public static ClientSettings crashSettings;

    public static ClientSettings getSettings()
    {
        // Created once the settings exist and reused after that; before initGameSettings null is
        // returned.
        if (gameSettings != null && crashSettings == null)
        {
            crashSettings = new ClientSettings();
        }
        return gameSettings == null ? null : crashSettings;
    }

    /** The running client, under the name the path-node helper uses. */
    public static ParticleApi getInstance()
    {
        return getMinecraft();
    }

    /** The client's texture manager, where the connected-texture code keeps its textures; the start sets it. */
    public static ClientComponentRegistry clientComponents;

    public static ClientComponentRegistry getClientComponents()
    {
        return clientComponents;
    }

    /** Reads the resource pack's clouds setting again, as each resource reload asks. */
    public static void refreshDisplayState()
    {
        updateTexturePackClouds();
    }
}
