package unnamed;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import com.mojang.authlib.GameProfile;

import java.io.File;
import java.security.KeyPair;
import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.FutureTask;

/**
 * The running server (the integrated server a world is played on extends it): its folders, its
 * world, its key pair for the login's encryption and the settings the login and the commands read.
 * There is one at a time; the static accessors return it. With no session server to ask, the
 * server runs in offline mode: players are not verified, so logins are let through unverified.
 */
public abstract class ServerHolder {
    public static ServerHolder instance;
    public static Logger LOGGER = LogManager.getLogger();

    public World4 world;
    public KeyPair keyPair;
    public boolean onlineMode;
    /** Packets at least this long are compressed; -1 turns compression off. */
    public int compressionThreshold = 256;
    public boolean running = true;
    public boolean loaded;
    public boolean netherAllowed = true;
    public boolean nativeEnabled;
    /** Folder the worlds are saved in, the game folder, and where crash reports and usage data go. */
    public File worldsDir;
    public File rootDir;
    public File dataFile;
    public String host;
    public String label;
    public String levelName;
    public boolean visible;
    public int maxPlayers;
    public boolean debug;
    public boolean verbose;
    public boolean enabled;
    public boolean remoteAllowed;
    public boolean autoStart;
    public int tickCounter;
    /** The server's worlds (the overworld first, then the other dimensions) and each one's recent tick times. */
    public Level3[] levels = new Level3[0];
    public long[][] offsets;
    /** The server's worlds as the commands walk them (null slots skipped); entries is the same array. */
    public Level3[] worlds = new Level3[0];
    public Level3[] entries = this.worlds;
    /** The same worlds, which the target selectors search and whose first one's game rules the command feedback reads. */
    public Level3[] values = this.worlds;
    public Level3[] ruleSets = this.worlds;
    /** The same worlds, as a block checks the first one's game rules. */
    public Level3[] players = this.worlds;

    public ServerHolder(File rootDir, File dataFile) {
        this(null, rootDir, dataFile);
    }

    public ServerHolder(File worldsDir, File rootDir, File dataFile) {
        this.worldsDir = worldsDir;
        this.rootDir = rootDir;
        this.dataFile = dataFile;
        this.userCache.setFile(dataFile);
        instance = this;
    }

    /** Sets the server up (settings, key pair, worlds); false when it could not start. */
    public abstract boolean startServer();

    /** Loads or creates the worlds of the save folder under the name, with the seed, world type and generator settings. */
    public abstract void loadWorld(String folderName, String worldName, long seed, LayerMode worldType, String generatorSettings);

    /** Hands the report of a crash that stopped the server to whoever shows it. */
    public abstract void sendPacket(CrashReport2 report);

    /** Makes the handler of commands and chat for this server. */
    public abstract MessageRouter createRouter();

    /** Whether commands run from the console, or from a remote console, are shown to operators. */
    public boolean broadcastConsole = true;
    public boolean broadcastRemote = true;

    public boolean logsConsoleCommands() {
        return this.broadcastConsole;
    }

    public boolean logsRemoteCommands() {
        return this.broadcastRemote;
    }

    /** A message to the server itself goes to its log. */
    public void sendMessage(ElementChain message) {
        LOGGER.info(message.toNameString());
    }

    /** The server's command handler, made on first use. */
    public MessageRouter commandManager;

    public MessageRouter getCommandManager() {
        if (this.commandManager == null) {
            this.commandManager = createRouter();
        }
        return this.commandManager;
    }

    /** The command handler as the command block reaches it. */
    public ScoreboardQuery getQuery() {
        return this.getCommandManager();
    }

    public MessageRouter getCommandHandler() {
        return this.getCommandManager();
    }

    /** Opens the running world to the local network under the game type; gives the port text, null when it fails. */
    public abstract String startOnPort(GameType gameType, boolean allowCommands);

    /** The game type of the running world. */
    public abstract GameType createStateHolder();

    /** Sets the game type of the running world. */
    public abstract void setViewOwner(GameType gameType);

    /** Whether the world is open to LAN (the pause menu offers to open it only while it is not). */
    public abstract boolean isRunningFlag();

