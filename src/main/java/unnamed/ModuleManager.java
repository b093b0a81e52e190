package unnamed;

import com.google.common.collect.ImmutableSet;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.List;
import java.util.Set;

public class ModuleManager extends PageListBase implements JsonSerializable {
    public SettingsGroup settingsGroup;
    public ValueGaugeElement gaugePanel;
    public TabOverlay tabOverlay;
    public ContentProvider contentProvider;
    public CachedPathRenderer cachedPathRenderer;
    public LifecycleRegistry lifecycleRegistry;
    public GuiHost guiHost;
    public ColorPalette colorPalette;
    public ItemSlotOverlay itemSlotOverlay;
    public PopupOverlay popupOverlay;
    public SettingsScreen settingsScreen;
    public BannerOverlay bannerOverlay;
    public ParticleConfig particleConfig;
    public ChatCensorModule chatHistoryOverlay;
    public ResourceSetModule resourceSet;
    public ProgressBar barOverlay;
    public LineOverlay lineOverlay;
    public SpeedOverlay speedOverlay;
    public KeystrokesHud keystrokesHud;
    public StatusOverlay statusOverlay;
    public EquippedEmotesModule equippedEmotes;
    public StatContext statContext;
    public MenuHost menuHost;
    public Config2Module config2;
    /** The chat settings the chat-aware container screens read. */
    public ChatState chatState = new ChatState();
    /** When the client's own interface scale applies, and the tint hook's marking. */
    public DisplaySettings display = new DisplaySettings();
    /** The HUD layout's, the lists' and the cosmetics' switches. */
    public HudOptions options = new HudOptions();
    /** Whether the player's own name tag is drawn. */
    public BooleanConfigOption ownNameTag = new BooleanConfigOption("ownNameTag", "Own name tag", Boolean.FALSE);
    /** The key that opens the waypoint screen. */
    public WaypointKeys waypointKeys = new WaypointKeys();
    /** The key that opens the mod menu (right shift until the player sets another). */
    public IntegerProperty menuKey = new IntegerProperty("modMenuKey", "Mod menu", org.lwjgl.input.Keyboard.KEY_RSHIFT);
    /** The chest tint settings the held-item model reads. */
    public RenderState renderState = new RenderState();
    /** Whether a friend's message shows a notice. */
    public BooleanConfigOption friendNotices = new BooleanConfigOption("friendNotices", "Friend message notices", Boolean.TRUE);

    public ChatState getChatState() {
        return this.chatState;
    }

    /** The same chat settings, under the name the chest screen's word filter reads them by. */
    public ChatState getChatConfig() {
        return this.getChatState();
    }

    /** The client's player, whose entity id the world event module tracks. */
    public ClientPlayer getPlayer() {
        return ParticleApi.getInstance().player;
    }

    public ResourceSetModule getResourceSet() {
        return this.resourceSet;
    }

    @Override
    public File getConfigFile() {
        // Per-user file inside the client data directory.
        return new File(GameClient.getInstance().getDataPath()
                + File.separator + GameServices.getInstance().getSession()
                .getProfile().getName(), this.getFileName());
    }

    public SettingsGroup getSettingsGroup() {
        return this.settingsGroup;
    }

