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
 * names the callers read; a client's copy of a world sets all three.
 */
public class World4 {
    public static int HEIGHT = 256;
    /** Below this height an open world fills with water. */
    public static int SEA_LEVEL = 63;

    public Map<Long, BlockState> blocks = new HashMap<>();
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
    public BlockPos spawnPos = new BlockPos(0, 64, 0);
    public Difficulty difficulty = Difficulty.NORMAL;
    /** Ticks since the world began, and the time of day the sun follows. */
    public long totalTime;
    public long worldTime;
    /** Told of the sounds, particles and events here: the renderer, or the server passing them to players. */
    public List<EventSink> listeners = new ArrayList<>();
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
    }

    public World4() {
        this(new Random().nextLong(), false);
    }

    public int getHeight() {
        return HEIGHT;
    }

    public long getTotalTime() {
        return this.totalTime;
    }

    /** Day is the first half of each 24000-tick day. */
    public boolean isDaytime() {
        return this.worldTime % 24000L < 12000L;
    }

    public boolean isServer() {
        return !this.isRemote;
    }

    public boolean isInWorld(BlockPos pos) {
        return isValid(pos);
    }

    public int getSeaLevel() {
        return SEA_LEVEL;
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

    public Entity2 get(java.util.UUID id) {
        return getEntity(id);
    }

    public long getSeed() {
        return this.seed;
    }

    public BlockPos getSpawnPos() {
        return this.spawnPos;
    }

    public BlockPos getSpawnPoint() {
        return this.spawnPos;
    }

    public Difficulty getDifficulty() {
        return this.difficulty;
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

    public boolean isLoaded(BlockPos pos) {
        return isValid(pos);
    }

    public boolean isLoadable(BlockPos pos) {
        return isValid(pos);
    }

    public boolean isAreaLoaded(BoundingBox box) {
        return box.minY < HEIGHT && box.maxY >= 0;
    }

    public BlockState getBlockState(BlockPos pos) {
        BlockState state = isValid(pos) ? this.blocks.get(pos.toLong()) : null;
        return state == null ? Blocks.AIR.getDefaultState() : state;
    }

    public BlockState getState(BlockPos pos) {
        return getBlockState(pos);
    }

    public BlockState getBlockAt(BlockPos pos) {
        return getBlockState(pos);
    }

    public Block getBlock(BlockPos pos) {
        return getBlockState(pos).getBlock();
    }

    /**
     * Puts the state at the position; air removes the entry. The flags are the callers' update
     * flags (1 notify neighbours, 2 send to clients); a world without neighbours or clients
     * ignores them. False outside the world.
     */
    public boolean setBlockState(BlockPos pos, BlockState state, int flags) {
        if (!isValid(pos)) {
            return false;
        }
        if (state.getBlock() == Blocks.AIR) {
            this.blocks.remove(pos.toLong());
        } else {
            this.blocks.put(pos.toLong(), state);
        }
        return true;
    }

    public boolean setBlockState(BlockPos pos, BlockState state) {
        return setBlockState(pos, state, 3);
    }

    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        return setBlockState(pos, state, flags);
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

    /** Turns the block into air; false when it already was. Dropping items is left to the caller. */
    public boolean breakBlock(BlockPos pos, boolean dropItems) {
        return !isAir(pos) && removeBlock(pos);
    }

    public boolean clearBlock(BlockPos pos, boolean dropItems) {
        return breakBlock(pos, dropItems);
    }

    /** The height above the highest block that is not air in the column, 0 for an empty column. */
    public int getTopY(BlockPos pos) {
        for (int y = HEIGHT - 1; y >= 0; y--) {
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
        entity.isDead = true;
        this.entities.remove(entity);
        this.entitiesById.remove(entity.entityId);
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

    public <T> List<T> getEntitiesOfClass(Class<? extends T> type, AxisAlignedBB box) {
        return getEntitiesInBox(type, box);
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

    /** The boxes of the blocks that stop movement within the box, each block a full cube. */
    public List<AxisAlignedBB> getCollisionBoxes(Entity2 entity, AxisAlignedBB box) {
        List<AxisAlignedBB> boxes = new ArrayList<>();
        for (int x = MathUtils.floorDouble(box.minX); x < MathUtils.floorDouble(box.maxX + 1.0); x++) {
            for (int y = MathUtils.floorDouble(box.minY - 1.0); y < MathUtils.floorDouble(box.maxY + 1.0); y++) {
                for (int z = MathUtils.floorDouble(box.minZ); z < MathUtils.floorDouble(box.maxZ + 1.0); z++) {
                    AxisAlignedBB cube = new AxisAlignedBB(x, y, z, x + 1, y + 1, z + 1);
                    if (getBlockState(new BlockPos(x, y, z)).getBlock().getMaterial().blocksMovement() && cube.intersectsWith(box)) {
                        boxes.add(cube);
                    }
                }
            }
        }
        return boxes;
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

    /** The 16 by 16 column that holds the position. */
    public Chunk getChunk(BlockPos pos) {
        return new Chunk(this, pos.getX() >> 4, pos.getZ() >> 4);
    }

    public Chunk getChunkAt(BlockPos pos) {
        return getChunk(pos);
    }

    /**
     * Sky light only: 15 at and above the highest block of the column, 0 below it. Block light
     * (torches, lava) is not modelled.
     */
    public int getLight(BlockPos pos) {
        return pos.getY() >= getTopY(pos) ? 15 : 0;
    }

    public int getLightLevel(BlockPos pos) {
        return getLight(pos);
    }

    public float getBrightness(BlockPos pos) {
        return getLight(pos) / 15.0F;
    }

    /** A mob may spawn where it stands on a solid block with two blocks of air for its body. */
    public boolean canSpawnAt(BlockPos pos) {
        return isSolid(pos.down()) && isAir(pos) && isAir(pos.up());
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

    public BlockState getCell(BlockPos pos) {
        return getBlockState(pos);
    }

    public boolean placeBlockState(BlockPos pos, BlockState state) {
        return setBlockState(pos, state, 3);
    }

    /** Whether placing a block at the position may replace what is there (air, water, tall grass ...). */
    public boolean isReplaceable(BlockPos pos) {
        return getBlock(pos).isReplaceable();
    }

    /** The position just above the highest block of the column that is not air. */
    public BlockPos getSurface(BlockPos pos) {
        return new BlockPos(pos.getX(), getTopY(pos), pos.getZ());
    }

    public BlockPos getSurfacePos(BlockPos pos) {
        return getSurface(pos);
    }

    public void addParticle(ParticleType type, double x, double y, double z, double xOffset, double yOffset, double zOffset, int... parameters) {
        spawnParticle(type, x, y, z, xOffset, yOffset, zOffset, parameters);
    }
}
