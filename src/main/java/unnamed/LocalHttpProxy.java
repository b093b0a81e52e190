/*
 * Runs a locally hosted game server on top of a ParticleApi controller, reading folders, session,
 * render distance and handler source from it. The second constructor is the one that sets
 * viewState, which startServer, loadWorld, isStateEnabled and createStateHolder all read.
 * startServer sets fixed flags, makes a key pair and calls loadWorld, which builds three linked
 * levels. tick either drains queued tasks while the controller is active or runs the normal server
 * tick and copies controller settings across. startOnPort binds the network port and starts
 * serverThread, which shutdown and stopLocal interrupt and clear.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.concurrent.FutureTask;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LocalHttpProxy extends ServerHolder {
    public ServerState serverState;
    public static Logger LOGGER = LogManager.getLogger();
    public ServerOptions serverOptions;
    public ParticleApi controller;
    /**
     * Recomputed on every tick as "controller has a session and is connected"; its change from
     * false to true triggers a one-time reset.
     */
    public boolean active;
    /**
     * Null until startOnPort succeeds, and null again after shutdown or stopLocal interrupts it.
     */
    public DatagramSender serverThread;
    public ViewState2 viewState;
    public static String CLASS_ID = "CL_00001129";
    /**
     * Set to true only after startOnPort has bound the port.
     */
    public boolean running;
    public ServerConnection connection;

    public LocalHttpProxy(ParticleApi controller) {
        super(controller.getRootDir(), new File(controller.dataFolder, ProfileUuidResolver.userCacheFile.getName()));
        this.controller = controller;
        // Under this constructor viewState stays null, so the methods that read viewState need the
        // other constructor.
        viewState = null;
    }

    public LocalHttpProxy(ParticleApi controller, String name, String version, ViewState2 state)
    {
        super(new File(controller.dataFolder, MessageStrings.STRINGS[313]), controller.getRootDir(),
                new File(controller.dataFolder, ProfileUuidResolver.userCacheFile.getName()));
        setDataPath(controller.getSession().getUsername());
        setHost(name);
        setLabel(version);
        setLabel(controller.getHostName());
        setVisible(state.isVisible());
        // 0x300 & 0x140 is 0x100, so this passes 256.
        setRemote(0x300&0x140);
        setLoginHandler(new ReservedNameLoginHandler(this));
        this.controller = controller;
        // When useDefaultCache() holds, the shared ItemStackCache.defaultCache replaces the passed
        // state, though visibility was already read from the passed state above.
        viewState = useDefaultCache() ? ItemStackCache.defaultCache : state;
    }

    @Override
    public CrashReport2 configure(CrashReport2 report) {
        // The base report is extended rather than replaced, so the two listeners below are added
        // on top of whatever the superclass registered.
        CrashReport2 report2 = super.configure(report);

        report2.getHandler().addListener(MessageStrings.STRINGS[339], new NameCallable2(this));
        report2.getHandler().addListener(LookupStrings.strings[952], new SourceNameProvider(this));

        return report2;
    }

    public boolean isRunningFlag() {
        return this.running;
    }

    @Override
    public boolean isBusyFlag() {
        return false;
    }

    @Override
    public int getPriority() {
        return 4;
    }

    @Override
    public boolean requiresRestart() {
        return (true);
    }

    @Override
    public HandlerSource getHandlerSource() {
        // Uses the controller's default store until the controller has a profile holder, then
        // follows that holder's profiler source id.
        return (this.controller.profileHolder == null ? this.controller.dimensions.defaultStore :
                this.controller.profileHolder.getProfilerSource().getId());
    }

    @Override
    public File getDataFolder() {
        return this.controller.dataFolder;
    }

    @Override
    public boolean isActive() {
        return (ParticleApi.getInstance().isActive());
    }

    @Override
    public boolean isFlagged() {
        // 0x2004 & 0x869 is 0, so this always returns false.
        return (0x2004 & 0x869) != 0;
    }

    @Override
    public boolean isStateEnabled() {
        return this.viewState.isEnabled();
    }

    @Override
    public boolean startServer() {
        LOGGER.info(JsonKeys.KEYS[438]);

        // Each mask pair here has overlapping bits (for example 0x1045 & 0x6fac is 0x4), so all
        // five setters receive true.
        setDebug((0x1045&0x6fac) != 0);
        setVerbose((0x840&0x3dae) != 0);
        setEnabled((0x915&0x5cfa) != 0);
        setRemoteAllowed((0x11 & 0x2007) != 0);
        setAutoStart((0x187&0x3343) != 0);

        LOGGER.info(JsonKeys.KEYS[439]);
        // The key pair has to exist before loadWorld, which creates the levels.
        setKeyPair(CryptoUtils.generateKeyPair());
        loadWorld(this.getPackRoot(), this.getLevelName(),
                this.viewState.getTimestamp(),
                this.viewState.getGroup(),
                this.viewState.getTitle());

        // Reads levels[0], which loadWorld has just filled.
        logMessage(this.getServerLabel() + ClientStrings.STRINGS[600] + this.levels[0].getProfilerSource().getSourceName());

        // 0x3075 & 0x60a5 is 0x25, so startup always reports success once loadWorld returns.
        return (0x3075&0x60a5) != 0;
    }

    @Override
    public void loadWorld(String gameID, String name, long seed, LayerMode layerMode, String chunkProviderSettings) {
        this.setName(gameID);
        // 0x1bf1 & 0x717a is nonzero, so the second argument is true.
        ResourcePackProvider rpp = getPackProvider().createPack(gameID, (0x1bf1&0x717a) != 0);

        this.addPackTo(this.getPackRoot(), rpp);

        ProfilerInfoSource settings = rpp.getPack();

        this.levels = new Level3[3];
        // Gives each of the three levels its own row of 100 longs, sized from levels.length so
        // both arrays stay in step.
        this.offsets = new long[this.levels.length][100];

        this.addPackTo(this.getPackRoot(), rpp);

        // With no stored pack settings, fresh settings are built from viewState and the given
        // name; otherwise the stored ones are kept and only renamed.
        if (settings == null) {
            settings = new ProfilerInfoSource(this.viewState, name);
        } else {
            settings.setName(name);
        }

        // Index maps to level id as 0 to 0, 1 to -1 and 2 to 1.
        for (int index = 0; index < this.levels.length; ++index) {
            int levelId = 0;

            if (index == 1) {
                levelId = -1;
            }

            if (index == 2) {
                levelId = 1;
            }

            // Only level 0 is built from the settings and gets viewState; levels 1 and 2 are
            // CachedWidget instances that take levels[0] as a constructor argument, so level 0
            // must be made first.
            if (index == 0) {
                if (this.useDefaultCache()) {
                    this.levels[index] = (Level3) new ItemStackCache(this, rpp, settings, levelId, this.clientState).create();
                } else {
                    this.levels[index] = (Level3) new Level3(this, rpp, settings, levelId, this.clientState).create();
                }

                this.levels[index].setViewState(this.viewState);
            } else {
                this.levels[index] = (Level3) new
                        CachedWidget(this, rpp, levelId, this.levels[0], this.clientState).create();
            }

            // Every level, whatever its type, gets its own WorldEventListener bound to it.
            this.levels[index].addListener(new WorldEventListener(this, this.levels[index]));
        }

        this.getChildHolder().setLevels(this.levels);

        // A primary level without a stored handler source falls back to the controller's default
        // store.
        if (this.levels[0].getProfilerSource().getId() == null) {
            this.setHandlerSource(this.controller.dimensions.defaultStore);
        }

        this.resetState();
    }

    @Override
    public boolean isSecure() {
        // 0x454 & 0x8fa3 is 0x400, so this always returns true.
        return (0x454&0x8fa3) != 0;
    }

    @Override
    public void tick() {
        boolean wasActive = this.active;
        // The masks give true and 0, so active is simply whether a session exists and the
        // controller is connected.
        this.active = ParticleApi.getInstance().getSession() != null &&
                ParticleApi.getInstance().isConnected() ? (0x2eeb&0x517) != 0 : (~0x7fff & 0xd0) != 0;

        if (!wasActive && this.active) {
            LOGGER.info(JsonKeys.KEYS[440]);

            this.getChildHolder().resetState();
            // ~0x5ea6 & 0x5884 is 0, so readiness is cleared on activation.
            this.setReady((~0x5ea6 & 0x5884) != 0);
        }

        if (this.active) {
            // The lock is held while draining, so tasks queued by other threads during the drain
            // are run in this same pass; the superclass tick is skipped while active.
            synchronized (this.pendingTasks) {
                while (!this.pendingTasks.isEmpty()) {
                    TaskRunner2.runTask((FutureTask) this.pendingTasks.poll(), LOGGER);
                }
            }
        } else {
            super.tick();

            // Copies the controller's render distance into the child holder only when the two
            // differ, logging both values first.
            if (this.controller.dimensions.renderDistanceChunks != this.getChildHolder().getChildName()) {
                LOGGER.info(JsonKeys.KEYS[441], new Object[]{this.controller.dimensions.renderDistanceChunks, this.getChildHolder().getChildName()});
                this.getChildHolder().setChildName(this.controller.dimensions.renderDistanceChunks);
            }

            if (this.controller.profileHolder != null) {
                ProfilerInfoSource s1 = this.levels[0].getProfilerSource();
                ProfilerInfoSource s2 = this.controller.profileHolder.getProfilerSource();

                // A non-local primary level takes the controller's handler source id when the ids
                // differ; otherwise, if only the controller's source is local, every non-null
                // level's profiler source is enabled.
                if (!s1.isLocal() && s2.getId() != s1.getId()) {
                    LOGGER.info(JsonKeys.KEYS[442], new Object[]{s2.getId(), s1.getId()});

                    this.setHandlerSource(s2.getId());
                } else if (s2.isLocal() && !s1.isLocal()) {
                    LOGGER.info(JsonKeys.KEYS[443], new Object[]{s2.getId()});

                    for (Level3 level : this.levels) {
                        if (level != null) {
                            // 0x5001 & 0x93d is 1, so this passes true.
                            level.getProfilerSource().setEnabled((0x5001&0x93d) != 0);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void shutdown() {
        Futures.getUnchecked(this.submitTask(this::disconnectGuests)); // before the task below removes every player
        // getUnchecked blocks until each submitted task finishes, so both tasks complete before
        // the superclass shutdown runs.
        Futures.getUnchecked(this.submitTask(new SafeListIterationTask(this)));
        super.shutdown();

        // The thread is stopped after the superclass shutdown and the field is cleared, so a
        // second call does nothing here.
        if (this.serverThread != null) {
            this.serverThread.interrupt();
            this.serverThread = null;
        }
    }

    @Override
    public void stopLocal() {
        super.stopLocal();

        if (this.serverThread != null) {
            this.serverThread.interrupt();
            this.serverThread = null;
        }
    }

    @Override
    public void setHandlerSource(HandlerSource source) {
        // Keeps the controller's profile holder, when present, pointing at the same source as this
        // server.
        super.setHandlerSource(source);

        if (this.controller.profileHolder != null) {
            this.controller.profileHolder.getProfilerSource().setId(source);
        }
    }

    @Override
    public boolean canReload() {
        // 0x3821 & 0xf43b is 0x3021, so this always returns true.
        return (0x3821&0xf43b) != 0;
    }

    @Override
    public String startOnPort(GameType viewOwner, boolean origFlag) {
        try {
            int hostId = 0;

            try {
                // A failed search is swallowed and treated like a non-positive result.
                hostId = PortFinder.findFreePort();
            } catch (IOException ignored) {

            }

            if (hostId <= 0) {
                // Fallback port 0x63fc & 0x63de, which is 0x63dc or 25564.
                hostId = 0x63fc & 0x63de;
            }

            // A bind failure throws IOException, caught below, so the method returns null and
            // neither running nor serverThread is set.
            this.getNetworkManager().bind((InetAddress) null, hostId);
            LOGGER.info(JsonKeys.KEYS[444] + hostId);
            this.running = (0x13a5&0x4d6e) != 0;

            this.serverThread = new DatagramSender(this.getServerDescription(), hostId +
                    MessageStrings.STRINGS[5]);
            this.serverThread.start();

            this.getChildHolder().setOwner(viewOwner);

            this.getChildHolder().setReady(origFlag);

            // Returns the same port-plus-suffix text given to the DatagramSender.
            return hostId + MessageStrings.STRINGS[5];
        } catch (IOException exception) {
            return (null);
        }
    }

    @Override
    public GameType createStateHolder() {
        return this.viewState.getOwner();
    }

    @Override
    public void sendPacket(CrashReport2 CrashReport2) {
        this.controller.sendPacket(CrashReport2);
    }

    @Override
    public void writeExtra(ExceptionReport item) {
        super.writeExtra(item);

        item.addEntry(LookupStrings.strings[968], this.controller.getVersionInfo().getVersionName());
    }

    @Override
    public void setViewOwner(GameType viewOwner) {
        this.getChildHolder().setOwner(viewOwner);
    }

    @Override
    public MessageRouter createRouter() {
        return new StateHolder3();
    }

    @Override
    public boolean shouldAutoStart() {
        return false;
    }

    public void getDataFolderRefresh() {
        // Despite the getter-style name, this only delegates to resetAll and returns nothing.
        this.resetAll();
    }
}
