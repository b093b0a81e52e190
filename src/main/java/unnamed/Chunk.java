package unnamed;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A 16 by 16 column of a world, from height 0 to the top. It reads and writes through its world, in
 * coordinates local to the column (0-15 across).
 */
public class Chunk {
    public World4 world;
    public int x;
    public int z;
    /** The chunk's x and z again, under the names its crash detail reads them by. */
    public int blockSize;
    public int regionSize;
    /** The chunk's coordinates again, as the chunk-bulk packet lists them. */
    public int lightLevel;
    public int stateId;

    public Chunk(World4 world, int x, int z) {
        this.world = world;
        this.x = x;
        this.z = z;
        this.blockSize = x;
        this.regionSize = z;
        this.lightLevel = x;
        this.stateId = z;
        this.version = x;
        this.sequence = z;
    }

    /** The chunk's x and z again, as the chunk data packet reads them. */
    public int version;
    public int sequence;

    /**
     * The sixteen sections as the chunk data packet sends them, made from the world's blocks: each
     * position's state id, the sky fully lit where the dimension has one; a section of air stays null.
     */
    public BlockStorage2[] getBlockStorages() {
        BlockStorage2[] sections = new BlockStorage2[16];
        boolean sky = !this.world.emoteList.hasNoSky();
        for (int y = 0; y < 256; y++) {
            for (int localZ = 0; localZ < 16; localZ++) {
                for (int localX = 0; localX < 16; localX++) {
                    BlockState state = this.world.getBlockState(toWorld(localX, y, localZ));
                    if (state.getBlock() == Blocks.AIR) {
                        continue;
                    }
                    BlockStorage2 section = sections[y >> 4];
                    if (section == null) {
                        section = sections[y >> 4] = new BlockStorage2(y & ~15, sky);
                        if (sky) {
                            java.util.Arrays.fill(section.getStoreRef().getBytes(), (byte) 0xFF);
                        }
                    }
                    section.blockIds[(y & 15) << 8 | localZ << 4 | localX] = (char) Block.getStateId(state);
                    section.blockCount++;
                }
            }
        }
        return sections;
    }

    /** The biome bytes, which a whole chunk's data ends with. */
    public byte[] getHeightData() {
        return this.biomes;
    }

    /** Whether the position lies in this column. */
    public boolean contains(Vector3 pos) {
        return pos.getX() >> 4 == this.x && pos.getZ() >> 4 == this.z && pos.getY() >= 0 && pos.getY() < 256;
    }

    /** The chunk's world, as the chunk data packet reads it. */
    public World4 setLocation() {
        return this.world;
    }

    /** The state at the position, as a multi-block change entry reads it. */
    public BlockState resolve(BlockPos pos) {
        return this.getBackingStack(pos);
    }

    // The client's chunk list calls these under its own names.

    public boolean isEmpty() {
        return this.hasData();
    }

    public void clear() {
        this.onUnload();
    }

    public void setEnabled(boolean loaded) {
        this.setFrozen(loaded);
    }

    /** The per-tick step (the flag says the tick's time is spent); the world keeps heights and light, so nothing is left to do. */
    public void setActive(boolean late) {
        this.onTick();
    }

    /** The state at the position within the chunk (x and z taken in the chunk, as the map reads it). */
    public BlockState getState(BlockPos pos) {
        return this.getBackingStack(this.toWorld(pos.getX(), pos.getY(), pos.getZ()));
    }

    /** Whether the chunk holds nothing (a map draws nothing for such a chunk). */
    public boolean isEmpty2() {
        return this.hasData();
    }

    /** A generated chunk: the blocks the generator laid out (air aside) go into the world, which keeps them. */
    public Chunk(World4 world, BlockStorage storage, int x, int z) {
        this(world, x, z);
        world.beginChunkLight();
        for (int localX = 0; localX < 16; localX++) {
            for (int localZ = 0; localZ < 16; localZ++) {
                for (int y = 0; y < World4.HEIGHT; y++) {
                    BlockState state = storage.get(localX, y, localZ);
                    if (state != null && state.getBlock() != Blocks.AIR) {
                        // not sent on one by one: the chunk is sent whole to the players it reaches
                        world.setBlockState(toWorld(localX, y, localZ), state, 0);
                    }
                }
            }
        }
        world.endChunkLight(x, z);
    }

