package unnamed;

/**
 * A world's info, as its level file keeps it: seed, generator, spawn, times, weather, game type,
 * flags, difficulty (getKind; getId is the difficulty under the name HandlerSource that the
 * integrated server hands on) and game rules. Made from the settings of a new world and its name, or read
 * from the data compound of a saved level file; getTag writes it back in the same form.
 */
public class ProfilerInfoSource {
    public long seed;
    public LayerMode terrainType = LayerMode.DEFAULT;
    public String generatorOptions = "";
    public int spawnX;
    public int spawnY;
    public int spawnZ;
    public long totalTime;
    public long worldTime;
    public long lastTimePlayed;
    public long sizeOnDisk;
    public CompoundTag playerTag;
    public int dimension;
    public String levelName;
    public int saveVersion;
    public int rainTime;
    public boolean raining;
    public int thunderTime;
    public boolean thundering;
    /** Ticks of clear weather the weather command set; no rain or thunder starts before it runs out. */
    public int clearWeatherTime;
    public GameType gameType;
    public boolean mapFeatures;
    public boolean hardcore;
    public boolean allowCommands;
    public boolean initialized;
    public Difficulty spec = Difficulty.NORMAL;
    public boolean difficultyLocked;
    public AttributeMap gameRules = new AttributeMap();
    /** The world border the level file keeps (null until one is read or kept): centre, size, a move's target and milliseconds left, buffer, damage per block, warning distance and time. */
    public CompoundTag border;
    public static String[] BORDER_KEYS = {"BorderCenterX", "BorderCenterZ", "BorderSize", "BorderSizeLerpTarget", "BorderSizeLerpTime", "BorderSafeZone", "BorderDamagePerBlock", "BorderWarningBlocks", "BorderWarningTime"};

    protected ProfilerInfoSource() {
    }

    /** A new world's info from its settings; commands are allowed in flat worlds. */
    public ProfilerInfoSource(ViewState2 settings, String name) {
        this.seed = settings.getTimestamp();
        this.gameType = settings.getOwner();
        this.mapFeatures = settings.isActive();
        this.hardcore = settings.isEnabled();
        this.terrainType = settings.getGroup();
        this.allowCommands = settings.isLocked();
        this.generatorOptions = settings.getTitle();
        this.levelName = name;
    }

    /** Takes a new world's seed, game type, structures, hardcore flag and terrain from its settings (the demo world's). */
    public void setDefault(ViewState2 settings) {
        this.seed = settings.getTimestamp();
        this.gameType = settings.getOwner();
        this.mapFeatures = settings.isActive();
        this.hardcore = settings.isEnabled();
        this.terrainType = settings.getGroup();
    }

    /** Reads the data compound of a level file. */
    public ProfilerInfoSource(CompoundTag tag) {
        this.seed = tag.getLong("RandomSeed");
        if (tag.hasKey("generatorName")) {
            LayerMode mode = LayerMode.fromName(tag.getString("generatorName"));
            this.terrainType = mode == null ? LayerMode.DEFAULT : mode;
            this.generatorOptions = tag.getString("generatorOptions");
        }
        this.gameType = ViewState2.fromIndex(tag.getInt("GameType"));
        this.mapFeatures = !tag.hasKey("MapFeatures") || tag.getBoolean("MapFeatures");
        this.spawnX = tag.getInt("SpawnX");
        this.spawnY = tag.getInt("SpawnY");
        this.spawnZ = tag.getInt("SpawnZ");
        this.totalTime = tag.getLong("Time");
        this.worldTime = tag.hasKey("DayTime") ? tag.getLong("DayTime") : this.totalTime;
        this.lastTimePlayed = tag.getLong("LastPlayed");
        this.sizeOnDisk = tag.getLong("SizeOnDisk");
        this.levelName = tag.getString("LevelName");
        this.saveVersion = tag.getInt("version");
        this.rainTime = tag.getInt("rainTime");
        this.raining = tag.getBoolean("raining");
        this.thunderTime = tag.getInt("thunderTime");
        this.thundering = tag.getBoolean("thundering");
        this.clearWeatherTime = tag.getInt("clearWeatherTime");
        this.hardcore = tag.getBoolean("hardcore");
        this.initialized = !tag.hasKey("initialized") || tag.getBoolean("initialized");
        this.allowCommands = tag.hasKey("allowCommands") ? tag.getBoolean("allowCommands") : false;
        if (tag.hasKey("Player")) {
            this.playerTag = tag.getCompound("Player");
            this.dimension = this.playerTag.getInt("Dimension");
        }
        if (tag.hasKey("Difficulty")) {
            this.spec = Difficulty.byId(tag.getByte("Difficulty"));
        }
        this.difficultyLocked = tag.getBoolean("DifficultyLocked");
        if (tag.hasKey("GameRules")) {
            this.gameRules.restore(tag.getCompound("GameRules"));
        }
        if (tag.hasKey("BorderSize")) {
            this.border = new CompoundTag();
            for (String key : BORDER_KEYS) {
                this.border.putDouble(key, tag.getDouble(key));
            }
        }
    }

