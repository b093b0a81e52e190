package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The server's copy of a world (see World4): it also knows the players in it.
 */
public class Level3 extends World {
    public List<Entity2> players = new ArrayList<>();
    public List<Entity2> playerEntities = this.players;
    /** Whether the world's level is saved; the save-off command switches it off. */
    public boolean active = true;
    /** Sends the players in range the entities of this world. */
    public EntityTracker entityTracker = new EntityTracker(this);

    public Level3(long seed) {
        super(seed, false);
    }

    /** The server's world of the dimension, described by its info and saved through the handler. */
    public Level3(ServerHolder server, ResourcePackProvider saveHandler, ProfilerInfoSource info, int dimension, SectionProfiler profiler) {
        super(saveHandler, info, BaseLayer.create(dimension), profiler, false);
        this.server = server;
        this.viewer = this.dimension;
        this.totalTime = info.totalTime;
        this.worldTime = info.worldTime;
        if (info.initialized) {
            this.spawnPos = new BlockPos(info.spawnX, info.spawnY, info.spawnZ);
        }
        if (saveHandler instanceof SaveDirectory save && save.createChild(this.dimension) instanceof ChunkProvider store) {
            this.chunkStore = store;
        }
        if (dimension == 0 && saveHandler instanceof SaveDirectory) {
            this.dataStorage = new DataStorage(saveHandler);
        }
        if (dimension == 0) {
            info.applyBorder(this.border);
        }
    }

    /** A block event that the block takes (a chest's open count) reaches the players within 64 blocks of it. */
    @Override
    public boolean playSound(BlockPos pos, Block block, int id, int param) {
        boolean taken = super.playSound(pos, block, id, param);
        PlayerList list = this.getServer() == null ? null : this.getServer().getPlayerList();
        if (taken && list != null) {
            list.sendPacket(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D, 64.0D, this.getDimension(), new BlockEventPacket(pos, block, id, param));
        }
        return taken;
    }

    /** Where the world's chunks are saved (its dimension's region files), and the generator of the chunks never saved. */
    public ChunkProvider chunkStore;
    public Renderer2 generator;
    /** The chunks read or generated so far, those generated or read since the world was opened, those decorated, and those changed since they were saved (packed coordinates). */
    public java.util.Set<Long> loadedChunks = new java.util.HashSet<>();
    public java.util.Set<Long> generatedChunks = new java.util.HashSet<>();
    public java.util.Set<Long> populatedChunks = new java.util.HashSet<>();
    public java.util.Set<Long> changedChunks = new java.util.HashSet<>();
    /** The chunks last saved or read holding entities: saved again (an entity may have left them). */
    public java.util.Set<Long> entityChunks = new java.util.HashSet<>();

    public static long chunkKey(int chunkX, int chunkZ) {
        return ((long) chunkX << 32) | (chunkZ & 0xFFFFFFFFL);
    }

    /**
     * The chunk, loaded on first use: read from its region file, else generated; a chunk is
     * decorated once, when the three chunks on its plus-x and plus-z sides are generated or read too.
     */
    public synchronized Chunk loadChunk(int chunkX, int chunkZ) {
        long key = chunkKey(chunkX, chunkZ);
        if (this.loadedChunks.add(key)) {
            Chunk chunk = this.chunkStore == null ? null : this.chunkStore.request(this, chunkX, chunkZ);
            if (this.generator == null && this.getTransport() instanceof Renderer2 made) {
                this.generator = made;
            }
            if (chunk == null) {
                if (this.generator != null) {
                    // the world keeps the blocks; the chunk it keeps takes the generated chunk's biomes
                    Chunk made = this.generator.generateChunk(chunkX, chunkZ);
                    if (made != null) {
                        System.arraycopy(made.getBlockBytes(), 0, this.getChunk(chunkX, chunkZ).getBlockBytes(), 0, 256);
                    }
                }
                this.changedChunks.add(key);
            }
            this.generatedChunks.add(key);
            for (int x = chunkX - 1; x <= chunkX; ++x) {
                for (int z = chunkZ - 1; z <= chunkZ; ++z) {
                    this.populate(x, z);
                }
            }
        }
        return this.getChunk(chunkX, chunkZ);
    }

