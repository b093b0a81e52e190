package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

/**
 * The world renderer: it listens to the world it draws, keeps the render sections (16-block cubes,
 * made by the section factory: display-list sections, EnumSlots) around the view, builds each
 * section's block layers into its display lists when its blocks change, and draws the layers
 * through the chunk render list (DisplayListBatch), then the entities and block entities the
 * view can see. It hands the world's particles to the particle manager.
 */
public class ResourcePack implements EventSink {
    public World4 world;
    public Entity2 player;
    public int countEntitiesRendered;
    public int countTileEntitiesRendered;
    /** The sections around the view, and those the frame draws, as the chunk-count module reads them. */
    public ViewFrustum viewFrustum = new ViewFrustum();
    public List<RenderInfo> renderInfos = new ArrayList<>();
    /** The world this renderer listens to and has sections of. */
    public World4 listenedWorld;
    public Converter renderChunkFactory = new ConverterImpl();
    /** With vertex buffer objects on (the useVbos option) the sections are plain ones (SpawnedEntityConverter) whose layers live in a buffer each, uploaded by EventForwarder2; their buffers and vertex counts by section. */
    public Map<SpawnedEntity, VertexBuffer[]> sectionBuffers = new HashMap<>();
    public Map<SpawnedEntity, int[]> sectionVertexCounts = new HashMap<>();
    public EventForwarder2 bufferUploader = new EventForwarder2();
    public DisplayListBatch renderContainer = new DisplayListBatch();
    /** The section builds handed out and not yet finished, and the worker that runs them with buffers from its pool. */
    public RegistryMap dispatcher = new RegistryMap();
    public ChunkTaskScheduler worker = new ChunkTaskScheduler();
    public VertexArrayRenderer uploader = new VertexArrayRenderer();
    /** The sections by their packed position. */
    public Map<Long, SpawnedEntity> sections = new HashMap<>();
    public List<SpawnedEntity> visibleSections = new ArrayList<>();
    /** The sections built this second and in the last, as the debug line shows. */
    public int chunkUpdates;
    public int renderDistance = 8;

    public ResourcePack(World4 world) {
        this.world = world;
        this.worker.pool.add(new PieceSlotTable());
    }

    public World4 getWorld() {
        return this.world;
    }

    /** Starts drawing the world (null: none): listens to it and drops the sections of the last. */
    public void setWorldAndLoadRenderers(World4 world) {
        if (this.listenedWorld != null) {
            this.listenedWorld.removeListener(this);
        }
        this.listenedWorld = this.world = world;
        this.setLocation();
        if (world != null) {
            world.addListener(this);
        }
    }

    /** The sections being built: those that still wait for a build. */
    public int getCountActiveRenderers() {
        int count = 0;
        for (SpawnedEntity section : this.visibleSections) {
            if (section.needsUpdate) {
                ++count;
            }
        }
        return count;
    }

    public int getCountEntitiesRendered() {
        return this.countEntitiesRendered;
    }

    public int getCountTileEntitiesRendered() {
        return this.countTileEntitiesRendered;
    }

    /** Marks the sections that hold the blocks in the box to be built again. */
    public void markBlockRangeForRenderUpdate(int x1, int y1, int z1, int x2, int y2, int z2) {
        for (int x = x1 >> 4; x <= x2 >> 4; ++x) {
            for (int y = Math.max(0, y1 >> 4); y <= Math.min(15, y2 >> 4); ++y) {
                for (int z = z1 >> 4; z <= z2 >> 4; ++z) {
                    SpawnedEntity section = this.sections.get(sectionKey(x, y, z));
                    if (section != null) {
                        section.setActive(true);
                    }
                }
            }
        }
    }

    /** Has the whole world drawn again (the x-ray module's toggle): every section is freed, to be made and built again. */
    public void setLocation() {
        for (SpawnedEntity section : this.sections.values()) {
            this.freeSection(section);
        }
        ParticleApi client = ParticleApi.getInstance();
        this.renderChunkFactory = client != null && client.options != null && client.options.useVbos ? new SpawnedEntityConverter() : new ConverterImpl();
        this.sections.clear();
        this.visibleSections.clear();
        this.renderInfos.clear();
        this.viewFrustum.renderChunks = new RenderChunk[0];
    }

    public void flush() {
        this.setLocation();
    }

    /** Frees a dropped section's display lists or vertex buffers. */
    public void freeSection(SpawnedEntity section) {
        section.initSlots();
        VertexBuffer[] buffers = this.sectionBuffers.remove(section);
        this.sectionVertexCounts.remove(section);
        if (buffers != null) {
            for (VertexBuffer buffer : buffers) {
                if (buffer != null && buffer.glBufferId >= 0) {
                    GlCompatibility.deleteBuffers(buffer.glBufferId);
                }
            }
        }
    }