    /** The save format of the worlds folder, whose createPack gives a world's save handler. */
    public SaveFolderManager saveFormat;

    public SaveFolderManager getPackProvider() {
        if (this.saveFormat == null) {
            this.saveFormat = new RegionSaveFormat(this.worldsDir);
        }
        return this.saveFormat;
    }

    /** A world's own resource pack in its save; the server offers players no resource pack, so none is taken. */
    public void addPackTo(String folder, ResourcePackProvider save) {
    }

    /** The network listener the world is opened to LAN through (bind opens it on a port). */
    public NetworkServer networkServer;

    public NetworkServer getNetworkManager() {
        if (this.networkServer == null) {
            this.networkServer = new NetworkServer(this);
        }
        return this.networkServer;
    }

    /** How many chunks around the spawn, in each direction, the overworld loads before players may join. */
    public static int SPAWN_RADIUS = 4;

    /** Once the worlds are made, the overworld loads the chunks around its spawn, the progress shown as it goes. */
    public void resetState() {
        this.syncWorlds();
        if (this.world instanceof Level3 level) {
            this.progressText = "Preparing spawn area";
            int side = SPAWN_RADIUS * 2 + 1;
            int done = 0;
            int spawnX = level.spawnPos.getX() >> 4;
            int spawnZ = level.spawnPos.getZ() >> 4;
            for (int x = -SPAWN_RADIUS; x <= SPAWN_RADIUS; ++x) {
                for (int z = -SPAWN_RADIUS; z <= SPAWN_RADIUS; ++z) {
                    level.loadChunk(spawnX + x, spawnZ + z);
                    this.progressPercent = ++done * 100 / (side * side);
                }
            }
        } else if (this.world != null) {
            this.world.getChunk(this.world.spawnPos);
        }
    }

    /** Saves every world (each saves what it keeps besides its blocks). */
    public void setReady(boolean silent) {
        for (Level3 level : this.levels) {
            if (level != null) {
                level.clearState();
                // the other dimensions keep no level info of their own (clearState), but their chunks are saved
                if (level instanceof CachedWidget && level.active) {
                    level.saveChunks();
                }
            }
        }
    }

    /** Adds the server's lines to a report section; the base server adds none of its own. */
    public void writeExtra(ExceptionReport section) {
    }

    /** Adds what the server knows to a crash report: its lines (writeExtra) and its profiler's section go into the report's details. */
    public CrashReport2 configure(CrashReport2 report) {
        this.writeExtra(report.getHandler());
        report.getHandler().addDetail("Server profiler position", new ResolvedNameTask(this));
        return report;
    }

    /** The difficulty of the worlds (the overworld's). */
    public HandlerSource getHandlerSource() {
        return this.worlds.length > 0 && this.worlds[0] != null ? this.worlds[0].getDifficulty() : null;
    }

    /** Sets every world's difficulty, as the integrated server takes the client's. */
    public void setHandlerSource(HandlerSource source) {
        this.setGameType((Difficulty) source);
    }

    /** Tasks handed to the server from other threads, run at the start of its next tick (guarded by itself). */
    public Queue<FutureTask<?>> pendingTasks = new ArrayDeque<>();

    /** Queues a task for the server thread; the future completes once a tick has run it (at once when the thread has ended). */
    public ListenableFuture<Object> submitTask(Runnable task) {
        ListenableFutureTask<Object> future = ListenableFutureTask.create(task, null);
        if (this.mainThread != null && !this.mainThread.isAlive()) {
            future.run();
            return future;
        }
        synchronized (this.pendingTasks) {
            this.pendingTasks.add(future);
        }
        return future;
    }

    /** The server's own thread, and whether it has stopped (the worlds saved) after it ran. */
    public Thread mainThread;
    public volatile boolean stopped;
    /** What the server is doing while it starts (shown by the client's progress screen), and how far, in percent. */
    public volatile String progressText = "";
    public volatile int progressPercent;

    public void startServerThread() {
        this.mainThread = new Thread(this::run, "Server thread");
        this.mainThread.start();
    }

