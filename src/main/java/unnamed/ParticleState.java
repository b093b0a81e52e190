package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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
            try (InputStreamReader reader = new InputStreamReader(open(key), StandardCharsets.UTF_8)) {
                return NamedRegistry.fromReader(reader);
            } catch (Exception missing) {
                return null;
            }
        });
    }

    /**
     * The model a state is drawn with, made once: its location by the mappers, its variants looked
     * up in its block-state file and baked from their block models; the game's missing model, the
     * cube of its block's sprite, where a file or variant is missing. Several variants for the
     * state make a weighted model (EntryList2), which picks one by the place.
     */
    public ListModel modelFor(BlockState state) {
        ListModel model = this.models.get(state);
        if (model == null) {
            ResourceLocation2 location = this.getStateLocations().get(state);
            NamedRegistry definition = location != null ? this.getDefinition(location) : null;
            if (definition != null && definition.items.containsKey(location.path2)) {
                EntryList2 weighted = new EntryList2();
                for (ModelVariant variant : (List<ModelVariant>) definition.lookup(location.path2).items) {
                    ListModel baked = this.bake(state, variant);
                    if (baked != null) {
                        weighted.addEntry(baked, variant.weight);
                    }
                }
                model = weighted.entries.size() > 1 ? weighted.sortedSnapshot() : weighted.entries.size() == 1 ? weighted.firstEntryType() : null;
            }
            if (model == null) {
                model = this.missingModel(state);
            }
            this.models.put(state, model);
        }
        return model;
    }

    /**
     * A block-state or block model file: from the chosen packs, else from the plain set the client
     * ships (assets/client/blockstates, assets/client/models/block).
     */
    public static InputStream open(ResourceLocation file) throws IOException {
        try {
            return ParticleApi.getInstance().getResourceManager().lookup(file).openStream();
        } catch (Exception notInPacks) {
            InputStream shipped = ParticleState.class.getResourceAsStream("/assets/client/" + file.getPath());
            if (shipped == null) {
                throw new FileNotFoundException(file.toString());
            }
            return shipped;
        }
    }

    /** The faces' names in a model file, in BiomeFilter order. */
    public static String[] FACE_NAMES = {"down", "up", "north", "south", "west", "east"};
    /** The block models' element lists read so far, by model name (null: no elements in the file or its parents). */
    public Map<String, JsonArray> blockModels = new HashMap<>();

    /**
     * The elements of a block model (models/block/NAME.json): its own "elements", else its parent's
     * ("parent", a name of the same kind, "block/" in front or not). A missing file has none.
     */
    public JsonArray getElements(String name) {
        String path = name.startsWith("block/") ? name.substring(6) : name;
        if (this.blockModels.containsKey(path)) {
            return this.blockModels.get(path);
        }
        this.blockModels.put(path, null);
        JsonArray elements = null;
        try (InputStreamReader reader = new InputStreamReader(open(new ResourceLocation("models/block/" + path + ".json")), StandardCharsets.UTF_8)) {
            JsonObject model = new JsonParser().parse(reader).getAsJsonObject();
            elements = model.has("elements") ? model.getAsJsonArray("elements") : model.has("parent") ? this.getElements(model.get("parent").getAsString()) : null;
        } catch (Exception missing) {
        }
        this.blockModels.put(path, elements);
        return elements;
    }

    /**
     * A variant's model baked into quads: each element is a box from "from" to "to" (in sixteenths
     * of a block), optionally turned by "rotation" (origin, axis, angle); each of its "faces" is a
     * quad of the block's sprite, the sprite's part under the face, tinted where it names a
     * "tintindex", and hidden with the block's face it names as "cullface". The variant then turns
     * the whole by x and y degrees about the centre. Null where the model has no elements.
     */
    public ListModel bake(BlockState state, ModelVariant variant) {
        JsonArray elements = variant.model != null ? this.getElements(variant.model) : null;
        if (elements == null) {
            return null;
        }
        Block block = state.getBlock();
        EntryRef sprite = ParticleApi.getInstance().getItemRenderer().getBlockIcon(block);
        List general = new ArrayList();
        List faces = new ArrayList();
        for (int i = 0; i < 6; ++i) {
            faces.add(new ArrayList());
        }
        for (JsonElement item : elements) {
            JsonObject element = item.getAsJsonObject();
            float[] from = floats(element.getAsJsonArray("from"));
            float[] to = floats(element.getAsJsonArray("to"));
            JsonObject rotation = element.has("rotation") ? element.getAsJsonObject("rotation") : null;
            JsonObject faceMap = element.getAsJsonObject("faces");
            for (BiomeFilter face : BiomeFilter.VALUES) {
                if (!faceMap.has(FACE_NAMES[face.ordinal()])) {
                    continue;
                }
                JsonObject entry = faceMap.getAsJsonObject(FACE_NAMES[face.ordinal()]);
                int[] data = new int[28];
                for (int i = 0; i < 4; ++i) {
                    int[] corner = ModelFactory.CORNERS[face.ordinal()][i];
                    float[] p = {corner[0] == 0 ? from[0] : to[0], corner[1] == 0 ? from[1] : to[1], corner[2] == 0 ? from[2] : to[2]};
                    float[] uv = faceUV(face, p);
                    if (rotation != null) {
                        turnAbout(p, floats(rotation.getAsJsonArray("origin")), rotation.get("axis").getAsString(), rotation.get("angle").getAsFloat());
                    }
                    turnVariant(p, variant, true);
                    data[i * 7] = Float.floatToRawIntBits(p[0] / 16.0F);
                    data[i * 7 + 1] = Float.floatToRawIntBits(p[1] / 16.0F);
                    data[i * 7 + 2] = Float.floatToRawIntBits(p[2] / 16.0F);
                    data[i * 7 + 3] = -1;
                    data[i * 7 + 4] = Float.floatToRawIntBits(sprite.toAbsoluteU(uv[0]));
                    data[i * 7 + 5] = Float.floatToRawIntBits(sprite.toAbsoluteV(uv[1]));
                }
                Patch quad = new Patch(data, entry.has("tintindex") ? entry.get("tintindex").getAsInt() : -1, turnFace(face, variant), sprite);
                if (entry.has("cullface")) {
                    ((List) faces.get(turnFace(BiomeFilter.valueOf(entry.get("cullface").getAsString().toUpperCase()), variant).ordinal())).add(quad);
                } else {
                    general.add(quad);
                }
            }
        }
        return new LayeredSlots(general, faces, true, true, sprite, null);
    }

    public static float[] floats(JsonArray array) {
        return new float[] {array.get(0).getAsFloat(), array.get(1).getAsFloat(), array.get(2).getAsFloat()};
    }

    /** The sprite coordinates (0 to 16) of a corner of a face: the sprite lies on the face as seen from outside, its top up (north on the top and bottom faces). */
    public static float[] faceUV(BiomeFilter face, float[] p) {
        switch (face) {
            case DOWN: return new float[] {p[0], 16.0F - p[2]};
            case UP: return new float[] {p[0], p[2]};
            case NORTH: return new float[] {16.0F - p[0], 16.0F - p[1]};
            case SOUTH: return new float[] {p[0], 16.0F - p[1]};
            case WEST: return new float[] {p[2], 16.0F - p[1]};
            default: return new float[] {16.0F - p[2], 16.0F - p[1]};
        }
    }

    /** Turns the point by the angle (degrees) about the axis through the origin. */
    public static void turnAbout(float[] p, float[] origin, String axis, float angle) {
        int a = axis.equals("x") ? 1 : 0;
        int b = axis.equals("z") ? 1 : 2;
        double radians = Math.toRadians(angle);
        float da = p[a] - origin[a];
        float db = p[b] - origin[b];
        p[a] = origin[a] + (float) (da * Math.cos(radians) - db * Math.sin(radians));
        p[b] = origin[b] + (float) (da * Math.sin(radians) + db * Math.cos(radians));
    }

    /**
     * Turns a point about the block's centre (or, with centre false, a direction) by the variant:
     * each quarter turn of x takes up to north, then each of y north to east.
     */
    public static void turnVariant(float[] p, ModelVariant variant, boolean centre) {
        float c = centre ? 16.0F : 0.0F;
        for (int i = 0; i < (variant.x / 90 & 3); ++i) {
            float y = p[1];
            p[1] = p[2];
            p[2] = c - y;
        }
        for (int i = 0; i < (variant.y / 90 & 3); ++i) {
            float x = p[0];
            p[0] = c - p[2];
            p[2] = x;
        }
    }

    /** The face a model's face becomes when the variant turns it. */
    public static BiomeFilter turnFace(BiomeFilter face, ModelVariant variant) {
        float[] normal = {face.getOffsetX(), face.getOffsetY(), face.getOffsetZ()};
        turnVariant(normal, variant, false);
        for (BiomeFilter turned : BiomeFilter.VALUES) {
            if (turned.getOffsetX() == Math.round(normal[0]) && turned.getOffsetY() == Math.round(normal[1]) && turned.getOffsetZ() == Math.round(normal[2])) {
                return turned;
            }
        }
        return face;
    }

    /** The missing model: the cube of the block's sprite, its faces tinted by the block's colour (tint index 0), as the plants' and grass's models are. */
    public ListModel missingModel(BlockState state) {
        Block block = state.getBlock();
        EntryRef sprite = ParticleApi.getInstance().getItemRenderer().getBlockIcon(block);
        return ModelFactory.getListOrDefault(sprite, 0);
    }

    /** modelFor under the name the better-snow check takes the air block's model by. */
    public ListModel getPackInfo(BlockState state) {
        return this.modelFor(state);
    }

    /**
     * The model the state is drawn with at a place in the world: that of the state as the place
     * shows it (a fence joined to its neighbours), of the variants of a weighted model the one the
     * place picks.
     */
    public ListModel getRenderer(BlockState state, World4 world, BlockPos pos) {
        ListModel model = this.modelFor(state.getBlock().getActualState(state, world, pos));
        return model instanceof WrappedEntryList weighted ? weighted.getEntry((pos.getX() * 0x5DEECE66DL ^ pos.getZ() * 0x2545F491L ^ pos.getY()) * 0x9E3779B1L) : model;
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
                // a face is lit by the light of the block it faces; with smooth lighting each corner by the blocks around it
                List quads = this.connect(world, state, pos, model.faceQuads(face));
                float level = DisplayBootstrap.getAmbientOcclusionLevel();
                if (level > 0.0F) {
                    this.putSmoothQuads(builder, quads, world, pos, face, level, this.tints(world, state, pos));
                } else {
                    this.putQuads(builder, quads, pos, this.lightAt(world, pos.offset(face)), this.tints(world, state, pos));
                }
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

    /**
     * The quads of a face with smooth lighting: each corner takes the mean light of the four blocks
     * the face looks onto around that corner (an opaque one gives the face's own light) and is
     * darkened by their ambient occlusion (Block.getAmbientOcclusion) at the level given.
     */
    public void putSmoothQuads(BufferBuilder builder, List quads, World4 world, BlockPos pos, BiomeFilter face, float level, java.util.function.ToIntFunction<Patch> tints) {
        BlockPos front = pos.offset(face);
        int frontLight = this.lightAt(world, front);
        for (Patch quad : (List<Patch>) quads) {
            int[] data = quad.getData();
            int tint = tints.applyAsInt(quad);
            for (int i = 0; i < 4; ++i) {
                float x = Float.intBitsToFloat(data[i * 7]), y = Float.intBitsToFloat(data[i * 7 + 1]), z = Float.intBitsToFloat(data[i * 7 + 2]);
                // the corner's side along the two axes the face lies in (0 on the face's own axis)
                int[] side = {face.getOffsetX() != 0 ? 0 : x > 0.5F ? 1 : -1, face.getOffsetY() != 0 ? 0 : y > 0.5F ? 1 : -1, face.getOffsetZ() != 0 ? 0 : z > 0.5F ? 1 : -1};
                int first = side[0] != 0 ? 0 : 1, second = side[2] != 0 ? 2 : 1;
                int sky = 0, blockLight = 0;
                float shade = 0.0F;
                for (int n = 0; n < 4; ++n) {
                    int[] step = new int[3];
                    step[first] += (n & 1) * side[first];
                    step[second] += (n >> 1) * side[second];
                    BlockPos at = front.add(step[0], step[1], step[2]);
                    Block block = world.getBlockState(at).getBlock();
                    int light = block.isOpaqueCube() ? frontLight : this.lightAt(world, at);
                    sky += light >> 16 & 65535;
                    blockLight += light & 65535;
                    shade += block.getAmbientOcclusion();
                }
                shade = 1.0F - level * (1.0F - shade / 4.0F);
                builder.pos(pos.getX() + x, pos.getY() + y, pos.getZ() + z)
                        .color((int) ((tint >> 16 & 255) * shade), (int) ((tint >> 8 & 255) * shade), (int) ((tint & 255) * shade), 255)
                        .tex(Float.intBitsToFloat(data[i * 7 + 4]), Float.intBitsToFloat(data[i * 7 + 5]))
                        .lightmap(sky / 4, blockLight / 4);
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
        List<Patch> quads = new ArrayList<>(cube.getItems());
        for (Direction face : Direction.VALUES) {
            quads.addAll(cube.findItems(face));
        }
        {
            for (Patch quad : quads) {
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
