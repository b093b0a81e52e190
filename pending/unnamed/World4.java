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

    public Map<Long, BlockState> blocks = new HashMap<>();
    public List<Entity2> entities = new ArrayList<>();
    public Map<Integer, Entity2> entitiesById = new HashMap<>();
    public long seed;
    public Random random;
    public Random rand;
    public boolean isRemote;
    public boolean isClient;
    public boolean isClientSide;
    public BlockPos spawnPos = new BlockPos(0, 64, 0);
    public Difficulty difficulty = Difficulty.NORMAL;
    /** Ticks since the world began, and the time of day the sun follows. */
    public long totalTime;
    public long worldTime;

    public World4(long seed, boolean isRemote) {
        this.seed = seed;
        this.random = new Random(seed);
        this.rand = this.random;
        this.isRemote = isRemote;
        this.isClient = isRemote;
        this.isClientSide = isRemote;
    }

    public World4() {
        this(new Random().nextLong(), false);
    }

    public int getHeight() {
        return HEIGHT;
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
}