    /** Starts the server, then ticks it twenty times a second (and its connections) until it is stopped; then saves and closes. */
    public void run() {
        try {
            if (this.startServer()) {
                this.loaded = true;
                long next = System.currentTimeMillis();
                while (this.running) {
                    this.tick();
                    if (this.networkServer != null) {
                        this.networkServer.tick();
                    }
                    next += 50L;
                    long wait = next - System.currentTimeMillis();
                    if (wait > 0L) {
                        Thread.sleep(wait);
                    } else if (wait < -2000L) {
                        LOGGER.warn("Can't keep up! Skipping " + (-wait / 50L) + " ticks");
                        next = System.currentTimeMillis();
                    }
                }
            }
        } catch (Throwable t) {
            LOGGER.error("Encountered an unexpected exception", t);
            this.sendPacket(this.configure(CrashReport2.wrap(t, "Exception in server tick loop")));
        } finally {
            try {
                this.stopServer();
            } finally {
                this.stopped = true;
                if (instance == this) {
                    instance = null;
                }
            }
        }
    }

    /** The players on the LAN are told before their connections close (the host's own client has left already). */
    public void disconnectGuests() {
        for (Animal player : new java.util.ArrayList<>(this.playerList.players)) {
            if (player.connection != null && !player.connection.connection.isLocalChannel()) {
                player.connection.disconnect("Server closed");
            }
        }
    }

    /** Closes the connections, then saves the players and every world and closes their saves. */
    public void stopServer() {
        LOGGER.info("Stopping server");
        this.disconnectGuests();
        if (this.networkServer != null) {
            this.networkServer.closeChannels();
        }
        this.playerList.resetState();
        this.setReady(false);
        for (Level3 level : this.levels) {
            if (level != null && level.saveHandler != null) {
                level.saveHandler.close();
            }
        }
    }

    /** Whether the demo world's fixed settings replace the given ones. */
    public boolean demo;

    public boolean useDefaultCache() {
        return this.demo;
    }

    /** The folder name of the world (set with setHost). */
    public String getPackRoot() {
        return this.host;
    }

    /** The name this server gives itself in its log lines (set with setLabel). */
    public String getServerLabel() {
        return this.label;
    }

    /** The server's brand, which the crash report compares with the plain game's name: this server is the plain game's. */
    public String getHostName() {
        return ClientStrings.STRINGS[~0x5595 & 0x67a];
    }

    /** The message of the day a LAN world is announced with: the hosting player's name (label) and the world's folder name. */
    public String getServerDescription() {
        return this.label + " - " + this.levelName;
    }

    /** One server tick: the queued tasks run, every 45 seconds the players and worlds are saved, time moves on in each world, and their due block updates run. */
    public void tick() {
        synchronized (this.pendingTasks) {
            while (!this.pendingTasks.isEmpty()) {
                TaskRunner2.runTask(this.pendingTasks.poll(), LOGGER);
            }
        }
        this.tickCounter++;
        this.syncWorlds();
        if (this.tickCounter % 900 == 0) {
            this.playerList.resetState();
            this.setReady(true);
        }
        if (this.levels.length == 0 && this.world != null) {
            this.world.tick();
        }
        for (Level3 level : this.levels) {
            if (level != null) {
                try {
                    level.tick();
                    level.unloadChunks();
                } catch (Throwable t) {
                    CrashReport2 report = CrashReport2.wrap(t, "Exception ticking world");
                    ExceptionReport section = report.makeCategory("Affected level");
                    section.addDetail("Level name", new ProfileNameCallable(level.getWorldInfo()));
                    section.addDetail("Level spawn location", new StatusStringTask(level.getWorldInfo()));
                    section.addDetail("Level seed", new ValueCallable2(level.getWorldInfo()));
                    section.addDetail("Level generator", new FormattedText2(level.getWorldInfo()));
                    section.addDetail("Level time", new FormatCallable(level.getWorldInfo()));
                    section.addDetail("Level save version", new FormattedMessageTask(level.getWorldInfo()));
                    section.addDetail("Level game mode", new InfoCallable(level.getWorldInfo()));
                    throw new WrappedRuntimeException(report);
                }
            }
        }
    }

