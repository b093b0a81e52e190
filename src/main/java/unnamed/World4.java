package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A world: the block at each position, the entities in it, its seed and its random source.
 * Blocks are kept by packed position (BlockPos.toLong); a position never set holds air. Heights
 * run from 0 to 255. The flags isRemote, isClient and isClientSide are the same fact under the
 * names the callers read; a client's copy of a world sets all of them.
 */
public class World4 implements BlockAccess {
    public static int HEIGHT = 256;
    /** Below this height an open world fills with water. */
    public static int SEA_LEVEL = 63;

    public Map<Long, BlockState> blocks = new HashMap<>();
    /** The greatest height a block was put at (never lowered): above it every column is air, so the column scans start there. */
    public int highest;

    /** The key of a place in the block map: its packed position mixed, as neighbouring places' packed values share low bits and crowd a few buckets. */
    public static long key(BlockPos pos) {
        return pos.toLong() * 0x9E3779B97F4A7C15L;
    }
    public List<Entity2> entities = new ArrayList<>();
    public Map<Integer, Entity2> entitiesById = new HashMap<>();
    public long seed;
    public Random random;
    public Random rand;
    public boolean isRemote;
    public boolean isClient;
    public boolean isClientSide;
    public boolean clientSide;
    public boolean remote;
    /** The same fact again, under the names more callers read (a client's copy of the world). */
    public boolean isPaused, paused, peaceful, isPeaceful, disabled, ready, spawned, locked, tickEnabled,
            visible, enabled, debugEnabled, blocked, ignoreTarget, noAi, isLoaded;
    public BlockPos spawnPos = new BlockPos(0, 64, 0);
    /** Ticks since the world began, and the time of day the sun follows. */
    public long totalTime;
    public long worldTime;
    /** Told of the sounds, particles and events here: the renderer, or the server passing them to players. */
    public List<EventSink> listeners = new ArrayList<>();
    /** Read by the chest renderer, which tints only while it is null; nothing in the project says what it holds, so it stays null. */
    public Object frames;
    /** The places the world's guards keep, where an iron golem finds its home. */
    public GuardedAreas guardedAreas = new GuardedAreas();

    public GuardedAreas getInstance() {
        return this.guardedAreas;
    }
    /** The block entities (chests, signs, spawners ...) by packed position. */
    public Map<Long, RegisteredType> blockEntities = new HashMap<>();
    public GameRules gameRules = new GameRules();

    public World4(long seed, boolean isRemote) {
        this.seed = seed;
        this.random = new Random(seed);
        this.rand = this.random;
        this.isRemote = isRemote;
        this.isClient = isRemote;
        this.isClientSide = isRemote;
        this.clientSide = isRemote;
        this.remote = isRemote;
        this.isPaused = this.paused = this.peaceful = this.isPeaceful = this.disabled = isRemote;
        this.ready = this.spawned = this.locked = this.tickEnabled = this.visible = isRemote;
        this.enabled = this.debugEnabled = this.blocked = this.ignoreTarget = this.noAi = this.isLoaded = isRemote;
    }

    public World4() {
        this(new Random().nextLong(), false);
    }

    /**
     * A world saved through the handler, described by its info (seed, name, game type) and in the
     * dimension given, which is attached to it; a client's copy of a world passes true.
     */
    public World4(ResourcePackProvider saveHandler, ProfilerInfoSource info, BaseLayer dimension, SectionProfiler profiler, boolean isClient) {
        this(info.getCount(), isClient);
        this.saveHandler = saveHandler;
        this.info = this.settings = info;
        this.gameRules = new GameRules(info.getAttributes());
        this.profiler = this.tickWorld = profiler;
        if (dimension != null) {
            this.setDimension(dimension);
            dimension.setHost(this);
        }
    }

    /** Where the world is saved (none for a client's copy). */
    public ResourcePackProvider saveHandler;

    /** The height its ground reaches (the portal placer scans below it): 128 in a world with no sky (the nether's roof), else the full height. */
    public int getHeight() {
        return this.dimension != null && this.dimension.hasNoSky() ? 128 : HEIGHT;
    }

    public long getTotalTime() {
        return this.totalTime;
    }

    /** Day is the first half of each 24000-tick day. */
    public boolean isDaytime() {
        return this.worldTime % 24000L < 12000L;
    }

    /** Whether it is day, as the skeleton asks before it burns in the light. */
    public boolean isServer() {
        return isDaytime();
    }

    public boolean isInWorld(BlockPos pos) {
        return isValid(pos);
    }

    /** This world's sea level; a flat world sets it to the top of its layers. */
    public int seaLevel = SEA_LEVEL;

    public int getSeaLevel() {
        return this.seaLevel;
    }

    /** The sea level, below which an ocelot does not spawn. */
    public int getMaxDistance() {
        return this.getSeaLevel();
    }

    /** The block that makes the ground in the column at the position, from sea level up (the end's spawn check). */
    public Block resolveTile(BlockPos pos) {
        BlockPos ground = new BlockPos(pos.getX(), getSeaLevel(), pos.getZ());
        while (isValid(ground.offsetUp()) && !isAir(ground.offsetUp())) {
            ground = ground.offsetUp();
        }
        return getBlockState(ground).getBlock();
    }

    public void setHeight(int seaLevel) {
        this.seaLevel = seaLevel;
    }

    /** The sea level, under the name the structure starts read it by to bury their pieces below it. */
    public int getSizeY() {
        return getSeaLevel();
    }

    public long getWorldTime() {
        return this.worldTime;
    }

    public long getTime() {
        return this.worldTime;
    }

    public void setTime(long time) {
        this.worldTime = time;
    }

    /** The first entity with the id, or null. */
    public Entity2 getEntity(java.util.UUID id) {
        for (Entity2 entity : this.entities) {
            if (entity.uniqueId.equals(id)) {
                return entity;
            }
        }
        return null;
    }

    /** How many entities of the class (or implementing it) the world holds; none for no class. */
    public int countEntities(Class type) {
        int count = 0;
        for (Entity2 entity : this.entities) {
            if (type != null && type.isInstance(entity)) {
                count++;
            }
        }
        return count;
    }

    public Entity2 get(java.util.UUID id) {
        return getEntity(id);
    }

    public long getSeed() {
        return this.seed;
    }

    /** The seed, as the seed command shows it and the end's generator takes it. */
    public long getCodec() {
        return this.seed;
    }

    public BlockPos getSpawnPos() {
        return this.spawnPos;
    }

    public BlockPos getSpawnPoint() {
        return this.spawnPos;
    }

    /** The spawn point, which the compass points at. */
    public BlockPos getEyePos() {
        return this.spawnPos;
    }

    /** Moves the world's spawn to the position (the world-spawn command). */
    public void teleport(BlockPos pos) {
        this.spawnPos = pos;
    }

    /** The difficulty, as the options screen labels its difficulty button with it. */
    public Difficulty getMenu() {
        return this.getDifficulty();
    }

    /** The world info's difficulty, so the options screen's change (setLabel) shows at once; a dimension's wrapped info hands on the saved one (getKind). */
    public Difficulty getDifficulty() {
        return this.info.getKind();
    }

    public Difficulty getPhase() {
        return this.getDifficulty();
    }

    /** The difficulty a mob placed at the position meets, as structures and spawners hand it on. */
    public DifficultyInstance findEntity(BlockPos pos) {
        return getSpawnData(pos);
    }

    public DifficultyInstance spawnEntityInWorld(BlockPos pos) {
        return getSpawnData(pos);
    }

    /** The same, as a zombie's reinforcements and converted villagers are set up. */
    public DifficultyInstance createEntity(BlockPos pos) {
        return getSpawnData(pos);
    }

    /** Whether it is day, as the golem asks before it looks for a villager. */
    public boolean hasTargets() {
        return isDaytime();
    }

    /** Whether the position is air, where a vine may grow. */
    public boolean isWalkable(BlockPos pos) {
        return isAir(pos);
    }

    /** The game rules, as the grass-eating and door goals ask whether mobs may grief. */
    public GameRules getFlags() {
        return this.gameRules;
    }

    public GameRules getNavigator() {
        return this.gameRules;
    }

    /** Breaks the block (the tall grass a sheep eats), dropping its items when asked. */
    public boolean applyState(BlockPos pos, boolean dropItems) {
        return breakBlock(pos, dropItems);
    }

    public boolean updateBlock(BlockPos pos, BlockState state, int flags) {
        return setBlockState(pos, state, flags);
    }

    /** An event at a block under the argument order the grass-eating goal uses (event, position, data). */
    public void setBlock(int eventId, BlockPos pos, int data) {
        playAuxEffect(eventId, pos, data);
    }

    /** Tells the entity's watchers of its status event (a sheep eating). */
    public void attach(Entity2 entity, byte status) {
        setEntityState(entity, status);
    }

    /** Whether the player may change the block; this world protects none. */
    public boolean canPlace(Player2 player, Vector3 pos) {
        return true;
    }

    /**
     * The difficulty a mob spawning at the position meets: the world's difficulty, its age and the
     * moon's phase (BaseLayer.coefficients); chunks keep no time lived in here.
     */
    public DifficultyInstance getSpawnData(BlockPos pos) {
        int phase = (int) (this.worldTime / 24000L % 8L + 8L) % 8;
        return new DifficultyInstance(this.getDifficulty(), this.totalTime, 0L, BaseLayer.coefficients[phase]);
    }

    /**
     * The world's random source, seeded from a region's coordinates, a salt and the world's seed:
     * the same region always draws the same numbers (where a structure may start).
     */
    public Random getRegionRandom(int x, int z, int salt) {
        this.random.setSeed(this.seed ^ (long) x * 0x9E3779B97F4A7C15L ^ (long) z * 0xC2B2AE3D27D4EB4FL ^ salt);
        return this.random;
    }

    /** True for a position inside the world's height and its horizontal border. */
    public boolean isValid(BlockPos pos) {
        return pos.getY() >= 0 && pos.getY() < HEIGHT && pos.getX() >= -30000000 && pos.getZ() >= -30000000
                && pos.getX() < 30000000 && pos.getZ() < 30000000;
    }

    public boolean isValidPos(BlockPos pos) {
        return isValid(pos);
    }

    public boolean isValidPosition(BlockPos pos) {
        return isValid(pos);
    }

    /** Every valid position is held in memory, so loaded means valid. */
    public boolean isBlockLoaded(BlockPos pos) {
        return isValid(pos);
    }

    public static boolean isBlockLoaded(World4 world, BlockPos pos) {
        return world.isBlockLoaded(pos);
    }

    public boolean isLoaded(BlockPos pos) {
        return isValid(pos);
    }

    public boolean isLoadable(BlockPos pos) {
        return isValid(pos);
    }

    /** Whether the blocks within the radius of the position are loaded: all of a valid height are. */
    public boolean isLoaded(BlockPos pos, int radius) {
        return pos.getY() >= 0 && pos.getY() < HEIGHT;
    }

    /** Whether the blocks between the two corners are loaded. */
    public boolean isAreaLoaded(BlockPos from, BlockPos to) {
        return to.getY() >= 0 && from.getY() < HEIGHT;
    }

