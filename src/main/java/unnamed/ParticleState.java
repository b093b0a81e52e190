package unnamed;

import java.io.InputStreamReader;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * The block renderer the entity renderers draw a whole block with (the TNT flash, the iron golem's
 * flower, a carried block): the unit cube at the origin, each face showing the block's sprite
 * (its item icon on the block atlas, which the caller binds), in the caller's colour times the
 * brightness.
 */
public class ParticleState {
    public static FloatBuffer color = BufferUtils.createFloatBuffer(16);

    /** The block models by state: this renderer, which makes each state's model. */
    public ParticleState modelShapes() {
        return this;
    }

    /** The model location (block name and variant) of each block state, from the block-state mappers. */
    public Map<BlockState, ResourceLocation2> stateLocations;
    /** The block-state definitions read so far, by block name (null: the file is missing). */
    public Map<ResourceLocation, NamedRegistry> definitions = new HashMap<>();
    public Map<BlockState, ListModel> models = new HashMap<>();

    /**
     * The block-state mapper table (SupplierRegistry) gives each state its model location: the
     * blocks whose states carry a mapper's properties get that mapper (the dirt's, the seamless
     * slab's, the stem's, the sized block's), every other block the default (its name and its
     * properties); air and the liquids, drawn otherwise, are left out.
     */
    public Map<BlockState, ResourceLocation2> getStateLocations() {
        if (this.stateLocations == null) {
            SupplierRegistry mappers = new SupplierRegistry();
            mappers.registerAll(Blocks.AIR, Blocks.WATER, Blocks.FLOWING_WATER, Blocks.LAVA, Blocks.FLOWING_LAVA);
            for (Block block : Block.allBlocks) {
                Map properties = block.getDefaultState().getProperties();
                if (properties.containsKey(AbstractBlockStateHolder.NAME) && properties.containsKey(AbstractBlockStateHolder.SNOWY)) {
                    mappers.register(block, new ResultFormatter(null));
                } else if (properties.containsKey(BiomeLayerBase.LAYER_KEY) && properties.containsKey(BiomeLayerBase.BIOME_PARAM)) {
                    mappers.register(block, new TooltipBuilder(null));
                } else if (properties.containsKey(RangeTag.STATE_KEY) && properties.containsKey(RangeTag.EXTRA_KEY)) {
                    mappers.register(block, new RequestFilter(null));
                } else if (properties.containsKey(PropertyKeys.KIND)) {
                    mappers.register(block, new ResourceCollector(null));
                }
            }
            this.stateLocations = mappers.build();
        }
        return this.stateLocations;
    }

    /** The block-state file of the location's block (blockstates/NAME.json), or null when the packs hold none. */
    public NamedRegistry getDefinition(ResourceLocation2 location) {
        ResourceLocation file = new ResourceLocation(location.getNamespace(), "blockstates/" + location.getPath() + ".json");
        return this.definitions.computeIfAbsent(file, key -> {
            try (InputStreamReader reader = new InputStreamReader(ParticleApi.getInstance().getResourceManager().lookup(key).openStream(), StandardCharsets.UTF_8)) {
                return NamedRegistry.fromReader(reader);
            } catch (Exception missing) {
                return null;
            }
        });
    }

    /**
     * The model a state is drawn with, made once: its location by the mappers, its variant looked
     * up in its block-state file. The client reads no block model files, so a state is drawn as
     * the game's missing model, the cube of its block's sprite (blank, as the art is not here).
     */
    public ListModel modelFor(BlockState state) {
        ListModel model = this.models.get(state);
        if (model == null) {
            ResourceLocation2 location = this.getStateLocations().get(state);
            if (location != null) {
                this.getDefinition(location);
            }
            model = this.missingModel(state);
            this.models.put(state, model);
        }
        return model;
    }

    /** The missing model: the cube of the block's item sprite, its faces tinted by the block's colour (tint index 0), as the plants' and grass's models are. */
    public ListModel missingModel(BlockState state) {
        Block block = state.getBlock();
        EntryRef sprite = ParticleApi.getInstance().getItemRenderer().getParticleIcon(ActionBase.fromKey(block), block.getMetaFromState(state));
        return ModelFactory.getListOrDefault(sprite, 0);
    }

    /** modelFor under the name the better-snow check takes the air block's model by. */
    public ListModel getPackInfo(BlockState state) {
        return this.modelFor(state);
    }

    /** The model the state is drawn with at a place in the world: its cube, whatever the place. */
    public ListModel getRenderer(BlockState state, World4 world, BlockPos pos) {
        return this.modelFor(state);
    }

    public ListModel getLightValue(BlockState state, World4 world, BlockPos pos) {
        return this.getRenderer(state, world, pos);
    }

    /** The model renderer: this renderer, which writes a model's quads into a vertex builder. */
    public ParticleState getModel() {
        return this;
    }

    public ParticleState getRenderer() {
        return this.getModel();
    }

    /**
     * Writes the model's quads at the position into the builder (the block vertex layout: position,
     * colour, texture, light) in the world's light there; with checkSides, a face against an opaque
     * full cube or the same block is left out.
     */
    public void render(World4 world, ListModel model, BlockState state, BlockPos pos, BufferBuilder builder, boolean checkSides) {
        this.putQuads(builder, this.connect(world, state, pos, model.getItems()), pos, this.lightAt(world, pos), this.tints(world, state, pos));
        for (BiomeFilter face : BiomeFilter.VALUES) {
            Block beside = world.getBlockState(pos.offset(face)).getBlock();
            // a face is hidden by an opaque full cube beside it, or by the same block (inner faces of water, glass)
            if (!checkSides || !(beside.isOpaqueCube() && beside.getMaterial().isOpaque() || beside == state.getBlock())) {
                // a face is lit by the light of the block it faces
                this.putQuads(builder, this.connect(world, state, pos, model.faceQuads(face)), pos, this.lightAt(world, pos.offset(face)), this.tints(world, state, pos));
            }
        }
    }

