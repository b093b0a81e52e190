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
        this.sectionSteps.clear();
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
        this.translucentStates.remove(section);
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
                this.sectionSteps.remove(section);
                it.remove();
            }
        }
        this.visibleSections.clear();
        this.renderInfos.clear();
        for (int x = cx - r; x <= cx + r; ++x) {
            for (int z = cz - r; z <= cz + r; ++z) {
                for (int y = 0; y < 16; ++y) {
                    long key = sectionKey(x, y, z);
                    if (!this.sections.containsKey(key)) {
                        SpawnedEntity section = this.renderChunkFactory.convert(this.world, this, new BlockPos(x << 4, y << 4, z << 4), this.sections.size());
                        this.sections.put(key, section);
                    }
                }
            }
        }
        int cy = MathUtil.floor(camY) >> 4;
        SpawnedEntity start = this.sections.get(sectionKey(cx, Math.max(0, Math.min(15, cy)), cz));
        this.walkSections(start, frustum);
        Collections.sort(this.visibleSections, Comparator.comparingDouble(s -> s.distanceSq(camX, camY, camZ)));
        this.viewFrustum.renderChunks = this.sections.values().toArray(new RenderChunk[0]);
    }

    /** Each section's visibility step, made once and reused every frame (ModelBinding). */
    public Map<SpawnedEntity, ModelBinding> sectionSteps = new HashMap<>();

    /**
     * The sections' visibility walk: from the camera's section, step by step through the faces of
     * the sections the frustum holds, never back toward the camera (a step keeps the directions it
     * went), and never on out of a section that its build found full of opaque blocks; the sections
     * reached are the frame's.
     */
    public void walkSections(SpawnedEntity start, BoundsCheck frustum) {
        java.util.ArrayDeque<SlotContext> queue = new java.util.ArrayDeque<>();
        java.util.Set<SpawnedEntity> reached = new java.util.HashSet<>();
        queue.add(this.stepOf(start, null, 0, java.util.EnumSet.noneOf(Direction.class)));
        reached.add(start);
        while (!queue.isEmpty()) {
            SlotContext step = queue.poll();
            SpawnedEntity section = step.world;
            this.visibleSections.add(section);
            RenderInfo info = new RenderInfo();
            info.renderChunk = section;
            this.renderInfos.add(info);
            if (section != start && section.compiled != null && section.compiled.opaque) {
                continue;
            }
            Vector3 pos = section.getPosition();
            for (Direction face : Direction.VALUES) {
                if (step.flags.contains(face.getOpposite())) {
                    continue;
                }
                int y = (pos.getY() >> 4) + face.offsetY;
                SpawnedEntity next = y < 0 || y > 15 ? null : this.sections.get(sectionKey((pos.getX() >> 4) + face.offsetX, y, (pos.getZ() >> 4) + face.offsetZ));
                if (next == null || reached.contains(next)) {
                    continue;
                }
                Vector3 at = next.getPosition();
                if (frustum.contains(new AxisAlignedBB(at.getX(), at.getY(), at.getZ(), at.getX() + 16, at.getY() + 16, at.getZ() + 16))) {
                    reached.add(next);
                    java.util.Set<Direction> went = java.util.EnumSet.noneOf(Direction.class);
                    went.addAll(step.flags);
                    went.add(face);
                    queue.add(this.stepOf(next, face, step.slotIndex + 1, went));
                }
            }
        }
    }

    /** The section's step of this walk: entered through the face, so many steps from the camera, having gone in those directions. */
    public SlotContext stepOf(SpawnedEntity section, Direction entered, int steps, java.util.Set<Direction> went) {
        ModelBinding binding = this.sectionSteps.computeIfAbsent(section, key -> new ModelBinding());
        if (binding.getModel() != section) {
            binding.setModel(section);
        }
        SlotContext step = binding.getOrCreateRenderer();
        step.entityType = entered;
        step.slotIndex = steps;
        step.flags = went;
        return step;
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
        int opaqueBlocks = 0;
        for (int y = 0; y < 16; ++y) {
            for (int z = 0; z < 16; ++z) {
                for (int x = 0; x < 16; ++x) {
                    BlockPos pos = new BlockPos(origin.getX() + x, origin.getY() + y, origin.getZ() + z);
                    BlockState state = region.computePath(pos);
                    // -1 nothing to draw, 2 drawn by its block entity's renderer alone (the chests)
                    if (state == null || state.getBlock().getRenderType() == -1 || state.getBlock().getRenderType() == 2) {
                        continue;
                    }
                    // light-stopping full cubes only: a section full of water (the sea) or glass is seen through
                    if (state.getBlock().isOpaqueCube() && state.getBlock().getMaterial().isOpaque()) {
                        ++opaqueBlocks;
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
        compiled.opaque = opaqueBlocks == 4096;
        this.translucentStates.remove(section);
        for (FeatureType layer : FeatureType.values()) {
            if (started[layer.ordinal()]) {
                BufferBuilder buffer = buffers.get(layer);
                buffer.setTranslation(0.0D, 0.0D, 0.0D);
                if (layer == FeatureType.TRANSLUCENT && buffer.getVertexCount() > 0) {
                    // far faces first, from the camera; kept to be sorted again as the camera moves
                    RenderContext3 camera = ParticleApi.getInstance().getRenderManager();
                    buffer.sortVertexData((float) (camera.renderPosX - origin.getX()), (float) (camera.renderPosY - origin.getY()), (float) (camera.renderPosZ - origin.getZ()));
                    this.translucentStates.put(section, buffer.getVertexState());
                }
                if (buffer.getVertexCount() > 0) {
                    compiled.emptyLayers.remove(layer);
                }
                this.upload(section, layer, buffer);
            }
        }
        return compiled;
    }

    /** The translucent faces of each built section, kept for sorting them again (SectionTable). */
    public Map<SpawnedEntity, SectionTable> translucentStates = new HashMap<>();
    /** Where the camera was when the translucent faces were last sorted. */
    public double sortX, sortY, sortZ;

    /**
     * Once the camera has moved a block since the last sort, the translucent faces of the nearest
     * fifteen visible sections are sorted again from it, far faces first, and laid down anew.
     */
    public void resortTranslucent(RenderContext3 camera) {
        double dx = camera.renderPosX - this.sortX, dy = camera.renderPosY - this.sortY, dz = camera.renderPosZ - this.sortZ;
        if (dx * dx + dy * dy + dz * dz < 1.0D) {
            return;
        }
        this.sortX = camera.renderPosX;
        this.sortY = camera.renderPosY;
        this.sortZ = camera.renderPosZ;
        int sorted = 0;
        for (SpawnedEntity section : this.visibleSections) {
            SectionTable state = this.translucentStates.get(section);
            if (state == null) {
                continue;
            }
            if (++sorted > 15) {
                break;
            }
            Vector3 origin = section.getPosition();
            BufferBuilder buffer = this.sortBuffer;
            buffer.begin(GL11.GL_QUADS, state.getLayout());
            buffer.setVertexState(state);
            buffer.sortVertexData((float) (camera.renderPosX - origin.getX()), (float) (camera.renderPosY - origin.getY()), (float) (camera.renderPosZ - origin.getZ()));
            this.translucentStates.put(section, buffer.getVertexState());
            this.upload(section, FeatureType.TRANSLUCENT, buffer);
        }
    }

    public BufferBuilder sortBuffer = new BufferBuilder(262144);

    /** Lays the layer's built vertices down for drawing: the section's display list, or its vertex buffer. */
    public void upload(SpawnedEntity section, FeatureType layer, BufferBuilder buffer) {
        if (buffer.getVertexCount() > 0 && section instanceof EnumSlots) {
            GL11.glNewList(((EnumSlots) section).slotBase + layer.ordinal(), GL11.GL_COMPILE);
            this.uploader.render(buffer);
            GL11.glEndList();
        } else if (buffer.getVertexCount() > 0) {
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

    /** Draws one block layer of the frame's sections, relative to the camera. */
    public void renderBlockLayer(FeatureType layer, double partialTicks, int pass, Entity2 view) {
        RenderContext3 manager = ParticleApi.getInstance().getRenderManager();
        if (layer == FeatureType.TRANSLUCENT) {
            this.resortTranslucent(manager);
        }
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
            // the light coordinates go to the lightmap's unit
            GlCompatibility.clientActiveTexture(GlCompatibility.lightmapTexUnit);
            GL11.glTexCoordPointer(2, GL11.GL_SHORT, stride, format.getOffset(3));
            GL11.glEnableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
            GlCompatibility.clientActiveTexture(GlCompatibility.defaultTexUnit);
            GL11.glDrawArrays(GL11.GL_QUADS, 0, this.sectionVertexCounts.get(section)[layer.ordinal()]);
            GL11.glDisableClientState(GL11.GL_VERTEX_ARRAY);
            GL11.glDisableClientState(GL11.GL_COLOR_ARRAY);
            GL11.glDisableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
            GlCompatibility.clientActiveTexture(GlCompatibility.lightmapTexUnit);
            GL11.glDisableClientState(GL11.GL_TEXTURE_COORD_ARRAY);
            GlCompatibility.clientActiveTexture(GlCompatibility.defaultTexUnit);
            GlCompatibility.bindBuffer(VertexBuffer.ARRAY_BUFFER, 0);
            GlStateCache.popMatrix();
        }
    }

    /** The pass the pipeline runs with the view's bounds: the entities in them. */
    public void renderWithBounds(Entity2 view, AabbOverlapTest bounds, float partialTicks) {
        this.renderEntities(view, partialTicks, bounds);
    }

    /** Draws the world's entities that lie in the bounds, at their place between ticks, relative to the render manager's camera; the view entity itself is not drawn. */
    /**
     * The terrain set up for a view (the sections around it and those the bounds see), under the
     * name the shadow pass (RenderPipeline.renderTimed) calls it by.
     */
    public void dispatch(Entity2 view, double partialTicks, BoundsCheck bounds, int pass, boolean spectator) {
        this.setupTerrain(view, view.lastTickPosX + (view.posX - view.lastTickPosX) * partialTicks, view.lastTickPosY + (view.posY - view.lastTickPosY) * partialTicks + view.getEyeHeight(), view.lastTickPosZ + (view.posZ - view.lastTickPosZ) * partialTicks, bounds);
    }

    /** Draws each entity of the world the bounds see but the view, at its place between ticks. */
    public void renderEntities(Entity2 view, double partialTicks, BoundsCheck bounds) {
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
                    // each entity starts unlit, as the pass sets up no lights (a name tag ends by switching lighting on)
                    GlStateCache.disableLighting();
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
        // the pass is unlit and textured, whatever the entities drawn before it left (a name tag ends by switching lighting on)
        GlStateCache.disableLighting();
        GlStateCache.enableTexture2D();
        for (RegisteredType blockEntity : new ArrayList<>(this.world.blockEntities.values())) {
            // each is drawn whole; one being broken again in its crack stage's texture, over it
            dispatcher.renderEntity(blockEntity, partialTicks, -1);
            if (this.getDamageStage(blockEntity.getLocation()) >= 0) {
                // its cracks multiplied into its colours, their clear texels left out, as drawBlockDamage draws them; the
                // renderers scale the cracks' texture by four, so it is repeated over the model (textures are clamped)
                ParticleApi.getInstance().getTextureManager().bindTexture(HeldItemModel.breakTextures[this.getDamageStage(blockEntity.getLocation())]);
                GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_S, GL11.GL_REPEAT);
                GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_WRAP_T, GL11.GL_REPEAT);
                GlStateCache.enableBlend();
                GlStateCache.blendFunc(GL11.GL_DST_COLOR, GL11.GL_SRC_COLOR);
                GlStateCache.depthMask(false);
                GlStateCache.enableAlpha();
                GlStateCache.alphaFunc(GL11.GL_GREATER, 0.1F);
                dispatcher.renderEntity(blockEntity, partialTicks, this.getDamageStage(blockEntity.getLocation()));
                GlStateCache.depthMask(true);
                GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GlStateCache.disableBlend();
            }
            ++this.countTileEntitiesRendered;
        }
        this.drawBlockDamage(manager);
    }

    /** The blocks being broken, by the id of the entity breaking each: the place and the crack stage (0 to 9). */
    public Map<Integer, BlockPos> damagedBlocks = new HashMap<>();
    public Map<Integer, Integer> damageStages = new HashMap<>();

    /** The crack stage of the block at the place, -1 when none is breaking it. */
    public int getDamageStage(BlockPos pos) {
        for (Map.Entry<Integer, BlockPos> entry : this.damagedBlocks.entrySet()) {
            if (entry.getValue().equals(pos)) {
                return this.damageStages.get(entry.getKey());
            }
        }
        return -1;
    }

    /** The crack overlay of its stage over each block being broken, multiplied into the block's colours. */
    public void drawBlockDamage(RenderContext3 manager) {
        if (this.damagedBlocks.isEmpty()) {
            return;
        }
        GlStateCache.enableBlend();
        GlStateCache.blendFunc(GL11.GL_DST_COLOR, GL11.GL_SRC_COLOR);
        GlStateCache.color(1.0F, 1.0F, 1.0F, 0.5F);
        GlStateCache.depthMask(false);
        GlStateCache.enableAlpha();
        GlStateCache.alphaFunc(GL11.GL_GREATER, 0.1F);
        // the cube's faces are drawn from both sides, just in front of the block's own
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_POLYGON_OFFSET_FILL);
        GL11.glPolygonOffset(-3.0F, -3.0F);
        for (Map.Entry<Integer, BlockPos> entry : this.damagedBlocks.entrySet()) {
            BlockPos pos = entry.getValue();
            // a block drawn by its block entity's renderer alone (-1 a sign, 2 the chests) gets that renderer's cracks only
            int renderType = this.world.getBlockState(pos).getBlock().getRenderType();
            if (this.world.isAirBlock(pos) || renderType == -1 || renderType == 2) {
                continue;
            }
            ParticleApi.getInstance().getTextureManager().bindTexture(HeldItemModel.breakTextures[this.damageStages.get(entry.getKey())]);
            double x0 = pos.getX() - manager.renderPosX, y0 = pos.getY() - manager.renderPosY, z0 = pos.getZ() - manager.renderPosZ;
            GL11.glBegin(GL11.GL_QUADS);
            for (int face = 0; face < 6; ++face) {
                int axis = face >> 1;
                double side = face & 1;
                for (int corner = 0; corner < 4; ++corner) {
                    double u = corner == 1 || corner == 2 ? 1.0D : 0.0D;
                    double v = corner >= 2 ? 1.0D : 0.0D;
                    double[] at = axis == 0 ? new double[] {side, u, v} : axis == 1 ? new double[] {u, side, v} : new double[] {u, v, side};
                    GL11.glTexCoord2d(u, v);
                    GL11.glVertex3d(x0 + at[0], y0 + at[1], z0 + at[2]);
                }
            }
            GL11.glEnd();
        }
        GL11.glPolygonOffset(0.0F, 0.0F);
        GL11.glPopAttrib();
        GlStateCache.depthMask(true);
        GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateCache.disableBlend();
    }

    // ---- the sky and the clouds

    public static ResourceLocation SUN = new ResourceLocation("textures/environment/sun.png");
    public static ResourceLocation MOON_PHASES = new ResourceLocation("textures/environment/moon_phases.png");
    public static ResourceLocation CLOUDS = new ResourceLocation("textures/environment/clouds.png");
    public static ResourceLocation END_SKY = new ResourceLocation("textures/environment/end_sky.png");
    /** The stars' display list (made once), and the graphics layer's cached cloud list. */
    public int starList = -1;
    public CompiledRenderList cloudList;

    /**
     * The sky around the camera: the dome above in the sky's colour and the darker void below,
     * then the sun and the moon (in its phase) turned by the time of day, and at night the stars,
     * fading in as the sun sets.
     */
    public void renderSky(float partialTicks, float red, float green, float blue) {
        if (this.world.provider.getDimensionId() == 1) {
            this.renderEndSky();
            return;
        }
        if (!this.world.provider.isOverworld()) {
            // the nether has no sky: its fog colour fills the view
            return;
        }
        GlStateCache.disableFog();
        GlStateCache.disableAlpha();
        GlStateCache.disableTexture2D();
        GlStateCache.disableCull();
        GlStateCache.depthMask(false);
        GlStateCache.color(red, green, blue, 1.0F);
        this.plane(16.0F, 384.0F);
        GlStateCache.color(red * 0.2F + 0.04F, green * 0.2F + 0.04F, blue * 0.6F + 0.1F, 1.0F);
        this.plane(-16.0F, 384.0F);
        GlStateCache.enableBlend();
        GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateCache.pushMatrix();
        GlStateCache.rotate(-90.0F, 0.0F, 1.0F, 0.0F);
        float celestialAngle = this.world.getCelestialAngle(partialTicks);
        float[] glow = this.world.provider.computeSamples(celestialAngle, partialTicks);
        if (glow != null) {
            this.sunGlow(glow, Math.sin(celestialAngle * Math.PI * 2.0D) > 0.0D ? 1.0F : -1.0F);
        }
        GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        if (EntityTableLoader.hasSpawnsFor(this.world)) {
            // a resource pack's custom sky layers, each turning with the sun by its own axis
            GlStateCache.enableTexture2D();
            EntityTableLoader.spawnTick(this.world, ParticleApi.getInstance().getCache(), partialTicks);
            GlStateCache.disableTexture2D();
            GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        }
        GlStateCache.rotate(this.world.getCelestialAngle(partialTicks) * 360.0F, 1.0F, 0.0F, 0.0F);
        float stars = this.world.getStarBrightness(partialTicks);
        if (stars > 0.0F) {
            if (this.starList < 0) {
                this.starList = GlUtil.createDisplayLists(1);
                GL11.glNewList(this.starList, GL11.GL_COMPILE);
                this.drawStars(new java.util.Random(4711L));
                GL11.glEndList();
            }
            GlStateCache.color(stars, stars, stars, stars);
            GlStateCache.callList(this.starList);
        }
        GlStateCache.enableTexture2D();
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
        ParticleApi.getInstance().getTextureManager().bindTexture(SUN);
        this.celestialQuad(100.0F, 30.0F, 0.0F, 0.0F, 1.0F, 1.0F);
        ParticleApi.getInstance().getTextureManager().bindTexture(MOON_PHASES);
        int phase = (int) (this.world.getWorldTime() / 24000L % 8L);
        float u = phase % 4 / 4.0F;
        float v = phase / 4 / 2.0F;
        this.celestialQuad(-100.0F, 20.0F, u + 0.25F, v + 0.5F, u, v);
        GlStateCache.popMatrix();
        GlStateCache.disableBlend();
        GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateCache.depthMask(true);
        GlStateCache.enableAlpha();
        GlStateCache.enableCull();
        GlStateCache.enableFog();
    }

    /**
     * The glow toward the sun at dawn and dusk (the provider's colour and strength, alpha last): a
     * fan from its colour at the horizon below the sun (toward +z or -z, the side the sun turns to)
     * fading out to a ring about it, wide along the horizon and lower upward.
     */
    public void sunGlow(float[] glow, float side) {
        GL11.glShadeModel(GL11.GL_SMOOTH);
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        GL11.glColor4f(glow[0], glow[1], glow[2], glow[3]);
        GL11.glVertex3f(0.0F, 0.0F, 100.0F * side);
        GL11.glColor4f(glow[0], glow[1], glow[2], 0.0F);
        for (int i = 0; i <= 16; ++i) {
            double a = i * Math.PI * 2.0D / 16.0D;
            GL11.glVertex3f((float) Math.sin(a) * 120.0F, (float) Math.cos(a) * 40.0F * glow[3], 100.0F * side);
        }
        GL11.glEnd();
        GlStateCache.resetColor();
    }

    /**
     * The end's sky: no sun, moon or stars, a box around the camera with the end's sky texture
     * repeated sixteen times on each face, darkened.
     */
    public void renderEndSky() {
        GlStateCache.disableFog();
        GlStateCache.disableAlpha();
        GlStateCache.enableBlend();
        GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GlStateCache.disableCull();
        GlStateCache.depthMask(false);
        GlStateCache.enableTexture2D();
        ParticleApi.getInstance().getTextureManager().bindTexture(END_SKY);
        GlStateCache.color(40.0F / 255.0F, 40.0F / 255.0F, 40.0F / 255.0F, 1.0F);
        for (int face = 0; face < 6; ++face) {
            GlStateCache.pushMatrix();
            // the floor as it stands, then the four sides and the top turned into place
            if (face == 1) {
                GlStateCache.rotate(90.0F, 1.0F, 0.0F, 0.0F);
            } else if (face == 2) {
                GlStateCache.rotate(-90.0F, 1.0F, 0.0F, 0.0F);
            } else if (face == 3) {
                GlStateCache.rotate(180.0F, 1.0F, 0.0F, 0.0F);
            } else if (face == 4) {
                GlStateCache.rotate(90.0F, 0.0F, 0.0F, 1.0F);
            } else if (face == 5) {
                GlStateCache.rotate(-90.0F, 0.0F, 0.0F, 1.0F);
            }
            this.celestialQuad(-100.0F, 100.0F, 0.0F, 0.0F, 16.0F, 16.0F);
            GlStateCache.popMatrix();
        }
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateCache.depthMask(true);
        GlStateCache.enableCull();
        GlStateCache.disableBlend();
        GlStateCache.enableAlpha();
        GlStateCache.enableFog();
    }

    /** A flat square at the height around the camera. */
    public void plane(float y, float half) {
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glVertex3f(-half, y, -half);
        GL11.glVertex3f(half, y, -half);
        GL11.glVertex3f(half, y, half);
        GL11.glVertex3f(-half, y, half);
        GL11.glEnd();
    }

    /** A textured square of the size at the height (the sun above, the moon below), texture corners from (u0, v0) to (u1, v1). */
    public void celestialQuad(float y, float size, float u0, float v0, float u1, float v1) {
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glTexCoord2f(u0, v0);
        GL11.glVertex3f(-size, y, -size);
        GL11.glTexCoord2f(u1, v0);
        GL11.glVertex3f(size, y, -size);
        GL11.glTexCoord2f(u1, v1);
        GL11.glVertex3f(size, y, size);
        GL11.glTexCoord2f(u0, v1);
        GL11.glVertex3f(-size, y, size);
        GL11.glEnd();
    }

    /** The stars: small squares at random places on a sphere of radius 100, each facing the centre. */
    public void drawStars(java.util.Random random) {
        GL11.glBegin(GL11.GL_QUADS);
        for (int i = 0; i < 1500; ++i) {
            double dx = random.nextFloat() * 2.0F - 1.0F;
            double dy = random.nextFloat() * 2.0F - 1.0F;
            double dz = random.nextFloat() * 2.0F - 1.0F;
            double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (length < 0.01D || length > 1.0D) {
                continue;
            }
            double size = 0.15D + random.nextFloat() * 0.1D;
            double cx = dx / length * 100.0D, cy = dy / length * 100.0D, cz = dz / length * 100.0D;
            // two directions across the star's direction span its square
            double ax = -dz, az = dx, a = Math.sqrt(ax * ax + az * az);
            if (a < 1.0E-4D) {
                ax = 1.0D;
                az = 0.0D;
                a = 1.0D;
            }
            ax = ax / a * size;
            az = az / a * size;
            double bx = (dy * az) / length, by = (dz * ax - dx * az) / length, bz = (-dy * ax) / length;
            GL11.glVertex3d(cx - ax - bx, cy - by, cz - az - bz);
            GL11.glVertex3d(cx + ax - bx, cy - by, cz + az - bz);
            GL11.glVertex3d(cx + ax + bx, cy + by, cz + az + bz);
            GL11.glVertex3d(cx - ax + bx, cy + by, cz - az + bz);
        }
        GL11.glEnd();
    }

    /**
     * The clouds: a flat layer of the cloud texture (one texel twelve blocks) at the clouds' height,
     * drifting with the ticks. It is compiled into the graphics layer's cloud list
     * (CompiledRenderList) around the view entity and replayed, shifted by how far the entity and
     * the drift have moved, until the list asks to be compiled again.
     */
    public void renderClouds(float partialTicks, Entity2 view) {
        ParticleApi mc = ParticleApi.getInstance();
        if (DisplayBootstrap.isCloudsOff()) {
            return;
        }
        if (this.cloudList == null) {
            this.cloudList = new CompiledRenderList(mc);
        }
        float day = (float) Math.cos(this.world.getCelestialAngle(partialTicks) * Math.PI * 2.0D) * 2.0F + 0.5F;
        float light = Math.max(0.0F, Math.min(1.0F, day)) * 0.9F + 0.1F;
        int ticks = (int) this.world.getWorldTime();
        this.cloudList.setup(false, ticks, partialTicks, new Vector32(light, light, light));
        mc.getTextureManager().bindTexture(CLOUDS);
        GlStateCache.disableCull();
        GlStateCache.enableBlend();
        GlStateCache.blendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // the texture's clear texels leave the sky as it is
        GlStateCache.enableAlpha();
        GlStateCache.alphaFunc(GL11.GL_GREATER, 0.1F);
        if (this.cloudList.needsUpdate()) {
            this.cloudList.beginList();
            double height = 128.0D + mc.options.viewHeight * 128.0D - view.prevY - view.getEyeHeight() + 0.33D;
            double drift = ticks * 0.03D;
            double reach = this.renderDistance * 16 + 64;
            GL11.glColor4f(light, light, light, 0.8F);
            GL11.glBegin(GL11.GL_QUADS);
            for (double x = -reach; x < reach; x += 32.0D) {
                for (double z = -reach; z < reach; z += 32.0D) {
                    double u = (view.prevX + x + drift) / 3072.0D, w = (view.prevZ + z) / 3072.0D, step = 32.0D / 3072.0D;
                    GL11.glTexCoord2d(u, w + step);
                    GL11.glVertex3d(x, height, z + 32.0D);
                    GL11.glTexCoord2d(u + step, w + step);
                    GL11.glVertex3d(x + 32.0D, height, z + 32.0D);
                    GL11.glTexCoord2d(u + step, w);
                    GL11.glVertex3d(x + 32.0D, height, z);
                    GL11.glTexCoord2d(u, w);
                    GL11.glVertex3d(x, height, z);
                }
            }
            GL11.glEnd();
            this.cloudList.endList();
        }
        this.cloudList.rebuild();
        GlStateCache.resetColor();
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateCache.disableBlend();
        GlStateCache.enableCull();
    }

    // ---- what the world tells its listeners

    /** A block changed: its section and those beside it are built again, and those its light's change reached (the world's relit box). */
    public void onPacketSent(Vector3 location) {
        int x = location.getX();
        int y = location.getY();
        int z = location.getZ();
        int[] r = this.world.relit;
        this.markBlockRangeForRenderUpdate(Math.min(x, r[0]) - 1, Math.min(y, r[1]) - 1, Math.min(z, r[2]) - 1, Math.max(x, r[3]) + 1, Math.max(y, r[4]) + 1, Math.max(z, r[5]) + 1);
    }

    public void onWorldEvent(int eventType, int x, int y, int z, int p1, int p2) {
    }

    /** A sound in the client's world (the server's sound packet, the client's own): played at its place through the sound handler. */
    public void onSoundAt(String sound, double posX, double posY, double posZ, float volume, float pitch) {
        SoundHandler handler = ParticleApi.getInstance().getSoundHandler();
        if (handler != null && sound != null) {
            handler.playSound(new OverlayEffect(new ResourceLocation(sound), volume, pitch, (float) posX, (float) posY, (float) posZ));
        }
    }

    public void onSound(Player2 player, String sound, double posX, double posY, double posZ, float volume, float pitch) {
    }

    /** The record each jukebox plays, until the jukebox gives it back (world event 1005 with data 0). */
    public Map<BlockPos, OverlayEffect> playingRecords = new HashMap<>();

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

    /** A block marked changed without a relight (its block entity): its section and those beside it are built again. */
    public void onPositionUpdate(Vector3 pos) {
        this.markBlockRangeForRenderUpdate(pos.getX() - 1, pos.getY() - 1, pos.getZ() - 1, pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
    }

    public void onBlockEvent(int eventId, Vector3 location, int type) {
    }

    /**
     * A numbered world event at the block (World4.playEvent, the server's world-event packet): 1000
     * to 1022 a sound (clicks, the bow, doors, fizz, a record, ghasts, blazes, zombies at doors,
     * the wither, bats, anvils), 2000 smoke out of the face the data names, 2001 a block of the
     * data's state broken (its sound and pieces), 2002 a splash potion of the data's damage, 2003
     * an ender eye breaking, 2004 a spawner's flames, 2005 bone meal (data particles, 15 at none).
     */
    public void onEntityEvent(Player2 player, int eventId, Vector3 location, int type) {
        java.util.Random random = this.world.rand;
        double x = location.getX() + 0.5D;
        double y = location.getY() + 0.5D;
        double z = location.getZ() + 0.5D;
        float wobble = (random.nextFloat() - random.nextFloat()) * 0.2F;
        switch (eventId) {
            case 1000: this.onSoundAt("random.click", x, y, z, 1.0F, 1.0F); break;
            case 1001: this.onSoundAt("random.click", x, y, z, 1.0F, 1.2F); break;
            case 1002: this.onSoundAt("random.bow", x, y, z, 1.0F, 1.2F); break;
            case 1003: this.onSoundAt("random.door_open", x, y, z, 1.0F, random.nextFloat() * 0.1F + 0.9F); break;
            case 1004: this.onSoundAt("random.fizz", x, y, z, 0.5F, 2.6F + wobble * 4.0F); break;
            case 1005:
                // the record the jukebox took (NamedEntry7, by its title); data 0 ends the music
                SoundHandler sounds = ParticleApi.getInstance().getSoundHandler();
                OverlayEffect playing = this.playingRecords.remove(location);
                if (playing != null && sounds != null) {
                    sounds.untrack(playing);
                }
                if (ActionBase.fromId(type) instanceof NamedEntry7 record && sounds != null) {
                    OverlayEffect music = new OverlayEffect(new ResourceLocation("records." + record.title), 4.0F, 1.0F, (float) x, (float) y, (float) z);
                    this.playingRecords.put(location, music);
                    sounds.track(music);
                }
                break;
            case 1006: this.onSoundAt("random.door_close", x, y, z, 1.0F, random.nextFloat() * 0.1F + 0.9F); break;
            case 1007: this.onSoundAt("mob.ghast.charge", x, y, z, 10.0F, 1.0F + wobble); break;
            case 1008: this.onSoundAt("mob.ghast.fireball", x, y, z, 10.0F, 1.0F + wobble); break;
            case 1009: this.onSoundAt("mob.ghast.fireball", x, y, z, 2.0F, 1.0F + wobble); break;
            case 1010: this.onSoundAt("mob.zombie.wood", x, y, z, 2.0F, 1.0F + wobble); break;
            case 1011: this.onSoundAt("mob.zombie.metal", x, y, z, 2.0F, 1.0F + wobble); break;
            case 1012: this.onSoundAt("mob.zombie.woodbreak", x, y, z, 2.0F, 1.0F + wobble); break;
            case 1014: this.onSoundAt("mob.wither.shoot", x, y, z, 2.0F, 1.0F + wobble); break;
            case 1015: this.onSoundAt("mob.bat.takeoff", x, y, z, 0.05F, 1.0F + wobble); break;
            case 1016: this.onSoundAt("mob.zombie.infect", x, y, z, 2.0F, 1.0F + wobble); break;
            case 1017: this.onSoundAt("mob.zombie.unfect", x, y, z, 2.0F, 1.0F + wobble); break;
            case 1020: this.onSoundAt("random.anvil_break", x, y, z, 1.0F, random.nextFloat() * 0.1F + 0.9F); break;
            case 1021: this.onSoundAt("random.anvil_use", x, y, z, 1.0F, random.nextFloat() * 0.1F + 0.9F); break;
            case 1022: this.onSoundAt("random.anvil_land", x, y, z, 0.3F, random.nextFloat() * 0.1F + 0.9F); break;
            case 2000:
                Direction face = Direction.fromIndex(type);
                for (int i = 0; i < 10; ++i) {
                    double speed = random.nextDouble() * 0.2D + 0.01D;
                    this.spawn(11, x + face.getOffsetX() * 0.6D + (random.nextDouble() - 0.5D) * 0.3D, y + face.getOffsetY() * 0.6D - 0.3D + random.nextDouble() * 0.6D, z + face.getOffsetZ() * 0.6D + (random.nextDouble() - 0.5D) * 0.3D,
                            face.getOffsetX() * speed + random.nextGaussian() * 0.01D, -0.03D + random.nextGaussian() * 0.01D, face.getOffsetZ() * speed + random.nextGaussian() * 0.01D);
                }
                break;
            case 2001:
                BlockState state = Block.getStateById(type);
                if (state == null || state.getBlock().getMaterial() == Material.AIR) {
                    break;
                }
                BlockSound sound = state.getBlock().stepSound;
                this.onSoundAt(sound.getPlaceSound(), x, y, z, (sound.getVolume() + 1.0F) / 2.0F, sound.getPitch() * 0.8F);
                // four by four by four pieces of the block, flying out from its middle
                for (int i = 0; i < 4; ++i) {
                    for (int j = 0; j < 4; ++j) {
                        for (int k = 0; k < 4; ++k) {
                            double px = location.getX() + (i + 0.5D) / 4.0D, py = location.getY() + (j + 0.5D) / 4.0D, pz = location.getZ() + (k + 0.5D) / 4.0D;
                            this.spawn(37, px, py, pz, px - x, py - y, pz - z, type);
                        }
                    }
                }
                break;
            case 2002:
                for (int i = 0; i < 8; ++i) {
                    this.spawn(36, x, y - 0.5D, z, random.nextGaussian() * 0.15D, random.nextDouble() * 0.2D, random.nextGaussian() * 0.15D, ActionBase.getId(Items.POTION), type);
                }
                java.util.List effects = RequirementLookup.lookup(type, false);
                boolean instant = effects != null && Potion.potionsById[((Requirement) effects.get(0)).getIndex()].isInstant();
                int color = RequirementLookup.colorOf(type, false);
                for (int i = 0; i < 100; ++i) {
                    double speed = random.nextDouble() * 4.0D, angle = random.nextDouble() * Math.PI * 2.0D;
                    Particle4 spell = this.spawn(instant ? 14 : 13, x + Math.cos(angle) * speed * 0.1D, y - 0.5D + 0.3D, z + Math.sin(angle) * speed * 0.1D, Math.cos(angle) * speed, 0.01D + random.nextDouble() * 0.5D, Math.sin(angle) * speed);
                    if (spell != null) {
                        float shade = 0.75F + random.nextFloat() * 0.25F;
                        spell.setParticleColor((color >> 16 & 255) / 255.0F * shade, (color >> 8 & 255) / 255.0F * shade, (color & 255) / 255.0F * shade);
                    }
                }
                this.onSoundAt("game.potion.smash", x, y, z, 1.0F, random.nextFloat() * 0.1F + 0.9F);
                break;
            case 2003:
                for (int i = 0; i < 8; ++i) {
                    this.spawn(36, x, y, z, random.nextGaussian() * 0.15D, random.nextDouble() * 0.2D, random.nextGaussian() * 0.15D, ActionBase.getId(Items.ENDER_EYE));
                }
                for (double angle = 0.0D; angle < Math.PI * 2.0D; angle += Math.PI / 20.0D) {
                    this.spawn(24, x + Math.cos(angle) * 5.0D, y - 0.4D, z + Math.sin(angle) * 5.0D, Math.cos(angle) * -5.0D, 0.0D, Math.sin(angle) * -5.0D);
                    this.spawn(24, x + Math.cos(angle) * 5.0D, y - 0.4D, z + Math.sin(angle) * 5.0D, Math.cos(angle) * -7.0D, 0.0D, Math.sin(angle) * -7.0D);
                }
                break;
            case 2004:
                for (int i = 0; i < 20; ++i) {
                    double px = location.getX() + 0.5D + (random.nextFloat() - 0.5D) * 2.0D, py = location.getY() + 0.5D + (random.nextFloat() - 0.5D) * 2.0D, pz = location.getZ() + 0.5D + (random.nextFloat() - 0.5D) * 2.0D;
                    this.spawn(11, px, py, pz, 0.0D, 0.0D, 0.0D);
                    this.spawn(26, px, py, pz, 0.0D, 0.0D, 0.0D);
                }
                break;
            case 2005:
                Block block = this.world.getBlockState(location).getBlock();
                double height = block.getMaterial() == Material.AIR ? 1.0D : block.maxY;
                for (int i = 0; i < (type == 0 ? 15 : type); ++i) {
                    this.spawn(21, location.getX() + random.nextFloat(), location.getY() + random.nextFloat() * height, location.getZ() + random.nextFloat(), random.nextGaussian() * 0.02D, random.nextGaussian() * 0.02D, random.nextGaussian() * 0.02D);
                }
                break;
            default:
                break;
        }
    }

    /** One particle of the id through the particle manager. */
    public Particle4 spawn(int particleId, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        return ParticleApi.getInstance().particleManager.spawnEffectParticle(particleId, x, y, z, xSpeed, ySpeed, zSpeed, parameters);
    }

    public void onBlockBreakStage(int entityId, Vector3 location, int progress) {
        if (progress >= 0 && progress < 10) {
            this.damagedBlocks.put(entityId, location);
            this.damageStages.put(entityId, progress);
        } else {
            this.damagedBlocks.remove(entityId);
            this.damageStages.remove(entityId);
        }
    }
}
