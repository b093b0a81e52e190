package unnamed;

import java.util.List;

/**
 * The client's copy of a world: what the server sends is kept here, and the screens, renderers and
 * the crash report read it. Its block, block-entity and tick queries also stand under the names a
 * world built from one stored chunk overrides (PathFinder): the world's own getBlockState,
 * getTileEntity, setBlockState, isAir, tick ... go through them, so such a world answers every
 * caller from its chunk.
 */
public class Container extends World4 {
    /** The connection the world's updates come through (null for a world no server feeds). */
    public ChunkLoader handler;
    public ViewState2 settings;
    public ParticleApi client = ParticleApi.getInstance();

    public Container(ChunkLoader handler, ViewState2 settings, int dimension, Difficulty difficulty, SectionProfiler profiler) {
        super(null, new ProfilerInfoSource(settings, "MpServer"), BaseLayer.create(dimension), profiler, true);
        this.handler = handler;
        this.settings = settings;
        this.worldType = settings.getGroup();
        this.info.spec = difficulty;
    }

    /** The chunks the server sent, by their coordinates: the client world's chunk source. */
    public TimedGrid chunkCache = new TimedGrid(this);

    @Override
    public Transport getTransport() {
        return this.chunkCache;
    }

    /** Leaves the server the world comes from: the client's connection to it is closed. */
    public void sendQuitPacket() {
        if (this.client.networkHandler != null) {
            this.client.networkHandler.close();
        }
    }

    /** The same, under the name the pause menu's disconnect calls it by. */
    public void stop() {
        this.sendQuitPacket();
    }

    /** The client player's block position, where the screen-texture rules test a screen not opened on a block. */
    public Vector3 getPosition() {
        return new Vector3(this.client.player);
    }

    /** The world itself, as the spawner's renderer asks it whether a place shows. */
    public Container getWorldAccess() {
        return this;
    }

    /** Whether what stands at the block (a spawner's spinning mob) is drawn: only in a loaded chunk. */
    public boolean isVisibleAt(Entity2 entity, int x, int y, int z) {
        return this.isBlockLoaded(new BlockPos(x, y, z));
    }

    /** The world's scoreboard, whose teams the spectator menu lists. */
    public EntryRegistry2 getPanel() {
        return this.getEntryRegistry();
    }

    /** The client that shows the world (the crash report asks it for its integrated server). */
    public static ParticleApi resolve(Container world) {
        return world.client;
    }

    /** The entities the world holds, as the crash report lists them. */
    public static List<Entity2> getElements(Container world) {
        return world.entities;
    }

    public static List<Entity2> contentsOf(Container world) {
        return getElements(world);
    }

    // The world's queries, each reaching the name a stored-chunk world overrides.

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return this.getNode(pos);
    }

    public BlockState getNode(BlockPos pos) {
        return super.getBlockState(pos);
    }

    @Override
    public RegisteredType getTileEntity(BlockPos pos) {
        return this.getEntryAt(pos);
    }

    public RegisteredType getEntryAt(BlockPos pos) {
        return super.getTileEntity(pos);
    }

    @Override
    public boolean setBlockState(BlockPos pos, BlockState state, int flags) {
        return this.canMoveThrough(pos, state, flags);
    }

    public boolean canMoveThrough(BlockPos pos, BlockState state, int flags) {
        return super.setBlockState(pos, state, flags);
    }

    @Override
    public boolean isAir(BlockPos pos) {
        return this.isPassable(pos);
    }

    public boolean isPassable(BlockPos pos) {
        return super.isAir(pos);
    }

    @Override
    public void setBlockEntity(BlockPos pos, RegisteredType blockEntity) {
        this.setNodeType(pos, blockEntity);
    }

    public void setNodeType(BlockPos pos, RegisteredType blockEntity) {
        super.setBlockEntity(pos, blockEntity);
    }

    @Override
    public void removeBlockEntity(BlockPos pos) {
        this.clearNode(pos);
    }

    public void clearNode(BlockPos pos) {
        super.removeBlockEntity(pos);
    }

    @Override
    public int getLightFor(BlockPos pos) {
        return this.getNodeStartY(null, pos);
    }

    /** The light at the position; the light kind is not told apart here. */
    public int getNodeStartY(IntVector3 kind, BlockPos pos) {
        return super.getLightFor(pos);
    }

    @Override
    public void tick() {
        this.finish();
    }

    public void finish() {
        super.tick();
        this.chunkCache.tick();
    }

    /** Drops the entities that died since the last tick. */
    public void reset() {
        this.entities.removeIf(entity -> entity.isDead);
        this.entitiesById.values().removeIf(entity -> entity.isDead);
    }

    /** Whether the block at the position is solid and a full cube; the fallback where no block is known. */
    public boolean isSolidAt(BlockPos pos, boolean fallback) {
        if (!this.isValid(pos)) {
            return fallback;
        }
        Block block = this.getBlockState(pos).getBlock();
        return block.getMaterial().isSolid() && block.isFullShape();
    }

    /** The world's blocks, walked in turn. */
    public IndexedIterator createContext() {
        java.util.Iterator<BlockState> states = this.blocks.values().iterator();
        return new IndexedIterator() {
            public boolean hasNext() {
                return states.hasNext();
            }

            public Object next() {
                return states.next();
            }
        };
    }

    /** Tells the blocks around the position that the block there changed. */
    public void cancel(BlockPos pos) {
        this.notifyNeighborsOfChange(pos, this.getBlockState(pos).getBlock());
    }

    public NodeType getNodeType(BlockPos pos) {
        return NodeType.DEFAULT;
    }

    /** Whether it rains; the world keeps no weather. */
    public boolean canFloat() {
        return false;
    }

    /** The light at the position as a brightness from 0 to 1. */
    public float getNodeWeight(BlockPos pos) {
        return this.getLightFor(pos) / 15.0F;
    }

    /** How far the sky's light is dimmed now (night, rain). */
    public int getFloorOffset() {
        return this.getSkyDarken();
    }

    public int getBaseHeight() {
        return this.getSeaLevel();
    }

    /** Objects by id are the entities, which are not WorldObjects; none is found under this name. */
    public WorldObject getObjectById(int id) {
        return null;
    }
}