    public static long sectionKey(int x, int y, int z) {
        return ((long) x & 0x3FFFFFL) << 26 | ((long) z & 0x3FFFFFL) << 4 | (y & 15);
    }

    /**
     * Makes the sections within the render distance of the view, frees those beyond it, and keeps
     * the frustum's sections, nearest first, as the frame's list.
     */
    public void setupTerrain(Entity2 view, double camX, double camY, double camZ, BoundsCheck frustum) {
        this.player = view;
        int cx = MathUtil.floor(camX) >> 4;
        int cz = MathUtil.floor(camZ) >> 4;
        int r = this.renderDistance;
        for (Iterator<Map.Entry<Long, SpawnedEntity>> it = this.sections.entrySet().iterator(); it.hasNext();) {
            SpawnedEntity section = it.next().getValue();
            Vector3 pos = section.getPosition();
            if (Math.abs((pos.getX() >> 4) - cx) > r + 1 || Math.abs((pos.getZ() >> 4) - cz) > r + 1) {
                this.freeSection(section);
                it.remove();
            }
        }
        this.visibleSections.clear();
        this.renderInfos.clear();
        for (int x = cx - r; x <= cx + r; ++x) {
            for (int z = cz - r; z <= cz + r; ++z) {
                for (int y = 0; y < 16; ++y) {
                    long key = sectionKey(x, y, z);
                    SpawnedEntity section = this.sections.get(key);
                    if (section == null) {
                        section = this.renderChunkFactory.convert(this.world, this, new BlockPos(x << 4, y << 4, z << 4), this.sections.size());
                        this.sections.put(key, section);
                    }
                    if (frustum.contains(new AxisAlignedBB(x << 4, y << 4, z << 4, (x << 4) + 16, (y << 4) + 16, (z << 4) + 16))) {
                        this.visibleSections.add(section);
                        RenderInfo info = new RenderInfo();
                        info.renderChunk = section;
                        this.renderInfos.add(info);
                    }
                }
            }
        }
        Collections.sort(this.visibleSections, Comparator.comparingDouble(s -> s.distanceSq(camX, camY, camZ)));
        this.viewFrustum.renderChunks = this.sections.values().toArray(new RenderChunk[0]);
    }

    /** Builds the nearest sections that wait for a build, at most the given number this frame. */
    public void updateChunks(int maxBuilds) {
        int built = 0;
        for (SpawnedEntity section : this.visibleSections) {
            if (built >= maxBuilds) {
                break;
            }
            if (section.needsUpdate) {
                this.rebuildSection(section);
                ++built;
            }
        }
        this.chunkUpdates += built;
    }

    /**
     * One build of the section as a chunk render task (DeferredTaskQueue), run on the game thread
     * (its display lists are made there): the task takes the worker's buffers from the pool, the
     * blocks are compiled, and the task's result handler gives the buffers back, hands the section
     * its compiled data and tells the modules the section's chunk was drawn; the finished task
     * then leaves the set of tasks handed out.
     */
    public void rebuildSection(SpawnedEntity section) {
        DeferredTaskQueue task = new DeferredTaskQueue(section, TaskKind.CLIENT);
        RegistryMap.collectionOf(this.dispatcher).add(task);
        PieceSlotTable buffers = this.worker.pool.poll();
        task.setHandler(buffers != null ? buffers : new PieceSlotTable());
        CompiledTask compiled = this.compileSection(section, task.getHandler());
        task.setState(QueueState.WAITING);
        new FutureResultHandler(this.worker, task, compiled).onSuccess(new ArrayList<>());
        new CollectionRemovalTask(this.dispatcher, task).run();
    }

