package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The client's feature hub: the module and settings managers that the features reach through the
 * client façades (GameClient2.getRegistry(), GameServices.getRegistry(), GameClient.getServices()).
 * The client creates it once when it starts, starts it, and stops it when it closes; the getters
 * are the names the callers use for each manager.
 */
public class ClientModules implements LifecycleListener {
    public static ClientModules instance;

    /** The HUD and feature modules. */
    public ModuleManager modules;
    /** The setting holders: general settings, render rules and the rest. */
    public RegistryHolder configs;
    /** The friends list, its messages and head icons. */
    public UuidKeyedRegistry friends;
    /** The users whose entries the profile screen lists. */
    public UuidKeyedRegistry2 users;
    /** The settings profiles. */
    public ConfigProfiles profiles;
    /** The modules bound to the rules a server sets through the server-side API. */
    public ModuleRegistry rules;
    /** The key-toggled block-list module and the shader settings, saved for each profile. */
    public ShaderConfigModule worldModules;
    /** The flag the server sends for each player (UuidFlagPacket), by the player's UUID. */
    public Map<UUID, Boolean> flags = new HashMap<>();
    /** The timed effect entries the effect overlay shows until they expire. */
    public Set<ExpiringEntry> effectEntries = new HashSet<>();

    public ClientModules() {
        instance = this;
        this.profiles = new ConfigProfiles();
        this.modules = new ModuleManager();
        this.configs = new RegistryHolder();
        this.friends = new UuidKeyedRegistry();
        this.users = new UuidKeyedRegistry2();
        this.rules = new ModuleRegistry();
        this.worldModules = new ShaderConfigModule();
    }

    public static ClientModules getInstance() {
        return instance;
    }

    @Override
    public void onStart() {
        this.profiles.load();
        this.configs.onStart();
        this.modules.onStart();
        this.friends.onStart();
        this.users.onStart();
        this.rules.onStart();
        this.worldModules.onStart();
        // the emote player models (GameDataLoader's files are read from the class path) and the
        // emotes they play, which the client equips with its service as it connects
        GameDataLoader.dataFile = ParticleApi.getInstance().config.directories.cosmeticsDir;
        new GameDataLoader().loadAll();
        ItemRegistry.registerAll();
        EmoteSelection.addSkinned();
        ProcessList.getConnection().connect();
        ModClient.get().start();
    }

    @Override
    public void onStop() {
        this.configs.onStop();
        this.modules.onStop();
        this.friends.onStop();
        this.users.onStop();
        this.rules.onStop();
        this.worldModules.onStop();
        this.profiles.save();
        ProcessList.getConnection().close();
    }

    /** Writes every setting holder's file (before the profile changes). */
    public void saveSettings() {
        for (AbstractSetHolder holder : (Collection<AbstractSetHolder>) this.configs.getEntries().values()) {
            if (holder instanceof JsonSettings) {
                ((JsonSettings) holder).save();
            }
        }
    }

    /** Reads every setting holder's file again (after the profile changed). */
    public void loadSettings() {
        for (AbstractSetHolder holder : (Collection<AbstractSetHolder>) this.configs.getEntries().values()) {
            if (holder instanceof JsonSettings) {
                ((JsonSettings) holder).load();
            }
        }
    }

    public ClientModules getRegistry() {
        return this;
    }

    public ClientModules getFlagRegistry() {
        return this;
    }

    public ClientModules getEffectManager() {
        return this;
    }

    public Set<ExpiringEntry> getEffectEntries() {
        return this.effectEntries;
    }

    public Map<UUID, Boolean> getFlags() {
        return this.flags;
    }

    public ModuleRegistry getRules() {
        return this.rules;
    }

    public ModuleManager getModules() {
        return this.modules;
    }

    public ModuleManager getSettings() {
        return this.modules;
    }

    public ModuleManager getConfig() {
        return this.modules;
    }

    public ModuleManager getY() {
        return this.modules;
    }

    public ModuleManager getModConfig() {
        return this.modules;
    }

    public ModuleManager getClient() {
        return this.modules;
    }

    public ModuleManager getServer() {
        return this.modules;
    }

    public ModuleManager getWidgets() {
        return this.modules;
    }

    public ModuleManager getCommandRegistry() {
        return this.modules;
    }