    /** Keeps the world border's values for the level file. */
    public void keepBorder(Tween border) {
        double[] values = {border.getPrevious(), border.getVelocity(), border.elapsedFraction(), border.getMaximum(), border.remainingTime(), border.getLimit(), border.getMinimum(), border.getStage(), border.getTarget()};
        this.border = new CompoundTag();
        for (int i = 0; i < values.length; ++i) {
            this.border.putDouble(BORDER_KEYS[i], values[i]);
        }
    }

    /** Sets the world border to the values the level file kept, a move in progress going on for the time it had left. */
    public void applyBorder(Tween border) {
        if (this.border != null) {
            border.setOrigin(this.border.getDouble("BorderCenterX"), this.border.getDouble("BorderCenterZ"));
            border.animateTo(this.border.getDouble("BorderSize"), this.border.getDouble("BorderSizeLerpTarget"), (long) Math.max(0.0D, this.border.getDouble("BorderSizeLerpTime")));
            border.setThreshold(this.border.getDouble("BorderSafeZone"));
            border.setEaseFactor(this.border.getDouble("BorderDamagePerBlock"));
            border.setMaximum((int) this.border.getDouble("BorderWarningBlocks"));
            border.setMinimum((int) this.border.getDouble("BorderWarningTime"));
        }
    }

    /** The data compound of the level file, with the given player data. */
    public CompoundTag transform(CompoundTag player) {
        CompoundTag tag = new CompoundTag();
        tag.putLong("RandomSeed", this.seed);
        tag.putString("generatorName", this.terrainType.getName());
        tag.putString("generatorOptions", this.generatorOptions);
        tag.putInt("GameType", this.gameType.getId());
        tag.putBoolean("MapFeatures", this.mapFeatures);
        tag.putInt("SpawnX", this.spawnX);
        tag.putInt("SpawnY", this.spawnY);
        tag.putInt("SpawnZ", this.spawnZ);
        tag.putLong("Time", this.totalTime);
        tag.putLong("DayTime", this.worldTime);
        tag.putLong("SizeOnDisk", this.sizeOnDisk);
        tag.putLong("LastPlayed", System.currentTimeMillis());
        tag.putString("LevelName", this.levelName);
        tag.putInt("version", this.saveVersion);
        tag.putInt("rainTime", this.rainTime);
        tag.putBoolean("raining", this.raining);
        tag.putInt("thunderTime", this.thunderTime);
        tag.putBoolean("thundering", this.thundering);
        tag.putInt("clearWeatherTime", this.clearWeatherTime);
        tag.putBoolean("hardcore", this.hardcore);
        tag.putBoolean("allowCommands", this.allowCommands);
        tag.putBoolean("initialized", this.initialized);
        tag.putByte("Difficulty", (byte) this.spec.getId());
        tag.putBoolean("DifficultyLocked", this.difficultyLocked);
        tag.putCompound("GameRules", this.gameRules.snapshot());
        if (this.border != null) {
            tag.merge(this.border);
        }
        if (player != null) {
            tag.putCompound("Player", player);
        }
        return tag;
    }

    public CompoundTag getTag() {
        return transform(this.playerTag);
    }

    public CompoundTag getNbt() {
        return this.playerTag;
    }

    public long getTimestamp() {
        return this.seed;
    }

    public long getCount() {
        return this.seed;
    }

    public GameType getOwner() {
        return this.gameType;
    }

    public GameType getVersion() {
        return this.gameType;
    }

    public LayerMode getGroup() {
        return this.terrainType;
    }

    public LayerMode getLayer() {
        return this.terrainType;
    }

    public void setLayer(LayerMode layer) {
        this.terrainType = layer;
    }

    public boolean isActive() {
        return this.mapFeatures;
    }

    /** Whether structures are generated, as the nether's generator is given it (through isActive, which the nether's forwarding info answers from the overworld's). */
    public boolean getOption() {
        return this.isActive();
    }

    // The world type, generator options and structure flag under the names the generators read.

    public LayerMode getTerrainType() {
        return this.terrainType;
    }

    public LayerMode getGameType() {
        return this.terrainType;
    }

    /** Whether the world is a flat one. */
    public boolean isFlat() {
        return this.terrainType == LayerMode.FLAT;
    }

    public String getGeneratorOptions() {
        return this.generatorOptions;
    }

    /** The generator options, as the flat world reads its layers from them. */
    public String getWorldName() {
        return this.generatorOptions;
    }

    public boolean getGenerationSettings() {
        return this.mapFeatures;
    }

    public void setActive(boolean value) {
        this.mapFeatures = value;
    }

    public boolean isEnabled() {
        return this.hardcore;
    }

    public boolean hasFlag() {
        return this.hardcore;
    }

    public boolean getEyeHeight() {
        return this.hardcore;
    }

    public boolean isHardcore() {
        return this.hardcore;
    }

    public long getHost() {
        return this.lastTimePlayed;
    }

    public long getOffset() {
        return this.lastTimePlayed;
    }

    public long getPort() {
        return this.sizeOnDisk;
    }

    public long getBudget() {
        return this.sizeOnDisk;
    }