    /**
     * Once the server has made its worlds (levels, overworld first), the names the commands read
     * them by follow, and its world is the overworld.
     */
    public void syncWorlds() {
        if (this.levels.length > 0 && this.worlds != this.levels) {
            this.worlds = this.entries = this.values = this.ruleSets = this.players = this.pendingTask = this.levels;
            this.world = this.levels[0];
        }
    }

    /** The world of the dimension (0 the overworld, -1 the nether, 1 the end); a server with one world answers with it for every dimension. */
    public World4 getWorld(int dimension) {
        this.syncWorlds();
        if (this.levels.length < 3) {
            return this.world;
        }
        return this.levels[dimension == -1 ? 1 : dimension == 1 ? 2 : 0];
    }

    /** Whether this is a dedicated server; the integrated server that runs inside the client is not. */
    public boolean isDedicated() {
        return false;
    }

    /** Stops the server; from another thread (the client leaving its world), waits until it has saved and stopped. */
    public void shutdown() {
        this.running = false;
        if (this.mainThread != null && Thread.currentThread() != this.mainThread) {
            try {
                this.mainThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The players on the server, under the names the commands and the login ask for them by. */
    public PlayerList playerList = new PlayerList(this);

    public PlayerList getPlayerList() {
        return this.playerList;
    }

    public PlayerList getConnection() {
        return this.playerList;
    }

    public PlayerList getRegistry() {
        return this.playerList;
    }

    public PlayerList getManager() {
        return this.playerList;
    }

    public PlayerList getPlayerManager() {
        return this.playerList;
    }

    public PlayerList getPluginStore() {
        return this.playerList;
    }

    public PlayerList getNetwork() {
        return this.playerList;
    }

    /** The integrated server's player list, which the server sets as its own when it is made. */
    public void setLoginHandler(PlayerList playerList) {
        this.playerList = playerList;
    }

    /** The player list under the names the integrated server and its stop task call it by. */
    public PlayerList getChildHolder() {
        return this.playerList;
    }

    public PlayerList getHandlers() {
        return this.playerList;
    }

    /** The profiles the server has seen by name, under the names the profile lookups ask for it by. */
    public UserCache userCache = new UserCache();

    public UserCache getProfileCache() {
        return this.userCache;
    }

    public UserCache getUserCache() {
        return this.userCache;
    }

    public UserCache getRepository() {
        return this.userCache;
    }

    public GameProfile[] getAllProfiles() {
        return this.userCache.getAllProfiles();
    }

    /** The profiles let in while only listed players may join. */
    public java.util.Set<GameProfile> whitelist = new java.util.HashSet<>();

    public java.util.Set<GameProfile> getWhitelist() {
        return this.whitelist;
    }

    /** Makes the profile's player an operator (the op command). */
    public void setLocation(GameProfile profile) {
        this.playerList.operators.add(profile.getId());
    }

    /** The stop command: the worlds it announces the stop for, then the shutdown (flush). */
    public Level3[] pendingTask = this.worlds;

    public void flush() {
        shutdown();
    }

    /** The status the server answers a server-list query with. */
    public ResourceEntry2 statusResponse = new ResourceEntry2();

    public ResourceEntry2 getSource() {
        return this.statusResponse.update(this);
    }

    /** The server's profiler, whose current section the crash report shows while it runs. */
    public SectionProfiler fallbackSource = new SectionProfiler();
    /** The same profiler, which the server hands to the worlds it makes. */
    public SectionProfiler clientState = this.fallbackSource;

    /** The running server, as the test-for command completes the player names from it (packetCodec). */
    public static ServerHolder getRegistries() {
        return instance;
    }

    public String[] packetCodec() {
        return getPlayerNames();
    }

    /** The player names, as the scoreboard command completes a player from them. */
    public String[] getSelectorNames() {
        return getPlayerNames();
    }

    /** The game rules of the server's world, as the game-mode command asks whether to report back. */
    public GameRules getPermissions() {
        return this.world != null ? this.world.getGameRules() : new GameRules();
    }

    /** A chat message to the whole server: its log, then every player in its world. */
    public void createEntity(FormattedMessage message) {
        sendMessage(message);
        for (Entity2 player : getPlayers()) {
            ((Player2) player).sendMessage(message);
        }
    }

    public void stopLocal() {
        this.running = false;
    }

    public File getDataFolder() {
        return this.rootDir;
    }

    public boolean isActive() {
        return this.running;
    }

    public boolean isFlagged() {
        return false;
    }

    public boolean isBusyFlag() {
        return false;
    }

    public boolean isStateEnabled() {
        return this.enabled;
    }

    public boolean isSecure() {
        return this.onlineMode;
    }

    public boolean requiresRestart() {
        return false;
    }

    public boolean canReload() {
        return false;
    }

    public boolean shouldAutoStart() {
        return this.autoStart;
    }

    /** Permission level of the server's own commands. */
    public int getPriority() {
        return 4;
    }

    public String getLevelName() {
        return this.levelName;
    }

    /** Before the world in the folder is loaded: a world saved in the older format is converted, its progress logged. */
    public void setName(String folderName) {
        if (this.getPackProvider().removeKey(folderName)) {
            LOGGER.info("Converting map!");
            this.progressText = "Converting world";
            this.getPackProvider().putObject(folderName, new ThrottledLogger(this));
        }
    }

    /** The name of the player whose client runs the server (none on a dedicated server). */
    public String owner;

    /** The server's usage data, listed on the snooper settings screen: none is gathered, as the usage service cannot be had. */
    public java.util.Map<String, String> usageData = new java.util.TreeMap<>();

    public java.util.Map<String, String> getEntries() {
        return this.usageData;
    }

    /** Makes this server again the one the static accessors give (the constructor made it so first). */
    public void resetAll() {
        instance = this;
    }

    public void setDataPath(String owner) {
        this.owner = owner;
    }

    public void setHost(String host) {
        this.host = host;
    }

    /** The integrated server is given the world's name first, then its owner's name: the first becomes the level name, the last the label. */
    public void setLabel(String label) {
        if (this.levelName == null) {
            this.levelName = label;
        }
        this.label = label;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setRemote(int maxPlayers) {
        this.maxPlayers = maxPlayers;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRemoteAllowed(boolean remoteAllowed) {
        this.remoteAllowed = remoteAllowed;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setKeyPair(KeyPair keyPair) {
        this.keyPair = keyPair;
    }

    public void logMessage(String message) {
        LOGGER.info(message);
    }

    /** The running server, as the border command reaches its worlds. */
    public static ServerHolder getWorld() {
        return getInstance();
    }

    public static ServerHolder getInstance() {
        return instance;
    }

    public static ServerHolder get() {
        return instance;
    }

    public static ServerHolder current() {
        return instance;
    }

    public static ServerHolder getServer() {
        return instance;
    }

    public static ServerHolder getAge() {
        return instance;
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public KeyPair getKeyPair() {
        return this.keyPair;
    }

    public int getCompressionThreshold() {
        return this.compressionThreshold;
    }

    /** The threshold a connection compresses at once the login's set-compression packet is sent. */
    public int getPacket() {
        return this.compressionThreshold;
    }

    public boolean isOnlineMode() {
        return this.onlineMode;
    }

    public boolean isOnline() {
        return this.onlineMode;
    }

    public boolean isOffline() {
        return !this.onlineMode;
    }

    public boolean allowsUnverifiedLogin() {
        return !this.onlineMode;
    }

    public boolean isRunning() {
        return this.running;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public boolean isNetherAllowed() {
        return this.netherAllowed;
    }

    /** Whether the network may use the native transport; the portable one otherwise. */
    public boolean isNativeEnabled() {
        return this.nativeEnabled;
    }

    /** The players in the server's world. */
    public java.util.List<Entity2> getPlayers() {
        java.util.List<Entity2> players = new java.util.ArrayList<>();
        if (this.world != null) {
            for (Entity2 entity : this.world.getEntities()) {
                if (entity instanceof Player2) {
                    players.add(entity);
                }
            }
        }
        return players;
    }

    public int getPlayerCount() {
        return getPlayers().size();
    }

    public String[] getPlayerNames() {
        java.util.List<Entity2> players = getPlayers();
        String[] names = new String[players.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = players.get(i).getName();
        }
        return names;
    }

    public String[] getOnlinePlayerNames() {
        return getPlayerNames();
    }

    /** Sets the game type of the running world, as the default-game-mode command asks. */
    public void setGameType(GameType gameType) {
        for (Level3 world : this.worlds) {
            if (world != null) {
                world.getWorldInfo().gameType = gameType;
            }
        }
        setViewOwner(gameType);
    }

    /** Sets every world's difficulty, as the difficulty command asks (a hardcore world stays hard), and tells the players. */
    public void setGameType(Difficulty difficulty) {
        for (Level3 world : this.worlds) {
            if (world != null) {
                world.getWorldInfo().spec = world.getWorldInfo().hardcore ? Difficulty.HARD : difficulty;
            }
        }
        if (this.getManager() != null) {
            this.getManager().send(new FlagValuePacket(this.worlds.length > 0 ? this.worlds[0].getDifficulty() : difficulty, false));
        }
    }

    public void dispatch(GameType gameType) {
        setGameType(gameType);
    }

    /** Whether players are put into the default game type when it changes or they join. */
    public boolean forceGameType;

    public boolean isOpen() {
        return this.forceGameType;
    }

    /** Whether achievements players earn are announced in the chat. */
    public boolean announceAchievements = true;

    public boolean canBroadcast() {
        return this.announceAchievements;
    }

    /** The online players' names, which the game-mode commands complete. */
    public String[] getAliasList() {
        return getOnlinePlayerNames();
    }

    /** Ticks the server has run. */
    public int getTickCount() {
        return this.tickCounter;
    }

    public World4 get(int dimension) {
        return getWorld(dimension);
    }

    /** The world of the dimension, as the scoreboard's readers ask for it. */
    public World4 getGroup(int dimension) {
        return getWorld(dimension);
    }

    /** Whether the server has a world to answer from. */
    public boolean isAvailable() {
        return this.world != null;
    }

    /** Minutes a player may stay idle before being kicked; 0 for no limit. */
    public int idleTimeout;

    public void setCount(int minutes) {
        this.idleTimeout = minutes;
    }

    public String[] getNames() {
        return getPlayerNames();
    }

    /** The player names, as the commands complete a player argument from them. */
    public String[] getCommandNames() {
        return getPlayerNames();
    }

    /** The server as the player list command reads the online names from it. */
    public ServerHolder getStatusApi() {
        return this;
    }

    /** The online players' names joined by commas, each followed by its id in brackets when asked. */
    public String formatFlag(boolean withIds) {
        StringBuilder text = new StringBuilder();
        for (Entity2 player : getPlayers()) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(player.getName());
            if (withIds) {
                text.append(" (").append(player.uniqueId).append(')');
            }
        }
        return text.toString();
    }

    /** The most players the server takes, as the player list shows it. */
    public int getVersionString() {
        return this.maxPlayers;
    }

    /** The proxy the server's web requests go through; none by default. */
    public java.net.Proxy proxy = java.net.Proxy.NO_PROXY;

    public java.net.Proxy getProxy() {
        return this.proxy;
    }

    /** Checks joining players with the session servers (the offline stand-in refuses them). */
    public com.mojang.authlib.minecraft.MinecraftSessionService sessionService = new com.mojang.authlib.minecraft.OfflineSessionService();

    public com.mojang.authlib.minecraft.MinecraftSessionService getSessionService() {
        return this.sessionService;
    }

    /** Looks profiles up by name with the sign-in servers (the offline stand-in fails each name). */
    public com.mojang.authlib.GameProfileRepository lookupService = new com.mojang.authlib.GameProfileRepository();

    public com.mojang.authlib.GameProfileRepository getLookupService() {
        return this.lookupService;
    }

    /** The entity with the id in any of the server's worlds (a selector's match in the end is found by its id), or null. */
    public Entity2 findEntityByUuid(java.util.UUID id) {
        for (World4 level : this.levels.length > 0 ? this.levels : new World4[] {this.world}) {
            Entity2 found = level == null ? null : level.getEntity(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