    public void populate(int chunkX, int chunkZ) {
        if (this.generator == null || this.populatedChunks.contains(chunkKey(chunkX, chunkZ))) {
            return;
        }
        for (int x = chunkX; x <= chunkX + 1; ++x) {
            for (int z = chunkZ; z <= chunkZ + 1; ++z) {
                if (!this.generatedChunks.contains(chunkKey(x, z))) {
                    return;
                }
            }
        }
        this.populatedChunks.add(chunkKey(chunkX, chunkZ));
        // one let go since is read back, and saved again: its save keeps that it is decorated
        this.loadChunk(chunkX, chunkZ);
        this.changedChunks.add(chunkKey(chunkX, chunkZ));
        this.generator.generate(this.generator, chunkX, chunkZ);
    }

    /**
     * Lets go of the chunks no player's view reaches (the view distance and two more, so a chunk at its
     * edge is not read again and again), at most 32 a tick. A world that is not saved (saving switched off too) keeps its chunks.
     */
    public synchronized void unloadChunks() {
        PlayerList list = this.getServer() == null ? null : this.getServer().getPlayerList();
        if (this.chunkStore == null || list == null || !this.active) {
            return;
        }
        int reach = list.getChildName() + 2, count = 0;
        for (long key : new ArrayList<>(this.loadedChunks)) {
            int chunkX = (int) (key >> 32), chunkZ = (int) key;
            boolean seen = false;
            for (Entity2 player : this.players) {
                seen |= Math.abs((MathUtils.floorDouble(player.posX) >> 4) - chunkX) <= reach && Math.abs((MathUtils.floorDouble(player.posZ) >> 4) - chunkZ) <= reach;
            }
            if (!seen && count++ < 32) {
                this.unloadChunk(chunkX, chunkZ);
            }
        }
    }

    /** Saves the chunk if it changed or holds entities, then its blocks, light, block entities, entities and block ticks leave the world. */
    public synchronized void unloadChunk(int chunkX, int chunkZ) {
        long key = chunkKey(chunkX, chunkZ);
        List<Entity2> inside = new ArrayList<>();
        for (Entity2 entity : this.entities) {
            if (!(entity instanceof Player2) && MathUtils.floorDouble(entity.posX) >> 4 == chunkX && MathUtils.floorDouble(entity.posZ) >> 4 == chunkZ) {
                inside.add(entity);
            }
        }
        if (this.changedChunks.remove(key) | this.entityChunks.remove(key) || !inside.isEmpty()) {
            this.chunkStore.load(this, this.getChunk(chunkX, chunkZ));
        }
        for (Entity2 entity : inside) {
            this.removeEntity(entity);
        }
        this.blockEntities.values().removeIf(blockEntity -> blockEntity.location.getX() >> 4 == chunkX && blockEntity.location.getZ() >> 4 == chunkZ);
        this.getEntitiesIn(new BoundingBox(chunkX << 4, 0, chunkZ << 4, (chunkX << 4) + 15, 255, (chunkZ << 4) + 15), true);
        for (BlockPos pos : BlockPos.allInBox(new BlockPos(chunkX << 4, 0, chunkZ << 4), new BlockPos((chunkX << 4) + 15, Math.min(HEIGHT - 1, this.highest), (chunkZ << 4) + 15))) {
            this.blocks.remove(World4.key(pos));
        }
        this.relightChunk(chunkX, chunkZ, true, null);
        this.chunks.remove(key);
        this.loadedChunks.remove(key);
    }

    /** A place is loaded while its chunk is (read or generated, and not let go since); the commands refuse one that is not. */
    @Override
    public synchronized boolean isBlockLoaded(BlockPos pos) {
        return super.isBlockLoaded(pos) && this.loadedChunks.contains(chunkKey(pos.getX() >> 4, pos.getZ() >> 4));
    }