    /**
     * Writes every block of the section into its layer's builder through the block renderer, then
     * records each layer that got faces into the section's display list for it.
     */
    public CompiledTask compileSection(SpawnedEntity section, PieceSlotTable buffers) {
        CompiledTask compiled = new CompiledTask();
        Vector3 origin = section.getPosition();
        ParticleState blockRenderer = ParticleApi.getInstance().getBlockRenderer();
        boolean[] started = new boolean[FeatureType.values().length];
        // the section's region of the world, one block beyond it on every side, which the blocks are read through
        Bounds region = section.createNode(this.world, new Vector3(origin.getX() - 1, origin.getY() - 1, origin.getZ() - 1), new Vector3(origin.getX() + 16, origin.getY() + 16, origin.getZ() + 16), 1);
        for (int y = 0; y < 16; ++y) {
            for (int z = 0; z < 16; ++z) {
                for (int x = 0; x < 16; ++x) {
                    BlockPos pos = new BlockPos(origin.getX() + x, origin.getY() + y, origin.getZ() + z);
                    BlockState state = region.computePath(pos);
                    if (state == null || state.getBlock().getRenderType() == -1) {
                        continue;
                    }
                    FeatureType layer = state.getBlock().getRenderLayer();
                    BufferBuilder buffer = buffers.get(layer);
                    if (!started[layer.ordinal()]) {
                        started[layer.ordinal()] = true;
                        buffer.begin(GL11.GL_QUADS, DefaultVertexFormats.BLOCK);
                        buffer.setTranslation(-origin.getX(), -origin.getY(), -origin.getZ());
                    }
                    try {
                        blockRenderer.render(this.world, blockRenderer.getRenderer(state, this.world, pos), state, pos, buffer, true);
                    } catch (Throwable error) {
                        CrashReport2 report = CrashReport2.create(error, "Building a block's faces");
                        ExceptionReport details = report.makeCategory("The block");
                        details.addDetail("Block", new DescribeCallable(Block.getBlockIdFor(state.getBlock()), state.getBlock()));
                        details.addDetail("Location", new CoordinateFormatCall(this, pos.getX(), pos.getY(), pos.getZ()));
                        throw new WrappedRuntimeException(report);
                    }
                }
            }
        }
        for (FeatureType layer : FeatureType.values()) {
            if (started[layer.ordinal()]) {
                BufferBuilder buffer = buffers.get(layer);
                buffer.setTranslation(0.0D, 0.0D, 0.0D);
                if (buffer.getVertexCount() > 0 && section instanceof EnumSlots) {
                    compiled.emptyLayers.remove(layer);
                    GL11.glNewList(((EnumSlots) section).slotBase + layer.ordinal(), GL11.GL_COMPILE);
                    this.uploader.render(buffer);
                    GL11.glEndList();
                } else if (buffer.getVertexCount() > 0) {
                    compiled.emptyLayers.remove(layer);
                    VertexBuffer[] layers = this.sectionBuffers.computeIfAbsent(section, key -> new VertexBuffer[FeatureType.values().length]);
                    if (layers[layer.ordinal()] == null) {
                        layers[layer.ordinal()] = new VertexBuffer(0);
                    }
                    this.sectionVertexCounts.computeIfAbsent(section, key -> new int[FeatureType.values().length])[layer.ordinal()] = buffer.getVertexCount();
                    this.bufferUploader.setHandler(layers[layer.ordinal()]);
                    this.bufferUploader.render(buffer);
                } else {
                    buffer.reset();
                }
            }
        }
        return compiled;
    }

    /** Draws one block layer of the frame's sections, relative to the camera. */
    public void renderBlockLayer(FeatureType layer, double partialTicks, int pass, Entity2 view) {
        RenderContext3 manager = ParticleApi.getInstance().getRenderManager();
        this.renderContainer.setOrigin(manager.renderPosX, manager.renderPosY, manager.renderPosZ);
        for (SpawnedEntity section : this.visibleSections) {
            if (section instanceof EnumSlots && section.compiled != null && !section.compiled.contains(layer)) {
                this.renderContainer.addItem(section, layer);
            }
        }
        this.renderContainer.render(layer);
        this.renderBufferSections(layer, manager);
    }

    /** Draws the layer of the frame's vertex-buffer sections, each moved from the camera to its place. */
    public void renderBufferSections(FeatureType layer, RenderContext3 camera) {
        LayoutDefinition format = DefaultVertexFormats.BLOCK;
        int stride = format.getStride();
        for (SpawnedEntity section : this.visibleSections) {
            VertexBuffer[] buffers = this.sectionBuffers.get(section);
            if (buffers == null || buffers[layer.ordinal()] == null || section.compiled == null || section.compiled.contains(layer)) {
                continue;
            }
            Vector3 pos = section.getPosition();
            GlStateCache.pushMatrix();
            GlStateCache.translate((float) (pos.getX() - camera.renderPosX), (float) (pos.getY() - camera.renderPosY), (float) (pos.getZ() - camera.renderPosZ));
            GlCompatibility.bindBuffer(VertexBuffer.ARRAY_BUFFER, buffers[layer.ordinal()].glBufferId);
            GL11.glVertexPointer(3, GL11.GL_FLOAT, stride, format.getOffset(0));
            GL11.glColorPointer(4, GL11.GL_UNSIGNED_BYTE, stride, format.getOffset(1));
            GL11.glTexCoordPointer(2, GL11.GL_FLOAT, stride, format.getOffset(2));
            GL11.glEnableClientState(GL11.GL_VERTEX_ARRAY);
            GL11.glEnableClientState(GL11.GL_COLOR_ARRAY);
            GL11.glEnableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
            GL11.glDrawArrays(GL11.GL_QUADS, 0, this.sectionVertexCounts.get(section)[layer.ordinal()]);
            GL11.glDisableClientState(GL11.GL_VERTEX_ARRAY);
            GL11.glDisableClientState(GL11.GL_COLOR_ARRAY);
            GL11.glDisableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
            GlCompatibility.bindBuffer(VertexBuffer.ARRAY_BUFFER, 0);
            GlStateCache.popMatrix();
        }
    }