    public boolean isAreaLoaded(BoundingBox box) {
        return box.minY < HEIGHT && box.maxY >= 0;
    }

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = isValid(pos) ? this.blocks.get(key(pos)) : null;
        return state == null ? Blocks.AIR.getDefaultState() : state;
    }

    public BlockState getState(BlockPos pos) {
        return getBlockState(pos);
    }

    public BlockState get(BlockPos pos) {
        return getBlockState(pos);
    }

    /** Clears the block at the position, as the sign does when its support goes. */
    public boolean setBlock(BlockPos pos) {
        return setBlockToAir(pos);
    }

    public BlockState getBlockAt(BlockPos pos) {
        return getBlockState(pos);
    }

    public BlockState toLocalWorld(BlockPos pos) {
        return getBlockState(pos);
    }

    /** The state at the position, under the name the blocks and the mobs read it by. */
    public BlockState getBlock(BlockPos pos) {
        return getBlockState(pos);
    }

    /** setBlockState under the name the vine scatterer sets a vine's sides by. */
    public boolean updateFlags(BlockPos pos, BlockState state, int flags) {
        return setBlockState(pos, state, flags);
    }

    /**
     * Puts the state at the position; air removes the entry. The flags are the callers' update
     * flags (1 notify neighbours, 2 send to clients); a world without neighbours or clients
     * ignores them. False outside the world, and where the block already is that state.
     */
    public boolean setBlockState(BlockPos pos, BlockState state, int flags) {
        if (!isValid(pos) || state.equals(getBlockState(pos))) {
            return false;
        }
        if (state.getBlock() == Blocks.AIR) {
            this.blocks.remove(key(pos));
        } else {
            this.blocks.put(key(pos), state);
            this.highest = Math.max(this.highest, pos.getY());
        }
        if (this.lightSources == null) {
            relight(pos);
        } else if (state.getBlock().getLightValue() > 0) {
            this.lightSources.add(pos);
        }
        // The block's own block entity comes with it (one already there of the same kind stays, as a
        // furnace keeps its slots when it is lit); a block without one takes the old one away.
        RegisteredType made = state.getBlock().createTileEntity(this, pos, state);
        RegisteredType old = this.blockEntities.get(pos.toLong());
        if (made == null) {
            if (old != null) {
                removeBlockEntity(pos);
            }
        } else if (old == null || old.getClass() != made.getClass()) {
            setBlockEntity(pos, made);
        } else {
            // the one kept reads its block and metadata again (a chest turned to face along its pair)
            old.reset();
        }
        // Flag 2 asks for the change to be sent on: the listeners (a server world's players) hear of it.
        if ((flags & 2) != 0) {
            for (EventSink listener : this.listeners) {
                listener.onPacketSent(new Vector3(pos));
            }
        }
        return true;
    }

    /** Sets the state at the position, as melting or broken ice leaves its water. */
    public boolean place(BlockPos pos, BlockState state) {
        return this.setBlockState(pos, state);
    }

    /** Sets the state at the position, as the flint and steel lights a fire. */
    public boolean spawnEffect(BlockPos pos, BlockState state) {
        return this.setBlockState(pos, state);
    }

    public boolean setBlockState(BlockPos pos, BlockState state) {
        return setBlockState(pos, state, 3);
    }

    public boolean setState(BlockPos pos, BlockState state) {
        return setBlockState(pos, state, 3);
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        return setBlockState(pos, state, flags);
    }

    /** Sets the default state of the block with the id. */
    public boolean setBlock(BlockPos pos, int blockId, int flags) {
        return setBlockState(pos, Block.byId(blockId).getDefaultState(), flags);
    }

    public boolean setBlock(BlockPos pos, BlockState state) {
        return setBlockState(pos, state, 3);
    }

    public boolean isAir(BlockPos pos) {
        return getBlockState(pos).getBlock() == Blocks.AIR;
    }

    public boolean isAirAt(BlockPos pos) {
        return isAir(pos);
    }

    public boolean isAirBlock(BlockPos pos) {
        return isAir(pos);
    }

    public boolean isEmpty(BlockPos pos) {
        return isAir(pos);
    }

    public boolean isEmptyAt(BlockPos pos) {
        return isAir(pos);
    }

    public boolean isSolid(BlockPos pos) {
        return getBlockState(pos).getBlock().getMaterial().isSolid();
    }

    public boolean setBlockToAir(BlockPos pos) {
        return removeBlock(pos);
    }

    public boolean destroyBlock(BlockPos pos, boolean dropItems) {
        return breakBlock(pos, dropItems);
    }

    public boolean removeBlock(BlockPos pos) {
        return setBlockState(pos, Blocks.AIR.getDefaultState(), 3);
    }

    public boolean setToAir(BlockPos pos) {
        return removeBlock(pos);
    }

    /** Turns the block into air, first dropping its items when asked; false when it already was air. */
    public boolean breakBlock(BlockPos pos, boolean dropItems) {
        if (dropItems && !isAir(pos)) {
            getBlockState(pos).getBlock().dropBlockAsItem(this, pos, getBlockState(pos), 0);
        }
        return !isAir(pos) && removeBlock(pos);
    }

    public boolean clearBlock(BlockPos pos, boolean dropItems) {
        return breakBlock(pos, dropItems);
    }

    /** The height above the highest block that is not air in the column, 0 for an empty column. */
    public int getTopY(BlockPos pos) {
        for (int y = Math.min(HEIGHT - 1, this.highest); y >= 0; y--) {
            if (!isAir(new BlockPos(pos.getX(), y, pos.getZ()))) {
                return y + 1;
            }
        }
        return 0;
    }

    public boolean spawnEntity(Entity2 entity) {
        if (this.entitiesById.containsKey(entity.entityId)) {
            return false;
        }
        entity.world = this;
        this.entities.add(entity);
        this.entitiesById.put(entity.entityId, entity);
        return true;
    }

    public void removeEntity(Entity2 entity) {
        // a mount that goes (a pig killed) sets its rider down
        if (entity.riddenByEntity != null) {
            entity.riddenByEntity.mountEntity(null);
        }
        entity.isDead = true;
        this.entities.remove(entity);
        this.entitiesById.remove(entity.entityId);
    }

    /** Clears the block at the position, as melting ice does where no water may stay. */
    public boolean removeEntity(BlockPos pos) {
        return setBlockToAir(pos);
    }

    public List<Entity2> getEntities() {
        return this.entities;
    }

    public Entity2 getEntityById(int id) {
        return this.entitiesById.get(id);
    }

    /** The entities of the class (or a subclass) whose boxes overlap the box. */
    public <T> List<T> getEntitiesInBox(Class<? extends T> type, AxisAlignedBB box) {
        List<T> found = new ArrayList<>();
        for (Entity2 entity : this.entities) {
            if (type.isInstance(entity) && entity.boundingBox.intersectsWith(box)) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    public <T> List<T> getEntities(Class<? extends T> type, AxisAlignedBB box) {
        return getEntitiesInBox(type, box);
    }

    public <T> List<T> getEntitiesInBox(Class<? extends T> type, AxisAlignedBB box, com.google.common.base.Predicate<? super T> filter) {
        return getEntities(type, box, filter);
    }

    /** The entities whose boxes overlap the box, other than the one given. */
    public List<Entity2> getEntitiesInBox(Entity2 except, AxisAlignedBB box) {
        List<Entity2> found = new ArrayList<>();
        for (Entity2 entity : this.entities) {
            if (entity != except && entity.boundingBox.intersectsWith(box)) {
                found.add(entity);
            }
        }
        return found;
    }

    /** The world's entities of the class that the filter accepts. */
    public <T> List<T> getEntities(Class<? extends T> type, com.google.common.base.Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity2 entity : this.entities) {
            if (type.isInstance(entity) && (filter == null || filter.apply(type.cast(entity)))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** The entities of the class in the box that the filter accepts. */
    public <T> List<T> getEntities(Class<? extends T> type, AxisAlignedBB box, com.google.common.base.Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (T entity : this.<T>getEntitiesInBox(type, box)) {
            if (filter == null || filter.apply(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    public <T> List<T> getEntitiesOfClass(Class<? extends T> type, AxisAlignedBB box) {
        return getEntitiesInBox(type, box);
    }

    public <T> List<T> getEntitiesOfClass(Class<? extends T> type, AxisAlignedBB box, com.google.common.base.Predicate<? super T> filter) {
        return getEntities(type, box, filter);
    }

    public <T> List<T> getEntitiesWithin(Class<? extends T> type, AxisAlignedBB box) {
        return getEntitiesInBox(type, box);
    }

    /** The entities of the class whose boxes overlap the box and that the filter accepts. */
    public <T> List<T> findEntities(Class<? extends T> type, AxisAlignedBB box, com.google.common.base.Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (T entity : this.<T>getEntitiesInBox(type, box)) {
            if (filter == null || filter.apply(entity)) {
                found.add(entity);
            }
        }
        return found;
    }

    /** The entities whose boxes overlap the box, except the one given. */
    public List<Entity2> getEntitiesInBoxExcluding(Entity2 except, AxisAlignedBB box) {
        List<Entity2> found = this.getEntitiesInBox(Entity2.class, box);
        found.remove(except);
        return found;
    }

    /** Of the entities of the class in the box, the one nearest the entity, or null. */
    public <T extends Entity2> T findNearestEntity(Class<? extends T> type, AxisAlignedBB box, Entity2 from) {
        T nearest = null;
        double best = Double.MAX_VALUE;
        for (T entity : this.<T>getEntitiesInBox(type, box)) {
            double d = distanceSq(entity, from);
            if (entity != from && d < best) {
                best = d;
                nearest = entity;
            }
        }
        return nearest;
    }

    /** The player nearest the point within the distance (any distance when it is negative), or null: the enchanting table's book turns to it. */
    public Player2 createEntity(double x, double y, double z, double distance) {
        Player2 nearest = null;
        double best = distance < 0.0 ? Double.MAX_VALUE : distance * distance;
        for (Entity2 entity : this.entities) {
            double dx = entity.posX - x, dy = entity.posY - y, dz = entity.posZ - z;
            double d = dx * dx + dy * dy + dz * dz;
            if (entity instanceof Player2 && d < best) {
                best = d;
                nearest = (Player2) entity;
            }
        }
        return nearest;
    }

    /** The player nearest the entity within the distance (any distance when it is negative), or null. */
    public Player2 getClosestPlayer(Entity2 from, double distance) {
        Player2 nearest = null;
        double best = distance < 0.0 ? Double.MAX_VALUE : distance * distance;
        for (Entity2 entity : this.entities) {
            double d = distanceSq(entity, from);
            if (entity instanceof Player2 && entity != from && d < best) {
                best = d;
                nearest = (Player2) entity;
            }
        }
        return nearest;
    }

    private static double distanceSq(Entity2 a, Entity2 b) {
        double dx = a.posX - b.posX;
        double dy = a.posY - b.posY;
        double dz = a.posZ - b.posZ;
        return dx * dx + dy * dy + dz * dz;
    }

    /** The collision boxes of the blocks within the box, as each block adds its own (a rail none, a slab its half). */
    public List<AxisAlignedBB> getCollisionBoxes(Entity2 entity, AxisAlignedBB box) {
        List<AxisAlignedBB> boxes = new ArrayList<>();
        // to an entity on a block inside the world border, the blocks outside it are solid
        boolean walled = entity != null && (!this.border.containsBlock(new BlockPos(box.minX, 0.0, box.minZ)) || !this.border.containsBlock(new BlockPos(box.maxX, 0.0, box.maxZ))) && this.border.containsBlock(new BlockPos(entity.posX, 0.0, entity.posZ));
        for (int x = MathUtils.floorDouble(box.minX); x < MathUtils.floorDouble(box.maxX + 1.0); x++) {
            for (int y = MathUtils.floorDouble(box.minY - 1.0); y < MathUtils.floorDouble(box.maxY + 1.0); y++) {
                for (int z = MathUtils.floorDouble(box.minZ); z < MathUtils.floorDouble(box.maxZ + 1.0); z++) {
                    BlockPos pos = new BlockPos(x, y, z);
                    if (walled && !this.border.containsBlock(pos)) {
                        AxisAlignedBB wall = new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1);
                        if (wall.intersectsWith(box)) {
                            boxes.add(wall);
                        }
                        continue;
                    }
                    BlockState state = getBlockState(pos);
                    state.getBlock().addCollisionBoxesToList(this, pos, state, box, boxes, entity);
                }
            }
        }
        return boxes;
    }

    /** Whether no other live entity stands in the box, as the ocelot checks its spawn place is free. */
    public boolean canSeeEntity(AxisAlignedBB box, Entity2 entity) {
        for (Entity2 other : getEntitiesInBox(entity, box)) {
            if (!other.isDead) {
                return false;
            }
        }
        return true;
    }

    public boolean isSpaceFree(AxisAlignedBB box, Entity2 entity) {
        return canSeeEntity(box, entity);
    }

    public List<AxisAlignedBB> getCollisions(Entity2 entity, AxisAlignedBB box) {
        return getCollisionBoxes(entity, box);
    }

    /** Whether water or lava lies within the box. */
    public boolean isTamed(AxisAlignedBB box) {
        return isMaterialInBox(box, Material.WATER) || isMaterialInBox(box, Material.LAVA);
    }

    public boolean isLiquidAt(AxisAlignedBB box) {
        return isTamed(box);
    }

    /** True when a block of the material lies within the box. */
    public boolean isMaterialInBox(AxisAlignedBB box, Material material) {
        for (int x = MathUtils.floorDouble(box.minX); x < MathUtils.floorDouble(box.maxX + 1.0); x++) {
            for (int y = MathUtils.floorDouble(box.minY); y < MathUtils.floorDouble(box.maxY + 1.0); y++) {
                for (int z = MathUtils.floorDouble(box.minZ); z < MathUtils.floorDouble(box.maxZ + 1.0); z++) {
                    if (getBlockState(new BlockPos(x, y, z)).getBlock().getMaterial() == material) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The chunks asked for so far, by their packed coordinates, so each keeps its entities and flags. */
    public Map<Long, Chunk> chunks = new HashMap<>();

    /** The 16 by 16 column that holds the position. */
    public Chunk getChunk(BlockPos pos) {
        return getChunk(pos.getX() >> 4, pos.getZ() >> 4);
    }

    public Chunk getChunk(int chunkX, int chunkZ) {
        return this.chunks.computeIfAbsent(((long) chunkX << 32) | (chunkZ & 0xFFFFFFFFL), key -> new Chunk(this, chunkX, chunkZ));
    }

    /** The world keeps its own blocks, so it is its own chunk source. */
    public World4 getChunkProvider() {
        return this;
    }

    public boolean isValidChunk(ChunkPos chunk) {
        return isValid(new BlockPos(chunk.x << 4, 0, chunk.z << 4));
    }

    /** The biome at the position, from the dimension's biome source. */
    public Biome getBiome(BlockPos pos) {
        return getProvider().findTile(pos);
    }

    /** A random entry of the biome's spawn list for the group at the position, weighted; null when the list is empty. */
    public ClassRange getSpawnRange(CreatureType type, BlockPos pos) {
        List list = getBiome(pos).getSpawnableList(type);
        return list == null || list.isEmpty() ? null : (ClassRange) WeightedRandom.pickRandom(this.rand, list);
    }

    /** Whether the entry is one the biome at the position spawns for the group. */
    public boolean canPlaceEntity(CreatureType type, ClassRange entry, BlockPos pos) {
        List list = getBiome(pos).getSpawnableList(type);
        return list != null && list.contains(entry);
    }

    public Chunk getChunkAt(BlockPos pos) {
        return getChunk(pos);
    }

    /**
     * Sky light only: 0 in a world without a sky; what the chunk keeps (skyLight), else 15 at and above the highest block of the
     * column and below it less by the light opacity of each block above (water, leaves, glass let it
     * through, a full block stops it). Block light (torches, lava) is getLight(LightType.BLOCK, pos).
     */
    public int getLight(BlockPos pos) {
        if (this.dimension != null && this.dimension.hasNoSky()) {
            return 0;
        }
        byte[] sky = pos.getY() < 0 || pos.getY() >= HEIGHT ? null : this.skyLight.get(chunkKey(pos.getX() >> 4, pos.getZ() >> 4));
        if (sky != null) {
            return sky[pos.getY() << 8 | (pos.getZ() & 15) << 4 | pos.getX() & 15];
        }
        int light = 15;
        for (int y = getTopY(pos) - 1; y > pos.getY() && light > 0; --y) {
            light -= getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).getBlock().getLightOpacity();
        }
        return Math.max(0, light);
    }

    /** The light at the position, as a slime asks before it spawns in a swamp (dimmed at night, as a mob spawning sees it). */
    public int getEntityCount(BlockPos pos) {
        return countNeighbors(pos);
    }

    /** How full the moon is, 1 at full moon down to 0 at new moon (BaseLayer.coefficients). */
    public float getLightValue() {
        return BaseLayer.coefficients[(int) (this.worldTime / 24000L % 8L + 8L) % 8];
    }

    public int getLightFor(BlockPos pos) {
        return getLight(pos);
    }

    public int getLightLevel(BlockPos pos) {
        return getLight(pos);
    }

    /** The packed light an entity at the position is drawn with: sky light in the high bits, block light (at least the given one) in the low. */
    public int getLightLevel(BlockPos pos, int minBlockLight) {
        return getLight(LightType.SKY, pos) << 20 | Math.max(getLight(LightType.BLOCK, pos), minBlockLight) << 4;
    }

    /** The same, as a block's breaking particles are lit. */
    public int getLight(BlockPos pos, int minBlockLight) {
        return getLightLevel(pos, minBlockLight);
    }

    /** The light (0 to 1) there as the mobs see it: sky light less the night's dimming, or block light where brighter. */
    public float getBrightness(BlockPos pos) {
        return countNeighbors(pos) / 15.0F;
    }

    /** Whether a generator may put a plant here: the spot is air (the plant's own ground rule is asked apart). */
    public boolean canSpawnAt(BlockPos pos) {
        return isAir(pos);
    }

    public boolean isLiquidAt(BlockPos pos) {
        return getBlockState(pos).getBlock().getMaterial().isLiquid();
    }

    public GameRules getGameRules() {
        return this.gameRules;
    }

    public GameRules getRules() {
        return this.gameRules;
    }

    public GameRules getOptions() {
        return this.gameRules;
    }

    /** The game rules, as a block asks whether one is set. */
    public GameRules getConnection() {
        return this.gameRules;
    }

    /** The game rules, as the TNT cart asks whether entities drop items. */
    public GameRules getPlayerList() {
        return this.gameRules;
    }

    /** The game rules, as the food stats ask whether health regenerates. */
    public GameRules getAttributes() {
        return this.gameRules;
    }

    public void addListener(EventSink listener) {
        this.listeners.add(listener);
    }

    public void removeListener(EventSink listener) {
        this.listeners.remove(listener);
    }

    public RegisteredType getBlockEntity(BlockPos pos) {
        return this.blockEntities.get(pos.toLong());
    }

    public RegisteredType getTileEntity(BlockPos pos) {
        return getBlockEntity(pos);
    }

    /** The block entity at the position, as the schematic scanner copies it. */
    public RegisteredType findRegistered(BlockPos pos) {
        return getBlockEntity(pos);
    }

    /** The column the position lies in, which a beacon's colour update walks down. */
    public Chunk getPathResult(Vector3 pos) {
        return new Chunk(this, pos.getX() >> 4, pos.getZ() >> 4);
    }

    /** Puts the block entity at the position, in this world; null removes the one there. */
    public void setBlockEntity(BlockPos pos, RegisteredType blockEntity) {
        if (blockEntity == null) {
            removeBlockEntity(pos);
            return;
        }
        blockEntity.setHost(this);
        blockEntity.setLocation(new Vector3(pos));
        this.blockEntities.put(pos.toLong(), blockEntity);
    }

    public void removeBlockEntity(BlockPos pos) {
        this.blockEntities.remove(pos.toLong());
    }

    /** Hands the particle to the listeners; its kind goes as its ordinal, the id the listeners know. */
    public void spawnParticle(ParticleType type, double x, double y, double z, double xOffset, double yOffset, double zOffset, int... parameters) {
        for (EventSink listener : this.listeners) {
            listener.spawnParticle(type.ordinal(), false, x, y, z, xOffset, yOffset, zOffset, parameters);
        }
    }

    public void createEntity(ParticleType type, double x, double y, double z, double xOffset, double yOffset, double zOffset, int... parameters) {
        spawnParticle(type, x, y, z, xOffset, yOffset, zOffset, parameters);
    }

    /** A sound at the point, for every listener. */
    public void playSoundAt(double x, double y, double z, String sound, float volume, float pitch) {
        for (EventSink listener : this.listeners) {
            listener.onSoundAt(sound, x, y, z, volume, pitch);
        }
    }

    /** The same; whether the sound is delayed by the listener's distance is up to the listener. */
    /**
     * A block event at the position (a chest lid, a note): the block there takes it (Block.applyAt),
     * which hands it on to its block entity; the block named is the one that sent it.
     */
    public boolean playSound(BlockPos pos, Block block, int id, int param) {
        BlockState state = getBlockState(pos);
        return state.getBlock() == block && block.applyAt(this, pos, state, id, param);
    }

    /** The block entity at the position, as the ender chest checks that it is still the one there. */
    public RegisteredType getClosestEntity(BlockPos pos) {
        return getTileEntity(pos);
    }

    /** The region's seeded random source under the name the map's tile layout asks for it by. */
    public Random createRandom(int x, int z, int salt) {
        return getRegionRandom(x, z, salt);
    }

    public boolean placeBlock(BlockPos pos, BlockState state, int flags) {
        return setBlockState(pos, state, flags);
    }

    public boolean canSpawnAt(AxisAlignedBB box, Material material, Entity2 entity) {
        return this.isRegionInBox(box, material, entity);
    }

    /**
     * Whether the box reaches into blocks of the material; if so the entity is pushed along the
     * flow those blocks give (a liquid's current), a little each tick.
     */
    public boolean isRegionInBox(AxisAlignedBB box, Material material, Entity2 entity) {
        boolean inside = false;
        Vector32 flow = new Vector32(0.0D, 0.0D, 0.0D);
        for (int x = MathUtils.floorDouble(box.minX); x < MathUtils.floorDouble(box.maxX + 1.0D); x++) {
            for (int y = MathUtils.floorDouble(box.minY); y < MathUtils.floorDouble(box.maxY + 1.0D); y++) {
                for (int z = MathUtils.floorDouble(box.minZ); z < MathUtils.floorDouble(box.maxZ + 1.0D); z++) {
                    Vector3 pos = new Vector3(x, y, z);
                    Block block = getBlockState(pos).getBlock();
                    if (block.getMaterial() == material) {
                        inside = true;
                        flow = block.applyFlow(this, pos, entity, flow);
                    }
                }
            }
        }
        if (flow.length() > 0.0D) {
            flow = flow.normalize();
            entity.motionX += flow.x * 0.014D;
            entity.motionY += flow.y * 0.014D;
            entity.motionZ += flow.z * 0.014D;
        }
        return inside;
    }

    /** A sound at the point, under the name the chests play their lid sounds by. */
    public void spawnParticle(double x, double y, double z, String sound, float volume, float pitch) {
        playSound(x, y, z, sound, volume, pitch);
    }

    public void playSound(double x, double y, double z, String sound, float volume, float pitch, boolean distanceDelay) {
        playSoundAt(x, y, z, sound, volume, pitch);
    }

    public void playSound(double x, double y, double z, String sound, float volume, float pitch) {
        playSoundAt(x, y, z, sound, volume, pitch);
    }

    public void playSoundAtEntity(Entity2 entity, String sound, float volume, float pitch) {
        playSoundAt(entity.posX, entity.posY, entity.posZ, sound, volume, pitch);
    }

    public void playSound(Entity2 entity, String sound, float volume, float pitch) {
        playSoundAtEntity(entity, sound, volume, pitch);
    }

    /** A numbered world event (door sound, block break, smoke ...) at the position, for all but the player who caused it. */
    public void playEvent(Player2 player, int eventId, BlockPos pos, int data) {
        Vector3 location = new Vector3(pos);
        for (EventSink listener : this.listeners) {
            listener.onEntityEvent(player, eventId, location, data);
        }
    }

    public void playAuxEffect(int eventId, BlockPos pos, int data) {
        playEvent(null, eventId, pos, data);
    }

    /** An event at a block (a door being broken, its sound), told to the listeners. */
    public void sendEvent(int eventId, Vector3 pos, int data) {
        playAuxEffect(eventId, pos, data);
    }

    /**
     * Shows how far an entity has got breaking the block (0 to 9; -1 takes the cracks away); the
     * entity is the one whose data the tracker holds.
     */
    public void setWatched(DataTracker tracker, Vector3 pos, int progress) {
        for (Entity2 entity : this.entities) {
            if (entity.getDataWatcher() == tracker) {
                for (EventSink listener : this.listeners) {
                    listener.onBlockBreakStage(entity.entityId, pos, progress);
                }
                return;
            }
        }
    }

    /** The broken block is gone: the door a mob broke down. */
    public boolean clearWatch(Vector3 pos) {
        return setBlockToAir(pos);
    }

    /** The game rules, as the door-breaking goal asks whether mobs may grief. */
    public GameRules getData() {
        return this.gameRules;
    }

    public void playEvent(int eventId, BlockPos pos, int data) {
        playEvent(null, eventId, pos, data);
    }

    public BlockState getCell(BlockPos pos) {
        return getBlockState(pos);
    }

    public boolean placeBlockState(BlockPos pos, BlockState state) {
        return setBlockState(pos, state, 3);
    }

    /** Whether placing a block at the position may replace what is there (air, water, tall grass ...). */
    public boolean isReplaceable(BlockPos pos) {
        return getBlockState(pos).getBlock().isReplaceable();
    }

    /** The position just above the highest block of the column that is not air. */
    public BlockPos getSurface(BlockPos pos) {
        return new BlockPos(pos.getX(), getTopY(pos), pos.getZ());
    }

    public BlockPos getSurfacePos(BlockPos pos) {
        return getSurface(pos);
    }

    /** Whether the weather freezes the spot: still water in a cold place (under 0.15) with little block light. */
    public boolean canFreezeAt(BlockPos pos) {
        BlockState state = getBlockState(pos);
        return isValid(pos) && getBiome(pos).getFloatTemperature(pos) < 0.15F && getBlockLight(pos.getX(), pos.getY(), pos.getZ()) < 10
                && state.getBlock() == Blocks.WATER && state.getBlock().getMetaFromState(state) == 0;
    }

    /** Whether the weather lays snow at the spot: air in a cold place with little block light, over a full block or leaves. */
    public boolean canSnowAt(BlockPos pos) {
        Block below = getBlockState(pos.down()).getBlock();
        return isValid(pos) && getBiome(pos).getFloatTemperature(pos) < 0.15F && getBlockLight(pos.getX(), pos.getY(), pos.getZ()) < 10
                && isAir(pos) && (below.isOpaqueCube() || below.getMaterial() == Material.LEAVES);
    }

    /** The column's surface position (see getSurface), as the decorators place their features at it. */
    public Vector3 getHeight(BlockPos pos) {
        return new Vector3(pos.getX(), getTopY(pos), pos.getZ());
    }

    public void addParticle(ParticleType type, double x, double y, double z, double xOffset, double yOffset, double zOffset, int... parameters) {
        spawnParticle(type, x, y, z, xOffset, yOffset, zOffset, parameters);
    }

    /** Section timings of the world's tick. */
    public SectionProfiler profiler = new SectionProfiler();
    /** The same profiler, under the name the path finding times itself with. */
    public SectionProfiler tickWorld = this.profiler;
    /** Block updates asked for later: each runs its block's tick once its time comes (see tickScheduled). */
    public List<ItemKey> scheduledTicks = new ArrayList<>();
    /** Saved data (maps ...) by name, and the last number given out under each prefix. */
    public Map<String, Object> savedData = new HashMap<>();
    public Map<String, Integer> dataIds = new HashMap<>();
    /** The files of the saved data under the save's data folder (the server's overworld), or null: kept in memory only. */
    public DataStorage dataStorage;

    /** Tells the entity of a status (hurt, heart particles, tamed ...): its handler plays it on the client (the server sends it there). */
    public void setEntityState(Entity2 entity, byte status) {
        if (this.isRemote) {
            entity.handleStatusUpdate(status);
        }
    }

    public void broadcastStatus(Entity2 entity, byte status) {
        setEntityState(entity, status);
    }

    public void sendEntityEvent(Entity2 entity, byte status) {
        setEntityState(entity, status);
    }

    public void sendEntityStatus(Entity2 entity, byte status) {
        setEntityState(entity, status);
    }

    /** The same, as the ocelot shows whether its taming took (hearts or smoke). */
    public void playSound(Entity2 entity, byte status) {
        setEntityState(entity, status);
    }

    public void setStatus(Entity2 entity, byte status) {
        setEntityState(entity, status);
    }

    public void setValue(Entity2 entity, byte status) {
        setEntityState(entity, status);
    }

    public boolean addEntity(Entity2 entity) {
        return spawnEntity(entity);
    }

    public boolean add(Entity2 entity) {
        return spawnEntity(entity);
    }

    /** Tells the block at the position that a neighbour (the given block) changed. */
    public void notifyBlock(BlockPos pos, Block neighbor) {
        BlockState state = getBlockState(pos);
        try {
            state.getBlock().neighborChanged(this, pos, state, neighbor);
        } catch (RuntimeException e) {
            // A block that fails to follow its neighbour ends in a report naming both and where.
            CrashReport2 report = CrashReport2.wrap(e, "Exception while updating neighbours");
            ExceptionReport section = report.makeCategory("Block being updated");
            section.addDetail("Source block type", new ToStringTask(this, neighbor));
            section.addDetail("Block type", new ToStringTask(this, state.getBlock()));
            section.addDetail("Block location", new LazyDescription(this, new Vector3(pos)));
            throw new WrappedRuntimeException(report);
        }
    }

    /** Tells the six blocks around the position that the block there changed. */
    public void notifyNeighborsOfChange(BlockPos pos, Block changed) {
        for (Direction side : Direction.VALUES) {
            notifyBlock(pos.offset(side), changed);
        }
    }

    /** The same, skipping the neighbour on the given side. */
    public void notifyNeighborsExcept(BlockPos pos, Block changed, BiomeFilter skipped) {
        for (Direction side : Direction.VALUES) {
            if (side != skipped.toDirection()) {
                notifyBlock(pos.offset(side), changed);
            }
        }
    }

    public void notifyNeighbors(BlockPos pos, Block changed) {
        notifyNeighborsOfChange(pos, changed);
    }

    /** Asks for the block's own tick at the position after the delay (a command block newly powered). */
    public void notifyNeighbors(BlockPos pos, Block changed, int delay) {
        scheduleUpdate(pos, changed, delay);
    }

    public void notifyBlockUpdate(BlockPos pos, Block changed) {
        notifyNeighborsOfChange(pos, changed);
    }

    /** The same, as a new portal tells the blocks around its frame. */
    public void setBlockType(BlockPos pos, Block changed) {
        notifyNeighborsOfChange(pos, changed);
    }

    /** Sets a state with the update flags, as a new portal builds its frame. */
    public boolean setBlockFlags(BlockPos pos, BlockState state, int flags) {
        return setBlockState(pos, state, flags);
    }

    public void updateNeighbors(BlockPos pos, Block changed) {
        notifyNeighborsOfChange(pos, changed);
    }

    public void updateOutputLevel(BlockPos pos, Block changed) {
        notifyNeighborsOfChange(pos, changed);
    }

    /** Asks for the block's tick at the position after the delay in ticks; a lower priority runs first within a tick. */
    public void scheduleTick(BlockPos pos, Block block, int delay, int priority) {
        ItemKey tick = new ItemKey(new Vector3(pos), block);
        tick.order = this.totalTime + delay;
        tick.setIndex(priority);
        this.scheduledTicks.add(tick);
    }

    public void scheduleUpdate(BlockPos pos, Block block, int delay) {
        scheduleTick(pos, block, delay, 0);
    }

    /** Breaks the block at the position, dropping its items when asked (a cactus beside a solid block). */
    public boolean scheduleUpdate(BlockPos pos, boolean dropItems) {
        return destroyBlock(pos, dropItems);
    }

    public void schedule(BlockPos pos, Block block, int delay, int priority) {
        scheduleTick(pos, block, delay, priority);
    }

    /** Whether the block's tick at the position is already asked for and not yet run. */
    public boolean isNeighborUpdating(BlockPos pos, Block block) {
        for (ItemKey tick : this.scheduledTicks) {
            if (tick.type == block && tick.name.getX() == pos.getX() && tick.name.getY() == pos.getY() && tick.name.getZ() == pos.getZ()) {
                return true;
            }
        }
        return false;
    }

    /** Runs the ticks that are due, in time then priority order, for blocks still standing where they asked. */
    public void tickScheduled(Random random) {
        List<ItemKey> due = new ArrayList<>();
        for (ItemKey tick : this.scheduledTicks) {
            if (tick.order <= this.totalTime) {
                due.add(tick);
            }
        }
        this.scheduledTicks.removeAll(due);
        due.sort(ItemKey::compareWith);
        for (ItemKey tick : due) {
            BlockState state = getBlockState(tick.name);
            if (state.getBlock() == tick.type) {
                tick.type.updateTick(this, (BlockPos) tick.name, state, random);
            }
        }
    }

    /** The block updates waiting inside the box, taken off the list when asked (the clone command moves them). */
    public List<ItemKey> getEntitiesIn(BoundingBox box, boolean remove) {
        List<ItemKey> found = new ArrayList<>();
        for (ItemKey tick : this.scheduledTicks) {
            if (box.contains(tick.name)) {
                found.add(tick);
            }
        }
        if (remove) {
            this.scheduledTicks.removeAll(found);
        }
        return found;
    }

    public void placeItem(BlockPos pos, Block block, int delay, int priority) {
        scheduleTick(pos, block, delay, priority);
    }

    /** A numbered world event at the position (the spellings the blocks and mobs use). */
    public void addBlockEvent(int eventId, BlockPos pos, int data) {
        playAuxEffect(eventId, pos, data);
    }

    public void configure(int eventId, BlockPos pos, int data) {
        playAuxEffect(eventId, pos, data);
    }

    public void reportEvent(int eventId, BlockPos pos, int data) {
        playAuxEffect(eventId, pos, data);
    }

    public void place(int eventId, BlockPos pos, int data) {
        playAuxEffect(eventId, pos, data);
    }

    public void scheduleTick(int eventId, BlockPos pos, int data) {
        playAuxEffect(eventId, pos, data);
    }

    public void notifyNeighbors(int eventId, BlockPos pos, int data) {
        playAuxEffect(eventId, pos, data);
    }

    public void sendChange(int eventId, BlockPos pos, int data) {
        playAuxEffect(eventId, pos, data);
    }

    public void getLayer(int eventId, BlockPos pos, int data) {
        playAuxEffect(eventId, pos, data);
    }

    public void setText(int eventId, BlockPos pos, int data) {
        playAuxEffect(eventId, pos, data);
    }

    public void spawnEffect(Player2 player, int eventId, BlockPos pos, int data) {
        playEvent(player, eventId, pos, data);
    }

    public void addBox(Player2 player, int eventId, BlockPos pos, int data) {
        playEvent(player, eventId, pos, data);
    }

    public boolean addBox(BlockPos pos, BlockState state, int flags) {
        return setBlockState(pos, state, flags);
    }

    public boolean setState(BlockPos pos, BlockState state, int flags) {
        return setBlockState(pos, state, flags);
    }

    public boolean setData(BlockPos pos, BlockState state, int flags) {
        return setBlockState(pos, state, flags);
    }

    public boolean clearTarget(BlockPos pos) {
        return setBlockToAir(pos);
    }

    /** The particle, forced visible from afar when the flag is set (the listeners decide how far). */
    public void spawn(ParticleType type, boolean longDistance, double x, double y, double z, double xOffset, double yOffset, double zOffset, int... parameters) {
        for (EventSink listener : this.listeners) {
            listener.spawnParticle(type.ordinal(), longDistance, x, y, z, xOffset, yOffset, zOffset, parameters);
        }
    }

    public void spawnEffect(ParticleType type, double x, double y, double z, double xOffset, double yOffset, double zOffset, int... parameters) {
        spawnParticle(type, x, y, z, xOffset, yOffset, zOffset, parameters);
    }

    /** The block entity at the position, under the names its callers use. */
    public RegisteredType getEntry(BlockPos pos) {
        return getBlockEntity(pos);
    }

    public RegisteredType getTile(BlockPos pos) {
        return getBlockEntity(pos);
    }

    public RegisteredType getRegistered(BlockPos pos) {
        return getBlockEntity(pos);
    }

    public RegisteredType getRegisteredTypeAt(BlockPos pos) {
        return getBlockEntity(pos);
    }

    public RegisteredType getTypeAt(BlockPos pos) {
        return getBlockEntity(pos);
    }

    public RegisteredType findType(BlockPos pos) {
        return getBlockEntity(pos);
    }

    public RegisteredType getRegion(Vector3 pos) {
        return getBlockEntity(pos);
    }

    public RegisteredType getMatchAt(BlockPos pos) {
        return getBlockEntity(pos);
    }

    public RegisteredType findMatch(BlockPos pos) {
        return getBlockEntity(pos);
    }

    /** Tells the listeners that the block at the position changed, so it is sent or redrawn. */
    public void markChanged(BlockPos pos) {
        Vector3 location = new Vector3(pos);
        for (EventSink listener : this.listeners) {
            listener.onPositionUpdate(location);
        }
    }

    public void markChanged(BlockPos pos, RegisteredType blockEntity) {
        markChanged(pos);
    }

    public void markDirty(BlockPos pos) {
        markChanged(pos);
    }

    public Entity2 resolve(int id) {
        return getEntityById(id);
    }

    public Entity2 resolveUuid(java.util.UUID id) {
        return getEntity(id);
    }

    public List<Entity2> getEntitiesInAABBexcluding(Entity2 except, AxisAlignedBB box) {
        return getEntitiesInBoxExcluding(except, box);
    }

    public List<AxisAlignedBB> findColliding(Entity2 entity, AxisAlignedBB box) {
        return getCollisionBoxes(entity, box);
    }

    public Player2 getNearestPlayer(Entity2 from, double distance) {
        return getClosestPlayer(from, distance);
    }

    public Player2 findNearby(Entity2 from, double distance) {
        return getClosestPlayer(from, distance);
    }

    /** Whether a player stands within the distance of the point. */
    public boolean isPlayerNearby(double x, double y, double z, double distance) {
        for (Entity2 entity : this.entities) {
            if (entity instanceof Player2) {
                double dx = entity.posX - x, dy = entity.posY - y, dz = entity.posZ - z;
                if (dx * dx + dy * dy + dz * dz < distance * distance) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The player of the name, or null. */
    public Player2 getPlayer(String name) {
        for (Entity2 entity : this.entities) {
            if (entity instanceof Player2 && name.equals(((Player2) entity).getName())) {
                return (Player2) entity;
            }
        }
        return null;
    }

    /** Every entity of the class that the filter accepts. */
    public <T> List<T> getNearestEntities(Class<? extends T> type, com.google.common.base.Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity2 entity : this.entities) {
            if (type.isInstance(entity) && filter.apply(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** Whether the block at the position holds up what stands on it (rails, repeaters, mobs from a portal). */
    public static boolean hasSolidTop(World4 world, BlockPos pos) {
        return world.getBlockState(pos).getBlock().isOpaqueCube();
    }

    public static boolean isSolidAt(World4 world, BlockPos pos) {
        return hasSolidTop(world, pos);
    }

    public static boolean getCounter(World4 world, BlockPos pos) {
        return hasSolidTop(world, pos);
    }

    public static boolean isInRange(World4 world, BlockPos pos) {
        return hasSolidTop(world, pos);
    }

    /** Whether the block holds a mob up, as the spawner asks of the block below a spot (an unloaded one holds none). */
    public static boolean isChunkLoaded(World4 world, BlockPos pos) {
        return world.isBlockLoaded(pos) && hasSolidTop(world, pos);
    }

    /** The highest open position of the column, where a spawned mob stands. */
    public BlockPos getGroundPos(BlockPos pos) {
        return getSurface(pos);
    }

    /** The chance per tick out of 2000 that a portal lets out a mob: the difficulty's number. */
    public int getRandomTickSpeed() {
        return getDifficulty().getId();
    }

    public Difficulty getType() {
        return getDifficulty();
    }

    public long getWorldTick() {
        return getWorldTime();
    }

    public World4 getWorld() {
        return this;
    }

    /** Today's date, for the seasonal looks of mobs. */
    public java.util.Calendar getCalendar() {
        return java.util.Calendar.getInstance();
    }

    /** Sky light for SKY; block light (from torches, glowstone, lava...) for BLOCK. */
    public int getLight(LightType type, BlockPos pos) {
        return type == LightType.SKY ? getLight(pos) : getBlockLight(pos.getX(), pos.getY(), pos.getZ());
    }

    /** Block light: for each chunk that holds any, a byte a place (y << 8 | z << 4 | x), kept by relight and relightChunk. */
    public Map<Long, byte[]> blockLight = new HashMap<>();
    /** Sky light the same way, for each chunk lit in a world with a sky: 15 where nothing that stops light is above, spreading from there as block light does. */
    public Map<Long, byte[]> skyLight = new HashMap<>();
    /** Where the last relight changed any light (least x, y, z, greatest x, y, z): the renderer builds those sections again. */
    public int[] relit = new int[6];
    private static final int[] DX = {1, -1, 0, 0, 0, 0}, DY = {0, 0, 1, -1, 0, 0}, DZ = {0, 0, 0, 0, 1, -1};

    /** While a chunk's blocks are set one by one (generated or read from its region), its light sources wait here, lit at once by endChunkLight. */
    public List<BlockPos> lightSources;

    public void beginChunkLight() {
        this.lightSources = new ArrayList<>();
    }

    public void endChunkLight(int chunkX, int chunkZ) {
        List<BlockPos> sources = this.lightSources;
        this.lightSources = null;
        relightChunk(chunkX, chunkZ, true, sources);
    }

    /** A chunk's key in the light maps: its packed coordinates mixed, as key() mixes a place's (packed, chunks whose x and z xor alike share a bucket). */
    private static long chunkKey(int chunkX, int chunkZ) {
        return ((long) chunkX << 32 | chunkZ & 0xFFFFFFFFL) * 0x9E3779B97F4A7C15L;
    }

    public int getBlockLight(int x, int y, int z) {
        return getLight(this.blockLight, x, y, z);
    }

    private int getLight(Map<Long, byte[]> map, int x, int y, int z) {
        byte[] light = y < 0 || y >= HEIGHT ? null : map.get(chunkKey(x >> 4, z >> 4));
        return light == null ? 0 : light[y << 8 | (z & 15) << 4 | x & 15];
    }

    /** Sky light is kept only in the chunks lit whole (relightChunk): light spreading to others is not kept. */
    private void setLight(Map<Long, byte[]> map, int x, int y, int z, int value) {
        byte[] light = map.get(chunkKey(x >> 4, z >> 4));
        if (light == null) {
            if (value == 0 || map == this.skyLight) {
                return;
            }
            map.put(chunkKey(x >> 4, z >> 4), light = new byte[HEIGHT << 8]);
        }
        if (light[y << 8 | (z & 15) << 4 | x & 15] != value) {
            light[y << 8 | (z & 15) << 4 | x & 15] = (byte) value;
            this.relit = new int[]{Math.min(x, this.relit[0]), Math.min(y, this.relit[1]), Math.min(z, this.relit[2]), Math.max(x, this.relit[3]), Math.max(y, this.relit[4]), Math.max(z, this.relit[5])};
        }
    }

    /** The light a place gives of itself: its block's, or for sky light 15 where no block there or above stops any light. */
    private int emitted(Map<Long, byte[]> map, int x, int y, int z) {
        if (map == this.blockLight) {
            return getBlockState(new BlockPos(x, y, z)).getBlock().getLightValue();
        }
        for (int up = y; up < HEIGHT && up <= this.highest; ++up) {
            if (getBlockState(new BlockPos(x, up, z)).getBlock().getLightOpacity() > 0) {
                return 0;
            }
        }
        return 15;
    }

    /** After the block at the position changed: its block light, and its sky light where the chunk's is kept. */
    public void relight(BlockPos pos) {
        this.relit = new int[]{pos.getX(), pos.getY(), pos.getZ(), pos.getX(), pos.getY(), pos.getZ()};
        relight(this.blockLight, pos.getX(), pos.getY(), pos.getZ());
        if (this.skyLight.containsKey(chunkKey(pos.getX() >> 4, pos.getZ() >> 4))) {
            relight(this.skyLight, pos.getX(), pos.getY(), pos.getZ());
        }
    }

    /**
     * The light that came through the changed place is taken away as far as it reached (a place
     * brighter than the light that left is lit from elsewhere and stays), then light spreads again
     * from those places and from every source met, the block's own included. For sky light the places
     * below that the change opened to the sky, or shut from it, lose their old light too.
     */
    private void relight(Map<Long, byte[]> map, int x, int y, int z) {
        int old = getLight(map, x, y, z);
        int open = emitted(map, x, y, z);
        if (old == 0 && open == 0) {
            boolean dark = true;
            for (int i = 0; i < 6 && dark; ++i) {
                dark = getLight(map, x + DX[i], y + DY[i], z + DZ[i]) == 0;
            }
            if (dark) {
                return;
            }
        }
        java.util.ArrayDeque<int[]> cleared = new java.util.ArrayDeque<>(), lit = new java.util.ArrayDeque<>();
        setLight(map, x, y, z, 0);
        cleared.add(new int[]{x, y, z, old});
        for (int below = y - 1; map == this.skyLight && below >= 0; --below) {
            open = open == 15 && getBlockState(new BlockPos(x, below, z)).getBlock().getLightOpacity() == 0 ? 15 : 0;
            int was = getLight(map, x, below, z);
            if ((was == 15) == (open == 15)) {
                break;
            }
            setLight(map, x, below, z, 0);
            cleared.add(new int[]{x, below, z, was});
        }
        while (!cleared.isEmpty()) {
            int[] p = cleared.poll();
            for (int i = 0; i < 6; ++i) {
                int nx = p[0] + DX[i], ny = p[1] + DY[i], nz = p[2] + DZ[i];
                int light = getLight(map, nx, ny, nz);
                if (light > 0 && light < p[3]) {
                    setLight(map, nx, ny, nz, 0);
                    cleared.add(new int[]{nx, ny, nz, light});
                } else if (light > 0) {
                    lit.add(new int[]{nx, ny, nz});
                }
            }
            int own = emitted(map, p[0], p[1], p[2]);
            if (own > 0) {
                setLight(map, p[0], p[1], p[2], own);
                lit.add(p);
            }
        }
        spreadLight(map, lit);
    }

    /** Light spreads from each queued place to its neighbours, one less a step (more through water, leaves ...), where that is brighter than what they have. */
    private void spreadLight(Map<Long, byte[]> map, java.util.ArrayDeque<int[]> lit) {
        while (!lit.isEmpty()) {
            int[] p = lit.poll();
            int light = getLight(map, p[0], p[1], p[2]);
            for (int i = 0; i < 6; ++i) {
                int nx = p[0] + DX[i], ny = p[1] + DY[i], nz = p[2] + DZ[i];
                if (ny < 0 || ny >= HEIGHT || light <= 1 + getLight(map, nx, ny, nz)) {
                    continue;
                }
                int next = light - Math.max(1, getBlockState(new BlockPos(nx, ny, nz)).getBlock().getLightOpacity());
                if (next > getLight(map, nx, ny, nz)) {
                    setLight(map, nx, ny, nz, next);
                    lit.add(new int[]{nx, ny, nz});
                }
            }
        }
    }

    /**
     * A chunk's blocks came in (the client's chunk data) with the light sources among them: a whole
     * chunk's old light goes, and light spreads again from the sources and from the lit edges of the
     * chunks beside it; in a world with a sky its sky light is made again. A chunk unloaded (no
     * sources given) only loses its light.
     */
    public void relightChunk(int chunkX, int chunkZ, boolean whole, List<BlockPos> sources) {
        if (whole) {
            this.blockLight.remove(chunkKey(chunkX, chunkZ));
            this.skyLight.remove(chunkKey(chunkX, chunkZ));
        }
        if (sources == null) {
            return;
        }
        java.util.ArrayDeque<int[]> lit = new java.util.ArrayDeque<>();
        for (BlockPos pos : sources) {
            setLight(this.blockLight, pos.getX(), pos.getY(), pos.getZ(), emitted(this.blockLight, pos.getX(), pos.getY(), pos.getZ()));
            lit.add(new int[]{pos.getX(), pos.getY(), pos.getZ()});
        }
        litFromEdges(this.blockLight, chunkX, chunkZ, lit);
        spreadLight(this.blockLight, lit);
        if (this.dimension != null && !this.dimension.hasNoSky()) {
            lightSky(chunkX, chunkZ);
        }
    }

    /** Queues the lit places of the chunks beside the chunk, along its edges, that may light it. */
    private void litFromEdges(Map<Long, byte[]> map, int chunkX, int chunkZ, java.util.ArrayDeque<int[]> lit) {
        int x0 = chunkX << 4, z0 = chunkZ << 4;
        int[][] edges = {{-1, 0, 0, 1, 1}, {16, 0, 0, 1, -1}, {0, -1, 1, 0, 1}, {0, 16, 1, 0, -1}};
        for (int[] e : edges) {
            byte[] beside = map.get(chunkKey(x0 + e[0] >> 4, z0 + e[1] >> 4));
            for (int i = 0; beside != null && i < HEIGHT * 16; ++i) {
                int x = x0 + e[0] + e[2] * (i & 15), y = i >> 4, z = z0 + e[1] + e[3] * (i & 15);
                int light = beside[y << 8 | (z & 15) << 4 | x & 15];
                if (light > 1 && getLight(map, x + e[3] * e[4], y, z + e[2] * e[4]) < light - 1) {
                    lit.add(new int[]{x, y, z});
                }
            }
        }
    }

    /** The chunk's sky light from its blocks: 15 down each column to the first block that stops any light, spreading from there beside covered places, and from the chunks beside. */
    private void lightSky(int chunkX, int chunkZ) {
        byte[] sky = new byte[HEIGHT << 8];
        this.skyLight.put(chunkKey(chunkX, chunkZ), sky);
        int x0 = chunkX << 4, z0 = chunkZ << 4;
        for (int i = 0; i < 256; ++i) {
            for (int y = HEIGHT - 1; y >= 0 && (y > this.highest || getBlockState(new BlockPos(x0 + (i & 15), y, z0 + (i >> 4))).getBlock().getLightOpacity() == 0); --y) {
                sky[y << 8 | i] = 15;
            }
        }
        java.util.ArrayDeque<int[]> lit = new java.util.ArrayDeque<>();
        for (int i = 0; i < 256; ++i) {
            int x = x0 + (i & 15), z = z0 + (i >> 4), top = skyTop(x, z), highest = top;
            for (int d : new int[]{0, 1, 4, 5}) {
                highest = Math.max(highest, skyTop(x + DX[d], z + DZ[d]));
            }
            for (int y = top; y <= highest && y < HEIGHT; ++y) {
                lit.add(new int[]{x, y, z});
            }
        }
        litFromEdges(this.skyLight, chunkX, chunkZ, lit);
        spreadLight(this.skyLight, lit);
    }

    /** The lowest height from which a column's kept sky light is 15 up to the top (0 where none is kept). */
    private int skyTop(int x, int z) {
        byte[] sky = this.skyLight.get(chunkKey(x >> 4, z >> 4));
        int y = HEIGHT;
        while (sky != null && y > 0 && sky[y - 1 << 8 | (z & 15) << 4 | x & 15] == 15) {
            --y;
        }
        return sky != null ? y : 0;
    }

    public int getStat(LightType type, BlockPos pos) {
        return getLight(type, pos);
    }

    /** The sun's place in the day from 0 to 1: 0 at noon, 0.5 at midnight. */
    public float getCelestialAngle(float partialTicks) {
        float angle = ((this.worldTime % 24000L) + partialTicks) / 24000.0F - 0.25F;
        return angle < 0.0F ? angle + 1.0F : angle;
    }

    /** The sun's place in the day, as the custom skies read it. */
    public float getSpawnRate(float partialTicks) {
        return getCelestialAngle(partialTicks);
    }

    /** How hard it rains, 0 to 1 (the server's overworld keeps its weather; updateWeather). */
    public float getSpawnWeight(float partialTicks) {
        return this.rainStrength;
    }

    /** How hard it rains and thunders, 0 to 1: each eases by 0.01 a tick toward the weather of the world's info. */
    public float rainStrength;
    public float thunderStrength;

    /**
     * The weather of the world's info, once a tick: the clear time the weather command set runs out
     * first; then rain and thunder each turn on or off when their time runs out, and draw a new time
     * (a storm lasts 12000 to 24000 ticks of rain, 3600 to 15600 of thunder; clear spells up to 180000).
     */
    public void updateWeather() {
        ProfilerInfoSource info = this.info;
        if (info.clearWeatherTime > 0) {
            --info.clearWeatherTime;
            info.thunderTime = info.thundering ? 1 : 2;
            info.rainTime = info.raining ? 1 : 2;
        }
        if (info.thunderTime <= 0) {
            info.thunderTime = info.thundering ? this.random.nextInt(12000) + 3600 : this.random.nextInt(168000) + 12000;
        } else if (--info.thunderTime <= 0) {
            info.thundering = !info.thundering;
        }
        if (info.rainTime <= 0) {
            info.rainTime = info.raining ? this.random.nextInt(12000) + 12000 : this.random.nextInt(168000) + 12000;
        } else if (--info.rainTime <= 0) {
            info.raining = !info.raining;
        }
        this.thunderStrength = Math.max(0.0F, Math.min(1.0F, this.thunderStrength + (info.thundering ? 0.01F : -0.01F)));
        this.rainStrength = Math.max(0.0F, Math.min(1.0F, this.rainStrength + (info.raining ? 0.01F : -0.01F)));
        this.thundering = this.thunderStrength * this.rainStrength > 0.9F;
    }

    /** Whether it rains hard enough to count (a storm is on when it also thunders, the thundering flag). */
    public boolean isRaining() {
        return this.rainStrength > 0.2F;
    }

    /** How hard it thunders, 0 to 1, as the custom skies read it. */
    public float getSpawnRadius(float partialTicks) {
        return this.thunderStrength;
    }

    /** How bright the stars are: none by day, up to one half at midnight. */
    public float getStarBrightness(float partialTicks) {
        float night = (float) -Math.cos(getCelestialAngle(partialTicks) * Math.PI * 2.0);
        return Math.max(0.0F, night) * 0.5F;
    }

    /** How much the sky's light is dimmed by the time of day, from 0 (day) to 11 (night). */
    public int getSkyDarken() {
        float light = (float) Math.cos(getCelestialAngle(1.0F) * Math.PI * 2.0) * 2.0F + 0.5F;
        light = Math.max(0.0F, Math.min(1.0F, light)) * (1.0F - this.rainStrength * 5.0F / 16.0F) * (1.0F - this.thunderStrength * 5.0F / 16.0F);
        return (int) ((1.0F - light) * 11.0F);
    }

    /** An explosion of the size at the point, caused by the entity; it breaks blocks, and smokes when asked. */
    public Explosion createExplosion(Entity2 exploder, double x, double y, double z, float size, boolean smoking) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size, false, smoking);
        explosion.explode();
        explosion.doExplosionB(true);
        return explosion;
    }

    /** An explosion that may set fires (flaming) and smokes when asked, as the fireball's impact makes. */
    public Explosion dispatch(Entity2 exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size, flaming, smoking);
        explosion.explode();
        explosion.doExplosionB(true);
        return explosion;
    }

    /**
     * The share of the box an explosion at the point reaches: rays from a grid of points in the box
     * to the point, counting those that meet no opaque block on the way.
     */
    public float getBlockDensity(Vec3 center, AxisAlignedBB box) {
        int open = 0, total = 0;
        for (int i = 0; i <= 2; i++) {
            for (int j = 0; j <= 2; j++) {
                for (int k = 0; k <= 2; k++) {
                    double px = box.minX + (box.maxX - box.minX) * i / 2.0;
                    double py = box.minY + (box.maxY - box.minY) * j / 2.0;
                    double pz = box.minZ + (box.maxZ - box.minZ) * k / 2.0;
                    total++;
                    if (isClearLine(px, py, pz, center.x, center.y, center.z)) {
                        open++;
                    }
                }
            }
        }
        return (float) open / total;
    }

    private boolean isClearLine(double x1, double y1, double z1, double x2, double y2, double z2) {
        double dx = x2 - x1, dy = y2 - y1, dz = z2 - z1;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0);
        for (int s = 0; s < steps; s++) {
            double t = (double) s / steps;
            BlockPos pos = new BlockPos(Math.floor(x1 + dx * t), Math.floor(y1 + dy * t), Math.floor(z1 + dz * t));
            if (getBlockState(pos).getBlock().isOpaqueCube()) {
                return false;
            }
        }
        return true;
    }

    /** The next free number under the name (map_0, map_1 ...). */
    public int nextDataId(String prefix) {
        if (this.dataStorage != null) {
            return this.dataStorage.getTypeId(prefix);
        }
        int id = this.dataIds.getOrDefault(prefix, -1) + 1;
        this.dataIds.put(prefix, id);
        return id;
    }

    public int getMessage(String prefix) {
        return nextDataId(prefix);
    }

    /** The saved data of the name when it is of the class, else null. */
    public Object getCache(Class<?> type, String name) {
        Object data = this.savedData.get(name);
        if (data == null && this.dataStorage != null && ActivatableModule.class.isAssignableFrom(type)) {
            data = this.dataStorage.getObject(type, name);
            if (data != null) {
                this.savedData.put(name, data);
            }
        }
        return type.isInstance(data) ? data : null;
    }

    public void setMessage(String name, Object data) {
        this.storeData(name, data);
    }

    /** The saved data of the name and class, as the worlds that share one store read it. */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type, String name) {
        return (T) getCache(type, name);
    }

    public void put(String name, Object data) {
        this.storeData(name, data);
    }

    /** Keeps the data under the name; a world with files for its saved data (dataStorage) writes it there too. */
    public void storeData(String name, Object data) {
        this.savedData.put(name, data);
        if (this.dataStorage != null && data instanceof ActivatableModule module) {
            this.dataStorage.setObject(name, module);
        }
    }

    public <T> List<T> findEntities(Class<? extends T> type, AxisAlignedBB box) {
        return getEntitiesInBox(type, box);
    }

    public <T> List<T> findCandidates(Class<? extends T> type, AxisAlignedBB box, com.google.common.base.Predicate<? super T> filter) {
        return findEntities(type, box, filter);
    }

    /** Whether the block has a solid top to stand on (the bed item asks it of the blocks under both halves). */
    public static boolean isReplaceable(World4 world, BlockPos pos) {
        return world.getBlockState(pos).getBlock().getMaterial().blocksMovement() && world.getBlockState(pos).getBlock().isFullCube();
    }

    /** How far the time of day (or a storm) dims sky light, and whether a storm is on (updateWeather). */
    public int skylightSubtracted;
    public boolean thundering;

    public int getMoveDelay() {
        return this.skylightSubtracted;
    }

    public void setMoveDelay(int subtracted) {
        this.skylightSubtracted = subtracted;
    }

    public boolean isAiEnabled() {
        return this.thundering;
    }

    /** The light at the position as a mob spawning there sees it: sky light less the dimming, or its block light where that is brighter. */
    public int countNeighbors(BlockPos pos) {
        return Math.max(Math.max(0, getLight(pos) - this.skylightSubtracted), getBlockLight(pos.getX(), pos.getY(), pos.getZ()));
    }

    /** The brightness at the position, from 0 to 1, under the names the mobs' path weights read. */
    public float getPathPenalty(BlockPos pos) {
        return getBrightness(pos);
    }

    public float getWeight(BlockPos pos) {
        return getBrightness(pos);
    }

    public boolean isDifficultyAllowed() {
        return isDaytime();
    }

    /** Whether nothing above the position hides the sky: no block at or over it stops light (a snow layer, grass or glass does not). */
    public boolean canSeeSky(BlockPos pos) {
        for (int y = getTopY(pos) - 1; y >= pos.getY(); --y) {
            if (getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).getBlock().getLightOpacity() > 0) {
                return false;
            }
        }
        return true;
    }

    public boolean canSpawnHere(BlockPos pos) {
        return canSeeSky(pos);
    }

    public boolean markDirty(BlockPos pos, boolean dropItems) {
        return destroyBlock(pos, dropItems);
    }

    /** The kind of world generated (default, flat ...). */
    public LayerMode worldType = LayerMode.DEFAULT;

    /**
     * This world as the read-only block view the blocks' hooks take (the blocks and
     * entities cast a world to it, as the arrow does when it lands).
     */
    public BlockAccess access = this;

    public int compareItems(BlockPos pos, BiomeFilter side) {
        return getStrongPower(pos, side);
    }

    public LayerMode getRenderer() {
        return worldType;
    }

    public RegisteredType findEntry(BlockPos pos) {
        return getTileEntity(pos);
    }

    public boolean canHandle(BlockPos pos) {
        return isAir(pos);
    }

    public BlockState createLayout(BlockPos pos) {
        return getBlockState(pos);
    }

    public Biome resolveResult(BlockPos pos) {
        return getBiome(pos);
    }

    public boolean isReady() {
        return false;
    }

    /** Sky light in the high bits, the given block light in the low ones, as the renderer packs them. */
    public int findIndex(BlockPos pos, int blockLight) {
        return getLight(pos) << 20 | Math.max(getBlockLight(pos.getX(), pos.getY(), pos.getZ()), blockLight) << 4;
    }

    /** The strong power the block at the position sends toward the side (into the block it faces). */
    public int getStrongPower(BlockPos pos, BiomeFilter side) {
        BlockState state = getBlockState(pos);
        return state.getBlock().getSignal(this.access, pos, state, side);
    }

    /** The strongest strong power reaching the block at the position from its six neighbours. */
    public int getStrongPowerInput(BlockPos pos) {
        int power = 0;
        for (BiomeFilter side : BiomeFilter.values()) {
            power = Math.max(power, getStrongPower(pos.offset(side), side));
        }
        return power;
    }

    /**
     * The power the block at the position gives toward the side: a full solid block passes on the
     * strong power it receives; any other block gives its own signal.
     */
    public int getRedstonePower(BlockPos pos, BiomeFilter side) {
        BlockState state = getBlockState(pos);
        Block block = state.getBlock();
        return block.isNormalCube() ? getStrongPowerInput(pos) : block.getSignalStrength(this.access, pos, state, side);
    }

    /** The strongest power reaching the position from any side. */
    public int getPowerInput(BlockPos pos) {
        int power = 0;
        for (BiomeFilter side : BiomeFilter.values()) {
            power = Math.max(power, getRedstonePower(pos.offset(side), side));
        }
        return power;
    }

    /** Whether any neighbour powers the position. */
    public boolean isPowered(BlockPos pos) {
        return getPowerInput(pos) > 0;
    }

    public boolean isBlockPowered(BlockPos pos) {
        return isPowered(pos);
    }

    public boolean isPlaced(BlockPos pos) {
        return isPowered(pos);
    }

    public boolean hasNeighborSignal(BlockPos pos) {
        return isPowered(pos);
    }

    /** Whether any neighbour powers the position, under the name the TNT block asks it by. */
    public boolean isEntityAt(Vector3 pos) {
        return isPowered(pos);
    }

    /** Clears the block at the position (the TNT block, once lit, leaves air behind). */
    public boolean applyEffect(Vector3 pos) {
        return setBlockToAir(pos);
    }

    /** One tick of the world: time moves on (the time of day while the daylight cycle rule is on), the lightning flash fades, and the block updates due by now run. */
    public void tick() {
        this.totalTime++;
        this.worldTime += this.gameRules.getBoolean("doDaylightCycle") ? 1 : 0;
        this.skylightSubtracted = getSkyDarken();
        if (this.flashTicks > 0) {
            --this.flashTicks;
        }
        tickScheduled(this.random);
        // The block entities that tick (a furnace burning); a copy, as a tick may swap blocks.
        for (RegisteredType blockEntity : new java.util.ArrayList<>(this.blockEntities.values())) {
            if (blockEntity instanceof Updatable updatable) {
                updatable.update();
            }
        }
    }

    /** Ticks the sky stays lit by the last lightning strike a client saw. */
    public int flashTicks;

    public void setFlashTicks(int ticks) {
        this.flashTicks = ticks;
    }

    /** Runs the block's tick at once, without waiting for a scheduled update. */
    public void forceUpdateTick(Block block, BlockPos pos, Random random) {
        block.updateTick(this, pos, getBlockState(pos), random);
    }

    public void applyTo(Block block, BlockPos pos, Random random) {
        forceUpdateTick(block, pos, random);
    }

    /** Whether the position holds air: structure pieces fill down through such cells. */
    public boolean isOutOfBounds(BlockPos pos) {
        return isAirBlock(pos);
    }

    /** The position just above the column's top block. */
    public BlockPos biomeAt(BlockPos pos) {
        return getSurface(pos);
    }

    /** Removes the block once its drops are out. */
    public boolean notifyRemoved(BlockPos pos) {
        return setBlockToAir(pos);
    }

    public boolean setLocation(BlockPos pos) {
        return setBlockToAir(pos);
    }

    /** Whether the position's light can be read: every valid position is loaded. */
    public boolean isLit(BlockPos pos) {
        return isBlockLoaded(pos);
    }

    public void sendPacket(Entity2 entity, String sound, float volume, float pitch) {
        playSoundAtEntity(entity, sound, volume, pitch);
    }

    /**
     * Whether the block may be placed at the position against the face of the side: the block there
     * must be replaceable, the block must accept the spot, and unless collisions are skipped its box
     * must hold no entity but the placer. The held stack changes nothing here.
     */
    public boolean canPlaceBlock(Block block, BlockPos pos, boolean skipCollision, Direction side, Entity2 placer, Object stack) {
        if (!getBlockState(pos).getBlock().isReplaceable()) {
            return false;
        }
        if (!skipCollision) {
            AxisAlignedBB box = block.getCollisionBox(this, pos, block.getDefaultState());
            if (box != null) {
                for (Entity2 entity : this.entities) {
                    if (entity != placer && !entity.isDead && entity.boundingBox.intersectsWith(box)) {
                        return false;
                    }
                }
            }
        }
        return block.canStep(this, pos, side);
    }

    public boolean isClear(Block block, BlockPos pos, boolean skipCollision, Direction side, Entity2 placer, Object stack) {
        return canPlaceBlock(block, pos, skipCollision, side, placer, stack);
    }

    public boolean moveEntity(Block block, BlockPos pos, boolean skipCollision, BiomeFilter side, Entity2 placer, Object stack) {
        return canPlaceBlock(block, pos, skipCollision, side.toDirection(), placer, stack);
    }

    public void drawBox(int eventId, BlockPos pos, int data) {
        playAuxEffect(eventId, pos, data);
    }

    public void emitParticle(int eventId, BlockPos pos, int data) {
        playAuxEffect(eventId, pos, data);
    }

    /** A sound at the entity, under the names more callers use. */
    public void handle(Entity2 entity, String sound, float volume, float pitch) {
        playSoundAtEntity(entity, sound, volume, pitch);
    }

    public void moveEntity(Entity2 entity, String sound, float volume, float pitch) {
        playSoundAtEntity(entity, sound, volume, pitch);
    }

    public List<Entity2> getEntitiesAround(Entity2 except, AxisAlignedBB box) {
        return getEntitiesInBoxExcluding(except, box);
    }

    public boolean getGameRuleBoolean(String rule) {
        return this.gameRules.getBoolean(rule);
    }

    /** The spellings the redstone lamp uses: powered test, delayed update, state change. */
    public boolean hasEffect(BlockPos pos) {
        return isPowered(pos);
    }

    public void scheduleEffect(BlockPos pos, Block block, int delay) {
        scheduleUpdate(pos, block, delay);
    }

    public boolean addEffect(BlockPos pos, BlockState state, int flags) {
        return setBlockState(pos, state, flags);
    }

    public GameRules getConfig() {
        return this.gameRules;
    }

    /**
     * The dimension this world is (its provider: number, sky, generator), under the five names
     * callers read it by; setDimension sets them together.
     */
    public BaseLayer dimension, provider, dimensionInfo, emoteList, rules, environment, tickManager, worldInfo, tickState, navigator;

    public void setDimension(BaseLayer dimension) {
        this.dimension = this.provider = this.dimensionInfo = this.emoteList = this.rules = this.environment = dimension;
        this.tickManager = this.worldInfo = this.tickState = this.navigator = dimension;
        this.border = dimension.createState();
    }

    /** The world border, which the dimension makes; the border command and a nested dimension's border listen to it. */
    public Tween border = new Tween();

    public Tween getTween() {
        return this.border;
    }

    public Tween getEventBus() {
        return this.border;
    }

    public int getDimensionId() {
        return this.dimension.getId();
    }

    /** The dimension's number, 0 (the overworld) for a world given none; worlds that stand alone override it. */
    public int getDimension() {
        return this.dimension == null ? 0 : this.dimension.getId();
    }

    /** A chunk provider for this world, as its dimension makes one; none without a dimension. */
    public Transport getTransport() {
        return this.dimension == null ? null : this.dimension.createRenderer();
    }

    /** The dimension's biome source, under the names callers read it by. */
    public TileGrid4 getProvider() {
        return this.dimension.getStrategy();
    }

    public TileGrid4 getBiomeProvider() {
        return getProvider();
    }

    public TileGrid4 getBiomeSource() {
        return getProvider();
    }

    public TileGrid4 getTerrainSource() {
        return getProvider();
    }

    /** The world's scoreboard: objectives, scores and teams. */
    public EntryRegistry2 scoreboard = new EntryRegistry2();

    public EntryRegistry2 getEntryRegistry() {
        return this.scoreboard;
    }

    public EntryRegistry2 getRegistry() {
        return this.scoreboard;
    }

    public EntryRegistry2 getHostList() {
        return this.scoreboard;
    }

    /** The world info (level file data: world type, generator options, structures) the generators read. */
    public ProfilerInfoSource info = new ProfilerInfoSource();
    /** The same info, under the name the grass patches read the world type by. */
    public ProfilerInfoSource settings = this.info;

    public ProfilerInfoSource getWorldInfo() {
        return this.info;
    }

    /** The world's info, as the integrated server reads its name and difficulty from its first world and the client's. */
    public ProfilerInfoSource getProfilerSource() {
        return this.getWorldInfo();
    }

    public ProfilerInfoSource getSettings() {
        return this.info;
    }

    public ProfilerInfoSource getInfo() {
        return this.info;
    }

    /** The seed, as the nether's generator takes it. */
    public long getKey() {
        return this.seed;
    }

    /**
     * The first block face the segment from start to end meets, walking the blocks it passes
     * through in order; blocks whose material is not solid are passed through. Null when none.
     */
    public RenderContext rayTraceBlocks(Vector32 start, Vector32 end) {
        int x = MathUtils.floorDouble(start.x), y = MathUtils.floorDouble(start.y), z = MathUtils.floorDouble(start.z);
        int endX = MathUtils.floorDouble(end.x), endY = MathUtils.floorDouble(end.y), endZ = MathUtils.floorDouble(end.z);
        double dx = end.x - start.x, dy = end.y - start.y, dz = end.z - start.z;
        int stepX = dx > 0 ? 1 : -1, stepY = dy > 0 ? 1 : -1, stepZ = dz > 0 ? 1 : -1;
        // The part of the segment it takes to cross one block on each axis, and to reach the first border.
        double deltaX = dx == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dx);
        double deltaY = dy == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dy);
        double deltaZ = dz == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dz);
        double nextX = dx == 0 ? Double.MAX_VALUE : ((stepX > 0 ? x + 1 - start.x : start.x - x) * deltaX);
        double nextY = dy == 0 ? Double.MAX_VALUE : ((stepY > 0 ? y + 1 - start.y : start.y - y) * deltaY);
        double nextZ = dz == 0 ? Double.MAX_VALUE : ((stepZ > 0 ? z + 1 - start.z : start.z - z) * deltaZ);
        // At most 200 blocks are walked; an intercept is only found within the segment itself.
        for (int steps = 0; steps <= 200; ++steps) {
            BlockPos pos = new BlockPos(x, y, z);
            RenderContext hit = getBlockState(pos).getBlock().rayTrace(this, new Vector3(pos), start, end);
            if (hit != null) {
                return hit;
            }
            if (x == endX && y == endY && z == endZ) {
                return null;
            }
            if (nextX <= nextY && nextX <= nextZ) {
                x += stepX;
                nextX += deltaX;
            } else if (nextY <= nextZ) {
                y += stepY;
                nextY += deltaY;
            } else {
                z += stepZ;
                nextZ += deltaZ;
            }
        }
        return null;
    }

    /**
     * The block a player's look ray from start to end meets, walking the blocks it passes through as
     * rayTraceBlocks does. A liquid stops it when liquids is set; a block with no bounds (air aside)
     * is hit by its shape there unless ignoreNoBounds is set. With nothing hit, null, or with
     * returnLastPassed a miss at the last block passed.
     */
    public HitResult rayTrace(Vector32 start, Vector32 end, boolean liquids, boolean ignoreNoBounds, boolean returnLastPassed) {
        RenderContext hit = rayTraceBlocks(start, end, liquids, ignoreNoBounds, returnLastPassed);
        return hit == null ? null : new HitResult(hit.offset == null ? HitType.MISS : HitType.BLOCK, hit.owner, hit.offset);
    }

    /** The same walk, under the name the path finder's sight check calls it by. */
    public RenderContext resolve(Vector32 start, Vector32 end, boolean liquids, boolean ignoreNoBounds, boolean returnLastPassed) {
        return rayTraceBlocks(start, end, liquids, ignoreNoBounds, returnLastPassed);
    }

    /** rayTrace's walk, giving the hit point too; a miss at the last block passed has no face. */
    public RenderContext rayTraceBlocks(Vector32 start, Vector32 end, boolean liquids, boolean ignoreNoBounds, boolean returnLastPassed) {
        int x = MathUtils.floorDouble(start.x), y = MathUtils.floorDouble(start.y), z = MathUtils.floorDouble(start.z);
        int endX = MathUtils.floorDouble(end.x), endY = MathUtils.floorDouble(end.y), endZ = MathUtils.floorDouble(end.z);
        double dx = end.x - start.x, dy = end.y - start.y, dz = end.z - start.z;
        int stepX = dx > 0 ? 1 : -1, stepY = dy > 0 ? 1 : -1, stepZ = dz > 0 ? 1 : -1;
        double deltaX = dx == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dx);
        double deltaY = dy == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dy);
        double deltaZ = dz == 0 ? Double.MAX_VALUE : Math.abs(1.0 / dz);
        double nextX = dx == 0 ? Double.MAX_VALUE : ((stepX > 0 ? x + 1 - start.x : start.x - x) * deltaX);
        double nextY = dy == 0 ? Double.MAX_VALUE : ((stepY > 0 ? y + 1 - start.y : start.y - y) * deltaY);
        double nextZ = dz == 0 ? Double.MAX_VALUE : ((stepZ > 0 ? z + 1 - start.z : start.z - z) * deltaZ);
        BlockPos last = null;
        for (int steps = 0; steps <= 200; ++steps) {
            BlockPos pos = new BlockPos(x, y, z);
            Block block = getBlockState(pos).getBlock();
            // A solid block is traced through its own shape (stairs by their parts); a liquid that stops
            // the ray is hit as its whole cell, a block with no bounds by its shape there (a flat rail).
            RenderContext hit = block.isLiquid() ? null : block.rayTrace(this, new Vector3(pos), start, end);
            if (hit == null && (block.isLiquid() ? block.shouldSpread(getBlockState(pos), liquids)
                    : block.boundsAt(pos) == null && !ignoreNoBounds && !isAirBlock(pos))) {
                hit = (block.isLiquid() ? new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1)
                        : block.getBoundingBox(this, new Vector3(pos))).calculateIntercept(start, end);
                if (hit != null) {
                    hit.owner = pos;
                }
            }
            if (hit != null) {
                return hit;
            }
            last = pos;
            if (x == endX && y == endY && z == endZ) {
                break;
            }
            if (nextX <= nextY && nextX <= nextZ) {
                x += stepX;
                nextX += deltaX;
            } else if (nextY <= nextZ) {
                y += stepY;
                nextY += deltaY;
            } else {
                z += stepZ;
                nextZ += deltaZ;
            }
        }
        return returnLastPassed && last != null ? new RenderContext(end, null, last) : null;
    }
}