    /**
     * The colour a tinted quad of the block takes at the place: with custom colours on, the pack's
     * colour maps (ColorConfig.getColorMultiplier), else the block's own tint (the biome's grass
     * or foliage colour for the plants, white for most blocks).
     */
    public java.util.function.ToIntFunction<Patch> tints(World4 world, BlockState state, BlockPos pos) {
        return quad -> {
            if (!quad.hasTintIndex()) {
                return 0xFFFFFF;
            }
            int tint = DisplayBootstrap.isCustomColors() ? ColorConfig.getColorMultiplier(quad, state.getBlock(), world, pos, RenderEnv.create(world, state, pos)) : -1;
            return tint != -1 ? tint : state.getBlock().getColorMultiplier(world, pos);
        };
    }

    /** The packed light at the place (sky light high, block light low), with the dynamic lights merged in when they are on. */
    public int lightAt(World4 world, BlockPos pos) {
        int light = world.getLightLevel(pos, 0);
        return DisplayBootstrap.isDynamicLights() ? SourceReader.scaledLevel(pos, light) : light;
    }

    /**
     * The quads with the sprites the connected-texture rules (ModelRegistry) pick at the place,
     * then turned and mirrored at the place by the natural-textures table (ConfigLoader) while that
     * option is on.
     */
    public List connect(World4 world, BlockState state, BlockPos pos, List quads) {
        boolean rules = ModelRegistry.overrideTable != null || ModelRegistry.pendingOverrides != null;
        boolean natural = DisplayBootstrap.quadFilterEnabled() && ConfigLoader.entries.length > 0;
        if (!rules && !natural || quads.isEmpty()) {
            return quads;
        }
        ConditionSet conds = new ConditionSet(Block.getIdFromBlock(state.getBlock()));
        Vector3 place = new Vector3(pos.getX(), pos.getY(), pos.getZ());
        List<Patch> connected = new java.util.ArrayList<>(quads.size());
        for (Patch quad : (List<Patch>) quads) {
            Patch drawn = rules ? ModelRegistry.replaceQuad(world, state, pos, quad, conds) : quad;
            connected.add(natural ? ConfigLoader.applyPatch(place, drawn) : drawn);
        }
        return connected;
    }

    /** render, under the name the moving piston's renderer calls. */
    public void renderSomething(World4 world, ListModel model, BlockState state, BlockPos pos, BufferBuilder builder, boolean checkSides) {
        this.render(world, model, state, pos, builder, checkSides);
    }

    public void putQuads(BufferBuilder builder, List quads, BlockPos pos, int light, java.util.function.ToIntFunction<Patch> tints) {
        for (Patch quad : (List<Patch>) quads) {
            int[] data = quad.getData();
            int tint = tints.applyAsInt(quad);
            for (int i = 0; i < 4; ++i) {
                builder.pos(pos.getX() + Float.intBitsToFloat(data[i * 7]), pos.getY() + Float.intBitsToFloat(data[i * 7 + 1]), pos.getZ() + Float.intBitsToFloat(data[i * 7 + 2]))
                        .color(tint >> 16 & 255, tint >> 8 & 255, tint & 255, 255)
                        .tex(Float.intBitsToFloat(data[i * 7 + 4]), Float.intBitsToFloat(data[i * 7 + 5]))
                        .lightmap(light >> 16 & 65535, light & 65535);
                builder.endVertex();
            }
        }
    }

    /** render, under the name the enderman's carried block is drawn by. */
    public void applyPose(BlockState state, float brightness) {
        this.render(state, brightness);
    }

    /** render, under the name the mooshroom's mushroom layer draws by. */
    public void bindTexture(BlockState state, float brightness) {
        this.render(state, brightness);
    }

    public void render(BlockState state, float brightness) {
        if (state.getBlock().getRenderType() == 2) {
            // a block its block entity draws (the chests): through the block-entity item renderer
            new EntityRenderLayer().render(state.getBlock(), brightness);
            return;
        }
        ListModel cube = this.modelFor(state);
        GL11.glGetFloat(GL11.GL_CURRENT_COLOR, color);
        GL11.glColor4f(color.get(0) * brightness, color.get(1) * brightness, color.get(2) * brightness, color.get(3));
        GL11.glBegin(GL11.GL_QUADS);
        for (Direction face : Direction.VALUES) {
            for (Patch quad : (List<Patch>) cube.findItems(face)) {
                int[] data = quad.getData();
                for (int i = 0; i < 4; ++i) {
                    GL11.glTexCoord2f(Float.intBitsToFloat(data[i * 7 + 4]), Float.intBitsToFloat(data[i * 7 + 5]));
                    GL11.glVertex3f(Float.intBitsToFloat(data[i * 7]), Float.intBitsToFloat(data[i * 7 + 1]), Float.intBitsToFloat(data[i * 7 + 2]));
                }
            }
        }
        GL11.glEnd();
        GL11.glColor4f(color.get(0), color.get(1), color.get(2), color.get(3));
    }
}