    /** The pass the pipeline runs with the view's bounds: the entities in them. */
    public void renderWithBounds(Entity2 view, AabbOverlapTest bounds, float partialTicks) {
        this.dispatch(view, partialTicks, bounds, 0, false);
    }

    /** Draws the world's entities that lie in the bounds, at their place between ticks, relative to the render manager's camera; the view entity itself is not drawn. */
    public void dispatch(Entity2 view, double partialTicks, BoundsCheck bounds, int pass, boolean flag) {
        this.player = view;
        this.countEntitiesRendered = 0;
        if (this.world == null) {
            return;
        }
        RenderContext3 manager = ParticleApi.getInstance().getRenderManager();
        for (Entity2 entity : new ArrayList<>(this.world.getEntities())) {
            if (entity != view && bounds.contains(entity.getBoundingBox())) {
                double x = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * partialTicks;
                double y = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * partialTicks;
                double z = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * partialTicks;
                float yaw = entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * (float) partialTicks;
                try {
                    // the entity being drawn, whose random texture the graphics layer picks
                    this.player = entity;
                    manager.render(entity, x - manager.renderPosX, y - manager.renderPosY, z - manager.renderPosZ, yaw, (float) partialTicks);
                } catch (Throwable error) {
                    CrashReport2 report = CrashReport2.create(error, "Drawing an entity");
                    ExceptionReport section = report.makeCategory("The entity");
                    section.addDetail("Kind", entity.getClass()::getName);
                    section.addDetail("Location", new CoordinateFormatCall(this, x, y, z));
                    throw new WrappedRuntimeException(report);
                }
                ++this.countEntitiesRendered;
            }
        }
        this.player = view;
    }

    /** Draws the world's block entities through the block-entity renderers, relative to the camera. */
    public void renderBlockEntities(Entity2 view, float partialTicks) {
        this.countTileEntitiesRendered = 0;
        EntityRenderDispatcher dispatcher = EntityRenderDispatcher.instance;
        dispatcher.updateRenderState(this.world, view, ParticleApi.getInstance().fontRenderer, view, partialTicks);
        RenderContext3 manager = ParticleApi.getInstance().getRenderManager();
        EntityRenderDispatcher.cameraOffsetX = manager.renderPosX;
        EntityRenderDispatcher.cameraOffsetY = manager.renderPosY;
        EntityRenderDispatcher.cameraOffsetZ = manager.renderPosZ;
        for (RegisteredType blockEntity : new ArrayList<>(this.world.blockEntities.values())) {
            dispatcher.renderEntity(blockEntity, partialTicks, -1);
            ++this.countTileEntitiesRendered;
        }
    }

    // ---- what the world tells its listeners

    /** A block changed: its section and those beside it are built again. */
    public void onPacketSent(Vector3 location) {
        int x = location.getX();
        int y = location.getY();
        int z = location.getZ();
        this.markBlockRangeForRenderUpdate(x - 1, y - 1, z - 1, x + 1, y + 1, z + 1);
    }

    public void onWorldEvent(int eventType, int x, int y, int z, int p1, int p2) {
    }

    public void onSoundAt(String sound, double posX, double posY, double posZ, float volume, float pitch) {
    }

    public void onSound(Player2 player, String sound, double posX, double posY, double posZ, float volume, float pitch) {
    }

    /** The world's particle: its kind (the ordinal of ParticleType) goes to the particle manager. */
    public void spawnParticle(int particleId, boolean hugeVisible, double x, double y, double z, double xOffset, double yOffset, double zOffset, int... parameters) {
        ParticleApi.getInstance().particleManager.spawnParticle(ParticleType.byId(particleId), x, y, z, xOffset, yOffset, zOffset, parameters);
    }

    public void onPacketReceived(TrackedObject entity) {
    }

    public void onPacketSent(TrackedObject entity) {
    }

    public void onNamedPoint(String name, Vector3 location) {
    }

    public void onPositionUpdate(Vector3 pos) {
        this.onPacketSent(new Vector3(pos.getX(), pos.getY(), pos.getZ()));
    }

    public void onBlockEvent(int eventId, Vector3 location, int type) {
    }

    public void onEntityEvent(Player2 player, int eventId, Vector3 location, int type) {
    }

    public void onBlockBreakStage(int entityId, Vector3 location, int progress) {
    }
}