    /** Whether the blocks between the two corners are loaded: each chunk they reach is, at a valid height. */
    @Override
    public synchronized boolean isAreaLoaded(BlockPos from, BlockPos to) {
        for (int x = from.getX() >> 4; x <= to.getX() >> 4; ++x) {
            for (int z = from.getZ() >> 4; z <= to.getZ() >> 4; ++z) {
                if (!this.loadedChunks.contains(chunkKey(x, z))) {
                    return false;
                }
            }
        }
        return super.isAreaLoaded(from, to);
    }

    @Override
    public boolean isAreaLoaded(BoundingBox box) {
        return super.isAreaLoaded(box) && this.isAreaLoaded(new BlockPos(box.minX, box.minY, box.minZ), new BlockPos(box.maxX, box.maxY, box.maxZ));
    }

    /** A changed block marks its chunk to be saved again; a block set in a chunk not loaded reads it back or generates it first, so its save keeps the rest. */
    @Override
    public boolean setBlockState(BlockPos pos, BlockState state, int flags) {
        if (!this.loadedChunks.contains(chunkKey(pos.getX() >> 4, pos.getZ() >> 4))) {
            this.loadChunk(pos.getX() >> 4, pos.getZ() >> 4);
        }
        boolean set = super.setBlockState(pos, state, flags);
        if (set) {
            synchronized (this) {
                this.changedChunks.add(chunkKey(pos.getX() >> 4, pos.getZ() >> 4));
            }
        }
        return set;
    }

    /** A changed block entity (a sign's text) marks its chunk to be saved again. */
    @Override
    public void markChanged(BlockPos pos, RegisteredType blockEntity) {
        super.markChanged(pos, blockEntity);
        synchronized (this) {
            this.changedChunks.add(chunkKey(pos.getX() >> 4, pos.getZ() >> 4));
        }
    }

    /** Saves the world: its info (level.dat, with the first player's data) and its changed saved data from the overworld, and each changed chunk to its region file. */
    public synchronized void saveChunks() {
        if (this.saveHandler == null) {
            return;
        }
        if (this.getDimension() == 0) {
            PlayerList list = this.getServer() == null ? null : this.getServer().getPlayerList();
            CompoundTag playerTag = list == null ? null : list.hostPlayerData;
            this.info.totalTime = this.totalTime;
            this.info.worldTime = this.worldTime;
            this.info.spawnX = this.spawnPos.getX();
            this.info.spawnY = this.spawnPos.getY();
            this.info.spawnZ = this.spawnPos.getZ();
            this.info.keepBorder(this.border);
            this.saveHandler.addPack(this.info, playerTag);
            if (this.dataStorage != null) {
                this.dataStorage.clear();
            }
        }
        if (this.chunkStore != null) {
            // the chunks holding entities when last saved or read, and those holding them now, are saved again (an entity may have moved)
            this.changedChunks.addAll(this.entityChunks);
            this.entityChunks.clear();
            for (Entity2 entity : new ArrayList<>(this.entities)) {
                if (!(entity instanceof Player2)) {
                    this.entityChunks.add(chunkKey(MathUtils.floorDouble(entity.posX) >> 4, MathUtils.floorDouble(entity.posZ) >> 4));
                }
            }
            this.changedChunks.addAll(this.entityChunks);
            for (long key : this.changedChunks) {
                this.chunkStore.load(this, this.getChunk((int) (key >> 32), (int) key));
            }
            this.changedChunks.clear();
            this.chunkStore.stop();
        }
    }

    /** The world's dimension, as its event listener reads the number the players must be in. */
    public BaseLayer viewer;
    /** The server that made the world (null for one made on its own). */
    public ServerHolder server;
    /** Where the world's saved data lives, and its scoreboard: its own, or the first world's for the others. */
    public World4 store = this;
    public EntryRegistry2 keyEntry = this.scoreboard;