    public boolean getMotd() {
        return this.allowCommands;
    }

    public boolean isHidden() {
        return this.allowCommands;
    }

    /** Locks the difficulty (the options screen's lock button, once confirmed). */
    public void setLocked(boolean value) {
        this.difficultyLocked = value;
    }

    /** Whether the difficulty is locked, as the options screen reads it (isLocked, getStatus). */
    public boolean isLocked() {
        return this.difficultyLocked;
    }

    public boolean getStatus() {
        return this.isLocked();
    }

    public int getSize() {
        return this.spawnX;
    }

    public void setWidth(int x) {
        this.spawnX = x;
    }

    public int getIndex() {
        return this.spawnY;
    }

    public void setHeight(int y) {
        this.spawnY = y;
    }

    public int getDepth() {
        return this.spawnZ;
    }

    public void setDepth(int z) {
        this.spawnZ = z;
    }

    public void setPosition(Vector3 pos) {
        this.spawnX = pos.getX();
        this.spawnY = pos.getY();
        this.spawnZ = pos.getZ();
    }

    public long getTime() {
        return this.totalTime;
    }

    public void setStamp(long time) {
        this.totalTime = time;
    }

    public long getStart() {
        return this.worldTime;
    }

    public void setDelay(long time) {
        this.worldTime = time;
    }

    public int getRank() {
        return this.saveVersion;
    }

    public void setPriority(int version) {
        this.saveVersion = version;
    }

    /** Sets the save version before the level file is written. */
    public void initDataWatcher(int version) {
        this.saveVersion = version;
    }

    public int getSlots() {
        return this.rainTime;
    }

    public void setSlot(int time) {
        this.rainTime = time;
    }

    public boolean isReady() {
        return this.raining;
    }

    public void setVisible(boolean value) {
        this.raining = value;
    }

    public int getCapacity() {
        return this.thunderTime;
    }

    public void setScale(int time) {
        this.thunderTime = time;
    }

    public boolean isAlive() {
        return this.thundering;
    }

    public void setHovered(boolean value) {
        this.thundering = value;
    }

    // The weather command's spellings: setSeed the clear-weather time, setRange the rain time and
    // flag, setMode the thunder time and flag.

    public void setSeed(int time) {
        this.clearWeatherTime = time;
    }

    public void setRange(int time) {
        this.rainTime = time;
    }

    public void setRange(boolean value) {
        this.raining = value;
    }

    public void setMode(int time) {
        this.thunderTime = time;
    }

    public void setMode(boolean value) {
        this.thundering = value;
    }

    public boolean isFocused() {
        return this.initialized;
    }

    public void setEnabled(boolean value) {
        this.difficultyLocked = value;
    }

    public boolean isDirty() {
        return this.difficultyLocked;
    }

    public boolean isLocal() {
        return this.difficultyLocked;
    }

    public HandlerSource getId() {
        return this.spec;
    }

    public void setId(HandlerSource difficulty) {
        this.spec = (Difficulty) difficulty;
    }

    public Difficulty getKind() {
        return this.spec;
    }

    /** The difficulty, under the name the options screen's lock question shows it by. */
    public Difficulty getLabelSource() {
        return this.getKind();
    }

    public void setSpec(Difficulty spec) {
        this.spec = spec;
    }

    /** Sets the difficulty, as the options screen's difficulty button steps it. */
    public void setLabel(Difficulty spec) {
        this.setSpec(spec);
    }

    public String getName() {
        return this.levelName;
    }

    public String getSourceName() {
        return this.levelName;
    }

    public void setName(String name) {
        this.levelName = name;
    }

    public void setLabel(String name) {
        this.levelName = name;
    }

    /** Whether the game rule of that name is on. */
    public boolean hasItem(String rule) {
        return this.gameRules.getBoolean(rule);
    }

    public AttributeMap getAttributes() {
        return this.gameRules;
    }

    // What the crash report's world lines read.

    public static long getEyeHeight(ProfilerInfoSource info) {
        return info.seed;
    }

    public static LayerMode resolve(ProfilerInfoSource info) {
        return info.terrainType;
    }

    public static String describe(ProfilerInfoSource info) {
        return info.generatorOptions;
    }

    public static int getTitle(ProfilerInfoSource info) {
        return info.spawnX;
    }

    public static int getDetails(ProfilerInfoSource info) {
        return info.spawnY;
    }

    public static int getStatus(ProfilerInfoSource info) {
        return info.spawnZ;
    }

    public static long accessLabel(ProfilerInfoSource info) {
        return info.totalTime;
    }

    public static long accessDetail(ProfilerInfoSource info) {
        return info.worldTime;
    }

    public static String nameOf(ProfilerInfoSource info) {
        return String.valueOf(info.dimension);
    }

    public static int resolveKind(ProfilerInfoSource info) {
        return info.saveVersion;
    }

    public static GameType describeSource(ProfilerInfoSource info) {
        return info.gameType;
    }

    public static boolean getTickCount(ProfilerInfoSource info) {
        return info.hardcore;
    }

    public static boolean getMemoryUsage(ProfilerInfoSource info) {
        return info.allowCommands;
    }
}