    /** The biome id of each column (z * 16 + x), which the generator fills in. */
    public byte[] biomes = new byte[256];

    /** The mobs of the kind that spawn in the chunk: its biome's (read at its centre) spawn list. */
    public List filter(CreatureType type) {
        return this.world.getBiome(toWorld(8, 64, 8)).getSpawnableList(type);
    }

    public List getTiles(CreatureType type) {
        return this.filter(type);
    }

    public byte[] getBlockBytes() {
        return this.biomes;
    }

    public byte[] getBlockData() {
        return this.biomes;
    }

    /** Heights and light come from the world's blocks, so a generated chunk has nothing to work out (init, finish). */
    public void init() {
    }

    public void finish() {
    }

    public World4 getWorld() {
        return this.world;
    }

    public BlockPos toWorld(int localX, int y, int localZ) {
        return new BlockPos((this.x << 4) + (localX & 15), y, (this.z << 4) + (localZ & 15));
    }

    public BlockState getStateAt(int localX, int y, int localZ) {
        try {
            return this.getBackingStack(toWorld(localX, y, localZ));
        } catch (RuntimeException e) {
            CrashReport2 report = CrashReport2.wrap(e, "Getting block state");
            report.makeCategory("Block being got").addDetail("Location", new ChunkKeyTask(this, localX, y, localZ));
            throw new WrappedRuntimeException(report);
        }
    }

    /** The height above the highest block that is not air in the local column. */
    public int getTop(int localX, int localZ) {
        return this.world.getTopY(toWorld(localX, 0, localZ));
    }

    public int getHeight(BlockPos pos) {
        return getTop(pos.getX(), pos.getZ());
    }

    /** A random source fixed by the world's seed, this column and the salt, the same every time it is asked for. */
    public Random getRandom(long salt) {
        return new Random(this.world.getSeed() + (long) (this.x * this.x * 4987142) + (long) (this.x * 5947611)
                + (long) (this.z * this.z) * 4392871L + (long) (this.z * 389711) ^ salt);
    }

    // The chunk is a view of its world: blocks, block entities and light live in the world, so
    // these read and write through it; the chunk keeps only its entity list and its flags.
    // (The empty chunk, SeededGenerator, overrides them with fixed answers.)

    /** The entities standing in this chunk, and whether it is loaded and has unsaved changes. */
    public List<Entity2> entities = new ArrayList<>();
    public boolean loaded;
    public boolean modified;

    /** The block at the position. */
    public Block getEffect(Vector3 pos) {
        return this.world.getBlockState(pos).getBlock();
    }

    /** Puts the block entity at the position. */
    public void onRegister(Vector3 pos, RegisteredType blockEntity) {
        this.world.setBlockEntity(pos, blockEntity);
        this.modified = true;
    }

    /** Adds a block entity at its own position. */
    public void attach(RegisteredType blockEntity) {
        onRegister(blockEntity.getLocation(), blockEntity);
    }

    /** Removes the block entity at the position. */
    public void onPlace(Vector3 pos) {
        this.world.removeBlockEntity(pos);
        this.modified = true;
    }

    /** The block entity at the position (the query kind does not change which). */
    public RegisteredType findChunk(Vector3 pos, Query query) {
        return this.getItemStack(pos, null);
    }

    /** The light of the kind at the position: sky light (default 15) from the world; block light (default 0) is not modelled. */
    public int getValue(StateHolder kind, Vector3 pos) {
        return kind.value == 0 ? 0 : this.world.getLight(pos);
    }

    /** Sets the light of the kind; light is worked out from the blocks, so there is nothing to store. */
    public void onStateChange(StateHolder kind, Vector3 pos, int value) {
    }

    /** The light at the position less the sky's dimming. */
    public int getLevel(Vector3 pos, int skyDimming) {
        return Math.max(0, this.world.getLight(pos) - skyDimming);
    }