    /** An explosion on the server: made as on any world, then sent to each player within 64 blocks (its blocks, and that player's push), whose client shows it. */
    @Override
    public Explosion dispatch(Entity2 exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {
        Explosion explosion = super.dispatch(exploder, x, y, z, size, flaming, smoking);
        for (Entity2 player : this.players) {
            if (player instanceof Animal connected && connected.connection != null && player.getDistanceSq(x, y, z) < 4096.0D) {
                Vec3 push = (Vec3) explosion.getDamagedBlocks().get(player);
                connected.connection.addValue(new ExplosionData(x, y, z, size, explosion.getAffectedBlockPositions(), push == null ? null : new Vector32(push.x, push.y, push.z)));
            }
        }
        return explosion;
    }

    @Override
    public Explosion createExplosion(Entity2 exploder, double x, double y, double z, float size, boolean smoking) {
        return this.dispatch(exploder, x, y, z, size, false, smoking);
    }

    /** Sets the world up once made (a world sharing another's data takes it here) and gives it. */
    public World4 create() {
        return this.createWidget();
    }

    /**
     * Sets the world up: its scoreboard is the server's (WatchedItemList), which tells the players
     * its changes and is kept in the world's saved data under its name (PageCacheSerializer).
     */
    public World4 createWidget() {
        WatchedItemList scoreboard = new WatchedItemList(this.server);
        PageCacheSerializer saved = this.get(PageCacheSerializer.class, "scoreboard");
        if (saved == null) {
            saved = new PageCacheSerializer("scoreboard");
            this.storeData("scoreboard", saved);
        }
        saved.setCache(scoreboard);
        scoreboard.setListener(saved);
        this.scoreboard = scoreboard;
        this.keyEntry = scoreboard;
        return this;
    }

    /** Saves the world (see saveChunks), unless saving is switched off (the save-off command). */
    public void clearState() {
        if (this.active) {
            this.saveChunks();
        }
    }

    /** The world's info, as a world sharing it wraps it. */
    public ProfilerInfoSource getBounds() {
        return this.info;
    }

    /**
     * Sets a new world up from the settings it was made with, once: its spawn goes on the ground of a
     * column in a biome players spawn in (the biome source's list, within 256 blocks of the origin),
     * moved by random steps (seeded by the world) until the column's top block is the dimension's
     * spawn ground (grass), at most 1000 steps.
     */
    public void setViewState(ViewState2 settings) {
        ProfilerInfoSource info = this.getWorldInfo();
        if (!info.initialized) {
            if (this.getServer() != null) {
                this.getServer().progressText = "Choosing the spawn point";
            }
            java.util.Random random = new java.util.Random(this.getSeed());
            BlockPos found = this.getBiomeProvider().pickSpawnPoint(0, 0, 256, this.getBiomeProvider().getTiles(), random);
            int x = found == null ? 0 : found.getX();
            int z = found == null ? 0 : found.getZ();
            for (int step = 0; step < 1000 && !(this.loadChunk(x >> 4, z >> 4) != null && this.dimension.isTouching(x, z)); ++step) {
                x += random.nextInt(64) - random.nextInt(64);
                z += random.nextInt(64) - random.nextInt(64);
            }
            this.teleport(this.getHeight(new BlockPos(x, 0, z)));
            info.spawnX = this.spawnPos.getX();
            info.spawnY = this.spawnPos.getY();
            info.spawnZ = this.spawnPos.getZ();
            info.initialized = true;
            if (settings != null && settings.isVisible()) {
                this.createBonusChest();
            }
        }
    }

    /** The bonus chest of a new world (the create-world option): the bonus chest feature tried at up to ten places near the spawn, with wood, tools and food. */
    public void createBonusChest() {
        ClusterFeature bonusChest = new ClusterFeature(new ArrayList(java.util.Arrays.asList(new WeightedEntry(Items.STICK, 0, 1, 3, 10), new WeightedEntry(ActionBase.forBlock(Blocks.PLANKS), 0, 1, 3, 10),
                new WeightedEntry(ActionBase.forBlock(Blocks.LOG), 0, 1, 3, 10), new WeightedEntry(Items.STONE_AXE, 0, 1, 1, 3), new WeightedEntry(Items.WOODEN_AXE, 0, 1, 1, 5),
                new WeightedEntry(Items.STONE_PICKAXE, 0, 1, 1, 3), new WeightedEntry(Items.WOODEN_PICKAXE, 0, 1, 1, 5), new WeightedEntry(Items.APPLE, 0, 2, 3, 5), new WeightedEntry(Items.BREAD, 0, 2, 3, 3))), 10);
        for (int i = 0; i < 10; ++i) {
            int x = this.spawnPos.getX() + this.rand.nextInt(6) - this.rand.nextInt(6);
            int z = this.spawnPos.getZ() + this.rand.nextInt(6) - this.rand.nextInt(6);
            // the chest and its torches may land a few blocks off the column, in a chunk not made yet (which would overwrite them)
            for (int chunkX = (x - 8) >> 4; chunkX <= (x + 8) >> 4; ++chunkX) {
                for (int chunkZ = (z - 8) >> 4; chunkZ <= (z + 8) >> 4; ++chunkZ) {
                    this.loadChunk(chunkX, chunkZ);
                }
            }
            // under a tree's crown the chest is tried on the ground, not on the leaves
            BlockPos top = this.getHeight(new BlockPos(x, 0, z));
            while (top.getY() > 1 && (this.isAir(top.down()) || this.getBlockState(top.down()).getBlock().getMaterial() == Material.LEAVES)) {
                top = top.down();
            }
            if (bonusChest.generate(this, this.rand, top)) {
                break;
            }
        }
    }

    /** The world keeps track itself of which blocks its players must be told about. */
    public Level3 getPositionTracker() {
        return this;
    }

    /** A block changed: the players in this world who have its chunk are sent its new state (the others get it with the chunk), and its block entity's. */
    public void onPacketSent(Vector3 pos) {
        long chunk = chunkKey(pos.getX() >> 4, pos.getZ() >> 4);
        for (Entity2 player : new ArrayList<>(this.players)) {
            if (player instanceof Animal animal && animal.connection != null && animal.connection.sentChunks.contains(chunk)) {
                animal.connection.addValue(new TaskEntry(this, pos));
            }
        }
        this.sendBlockEntity(pos);
    }

    /** A block marked changed (a block entity's data changed, by its own step or a command) is sent on with its block entity. */
    @Override
    public void markChanged(BlockPos pos) {
        super.markChanged(pos);
        this.sendBlockEntity(pos);
    }

    /** The places whose block entities changed this tick, sent on at its end. */
    public java.util.Set<BlockPos> changedBlockEntities = new java.util.HashSet<>();

    /** At the tick's end (a command sets a new block entity's data after its block), the block entity's update, if it has one, goes to the players in this world who have its chunk. */
    public void sendBlockEntity(BlockPos pos) {
        if (this.getBlockEntity(pos) != null) {
            this.changedBlockEntities.add(new BlockPos(pos.getX(), pos.getY(), pos.getZ()));
        }
    }

    public void sendBlockEntities() {
        for (BlockPos pos : this.changedBlockEntities) {
            Codec update = this.getBlockEntity(pos) == null ? null : this.getBlockEntity(pos).createTarget();
            for (Entity2 player : new ArrayList<>(this.players)) {
                if (update != null && player instanceof Animal animal && animal.connection != null && animal.connection.sentChunks.contains(chunkKey(pos.getX() >> 4, pos.getZ() >> 4))) {
                    animal.connection.addValue(update);
                }
            }
        }
        this.changedBlockEntities.clear();
    }

    /** Runs the task on the server's thread at its next tick. */
    public void schedule(Runnable task) {
        this.getServer().submitTask(task);
    }

    public World4 getStore() {
        return this.store;
    }

    public EntryRegistry2 getKeyEntry() {
        return this.keyEntry;
    }

    @Override
    public boolean spawnEntity(Entity2 entity) {
        boolean added = super.spawnEntity(entity);
        if (added && entity instanceof Player2) {
            this.players.add(entity);
        }
        if (added) {
            this.entityTracker.trackEntity(entity);
        }
        return added;
    }

    @Override
    public void removeEntity(Entity2 entity) {
        super.removeEntity(entity);
        this.players.remove(entity);
        this.entityTracker.untrackEntity(entity);
    }

    /** An entity's status (hurt, hearts, tamed ...): the players who see it, and a player itself, are told too (the entity-status packet). */
    @Override
    public void setEntityState(Entity2 entity, byte status) {
        super.setEntityState(entity, status);
        this.entityTracker.broadcastToTracker(entity, new TrackedPacket(entity, status));
    }

    /** The world's tick, then the trackers send the players what changed, and the changed block entities are sent. */
    @Override
    public void tick() {
        if (this.getDimension() == 0) {
            this.updateWeather();
        }
        super.tick();
        this.tickBlocksRandomly();
        this.skipNightIfAllSleep();
        this.strikeLightning();
        this.tickEntities();
        this.entityTracker.updateAllTrackers();
        this.sendBlockEntities();
    }

    /**
     * Random ticks: in each loaded chunk within seven of a player, each sixteen-block-high section
     * gets as many random positions as the randomTickSpeed rule says; a block there that ticks
     * randomly (crops, grass, fire, leaves ...) takes its random tick.
     */
    /** The random ticks' own positions, apart from the world's random (whose draws the spawner's passes follow). */
    public java.util.Random tickRandom = new java.util.Random();

    public void tickBlocksRandomly() {
        int speed = this.getGameRules().getInt("randomTickSpeed");
        java.util.Set<Long> near = new java.util.HashSet<>();
        for (Entity2 player : this.players) {
            int centerX = MathUtils.floorDouble(player.posX) >> 4;
            int centerZ = MathUtils.floorDouble(player.posZ) >> 4;
            for (int x = centerX - 7; x <= centerX + 7; ++x) {
                for (int z = centerZ - 7; z <= centerZ + 7; ++z) {
                    near.add(chunkKey(x, z));
                }
            }
        }
        near.retainAll(this.loadedChunks);
        for (long key : near) {
            int chunkX = (int) (key >> 32);
            int chunkZ = (int) key;
            for (int section = 0; section < 16; ++section) {
                for (int i = 0; i < speed; ++i) {
                    BlockPos pos = new BlockPos(chunkX * 16 + this.tickRandom.nextInt(16), section * 16 + this.tickRandom.nextInt(16), chunkZ * 16 + this.tickRandom.nextInt(16));
                    BlockState state = this.getBlockState(pos);
                    if (state.getBlock().isRandomTickable()) {
                        state.getBlock().randomTick(this, pos, state, this.tickRandom);
                    }
                }
            }
        }
    }

    /** When every player of this world has lain in bed for 100 ticks, the night is skipped to the next morning and they wake. */
    public void skipNightIfAllSleep() {
        if (this.players.isEmpty()) {
            return;
        }
        for (Entity2 player : this.players) {
            if (!(player instanceof Animal sleeper) || !sleeper.sleeping || sleeper.sleepTimer < 100) {
                return;
            }
        }
        this.worldTime += 24000L - this.worldTime % 24000L;
        for (Entity2 player : new ArrayList<>(this.players)) {
            ((Animal) player).wakeUp();
        }
    }

    /** Spawns the creatures of the place naturally while its doMobSpawning rule holds (the animals every 400 ticks) and advances every entity but the players whose chunks around are loaded, carrying their riders; the dead are removed. */
    public MobSpawner spawner = new MobSpawner();

    public void tickEntities() {
        boolean hostile = this.getDifficulty() != Difficulty.PEACEFUL;
        if (this.getGameRules().getBoolean(LangStrings.strings[42])) {
            this.spawner.trySpawn(this, hostile, true, this.totalTime % 400L == 0L);
        }
        for (Entity2 entity : new ArrayList<>(this.entities)) {
            if (entity.isDead) {
                this.removeEntity(entity);
            } else if (!this.players.contains(entity) && this.isAreaLoaded(new BlockPos(entity.posX - 2.0D, 0.0D, entity.posZ - 2.0D), new BlockPos(entity.posX + 2.0D, 0.0D, entity.posZ + 2.0D))) {
                // one beside a chunk not loaded waits: there it would meet no blocks and fall through the ground
                entity.tick();
                // its rider (a player too) sits on it where it went
                entity.updateRiderPosition();
            }
        }
    }

    /**
     * In a thunderstorm, each chunk within seven of a player is struck one tick in 100000 at a random
     * column's top where it rains (StrikeEntity: fire, and every entity near struck).
     */
    public void strikeLightning() {
        if (!this.isRaining() || !this.thundering) {
            return;
        }
        for (Entity2 player : new ArrayList<>(this.players)) {
            int centerX = MathUtils.floorDouble(player.posX) >> 4;
            int centerZ = MathUtils.floorDouble(player.posZ) >> 4;
            for (int chunkX = centerX - 7; chunkX <= centerX + 7; ++chunkX) {
                for (int chunkZ = centerZ - 7; chunkZ <= centerZ + 7; ++chunkZ) {
                    if (this.random.nextInt(100000) == 0) {
                        int x = chunkX * 16 + this.random.nextInt(16);
                        int z = chunkZ * 16 + this.random.nextInt(16);
                        BlockPos top = new BlockPos(x, this.getTopY(new BlockPos(x, 0, z)), z);
                        if (this.getBiome(top).canRain()) {
                            this.spawnEntity(new StrikeEntity(this, x, top.getY(), z));
                        }
                    }
                }
            }
        }
    }

    /** The kinds a group may spawn at the position: its generator's list (a fortress's own monsters), else the biome's. */
    public List spawnList(CreatureType type, BlockPos pos) {
        // a world whose chunks all came from the save has no generator yet: its structures' monsters come from one too
        if (this.generator == null && this.getTransport() instanceof Renderer2 made) {
            this.generator = made;
        }
        return this.generator != null ? this.generator.filter(type, pos) : this.getBiome(pos).getSpawnableList(type);
    }

    @Override
    public ClassRange getSpawnRange(CreatureType type, BlockPos pos) {
        List list = this.spawnList(type, pos);
        return list == null || list.isEmpty() ? null : (ClassRange) WeightedRandom.pickRandom(this.rand, list);
    }

    @Override
    public boolean canPlaceEntity(CreatureType type, ClassRange entry, BlockPos pos) {
        List list = this.spawnList(type, pos);
        return list != null && list.contains(entry);
    }

    /** The server this world runs on: the one server running. */
    public ServerHolder getServer() {
        return this.server != null ? this.server : ServerHolder.instance;
    }

    /** True when a player stands within the distance of the point. */
    public boolean isPlayerNearby(double x, double y, double z, double distance) {
        for (Entity2 player : this.players) {
            double dx = player.posX - x;
            double dy = player.posY - y;
            double dz = player.posZ - z;
            if (dx * dx + dy * dy + dz * dz < distance * distance) {
                return true;
            }
        }
        return false;
    }

    /** The particle command's effect: the particle packet sent to each connected player in this world. */
    public void spawnParticle(ParticleType type, boolean longDistance, double x, double y, double z, int count, double xSpread, double ySpread, double zSpread, double speed, int... args) {
        EntityUpdatePacket packet = new EntityUpdatePacket(type, longDistance, (float) x, (float) y, (float) z, (float) xSpread, (float) ySpread, (float) zSpread, (float) speed, count, args);
        for (Entity2 player : this.players) {
            if (player instanceof Animal connected && connected.connection != null) {
                connected.connection.addValue(packet);
            }
        }
    }
}
