package unnamed;

import java.io.File;
import java.net.Proxy;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftSessionService;
import com.mojang.authlib.minecraft.OfflineSessionService;
import com.mojang.authlib.properties.PropertyMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.lwjgl.LWJGLException;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;

/**
 * The client: opens the game window, runs the game loop until the window is closed or the client
 * is asked to stop, then shuts down. It holds the game's parts (options, the shown screen, the
 * world and player, renderers, resources, sounds) under the names its callers read them by;
 * the static accessors with no other job hand out the running client.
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
    /** The window size again, under the names the GUI scale code and the enchanting screen read. */
    public int width;
    public int height;
    public int screenWidth;
    public int screenHeight;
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
    /** The options again, under the names the key, slider, sound and view code reads them by. */
    public GameOptions Dimensions;
    public GameOptions dimensions;
    public GameOptions renderInfo;
    public GameOptions keyBindings;
    public GameOptions layers;
    public GameOptions entries;
    public GameOptions renderer;
    public GameOptions sliderContext;
    public GameOptions sounds;
    public GameOptions menuInfo;
    public GameOptions id;
    public GameOptions pinger;
    public GameOptions viewSettings;
    public GameOptions renderState;
    /** The screen shown (null while playing), under the names callers read it by, and the one before it. */
    public BaseScreen currentScreen;
    public BaseScreen activeScreen;
    public BaseScreen guiScreen;
    public BaseScreen hoverWidget;
    public BaseScreen pending;
    public BaseScreen hoverEvent;
    public BaseScreen screen;
    public BaseScreen lastScreen;
    /** The world shown (null on the menus), under the names callers read it by. */
    public Container world;
    public Container theWorld;
    public Container sceneContainer;
    public Container session;
    public Container panelHolder;
    public Container timer;
    public Container profileHolder;
    /** The player this client controls, under the names callers read it by. */
    public ClientPlayer player;
    public ClientPlayer state;
    public ClientPlayer renderTarget;
    public ClientPlayer identifiedData;
    public ClientPlayer target;
    public ClientPlayer soundPlayer;
    public ClientPlayer entity;
    public ClientPlayer game;
    public ClientPlayer staticCameraZ;
    public ClientPlayer limiter;
    /** The local player's game mode, under the names callers read it by. */
    public CollisionTracker controller = new CollisionTracker(this, null);
    public CollisionTracker sessionState = this.controller;
    /** The connection to the server played on (null on the menus), and its channel, which the client ticks (set by whoever connects). */
    public PlayerConnection networkHandler;
    public ResultSink networkConnection;
    /** The game's font, under the names callers read it by. */
    public FontRenderer2 fontRenderer;
    public FontRenderer2 fontRendererObj;
    public FontRenderer2 font;
    public FontRenderer2 frame;
    /** The font the enchanting screen writes its runes in: the client has one font. */
    public FontRenderer2 attribute;
    /** The frame's section profiler, under the names callers read it by. */
    public SectionProfiler profiler = new SectionProfiler();
    public SectionProfiler tracker;
    public SectionProfiler shaderState;
    /** Which displays of the performance graph are on; PerformanceGraph reads it when it first samples a frame. */
    public ProfilerConfig profilerConfig = new ProfilerConfig();
    /** The game folder again, under the names the file screens read it by. */
    public File colorState;
    public File directory;
    public LoadingScreenRenderer loadingScreen;
    public Level level;
    public InventoryProcessor listener;
    /** The colour code letters, in the order of their colours. */
    public String charMap = "0123456789abcdef";
    public RenderContext3 renderManager = new RenderContext3();
    public GameRenderer entityRenderer = new GameRenderer();
    /** The block renderer the entity renderers draw a whole block with. */
    public ParticleState blockRenderer = new ParticleState();
    /** The frame buffer the frame is drawn into, the window's size. */
    public RenderTexture framebuffer;
    public ModelSource itemRenderer;
    /** The world renderer, under the names callers read it by. */
    public ResourcePack renderGlobal = new ResourcePack(null);
    public ResourcePack renderPack = this.renderGlobal;
    public SoundHandler soundHandler;
    public ParticleManager particleManager = new ParticleManager();
    /** The particle manager again, as the firework sparks are handed it. */
    public ParticleManager type = this.particleManager;
    /** The particle manager's particles, which some effects add to directly. */
    public List<Particle4> children = this.particleManager.effects;
    public ClientModules modules;
    public EntityFactory waypoints;
    public ServerHolder integratedServer;
    /** The entry of the server being joined, which the connector thread fills in. */
    public ServerEntry serverInfo = new ServerEntry();
    public Queue<Runnable> scheduledTasks = new ArrayDeque<>();
    /** The block texture atlas. */
    public EntryIndex blockAtlas = new EntryIndex();
    /** The built-in resource pack (classpath and asset index), the packs folder and the language manager. */
    public MapResourcePack defaultResourcePack;
    public TagReader metadataSerializer = new TagReader();
    public ResourcePackRepository resourcePackRepository;
    public ResourceCollection languageManager;
    public PackResourceManager resourceManager;
    /** The loaded texture objects, and the skins kept on disk and loaded into them. */
    public ObjectCache textureCache;
    public SkinCache2 skinManager;
    public Session userSession;
    public AccountManager accounts = new AccountManager();
    /** The in-game HUD (debug overlay, chat view, notifications); network is the name other players' entities print their chat through. */
    public InGameHud ingameGui = new InGameHud();
    public InGameHud network = this.ingameGui;
    /** The world renderer again, as the x-ray module and the resource pack screen have the world drawn again (setLocation, flush). */
    public ResourcePack textMessage = this.renderGlobal;
    /** The game renderer, as the options screen's secret button switches its post-processing shader. */
    public GameRenderer shaders = this.entityRenderer;
    /** Which blocks the restricted region cache shows above; every block until a feature narrows it. */
    public Predicate<BlockPos> blockFilter = pos -> true;
    /** The client, as the enchanting screen sends the row picked through it (dispatch). */
    public ParticleApi eventBus = this;
    public Map<String, String> usageData = new TreeMap<>();
    /** The saved worlds' folder, whose worlds the rename screen reads and renames. */
    public SaveFolderManager saveLoader;

    public ParticleApi(GameConfig config) {
        instance = this;
        this.config = config;
        this.displayWidth = config.display.width > 0 ? config.display.width : 1;
        this.displayHeight = config.display.height > 0 ? config.display.height : 1;
        this.fullscreen = config.display.fullScreen;
        this.rootDir = config.directories.dataDir;
        this.rootDir.mkdirs();
        this.cacheDir = config.directories.dataDir;
        this.dataFolder = config.directories.dataDir;
        this.colorState = this.directory = this.rootDir;
        this.saveLoader = new RegionSaveFormat(new File(this.rootDir, MessageStrings.STRINGS[313]));
        this.options = this.settings = this.gameSettings = new GameOptions(this.rootDir);
        this.options.fullScreen = this.fullscreen |= this.options.fullScreen;
        this.updateScaledSize();
        DisplayBootstrap.initGameSettings(this.options);
        this.Dimensions = this.dimensions = this.renderInfo = this.keyBindings = this.layers = this.entries = this.options;
        this.renderer = this.sliderContext = this.sounds = this.menuInfo = this.id = this.pinger = this.viewSettings = this.renderState = this.options;
        this.tracker = this.shaderState = this.profiler;
        EventManager.serverInfo = EventManager.instance = this.options;
        this.itemRenderer = new ModelSource(this.textureManager, this.blockAtlas);
        ConfigRegistry.setProvider(this.controller);
        this.soundHandler = new SoundHandler(new SoundController(this.options));
        // the built-in pack also serves the game's assets by their index (--assetsDir, --assetIndex), where there is one
        this.defaultResourcePack = new MapResourcePack(new ResourceIndexLoader(config.directories.assetsDir, config.directories.assetIndex).getFileMap());
        this.resourcePackRepository = new ResourcePackRepository(new File(this.rootDir, "resourcepacks"), this.metadataSerializer, this.defaultResourcePack);
        this.languageManager = new ResourceCollection(this.metadataSerializer, this.options.TextMessage);
        this.resourceManager = new PackResourceManager(this.metadataSerializer, this.resourcePackRepository);
        this.textureCache = DisplayBootstrap.clientComponents = new ClientComponentRegistry(this.resourceManager);
        this.skinManager = new SkinCache2(this.textureCache, new File(config.directories.assetsDir, "skins"), this.sessionService);
        SessionInfo info = config.player.session;
        this.userSession = new Session(info.playerId, info.username, info.token, info.username);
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

    /** The GUI scale: the largest that keeps the scaled window at least 320 by 240, no larger than the GUI scale option (ScaleCalculator). */
    public void updateScaledSize() {
        this.width = this.screenWidth = this.displayWidth;
        this.height = this.screenHeight = this.displayHeight;
        ScaleCalculator scale = new ScaleCalculator(this);
        this.scaleFactor = scale.getScaleFactor();
        this.scaledWidth = scale.getWindowWidth();
        this.scaledHeight = scale.getWindowHeight();
    }

    /** Fills the screen with the window or gives it back its windowed size (F11, the fullscreen option); the loop lays it out again. */
    public void toggleFullscreen() {
        this.fullscreen = this.options.fullScreen = !this.fullscreen;
        try {
            if (this.fullscreen) {
                this.windowedWidth = this.displayWidth;
                this.windowedHeight = this.displayHeight;
                Display.setDisplayMode(Display.getDesktopDisplayMode());
            } else {
                Display.setDisplayMode(new DisplayMode(this.windowedWidth, this.windowedHeight));
            }
            Display.setFullscreen(this.fullscreen);
            // the graphics layer's mode check takes the option's fullscreen size
            DisplayBootstrap.checkDisplayMode();
            Display.update();
        } catch (LWJGLException e) {
            logger.error("Could not switch fullscreen", e);
        }
    }

    public int windowedWidth = 854;
    public int windowedHeight = 480;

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

    /** The clock the tick timer measures its breaks by: it compares them in milliseconds. */
    public static long currentTimeNanos() {
        return System.currentTimeMillis();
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

    /** The running client, under the further names callers reach it by. */
    public static ParticleApi acquire() {
        return instance;
    }

    public static ParticleApi getContext() {
        return instance;
    }

    public static ParticleApi getDefaultStyle() {
        return instance;
    }

    public static ParticleApi getDefaults() {
        return instance;
    }

    public static ParticleApi getDimensions() {
        return instance;
    }

    public static ParticleApi getManager() {
        return instance;
    }

    public static ParticleApi getSettings() {
        return instance;
    }

    public static ParticleApi getOptions() {
        return instance;
    }

    public static ParticleApi getHolder() {
        return instance;
    }

    public static ParticleApi getLocalPlayer() {
        return instance;
    }

    public static ParticleApi getEmitters() {
        return instance;
    }

    /** The particle manager, which the effects hand their particles to. */
    public static ParticleManager dimensions() {
        return instance.particleManager;
    }

    /**
     * Shows the screen (null closes it): the shown screen is closed, the new one is laid out for the
     * window; with no screen and no world the title screen opens.
     */
    public void displayGuiScreen(BaseScreen screen) {
        EventManager.post(new ScreenHolder(screen));
        EventManager.post(new ScreenHolder2(screen));
        if (this.currentScreen != null) {
            this.currentScreen.onGuiClosed();
        }
        if (screen == null && this.world == null) {
            screen = new ScreenOpenRequest();
        }
        this.lastScreen = this.currentScreen;
        this.currentScreen = this.activeScreen = this.guiScreen = this.hoverWidget = this.pending = this.hoverEvent = this.screen = screen;
        if (screen != null) {
            screen.setWorldAndResolution(this, this.scaledWidth, this.scaledHeight);
        }
        // a screen frees the mouse, also one that opens as the world goes (the disconnected screen)
        if (Mouse.isCreated()) {
            if (screen == null && this.world != null) {
                this.input.grabMouse();
            } else if (screen != null && Mouse.isGrabbed()) {
                this.input.mouse.ungrabMouse();
            }
        }
    }

    /** displayGuiScreen under the names callers use. */
    public void setScreen(BaseScreen screen) {
        this.displayGuiScreen(screen);
    }

    public void displayScreen(BaseScreen screen) {
        this.displayGuiScreen(screen);
    }

    public void openScreen(BaseScreen screen) {
        this.displayGuiScreen(screen);
    }

    public void display(BaseScreen screen) {
        this.displayGuiScreen(screen);
    }

    public void add(BaseScreen screen) {
        this.displayGuiScreen(screen);
    }

    /** The emotes the client knows by id, as the emote wheel finds them. */
    public EmoteSelection getResourceRepository() {
        return this.modules.getSelection();
    }

    /** The music of each situation: its track and the least and most ticks to wait before it plays. */
    public static Snapshot MENU_MUSIC = new Snapshot(new ResourceLocation("minecraft", "music.menu"), 20, 600);
    public static Snapshot GAME_MUSIC = new Snapshot(new ResourceLocation("minecraft", "music.game"), 12000, 24000);
    public static Snapshot CREATIVE_MUSIC = new Snapshot(new ResourceLocation("minecraft", "music.game.creative"), 1200, 3600);
    /** The background music ticker: each tick it starts the music the situation wants, after a random wait. */
    public ConnectionRetryHandler musicTicker = new ConnectionRetryHandler(this);

    /** The music the client wants now: the menu's, or in a world the game's (creative's in creative mode). */
    public Snapshot getSnapshot() {
        if (this.player == null) {
            return MENU_MUSIC;
        }
        return this.controller.isCreativeMode() ? CREATIVE_MUSIC : GAME_MUSIC;
    }

    /** The entity render manager, under the name the model renderer reads the player's renderer through. */
    public RenderContext3 getSpawnPoint() {
        return this.renderManager;
    }

    /** The time the post-processing shaders run at, as an effect sets it (the game renderer's stand-in draws no passes). */
    public float shaderTime;

    public void setShaderUniform(float time) {
        this.shaderTime = time;
    }

    public void register(BaseScreen screen) {
        this.displayGuiScreen(screen);
    }

    public void connect(BaseScreen screen) {
        this.displayGuiScreen(screen);
    }

    public void dispatch(BaseScreen screen) {
        this.displayGuiScreen(screen);
    }

    public void sendPacket(BaseScreen screen) {
        this.displayGuiScreen(screen);
    }

    public void sendMessage(BaseScreen screen) {
        this.displayGuiScreen(screen);
    }

    public void setOverlay(BaseScreen screen) {
        this.displayGuiScreen(screen);
    }

    public void setParent(BaseScreen screen) {
        this.displayGuiScreen(screen);
    }

    public void setGuiScreen(BaseScreen screen) {
        this.displayGuiScreen(screen);
    }

    public void render(BaseScreen screen) {
        this.displayGuiScreen(screen);
    }

    public void handle(BaseScreen screen) {
        this.displayGuiScreen(screen);
    }

    public BaseScreen getScreen() {
        return this.currentScreen;
    }

    /** Shows the world; leaving it (null) closes the connection and stops the integrated server, and the caller opens the next screen. */
    public void loadWorld(Container world) {
        this.world = this.theWorld = this.sceneContainer = this.session = this.panelHolder = this.timer = this.profileHolder = world;
        this.renderGlobal.world = world;
        if (world == null) {
            if (this.networkHandler != null) {
                this.networkHandler.close();
            }
            this.networkHandler = null;
            this.networkConnection = null;
            ClientModules.getInstance().getRules().clearRules();
            this.setPlayer(null);
            this.renderGlobal.setWorldAndLoadRenderers(null);
            this.renderGlobal.player = null;
            this.renderManager.livingPlayer = null;
            EntityRenderDispatcher.instance.setCurrentEntity(null);
            EntityRenderDispatcher.instance.entityTransform = EntityRenderDispatcher.instance.renderTickData = null;
            this.particleManager.clearEffects(null);
            if (this.integratedServer != null) {
                this.integratedServer.shutdown();
            }
            this.integratedServer = null;
        }
    }

    public void setContainer(Container world) {
        this.loadWorld(world);
    }

    public Container getWorld() {
        return this.world;
    }

    public boolean hasWorld() {
        return this.world != null;
    }

    /** The entity the view is from: the player. */
    public ClientPlayer getViewEntity() {
        return this.renderTarget;
    }

    public ClientPlayer getTarget() {
        return this.getViewEntity();
    }

    public ClientPlayer getDisplayMode() {
        return this.getViewEntity();
    }

    /** The connection to the server played on, under the names callers use. */
    public PlayerConnection getNetworkHandler() {
        return this.networkHandler;
    }

    public PlayerConnection getClientState() {
        return this.getNetworkHandler();
    }

    public PlayerConnection getDataStore() {
        return this.getNetworkHandler();
    }

    public PlayerConnection getRegistry() {
        return this.getNetworkHandler();
    }

    /** The world is played on the integrated server (single player). */
    public boolean isIntegratedServerRunning() {
        return this.integratedServer != null;
    }

    public boolean isLocalServer() {
        return this.isIntegratedServerRunning();
    }

    public boolean isLocal() {
        return this.isIntegratedServerRunning();
    }

    public boolean isReady() {
        return this.isIntegratedServerRunning();
    }

    public boolean isSupported() {
        return this.isIntegratedServerRunning();
    }

    public boolean isAuthenticated() {
        return this.isIntegratedServerRunning();
    }

    /** Whether the world is played on a Realms server: never, as the Realms service is a stand-in with no servers. */
    public boolean isOnline() {
        return false;
    }

    public ServerEntry getServerInfo() {
        return this.serverInfo;
    }

    public ServerHolder getIntegratedServer() {
        return this.integratedServer;
    }

    public ServerHolder getText() {
        return this.getIntegratedServer();
    }

    /** The integrated server, whose usage data the snooper settings screen lists while a single player world is played. */
    public ServerHolder getServerData() {
        return this.getIntegratedServer();
    }

    /** The client's usage data that screen lists: none is gathered, as the service it would be sent to cannot be had. */
    public Map<String, String> getEntries() {
        return this.usageData;
    }

    public RenderTexture getFramebuffer() {
        return this.framebuffer;
    }

    /** The entity render manager under the names callers use. */
    public RenderContext3 getRenderManager() {
        return this.renderManager;
    }

    public RenderContext3 getRenderDispatcher() {
        return this.getRenderManager();
    }

    public RenderContext3 getEntityRenderer() {
        return this.getRenderManager();
    }

    public RenderContext3 getDispatcher() {
        return this.getRenderManager();
    }

    public RenderContext3 getRenderContext() {
        return this.getRenderManager();
    }

    public RenderContext3 getBuilder() {
        return this.getRenderManager();
    }

    public RenderContext3 createRenderer() {
        return this.getRenderManager();
    }

    /** The block renderer, under the names callers use. */
    public ParticleState getDefault() {
        return this.blockRenderer;
    }

    public ParticleState getBlockRenderer() {
        return this.getDefault();
    }

    public ParticleState getFirstEmitter() {
        return this.getDefault();
    }

    public ParticleState renderDispatcher() {
        return this.getDefault();
    }

    public ParticleState getModelRenderer() {
        return this.getDefault();
    }

    /** The item renderer, under the names callers use. */
    public ModelSource getItemRenderer() {
        return this.itemRenderer;
    }

    public ModelSource getRenderItem() {
        return this.getItemRenderer();
    }

    public ModelSource getModelSource() {
        return this.getItemRenderer();
    }

    public ModelSource inventory() {
        return this.getItemRenderer();
    }

    public ModelSource getBatch() {
        return this.getItemRenderer();
    }

    /** The sound handler, under the names callers use. */
    public SoundHandler getSoundHandler() {
        return this.soundHandler;
    }

    public SoundHandler getEffectHandler() {
        return this.getSoundHandler();
    }

    public SoundHandler getInputHandler() {
        return this.getSoundHandler();
    }

    public SoundHandler getPressSound() {
        return this.getSoundHandler();
    }

    public SoundHandler getTracker() {
        return this.getSoundHandler();
    }

    /** The client's feature hub, under the names callers use. */
    public ClientModules getModules() {
        return this.modules;
    }

    public ClientModules getServices() {
        return this.getModules();
    }

    public ClientModules getRegistryManager() {
        return this.getModules();
    }

    public ClientModules getModuleManager() {
        return this.getModules();
    }

    public ClientModules getGame() {
        return this.getModules();
    }

    public ClientModules getPlayerState() {
        return this.getModules();
    }

    /** The users the profile screen lists, and the one selected. */
    public UuidKeyedRegistry2 getProfile() {
        return this.modules.getUsers();
    }

    /** The source the client's services are built over: the feature hub. */
    public ServiceSource getServiceSource() {
        return () -> this.modules;
    }

    /** The key a waypoint is filed under: the server played on. */
    public String getCurrentServer() {
        return EntityFactory.getServerId();
    }

    public EntityFactory getWaypointStore() {
        return this.waypoints;
    }

    /** The block texture atlas under the names callers use, and its missing-texture sprite. */
    public EntryIndex getEntryIndex() {
        return this.blockAtlas;
    }

    public EntryIndex getTextureMapBlocks() {
        return this.getEntryIndex();
    }

    public EntryRef getDefaultSprite() {
        return this.blockAtlas.missingSprite;
    }

    /** The resource packs folder, under the names callers use. */
    public ResourcePackRepository getResourcePackRepository() {
        return this.resourcePackRepository;
    }

    public ResourcePackRepository getRepository() {
        return this.getResourcePackRepository();
    }

    public MapResourcePack getDefaultResourcePack() {
        return this.defaultResourcePack;
    }

    public MapResourcePack getFallback() {
        return this.getDefaultResourcePack();
    }

    /** The resources of the packs, under the names callers use. */
    public Resolver getResourceManager() {
        return this.resourceManager;
    }

    public Resolver getResolver() {
        return this.getResourceManager();
    }

    public Resolver getProvider() {
        return this.getResourceManager();
    }

    /** The loaded texture objects, under the names callers use. */
    public ObjectCache getCache() {
        return this.textureCache;
    }

    public ObjectCache getSkinCache() {
        return this.getCache();
    }

    public ObjectCache createCache() {
        return this.getCache();
    }

    public SkinCache2 getTextures() {
        return this.skinManager;
    }

    /** Reads the resources again: the language files, the textures, the models and the sound lists. */
    public void reloadResources() {
        this.languageManager.loadEntries(this.resourceManager.getPacks());
        this.languageManager.handle(this.resourceManager);
        // the translated chat lines (the server's keys) read the same language's text
        Translator.getInstance().entries.putAll(LocalizationHolder.getLocaleMap());
        Translator.getInstance().lastUpdateTime = System.currentTimeMillis();
        this.textureCache.handle(this.resourceManager);
        this.itemRenderer.modelManager.handle(this.resourceManager);
        new PacketWriter().onReload(this.resourceManager);
        this.soundHandler.handle(this.resourceManager);
        this.resourceManager.notifyListeners();
    }

    /** Gives the input back to the game once the pause screen closes: the mouse is caught for looking around. */
    public void reload() {
        if (this.world != null) {
            Mouse.setGrabbed(true);
        }
    }

    /** The language manager, under the names callers use. */
    public ResourceCollection getLanguage() {
        return this.languageManager;
    }

    public ResourceCollection getConfig() {
        return this.getLanguage();
    }

    /** The client's language manager, whose selected language the crash report describes. */
    public static ResourceCollection createFrom(ParticleApi api) {
        return api.getLanguage();
    }

    /** The player's sign-in session. */
    public Session getSession() {
        return this.userSession;
    }

    public Session getClient() {
        return this.getSession();
    }

    /** The signed-in player's profile, and its id, as the profile screen and the group list read them. */
    public GameProfile getAccount() {
        return this.userSession.getProfile();
    }

    public UUID getLocalUserId() {
        return this.getAccount().getId();
    }

    /** The accounts the player signed in with, under the names the account screens use. */
    public AccountManager getAccountStore() {
        return this.accounts;
    }

    public AccountManager getAuthenticator() {
        return this.getAccountStore();
    }

    public AccountManager getUuidPacket() {
        return this.getAccountStore();
    }

    /** The profile properties the client was started with. */
    public PropertyMap getProfileProperties() {
        return this.config.player.profileProperties;
    }

    /** Whether blocks are drawn with smooth shading: ambient occlusion is on. */
    public static boolean isShaderActive() {
        return instance != null && instance.gameSettings.ofAoLevel > 0.0F;
    }

    /** The running client, as the renderers reach it. */
    public static ParticleApi getRenderer() {
        return instance;
    }

    /** Binds the texture, under the names the renderers use. */
    public void bindTexture(ResourceLocation location) {
        this.textureManager.bindTexture(location);
    }

    public void setTexture(ResourceLocation location) {
        this.bindTexture(location);
    }

    public void setState(ResourceLocation location) {
        this.bindTexture(location);
    }

    public void bind(ResourceLocation location) {
        this.bindTexture(location);
    }

    public void render(ResourceLocation location) {
        this.bindTexture(location);
    }

    /** Draws the stack an entity holds or wears. */
    public void render(Entity2 entity, EffectInstance stack, ItemTransform transform) {
        this.itemRenderer.renderItem(entity, stack, transform);
    }

    public void renderItem(Entity2 entity, EffectInstance stack, RenderMode mode) {
        this.render(entity, stack, ItemTransform.valueOf(mode.name()));
    }

    /** The texture manager under the names callers use. */
    public TextureManager getRenderState() {
        return this.textureManager;
    }

    public TextureManager getPass() {
        return this.textureManager;
    }

    /** Whether the screens and the HUD are drawn: the client runs. */
    public static boolean canRenderLabels() {
        return instance != null && instance.running;
    }

    /** Whether the window is full screen, as the settings ask before they re-apply the display mode (flush twice). */
    public boolean isActive() {
        return this.isFullScreen();
    }

    /** Whether the game is paused: a single player world under a screen that pauses it. */
    public boolean isConnected() {
        return this.isIntegratedServerRunning() && this.currentScreen != null && this.currentScreen.isPauseScreen();
    }

    /** Logs the crash report of an error the client cannot go on from, and stops the client. */
    public void reportCrash(CrashReport2 report) {
        report.details.addDetail("Launched Version", new ParticleApiCallable(this));
        report.details.addDetail("GL", new GlInfoCallable(this));
        report.details.addDetail("Resource Packs", new MessageJoiner(this));
        report.saveToGameDir(this, this.rootDir);
        logger.fatal(report.getDescription() + "\n" + report.getDetails(), report.getThrowable());
        this.crashed = true;
        this.shutdown();
    }

    /** A crash report was made: the process ends once the client has stopped. */
    public boolean crashed;

    /** reportCrash under the name the integrated server hands its crash on by. */
    public void sendPacket(CrashReport2 report) {
        this.reportCrash(report);
    }

    /** Switches between full screen and the window (twice in a row re-applies the display mode). */
    public void flush() {
        this.fullscreen = !this.fullscreen;
        try {
            Display.setFullscreen(this.fullscreen);
        } catch (LWJGLException e) {
            logger.error("Could not change the display mode", e);
        }
    }

    /** Applies the display settings: full screen and vertical sync. */
    public void processQueue() {
        try {
            if (Defaults.fullscreen != this.fullscreen) {
                this.fullscreen = Defaults.fullscreen;
                Display.setFullscreen(this.fullscreen);
            }
            Display.setVSyncEnabled(Defaults.vsync);
        } catch (LWJGLException e) {
            logger.error("Could not change the display mode", e);
        }
    }

    /** The notifications a friend's message shows. */
    public InGameHud getNotifications() {
        return this.ingameGui;
    }

    /** Sends the server the click on a container's button (the enchanting row picked). */
    public void dispatch(int windowId, int button) {
        if (this.networkHandler != null) {
            this.networkHandler.sendPacket(new BytePair(windowId, button));
        }
    }

    /** Runs the task on the game loop's thread, at the start of the next frame. */
    public Runnable nextTask() {
        synchronized (this.scheduledTasks) {
            return this.scheduledTasks.poll();
        }
    }

    public void schedule(Runnable task) {
        synchronized (this.scheduledTasks) {
            this.scheduledTasks.add(task);
        }
    }

    public void execute(Runnable task) {
        this.schedule(task);
    }

    /** Runs the scheduled tasks, until none is left. */
    public void execute() {
        Runnable task;
        while ((task = this.nextTask()) != null) {
            task.run();
        }
    }

    /** The thread the game loop runs on, where the play packets are applied. */
    public Thread gameThread;
    /** The keys and the mouse as they act in the world while no screen is shown. */
    public ClientInput input = new ClientInput(this);
    /** A screenshot is taken once the frame is drawn (F2). */
    public boolean screenshotPending;

    /** The player this client controls, under every name callers read it by (null on the menus). */
    public void setPlayer(ClientPlayer player) {
        this.player = this.state = this.renderTarget = this.identifiedData = this.target = this.soundPlayer = this.entity = this.game = this.staticCameraZ = this.limiter = player;
    }

    /** Saves the frame as a picture in the screenshots folder and tells the player in the chat. */
    public void takeScreenshot() {
        if (GlCompatibility.isFramebufferEnabled()) {
            // the frame is drawn on the screen: it goes into the framebuffer's texture, which the screenshot reads
            this.framebuffer.bindCurrent();
            GL11.glCopyTexSubImage2D(GL11.GL_TEXTURE_2D, 0, 0, 0, 0, 0, this.framebuffer.width, this.framebuffer.height);
        }
        ElementChain message = ScreenshotTaker.takeScreenshot(this.rootDir, this.displayWidth, this.displayHeight, this.framebuffer);
        if (message != null) {
            this.ingameGui.handle(message);
        }
    }

    public void run() {
        this.gameThread = Thread.currentThread();
        try {
            this.createDisplay();
            this.startGame();
            while (this.running) {
                if (Display.isCloseRequested()) {
                    this.shutdown();
                } else {
                    try {
                        this.runGameLoop();
                    } catch (OutOfMemoryError e) {
                        // Out of memory: the world goes (its memory with it) and the notice screen tells the player.
                        this.loadWorld(null);
                        System.gc();
                        this.displayGuiScreen(new MenuScreen2());
                    }
                }
            }
        } catch (Throwable t) {
            // a window error too (a destroyed window's X error reaches a GL call as an LWJGLException) ends in a crash report
            this.reportCrash(CrashReport2.makeCrashReport(t, "Unexpected error"));
        } finally {
            this.running = false;
            // the world is left as save and quit leaves it: the integrated server saves and stops (after a crash report the process just ends)
            if (!this.crashed && (this.world != null || this.integratedServer != null)) {
                this.loadWorld(null);
            }
            if (this.modules != null) {
                this.modules.onStop();
            }
            if (this.waypoints != null) {
                this.waypoints.onStop();
            }
            try {
                if (Display.isCreated()) {
                    Display.destroy();
                }
            } finally {
                // after a crash report the process ends, also when the window was destroyed under the client
                if (this.crashed) {
                    System.exit(-1);
                }
            }
        }
    }

    public void createDisplay() throws LWJGLException {
        Display.setDisplayMode(new DisplayMode(this.displayWidth, this.displayHeight));
        Display.setTitle(this.config.version.version);
        Display.setResizable(true);
        if (this.fullscreen) {
            // a window kept fullscreen starts at the screen's size
            this.windowedWidth = this.displayWidth;
            this.windowedHeight = this.displayHeight;
            Display.setDisplayMode(Display.getDesktopDisplayMode());
            Display.setFullscreen(true);
            this.displayWidth = Display.getDesktopDisplayMode().getWidth();
            this.displayHeight = Display.getDesktopDisplayMode().getHeight();
            this.updateScaledSize();
        }
        Display.create();
    }

    /** What needs the window: the font, the feature hub and the waypoints; then the title screen. */
    public void startGame() {
        // An idle thread that sleeps while the client runs keeps the system's fine timer on, so the frame limiter's sleeps are exact.
        PollThread timerThread = new PollThread(this, "Timer thread");
        timerThread.setDaemon(true);
        timerThread.start();
        // the display's start (DisplayBootstrap.initDisplay), then the GL tokens and entry points the drawing reads (the hurt tint's texture units and combiners)
        GlCompatibility.initializeCapabilities();
        // Text is drawn at the depth of the button under it, so it passes only with a less-or-equal test.
        GlStateCache.enableDepth();
        GlStateCache.depthFunc(GL11.GL_LEQUAL);
        this.fontRenderer = this.fontRendererObj = this.font = this.frame = this.attribute = FontRenderer2.instance;
        this.framebuffer = new RenderTexture(this.displayWidth, this.displayHeight, true);
        this.renderManager.itemStack = new ControlledEntity(this.renderManager);
        this.renderManager.registerRenderers(this.itemRenderer);
        new SizeRegistry();
        this.modules = new ClientModules();
        this.modules.onStart();
        this.waypoints = new EntityFactory();
        this.waypoints.onStart();
        this.reloadResources();
        this.displayGuiScreen(null);
    }

    /** The game's tick timer: twenty ticks a second; its fraction is the partial tick a frame is drawn at. */
    public SmoothScroller tickTimer = new SmoothScroller(20.0F);
    public float partialTicks;

    /**
     * One frame: runs the scheduled tasks and the ticks that are due, then clears the window, draws
     * the world (while one is loaded), the screen over it, and shows the frame.
     */
    public void runGameLoop() {
        this.execute();
        this.tickTimer.update();
        for (int i = 0; i < this.tickTimer.stepIndex; ++i) {
            this.runTick();
        }
        this.partialTicks = this.isConnected() ? 0.0F : this.tickTimer.fraction;
        // a new window size or GUI scale lays the window out again
        int windowWidth = Math.max(1, Display.getWidth());
        int windowHeight = Math.max(1, Display.getHeight());
        if (Display.wasResized() || windowWidth != this.displayWidth || windowHeight != this.displayHeight || new ScaleCalculator(this).getScaleFactor() != this.scaleFactor) {
            this.displayWidth = windowWidth;
            this.displayHeight = windowHeight;
            this.updateScaledSize();
            this.framebuffer.setSize(this.displayWidth, this.displayHeight);
            if (this.currentScreen != null) {
                this.currentScreen.setWorldAndResolution(this, this.scaledWidth, this.scaledHeight);
            }
        }
        GL11.glViewport(0, 0, this.displayWidth, this.displayHeight);
        GL11.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        if (this.world != null && this.player != null) {
            if (this.currentScreen == null) {
                this.input.turnPlayer();
            }
            EventManager.post(new PartialTicks(this.partialTicks));
            this.entityRenderer.renderFrame(this.partialTicks);
        }
        if (this.currentScreen != null) {
            GL11.glMatrixMode(GL11.GL_PROJECTION);
            GL11.glLoadIdentity();
            GL11.glOrtho(0.0D, this.scaledWidth, this.scaledHeight, 0.0D, 1000.0D, 3000.0D);
            GL11.glMatrixMode(GL11.GL_MODELVIEW);
            GL11.glLoadIdentity();
            GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
            int mouseX = Mouse.getX() * this.scaledWidth / this.displayWidth;
            int mouseY = this.scaledHeight - Mouse.getY() * this.scaledHeight / this.displayHeight - 1;
            try {
                this.currentScreen.drawScreen(mouseX, mouseY, this.partialTicks);
            } catch (Throwable error) {
                // A screen that fails to draw ends in a crash report naming it and where the mouse was.
                ItemOwner shown = new ItemOwner();
                shown.target = this.currentScreen;
                CrashReport2 report = CrashReport2.create(error, "Rendering screen");
                ExceptionReport section = report.makeCategory("Screen render details");
                section.addDetail("Screen name", new ObjectClassNameReport(shown));
                section.addDetail("Mouse location", new MousePositionTask(shown, mouseX, mouseY));
                section.addDetail("Screen size", new DebugInfoTask(shown, new ScaleCalculator(this)));
                throw new WrappedRuntimeException(report);
            }
        }
        if (this.screenshotPending) {
            this.screenshotPending = false;
            this.takeScreenshot();
        }
        Display.update();
        // the frame rate limit option; at its top (260) there is none
        if (this.options.limitFramerate < GameHost.ClientRender.max) {
            Display.sync(this.options.limitFramerate);
        }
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

    /**
     * One game tick: the shown screen takes the input and ticks; with no screen the keys and the
     * mouse act in the world; then the world, its entities and the player tick, the HUD and the
     * particles step, and the player's movement goes to the server.
     */
    public void runTick() {
        if (this.currentScreen != null) {
            this.currentScreen.handleInput();
            if (this.currentScreen != null) {
                this.currentScreen.updateScreen();
            }
        } else if (this.player != null) {
            this.input.processInput();
        }
        if (this.networkConnection != null) {
            this.networkConnection.tick();
        }
        if (this.world != null && this.player != null && !this.isConnected()) {
            this.input.tickHeldKeys();
            this.tickWorld();
            this.particleManager.updateEffects();
            this.textureCache.onTick();
            this.ingameGui.updateTick();
        }
        this.musicTicker.update();
        this.soundHandler.update();
        EventManager.post(new TickEvent());
        // the modules' update (the name hider gives the players in the tab list their aliases)
        EventManager.post(new UpdateEvent());
        // the features' tick event (the clicks-per-second counter, the profile and task queues listen for it)
        EventManager.post(new OptionCategory());
        // the modules' periodic checks (the reach display's reset, the world module's count of entities gone)
        EventManager.post(new ExtendedState());
    }

    /** The client's world ticks: its clock and its entities; the player moves and tells the server where it is. */
    public void tickWorld() {
        this.world.tick();
        for (Entity2 entity : new java.util.ArrayList<>(this.world.entities)) {
            // its place and turn a tick ago, which the drawing starts from, are kept here, as no kind's own tick may keep them (the cart's does not)
            entity.prevX = entity.prevPosX = entity.lastTickPosX = entity.posX;
            entity.prevY = entity.prevPosY = entity.lastTickPosY = entity.posY;
            entity.prevZ = entity.prevPosZ = entity.lastTickPosZ = entity.posZ;
            entity.prevYaw = entity.prevRotationYaw = entity.rotationYaw;
            entity.prevPitch = entity.prevRotationPitch = entity.rotationPitch;
            if (entity == this.player) {
                // The player is held still until the server sent the chunk it stands in.
                if (this.world.chunkCache.getNode(MathUtils.floorDouble(this.player.posX) >> 4, MathUtils.floorDouble(this.player.posZ) >> 4) != this.world.chunkCache.emptyNode) {
                    this.player.onUpdate();
                }
                this.player.sendMovement();
            } else {
                entity.onUpdate();
            }
        }
        if (!this.world.entities.contains(this.player)) {
            this.player.onUpdate();
            this.player.sendMovement();
        }
        this.world.reset();
    }

    /** Asks the game loop to end; run() then stops the feature hub and closes the window. */
    public void shutdown() {
        this.running = false;
    }
}