    /** How much light the block at the position stops. */
    public int getLightLevel(Vector3 pos) {
        return this.world.getBlockState(pos).getBlock().getLightOpacity();
    }

    /** Whether the sky is seen from the position: at or above the column's highest block. */
    public boolean isSolid(Vector3 pos) {
        return pos.getY() >= getHeight((BlockPos) pos);
    }

    public int getHeight(Vector3 pos) {
        return getHeight((BlockPos) pos);
    }

    /** The height of the local column. */
    public int getBiomeId(int localX, int localZ) {
        return getTop(localX, localZ);
    }

    /** Whether every block between the heights is air. */
    public boolean canSpawn(int startY, int endY) {
        for (int y = Math.max(0, startY); y <= endY; y++) {
            for (int localX = 0; localX < 16; localX++) {
                for (int localZ = 0; localZ < 16; localZ++) {
                    if (!this.world.isAir(toWorld(localX, y, localZ))) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public boolean isInside(int chunkX, int chunkZ) {
        return this.isSlotEnabled(chunkX, chunkZ);
    }

    /** Whether this is the chunk at the coordinates; a chunk that stands for none overrides it. */
    public boolean isSlotEnabled(int chunkX, int chunkZ) {
        return chunkX == this.x && chunkZ == this.z;
    }

    /** The state at the position, and its block entity, as the chunk that reads through to its world gives them. */
    public BlockState getBackingStack(BlockPos pos) {
        return this.world.getBlockState(pos);
    }

    public RegisteredType getItemStack(BlockPos pos, EffectInstance stack) {
        return this.world.getBlockEntity(pos);
    }

    /** The base height of the highest 16-block section that holds a block other than air. */
    public int getBottomY() {
        int top = 0;
        for (int localX = 0; localX < 16; localX++) {
            for (int localZ = 0; localZ < 16; localZ++) {
                top = Math.max(top, getTop(localX, localZ));
            }
        }
        return top == 0 ? 0 : (top - 1) & ~15;
    }

    public Random createRandom(long salt) {
        return getRandom(salt);
    }

    /** Whether the chunk holds nothing; a chunk of the world is never empty. */
    public boolean hasData() {
        return false;
    }

    /** Whether the chunk has changes to save (always when forced). */
    public boolean isEnabled(boolean force) {
        return force || this.modified;
    }

    /** Marks the chunk as changed. */
    public void onSave() {
        this.modified = true;
    }

    public void onLoad() {
        this.onSlotChanged();
    }

    public void onSlotChanged() {
        this.loaded = true;
    }

    public void onUnload() {
        this.onCraft();
    }

    public void onCraft() {
        this.loaded = false;
    }

    public void setFrozen(boolean loaded) {
        this.loaded = loaded;
    }

    /** The world works out heights and light from its blocks, so a chunk has nothing to recompute. */
    public void onUpdate() {
    }

    public void onTick() {
    }

    public void onEntityAdd(Entity2 entity) {
        this.entities.add(entity);
    }

    public void onEntityRemove(Entity2 entity) {
        this.entities.remove(entity);
    }

    public void onEntityMove(Entity2 entity, int section) {
        this.entities.remove(entity);
    }

    /** Adds the chunk's entities in the box, other than the one given, that the filter accepts. */
    public void collectEntities(Entity2 except, AxisAlignedBB box, List list, Predicate filter) {
        for (Entity2 entity : this.entities) {
            if (entity != except && entity.boundingBox.intersectsWith(box) && (filter == null || filter.apply(entity))) {
                list.add(entity);
            }
        }
    }

    /** Adds the chunk's entities of the class in the box that the filter accepts. */
    public void collectEntitiesOf(Class type, AxisAlignedBB box, List list, Predicate filter) {
        for (Entity2 entity : this.entities) {
            if (type.isInstance(entity) && entity.boundingBox.intersectsWith(box) && (filter == null || filter.apply(entity))) {
                list.add(entity);
            }
        }
    }
}