    public ModuleManager nanoTime() {
        return this.modules;
    }

    public ModuleManager getSizeHelper() {
        return this.modules;
    }

    public ModuleManager getFlagStore() {
        return this.modules;
    }

    public ModuleManager getLocation() {
        return this.modules;
    }

    public ModuleManager getTimer() {
        return this.modules;
    }

    public ModuleManager getWorldState() {
        return this.modules;
    }

    public RegistryHolder resources() {
        return this.configs;
    }

    /** The render rules: which entities draw their held items and labels. */
    public ProfileManager getRenderRules() {
        return this.configs.getBlockRegistry();
    }

    public UuidKeyedRegistry getRenderer() {
        return this.friends;
    }

    public UuidKeyedRegistry getWorlds() {
        return this.friends;
    }

    /** The friends list, which draws a friend's head and label (the friend panel and the hover overlay). */
    public UuidKeyedRegistry getTextBatch() {
        return this.friends;
    }

    public UuidKeyedRegistry getDrawer() {
        return this.getTextBatch();
    }

    /** The emotes the wheel offers and the one picked on it. */
    public EmoteSelection emotes = new EmoteSelection();

    public EmoteSelection getSelection() {
        return this.emotes;
    }

    public UuidKeyedRegistry2 getUsers() {
        return this.users;
    }

    /** The group the player is in, or null. */
    public UuidRegistry getRealms() {
        return this.users.getCurrent();
    }

    public ConfigProfiles getSaveSystem() {
        return this.profiles;
    }

    public ConfigProfiles getClock() {
        return this.profiles;
    }

    /** The event bus reads the debug switch through getWorld().getOptions().isDebug(). */
    public ClientModules getWorld() {
        return this;
    }

    public ClientModules getOptions() {
        return this;
    }

    /** The file list screen's own settings, kept while the client runs: its order (cycled through SortMode) and its two switches. */
    public ObservableSetting sortSetting = new ListSetting("fileListSort", "File list order", SortMode.DEFAULT, java.util.Arrays.asList(SortMode.values()));
    public BooleanConfigOption filterSetting = new BooleanConfigOption("fileListFilter", "File list filter", false);
    public BooleanConfigOption cycleSetting = new BooleanConfigOption("fileListCycle", "File list cycle", false);

    public ObservableSetting getSortSetting() {
        return this.sortSetting;
    }

    public BooleanConfigOption getFilterSetting() {
        return this.filterSetting;
    }

    public BooleanConfigOption getCycleSetting() {
        return this.cycleSetting;
    }

    /** The render and visuals switches the graphics layer reads: custom lightmaps off, rain off. */
    public BooleanConfigOption lightmapSetting = new BooleanConfigOption("defaultLightmap", "Default lightmap", false);
    public BooleanConfigOption rainSetting = new BooleanConfigOption("noRain", "No rain", false);

    public ClientModules getRenderModule() {
        return this;
    }

    public BooleanConfigOption getLightmapSetting() {
        return this.lightmapSetting;
    }

    public ClientModules getVisuals() {
        return this;
    }

    public BooleanConfigOption getOption() {
        return this.rainSetting;
    }

    /** The link to a server's selection tool, which the schematic save panel copies corners from. */
    public SelectionLink serverLink = new SelectionLink();

    public SelectionLink getServerLink() {
        return this.serverLink;
    }

    /** The schematic feature (its settings, ModCatalog), whose save panel saves a region through it. */
    public ModCatalog getSchematics() {
        return ModCatalog.config;
    }

    /** The general settings' debug switch (a Boolean). */
    public Object isDebug() {
        return this.configs.config().getDebugSetting().getValue();
    }

    /** The HUD element that shows the tracked progress (its own state, as the element's supplier reads it). */
    public GlowTrailRenderer getProgressTracker() {
        return this.modules.find(GlowTrailRenderer.class);
    }

    /** The running server's lists of banned addresses and banned players, which the ban-list command shows. */
    public AbstractProfileCache getFirstRegistry() {
        return ServerHolder.getInstance().getPlayerList().getBannedIps();
    }

    public AbstractProfileCache getSecondRegistry() {
        return ServerHolder.getInstance().getPlayerList().getBannedPlayers();
    }
}
