package unnamed;

import java.io.File;
import java.net.Proxy;
import java.util.Random;

import com.mojang.authlib.minecraft.MinecraftSessionService;
import com.mojang.authlib.minecraft.OfflineSessionService;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.LWJGLException;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/**
 * The client: opens the game window, runs the game loop until the window is closed or the client
 * is asked to stop, then shuts down.
 */
public class ParticleApi {

    public static Logger logger = LogManager.getLogger();
    public static Random random = new Random();
    public static ParticleApi instance;
    public static final boolean isRunningOnMac = System.getProperty("os.name", "").toLowerCase().contains("mac");

    public GameConfig config;
    public int displayWidth;
    public int displayHeight;
    public boolean fullscreen;
    public volatile boolean running = true;
    public long frameCount;
    /** Frames drawn in the last whole second, and the count and start of the current one. */
    public static int debugFPS;
    public int framesThisSecond;
    public long fpsSecondStart = System.currentTimeMillis();
    /** The debug line of the last whole second: "N fps (M chunk updates)"; no chunks are rebuilt yet. */
    public String debug = "0 fps (0 chunk updates)";
    public Tessellator tessellator = new Tessellator();
    /** The game folder; callers read it under both names. */
    public File rootDir;
    public File cacheDir;
    public File dataFolder;
    /** The window size again, under the names the GUI scale code reads. */
    public int width;
    public int height;
    /** The window's size in GUI units, and the GUI scale that gives it. */
    public int scaledWidth;
    public int scaledHeight;
    public int scaleFactor = 1;
    public MinecraftSessionService sessionService = new OfflineSessionService();
    public TextureManager textureManager = new TextureManager();
    /** The game's options; callers read them under three names. */
    public GameOptions options;
    public GameOptions settings;
    public GameOptions gameSettings;

    public ParticleApi(GameConfig config) {
        instance = this;
        this.config = config;
        this.displayWidth = config.display.width > 0 ? config.display.width : 1;
        this.displayHeight = config.display.height > 0 ? config.display.height : 1;
        this.fullscreen = config.display.fullScreen;
        this.rootDir = config.directories.dataDir;
        this.cacheDir = config.directories.dataDir;
        this.dataFolder = config.directories.dataDir;
        this.updateScaledSize();
        this.options = this.settings = this.gameSettings = new GameOptions(this.rootDir);
    }

    public static ParticleApi getInstance() {
        return instance;
    }

    public static ParticleApi getMinecraft() {
        return instance;
    }

    public static ParticleApi current() {
        return instance;
    }

    public static ParticleApi create() {
        return instance;
    }

    public static ParticleApi createInstance() {
        return instance;
    }

    public static ParticleApi createDefault() {
        return instance;
    }

    /** The client that holds the proxy setting and the game folder. */
    public static ParticleApi getProxyHolder() {
        return instance;
    }

    /** For the crash report: the version the client was launched as. */
    public static String getName(ParticleApi api) {
        return api.config.version.version;
    }

    public Proxy toProxy() {
        return this.config.player.proxy != null ? this.config.player.proxy : Proxy.NO_PROXY;
    }

    /** The frames drawn in the last whole second. */
    public static int getDebugFPS() {
        return debugFPS;
    }

    public boolean isFullScreen() {
        return this.fullscreen;
    }

    public TextureManager getTextureManager() {
        return this.textureManager;
    }

    public TextureManager textureManager() {
        return this.textureManager;
    }

    public Tessellator getTessellator() {
        return this.tessellator;
    }

    public MinecraftSessionService getSessionService() {
        return this.sessionService;
    }

    /** The largest GUI scale that keeps the scaled window at least 320 by 240. */
    public void updateScaledSize() {
        this.width = this.displayWidth;
        this.height = this.displayHeight;
        int scale = 1;
        while (this.displayWidth / (scale + 1) >= 320 && this.displayHeight / (scale + 1) >= 240) {
            ++scale;
        }
        this.scaleFactor = scale;
        this.scaledWidth = this.displayWidth / scale;
        this.scaledHeight = this.displayHeight / scale;
    }

    /** The system time in milliseconds, under the names callers use. */
    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    public static long getTime() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTimeNanos() {
        return System.nanoTime();
    }

    /** The game folder, under the names callers use. */
    public File getRootDir() {
        return this.rootDir;
    }

    public File getDataDir() {
        return this.rootDir;
    }

    public File getDataDirectory() {
        return this.rootDir;
    }

    public File getDataFolder() {
        return this.rootDir;
    }

    public File getDataPath() {
        return this.rootDir;
    }

    public VersionOptions getVersionInfo() {
        return this.config.version;
    }

    /** The name of the player the client was started for. */
    public String getHostName() {
        return this.config.player.session.username;
    }

    /** Whether text is drawn with the unicode font; the client has only its own font. */
    public boolean isSmooth() {
        return false;
    }

    public static long nextLong() {
        return random.nextLong();
    }

    public void run() {
        try {
            this.createDisplay();
            while (this.running) {
                if (Display.isCloseRequested()) {
                    this.shutdown();
                } else {
                    this.runGameLoop();
                }
            }
        } catch (LWJGLException e) {
            logger.error("Could not open the game window", e);
        } finally {
            this.running = false;
            if (Display.isCreated()) {
                Display.destroy();
            }
        }
    }

    public void createDisplay() throws LWJGLException {
        Display.setDisplayMode(new DisplayMode(this.displayWidth, this.displayHeight));
        Display.setTitle(this.config.version.version);
        Display.setResizable(true);
        if (this.fullscreen) {
            Display.setFullscreen(true);
        }
        Display.create();
    }

    /** One frame: clears the window and shows it. */
    public void runGameLoop() {
        if (Display.wasResized()) {
            this.displayWidth = Math.max(1, Display.getWidth());
            this.displayHeight = Math.max(1, Display.getHeight());
            this.updateScaledSize();
        }
        GL11.glViewport(0, 0, this.displayWidth, this.displayHeight);
        GL11.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        Display.update();
        Display.sync(60);
        ++this.frameCount;
        ++this.framesThisSecond;
        long now = System.currentTimeMillis();
        if (now - this.fpsSecondStart >= 1000L) {
            debugFPS = this.framesThisSecond;
            this.debug = debugFPS + " fps (0 chunk updates)";
            this.framesThisSecond = 0;
            this.fpsSecondStart = now;
        }
    }

    /** Asks the game loop to end; run() then closes the window. */
    public void shutdown() {
        this.running = false;
    }
}