    @Override
    public void writeJson(JsonObject object) {
        // Every entry, the six leading ones included, must be an AbstractWidget or this cast fails
        // during iteration. The section is added before the widget writes into it, so a widget
        // that throws leaves its section partly filled while the others still save. Widgets
        // sharing a name overwrite each other's section.
        for (AbstractWidget widget : (Set<AbstractWidget>) this.getCachedEntries()) {
            try {
                JsonObject section = new JsonObject();
                object.add(widget.getInfo().getName(), section);
                widget.writeJson(section);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        JsonObject own = new JsonObject();
        object.add("manager", own);
        for (ObservableSetting setting : this.getOwnSettings()) {
            setting.writeJson(own);
        }
        this.waypointKeys.menuKey.writeJson(own);
        this.menuKey.writeJson(own);
    }

    /** Opens the mod menu when the key is the mod menu's key; whether it did. */
    public boolean openMenuOnKey(int keyCode) {
        if (keyCode != 0 && keyCode == (Integer) this.menuKey.getValue()) {
            ParticleApi.getInstance().setScreen(new ConfigScreen());
            return true;
        }
        return false;
    }

    /** The settings the manager keeps itself (not a module's), saved in the file's "manager" section. */
    public List<ObservableSetting> getOwnSettings() {
        return java.util.Arrays.asList(this.display.guiScaleMode, this.display.flags, this.options.modules, this.options.screenModules,
                this.options.protocol, this.options.eyeHeight, this.ownNameTag, this.friendNotices, ModCatalog.config.enabled, ModCatalog.config.options,
                ModCatalog.config.accentColor, ModCatalog.config.highlightColor);
    }

    @Override
    public String getFileName() {
        return StringPool.values[522];
    }

    public ColorPalette getColorPalette() {
        return this.colorPalette;
    }

    public StatContext getStatContext() {
        return this.statContext;
    }

    public LineOverlay getLineOverlay() {
        return this.lineOverlay;
    }

    public Config2Module getConfig2() {
        return this.config2;
    }

    public ParticleConfig getParticleConfig() {
        return this.particleConfig;
    }

    public SettingsScreen getSettingsScreen() {
        return this.settingsScreen;
    }

    public SpeedOverlay getSpeedOverlay() {
        return this.speedOverlay;
    }

    public ContentProvider getContentProvider() {
        return this.contentProvider;
    }

    @Override
    public void onStop() {
        this.saveConfig();
    }

    @Override
    public void readJson(JsonObject object) {
        for (AbstractWidget widget : (Set<AbstractWidget>) this.getCachedEntries()) {
            try {
                // A missing section is passed on as null. A non-object value throws and is caught,
                // so only that widget keeps its current settings.
                widget.readJson(object.getAsJsonObject(widget.getInfo()
                        .getName()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        JsonObject own = object.getAsJsonObject("manager");
        for (ObservableSetting setting : this.getOwnSettings()) {
            if (own != null && own.has(setting.getKey())) {
                setting.readJson(own);
            }
        }
        if (own != null && own.has(this.waypointKeys.menuKey.getKey())) {
            this.waypointKeys.menuKey.readJson(own);
        }
        if (own != null && own.has(this.menuKey.getKey())) {
            this.menuKey.readJson(own);
        }
    }

    public ChatCensorModule getChatHistoryOverlay() {
        return this.chatHistoryOverlay;
    }

    @Override
    public void onStart() {
        super.onStart();
        // the manager's keys stand in the controls from the first start, where the player binds them
        for (IntegerProperty key : new IntegerProperty[] {this.waypointKeys.menuKey, this.menuKey}) {
            if (!IntegerProperty.instances.containsKey(key)) {
                JsonObject own = new JsonObject();
                key.writeJson(own);
                key.readJson(own);
            }
        }
        // In a world the client posts each key pressed; the mod menu's key opens the menu.
        EventBus2.getInstance().subscribe(KeyTrigger.class, (java.util.function.Consumer<KeyTrigger>) trigger -> {
            if (trigger.matches(this.menuKey)) {
                this.openMenuOnKey(trigger.getKeyCode());
            }
        });
        // Runs after super.onStart and calls onEnable only on widgets already enabled, in set
        // order. The config is written back afterwards.
        for (AbstractWidget widget : (Set<AbstractWidget>) this.getCachedEntries()) {
            if (widget.isEnabled()) {
                widget.onEnable();
            }
        }
        this.saveConfig();
    }

    public CachedPathRenderer getCachedPathRenderer() {
        return this.cachedPathRenderer;
    }

    /**
     * Builds the widget set and, as it goes, fills the fields the getters return, so those getters
     * return null until this has run. Guava keeps insertion order and drops duplicates, so the six
     * leading entries come before widgets 0 to 40. That order is the order of onEnable calls and
     * of the JSON sections.
     */
    @Override
    public Set createEntries() {
        SpeedOverlay speed = this.speedOverlay = new SpeedOverlay();
        BaseOverlay base = new BaseOverlay();
        ClientOverlay client = new ClientOverlay();
        LifecycleRegistry lifecycle = this.lifecycleRegistry = new LifecycleRegistry();
        DefaultOverlay defaults = new DefaultOverlay();
        StandardOverlay standard = new StandardOverlay();
        // 41 slots for indices 0 to 40. A slot left unfilled would be null, which ImmutableSet.of
        // rejects.
        AbstractWidget[] widgets = new AbstractWidget[41];
        widgets[0] = new PriceOverlay();
        widgets[1] = new GlowTrailRenderer();
        widgets[2] = new HudElement();
        widgets[3] = new ChatOverlay();
        widgets[4] = new WorldEventHandler();
        widgets[5] = this.chatHistoryOverlay = new ChatCensorModule();
        widgets[6] = new ControlPanel();
        widgets[7] = new MinimapOverlay();
        widgets[8] = this.settingsScreen = new SettingsScreen();
        widgets[9] = new ReplayOverlay();
        widgets[10] = this.keystrokesHud = new KeystrokesHud();
        widgets[11] = new ComboCounterModule();
        widgets[12] = new OptionsPanel();
        widgets[13] = new OptionsScreen();
        widgets[14] = new TimedClickScene();
        widgets[15] = new HudOverlay2();
        widgets[16] = new DateTimeOverlay();
        widgets[17] = new FpsOverlay();
        widgets[18] = new MemoryOverlay();
        widgets[19] = this.barOverlay = new ProgressBar();
        widgets[20] = this.equippedEmotes = new EquippedEmotesModule();
        widgets[21] = this.colorPalette = new ColorPalette();
        widgets[22] = new TimerOverlay();
        widgets[23] = this.gaugePanel = new ValueGaugeElement();
        widgets[24] = this.config2 = new Config2Module();
        widgets[25] = new StatsPanel();
        widgets[26] = new FlagOverlay();
        widgets[27] = this.particleConfig = new ParticleConfig();
        widgets[28] = this.lineOverlay = new LineOverlay();
        widgets[29] = this.resourceSet = new ResourceSetModule();
        widgets[30] = this.contentProvider = new ContentProvider();
        widgets[31] = new ToolTipOverlay();
        widgets[32] = this.itemSlotOverlay = new ItemSlotOverlay();
        widgets[33] = new SlotGroup2();
        widgets[34] = this.guiHost = new GuiHost();
        widgets[35] = this.statContext = new StatContext();
        widgets[36] = this.settingsGroup = new SettingsGroup();
        widgets[37] = new ProfileOverlay();
        widgets[38] = this.cachedPathRenderer = new CachedPathRenderer();
        widgets[39] = new KeyboardOverlay();
        widgets[40] = this.tabOverlay = new TabOverlay();
        // The modules no slot names (toggle sprint, the centred notices, the FOV
        // values, the linked app's status) follow the 41, then the radio.
        return ImmutableSet.builder().add(speed, base, client, lifecycle, defaults, standard).add(widgets)
                .add(new PlayerMovementHandler(), new EffectOverlay(), new ItemRegistry2(), new ModuleSetup(), new RadioModule()).build();
    }

    public LifecycleRegistry getLifecycleRegistry() {
        return this.lifecycleRegistry;
    }

    public GuiHost getGuiHost() {
        return this.guiHost;
    }

    public ValueGaugeElement getGaugePanel() {
        return this.gaugePanel;
    }

    public KeystrokesHud getKeystrokesHud() {
        return this.keystrokesHud;
    }

    public ItemSlotOverlay getItemSlotOverlay() {
        return this.itemSlotOverlay;
    }

    public ProgressBar getBarOverlay() {
        return this.barOverlay;
    }

    public TabOverlay getTabOverlay() {
        return this.tabOverlay;
    }

    public EquippedEmotesModule getEquippedEmotes() {
        return this.equippedEmotes;
    }

    /** The widget of the given class among the entries, or null. */
    public <T> T find(Class<T> type) {
        for (Object entry : this.getEntries()) {
            if (type.isInstance(entry)) {
                return type.cast(entry);
            }
        }
        return null;
    }

    /*
     * The HUD elements that show their own state: each element's supplier fetches it back from the
     * manager under these names.
     */
    public HudElement getNetwork() {
        return this.find(HudElement.class);
    }

    public ChatOverlay getChatSettings() {
        return this.find(ChatOverlay.class);
    }

    public WorldEventHandler getWorldConfig() {
        return this.find(WorldEventHandler.class);
    }

    public DisplaySettings getDisplay() {
        return this.display;
    }

    public HudOptions getOptions() {
        return this.options;
    }

    public HudOptions getNetworkConfig() {
        return this.getOptions();
    }

    public BooleanConfigOption getFlag() {
        return this.ownNameTag;
    }

    public ToggleState getNotificationMode() {
        return this.friendNotices.getState();
    }

    /** The health bar element, which its own supplier and draw read (ProgressBar). */
    public ProgressBar getBaseWidth() {
        return this.barOverlay;
    }

    public WaypointKeys getLocation() {
        return this.waypointKeys;
    }

    /** The general settings, whose shared colours the modules' tagged colours follow. */
    public SettingsManager getFastSetting() {
        return ClientModules.getInstance().resources().config();
    }

    public RenderState getRenderState() {
        return this.renderState;
    }

    /** The schematic feature's settings. */
    public ModCatalog getSettings() {
        return ModCatalog.config;
    }

    /** Whether the schematic feature's hub view may show. */
    public BooleanConfigOption getLargeBox() {
        return ModCatalog.config.getEnabled();
    }

    /** The clicks-per-second counter, which a click in a key-text field is counted by. */
    public TimedClickScene getRecord() {
        return this.find(TimedClickScene.class);
    }

    /** The current world as a folder name: the local world's level name, else the joined server's name. */
    public File getWorldName() {
        ServerHolder server = ParticleApi.getInstance().getIntegratedServer();
        return new File(server != null ? server.getLevelName() : String.valueOf(ParticleApi.getInstance().getServerInfo().serverName));
    }

    public ModuleSetup getDisplayInfo() {
        return this.find(ModuleSetup.class);
    }

    /** The widgets built once by createEntries, under the names the manager and the HUD read them by. */
    public Set getCachedEntries() {
        return this.getEntries();
    }

    public Set getAll() {
        return this.getEntries();
    }

    /** The holder reads its file when it starts, before the enabled widgets are switched on. */
    @Override
    public void initialize() {
        this.loadConfig();
    }

    /** Reads each widget's section from the file; a missing file leaves the widgets as they are. */
    public void loadConfig() {
        File file = this.getConfigFile();
        if (!file.exists()) {
            return;
        }
        try (Reader reader = new FileReader(file)) {
            JsonElement data = new JsonParser().parse(reader);
            if (data.isJsonObject()) {
                this.readJson(data.getAsJsonObject());
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
            // keep the unreadable file aside so the next save does not replace the player's settings
            file.renameTo(new File(file.getPath() + ".bak"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Writes every widget's section to the file, creating its folder. */
    public void saveConfig() {
        JsonObject object = new JsonObject();
        this.writeJson(object);
        File file = this.getConfigFile();
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            new GsonBuilder().setPrettyPrinting().create().toJson(object, writer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The settings file's save and load, as a holder of settings is asked for them. */
    @Override
    public void save() {
        this.saveConfig();
    }

    @Override
    public void load() {
        this.loadConfig();
    }

    /** A module's setting changed: the widgets' file is written again. */
    public void rebuild() {
        this.saveConfig();
    }
}
