/*
 * Picks replacement sprites for block faces from rule property files found in resource packs, and
 * rebuilds quads so they use those sprites. reload clears all static tables and runs
 * loadModelFiles once per pack, which files each compatible rule by every sprite index it matches
 * (pendingOverrides) and every block id it matches (overrideTable). At render time replaceQuad
 * passes a quad's sprite through resolveSprite and resolveSingle, which try the filed rules in
 * order; resolveAlternate filters a rule by block, metadata, face, height and biome, then
 * dispatches on its method to a connect routine that picks one of the rule's variants from
 * neighbour checks (isCandidate), position or a position-seeded random value. A changed sprite
 * yields a copy of the quad with remapped texture coordinates, memoised per sprite in modelCache.
 * Until reload has filled the tables, lookups return the original sprite and quad.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class ModelRegistry {
    /**
     * Set in the static block to the empty block's default state; isCandidate never treats a
     * neighbour in this state as connecting.
     */
    public static BlockState defaultModel;
    public static int facingCount = 2;
    public static int rotationStep = 1;
    public static int fallbackMode = 1;
    public static int currentIndex = 0;
    public static int modelIndex = 5;
    public static int bucketCount = 4;
    /**
     * One identity map per sprite index, from an original quad to its copy retextured with that
     * sprite; reload allocates it with one slot per registered sprite plus one, and it is null
     * before that or when connections are off.
     */
    public static Map[] modelCache = null;
    /**
     * Rules filed by block id, indexed by the block ids that ModelRule.matchBlocks reports; a null
     * row means no rule for that id, and the whole table is null when empty.
     */
    public static ModelRule[][] overrideTable = null;
    /**
     * Rules filed by the index of a sprite they match, filled from ModelRule.matchTiles; rows and
     * table follow the same null conventions as overrideTable.
     */
    public static ModelRule[][] pendingOverrides = null;
    /**
     * Sprite that replaceQuad substitutes on certain ThinBlock faces; looked up again on every
     * reload.
     */
    public static EntryRef missingModel;
    public static int shiftBits = 2;
    /**
     * Sixty-four entries in four rows of sixteen; mapTileIndex reads it, and the last four or five
     * entries of each row are zero.
     */
    public static int[] lookupTable;
    /**
     * True when some sprite is both matched by one rule and produced by another, so resolveSprite
     * must make extra passes to follow the chain.
     */
    public static boolean cacheEnabled = false;
    public static String[] variantNames;
    public static int counter = 0;
    public static int threshold = 3;

    public ServerAddress2 ownerModel;
    public RotationMap xRotationMap;
    public OverlayRenderer2 yRotation;
    public TypedNode typedNode;
    public IdValueData ownerLookup;
    public ValueCallable2 stateMapper;

    static {
        String[] names = new String[27];
        names[0] = Messages.STRINGS[5];
        names[1] = Messages.STRINGS[41];
        names[2] = Messages.STRINGS[42];
        names[3] = Messages.STRINGS[983];
        names[4] = FactorStrings.STRINGS[264];
        names[5] = FactorStrings.STRINGS[64];
        names[6] = Messages.STRINGS[510];
        names[7] = Messages.STRINGS[254];
        names[8] = FactorStrings.STRINGS[67];
        names[9] = ButtonTextures.STRINGS[385];
        names[10] = FactorStrings.STRINGS[265];
        names[11] = FactorStrings.STRINGS[266];
        names[12] = FactorStrings.STRINGS[267];
        names[13] = FactorStrings.STRINGS[268];
        names[14] = FactorStrings.STRINGS[65];
        names[15] = Messages.STRINGS[504];
        names[16] = ButtonTextures.STRINGS[387];
        names[17] = FactorStrings.STRINGS[269];
        names[18] = Messages.STRINGS[253];
        names[19] = Messages.STRINGS[982];
        names[20] = ButtonTextures.STRINGS[386];
        names[21] = FactorStrings.STRINGS[270];
        names[22] = Messages.STRINGS[506];
        names[23] = FactorStrings.STRINGS[271];
        names[24] = Messages.STRINGS[75];
        names[25] = Messages.STRINGS[251];
        names[26] = Messages.STRINGS[252];
        variantNames = names;
        // Row layout: columns 0 to 11 of each row count up through 0 to 46 in order, the remaining
        // columns hold 0.
        lookupTable = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 0, 0, 0, 0, 12, 13, 14, 15, 16, 17, 18, 19,
                20, 21, 22, 23, 0, 0, 0, 0, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 0, 0, 0, 0, 36, 37, 38,
                39, 40, 41, 42, 43, 44, 45, 46, 0, 0, 0, 0, 0 };
        defaultModel = Blocks.emptyBlock.defaultState();
        missingModel = null;
    }

    /**
     * Picks one of 47 variant positions for a fully connected texture: first from which of the
     * four edge neighbours connect, then, if fancy connections are on and at least one side
     * connects, refined by which diagonal neighbours fail to connect. Returns variants[index]
     * directly, so the rule must hold at least 47 variants.
     */
    public static EntryRef resolveVariant(ModelRule model, BlockAccess access, BlockState state, BlockPos pos,
            int axis, int face, EntryRef sprite, int meta, ConditionSet conds) {
        // The array belongs to conds and is overwritten in both passes below; flags 0 and 1 are
        // the two sides along one direction of the face, flags 2 and 3 the two along the other.
        boolean[] flags = conds.flags();
        // direct neighbours of the face
        switch (face) {
            case 0:
                flags[0] = isCandidate(model, access, state, pos.west(), face, sprite, meta);
                flags[1] = isCandidate(model, access, state, pos.east(), face, sprite, meta);
                flags[2] = isCandidate(model, access, state, pos.north(), face, sprite, meta);
                flags[3] = isCandidate(model, access, state, pos.south(), face, sprite, meta);
                break;
            case 1:
                flags[0] = isCandidate(model, access, state, pos.west(), face, sprite, meta);
                flags[1] = isCandidate(model, access, state, pos.east(), face, sprite, meta);
                flags[2] = isCandidate(model, access, state, pos.south(), face, sprite, meta);
                flags[3] = isCandidate(model, access, state, pos.north(), face, sprite, meta);
                break;
            case 2:
                flags[0] = isCandidate(model, access, state, pos.east(), face, sprite, meta);
                flags[1] = isCandidate(model, access, state, pos.west(), face, sprite, meta);
                flags[2] = isCandidate(model, access, state, pos.down(), face, sprite, meta);
                flags[3] = isCandidate(model, access, state, pos.up(), face, sprite, meta);
                break;
            case 3:
                flags[0] = isCandidate(model, access, state, pos.west(), face, sprite, meta);
                flags[1] = isCandidate(model, access, state, pos.east(), face, sprite, meta);
                flags[2] = isCandidate(model, access, state, pos.down(), face, sprite, meta);
                flags[3] = isCandidate(model, access, state, pos.up(), face, sprite, meta);
                break;
            case 4:
                flags[0] = isCandidate(model, access, state, pos.north(), face, sprite, meta);
                flags[1] = isCandidate(model, access, state, pos.south(), face, sprite, meta);
                flags[2] = isCandidate(model, access, state, pos.down(), face, sprite, meta);
                flags[3] = isCandidate(model, access, state, pos.up(), face, sprite, meta);
                break;
            case 5:
                flags[0] = isCandidate(model, access, state, pos.south(), face, sprite, meta);
                flags[1] = isCandidate(model, access, state, pos.north(), face, sprite, meta);
                flags[2] = isCandidate(model, access, state, pos.down(), face, sprite, meta);
                flags[3] = isCandidate(model, access, state, pos.up(), face, sprite, meta);
                break;
            default:
                break;
        }
        // Every one of the sixteen flag combinations is listed, with all false leaving 0; for
        // example on face 3 only the east neighbour connecting gives flags F,T,F,F and index 1,
        // west and east together give 2, and all four give 26.
        int index = 0;
        if (flags[0] && !flags[1] && !flags[2] && !flags[3]) {
            index = 3;
        } else if (!flags[0] && flags[1] && !flags[2] && !flags[3]) {
            index = 1;
        } else if (!flags[0] && !flags[1] && flags[2] && !flags[3]) {
            index = 12;
        } else if (!flags[0] && !flags[1] && !flags[2] && flags[3]) {
            index = 36;
        } else if (flags[0] && flags[1] && !flags[2] && !flags[3]) {
            index = 2;
        } else if (!flags[0] && !flags[1] && flags[2] && flags[3]) {
            index = 24;
        } else if (flags[0] && !flags[1] && flags[2] && !flags[3]) {
            index = 15;
        } else if (flags[0] && !flags[1] && !flags[2] && flags[3]) {
            index = 39;
        } else if (!flags[0] && flags[1] && flags[2] && !flags[3]) {
            index = 13;
        } else if (!flags[0] && flags[1] && !flags[2] && flags[3]) {
            index = 37;
        } else if (!flags[0] && flags[1] && flags[2] && flags[3]) {
            index = 25;
        } else if (flags[0] && !flags[1] && flags[2] && flags[3]) {
            index = 27;
        } else if (flags[0] && flags[1] && !flags[2] && flags[3]) {
            index = 38;
        } else if (flags[0] && flags[1] && flags[2] && !flags[3]) {
            index = 14;
        } else if (flags[0] && flags[1] && flags[2] && flags[3]) {
            index = 26;
        }
        // With no connecting side the diagonals cannot matter, so the isolated variant is returned
        // without the second set of lookups.
        if (index == 0) {
            return model.variants[index];
        }
        if (!DisplayBootstrap.fancyConnectionsEnabled()) {
            return model.variants[index];
        }
        // diagonal neighbours; a flag is set where the diagonal does not connect
        switch (face) {
            case 0:
                flags[0] = !isCandidate(model, access, state, pos.east().north(), face, sprite, meta);
                flags[1] = !isCandidate(model, access, state, pos.west().north(), face, sprite, meta);
                flags[2] = !isCandidate(model, access, state, pos.east().south(), face, sprite, meta);
                flags[3] = !isCandidate(model, access, state, pos.west().south(), face, sprite, meta);
                break;
            case 1:
                flags[0] = !isCandidate(model, access, state, pos.east().south(), face, sprite, meta);
                flags[1] = !isCandidate(model, access, state, pos.west().south(), face, sprite, meta);
                flags[2] = !isCandidate(model, access, state, pos.east().north(), face, sprite, meta);
                flags[3] = !isCandidate(model, access, state, pos.west().north(), face, sprite, meta);
                break;
            case 2:
                flags[0] = !isCandidate(model, access, state, pos.west().down(), face, sprite, meta);
                flags[1] = !isCandidate(model, access, state, pos.east().down(), face, sprite, meta);
                flags[2] = !isCandidate(model, access, state, pos.west().up(), face, sprite, meta);
                flags[3] = !isCandidate(model, access, state, pos.east().up(), face, sprite, meta);
                break;
            case 3:
                flags[0] = !isCandidate(model, access, state, pos.east().down(), face, sprite, meta);
                flags[1] = !isCandidate(model, access, state, pos.west().down(), face, sprite, meta);
                flags[2] = !isCandidate(model, access, state, pos.east().up(), face, sprite, meta);
                flags[3] = !isCandidate(model, access, state, pos.west().up(), face, sprite, meta);
                break;
            case 4:
                flags[0] = !isCandidate(model, access, state, pos.down().south(), face, sprite, meta);
                flags[1] = !isCandidate(model, access, state, pos.down().north(), face, sprite, meta);
                flags[2] = !isCandidate(model, access, state, pos.up().south(), face, sprite, meta);
                flags[3] = !isCandidate(model, access, state, pos.up().north(), face, sprite, meta);
                break;
            case 5:
                flags[0] = !isCandidate(model, access, state, pos.down().north(), face, sprite, meta);
                flags[1] = !isCandidate(model, access, state, pos.down().south(), face, sprite, meta);
                flags[2] = !isCandidate(model, access, state, pos.up().north(), face, sprite, meta);
                flags[3] = !isCandidate(model, access, state, pos.up().south(), face, sprite, meta);
                break;
            default:
                break;
        }
        // Only indices where two adjacent sides connect (13, 14, 15, 25, 27, 37, 38, 39) or all
        // four do (26) are refined; for index 26, all four diagonals disconnected gives 46 while
        // only flag 0 false gives 9. Other indices such as 1, 2, 12 or 24 pass through unchanged.
        if (index == 13 && flags[0]) {
            index = 4;
        } else if (index == 15 && flags[1]) {
            index = 5;
        } else if (index == 37 && flags[2]) {
            index = 16;
        } else if (index == 39 && flags[3]) {
            index = 17;
        } else if (index == 14 && flags[0] && flags[1]) {
            index = 7;
        } else if (index == 25 && flags[0] && flags[2]) {
            index = 6;
        } else if (index == 27 && flags[3] && flags[1]) {
            index = 19;
        } else if (index == 38 && flags[3] && flags[2]) {
            index = 18;
        } else if (index == 14 && !flags[0] && flags[1]) {
            index = 31;
        } else if (index == 25 && flags[0] && !flags[2]) {
            index = 30;
        } else if (index == 27 && !flags[3] && flags[1]) {
            index = 41;
        } else if (index == 38 && flags[3] && !flags[2]) {
            index = 40;
        } else if (index == 14 && flags[0] && !flags[1]) {
            index = 29;
        } else if (index == 25 && !flags[0] && flags[2]) {
            index = 28;
        } else if (index == 27 && flags[3] && !flags[1]) {
            index = 43;
        } else if (index == 38 && !flags[3] && flags[2]) {
            index = 42;
        } else if (index == 26 && flags[0] && flags[1] && flags[2] && flags[3]) {
            index = 46;
        } else if (index == 26 && !flags[0] && flags[1] && flags[2] && flags[3]) {
            index = 9;
        } else if (index == 26 && flags[0] && !flags[1] && flags[2] && flags[3]) {
            index = 21;
        } else if (index == 26 && flags[0] && flags[1] && !flags[2] && flags[3]) {
            index = 8;
        } else if (index == 26 && flags[0] && flags[1] && flags[2] && !flags[3]) {
            index = 20;
        } else if (index == 26 && flags[0] && flags[1] && !flags[2] && !flags[3]) {
            index = 11;
        } else if (index == 26 && !flags[0] && !flags[1] && flags[2] && flags[3]) {
            index = 22;
        } else if (index == 26 && !flags[0] && flags[1] && !flags[2] && flags[3]) {
            index = 23;
        } else if (index == 26 && flags[0] && !flags[1] && flags[2] && !flags[3]) {
            index = 10;
        } else if (index == 26 && flags[0] && !flags[1] && !flags[2] && flags[3]) {
            index = 34;
        } else if (index == 26 && !flags[0] && flags[1] && flags[2] && !flags[3]) {
            index = 35;
        } else if (index == 26 && flags[0] && !flags[1] && !flags[2] && !flags[3]) {
            index = 32;
        } else if (index == 26 && !flags[0] && flags[1] && !flags[2] && !flags[3]) {
            index = 33;
        } else if (index == 26 && !flags[0] && !flags[1] && flags[2] && !flags[3]) {
            index = 44;
        } else if (index == 26 && !flags[0] && !flags[1] && !flags[2] && flags[3]) {
            index = 45;
        }
        return model.variants[index];
    }

    /**
     * Used by method 7, which ignores neighbours and always gives the first variant.
     */
    public static EntryRef connectFixed(ModelRule model) {
        return model.variants[0];
    }

    /**
     * Converts the list-of-lists built during loading back into the jagged array form used at
     * render time; null inner lists stay null rows, so indices with no rule cost no array.
     */
    public static ModelRule[][] toModelArrays(List lists) {
        ModelRule[][] models = new ModelRule[lists.size()][];
        for (int i = 0; i < lists.size(); ++i) {
            List list = (List) lists.get(i);
            if (list != null) {
                models[i] = (ModelRule[]) list.toArray(new ModelRule[list.size()]);
            }
        }

        return models;
    }

    // swaps columns 1 and 3 within each row of 16
    public static int mirrorIndex(int index) {
        int column = index % 16;
        return column == 1 ? index + 2 : column == 3 ? index - 2 : index;
    }

    /**
     * Loads every matching property file from one pack and merges its rules into the existing
     * tables, so repeated calls accumulate; reload nulls the tables first to start from empty.
     */
    public static void loadModelFiles(EntryIndex resman, ResourceLoader2 prefix) {
        String[] aprops = ResourceLister.listMatching(prefix, FactorStrings.STRINGS[244], Messages.STRINGS[692],
                searchPaths());
        // Sorting fixes the order in which files from one pack are appended, and that order
        // decides which rule resolveSingle tries first.
        Arrays.sort(aprops);
        // The current tables are turned into mutable lists so rules from this pack can be appended
        // after those from packs loaded earlier.
        List poverrideList = toLists(pendingOverrides);
        List overrideList = toLists(overrideTable);

        for (int i = 0; i < aprops.length; ++i) {
            String s = aprops[i];
            DisplayBootstrap.logInfo(FactorStrings.STRINGS[245] + s);
            try {
                InputStream in = prefix.getResourceStream(new ResourceLocation(s));
                if (in == null) {
                    DisplayBootstrap.logWarning(FactorStrings.STRINGS[246] + s);
                } else {
                    // The stream is closed in the finally block even when load throws; any such
                    // exception is then caught below and only that file is skipped.
                    Properties props = new Properties();
                    try {
                        props.load(in);
                    } finally {
                        in.close();
                    }
                    ModelRule model = new ModelRule(props, s);
                    // Rules that report themselves incompatible are dropped silently; compatible
                    // ones are prepared against the sprite index before being filed under both
                    // tables.
                    if (model.compatible(s)) {
                        model.onReload(resman);
                        addOverrides(model, poverrideList);
                        addDefaults(model, overrideList);
                    }
                }
            } catch (FileNotFoundException e) {
                DisplayBootstrap.logWarning(FactorStrings.STRINGS[246] + s);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        overrideTable = toModelArrays(overrideList);
        pendingOverrides = toModelArrays(poverrideList);
        // Computed only after both tables are rebuilt, since it scans every rule in them.
        cacheEnabled = hasSharedOverride();
        DisplayBootstrap.logInfo(FactorStrings.STRINGS[247] + cacheEnabled);
    }

    /**
     * Method 8: tries a horizontal connection first and falls back to a vertical one. A horizontal
     * result counts only if it is not null, not the unchanged sprite and not variants[3], the
     * neither-side variant of connectHorizontal; otherwise vertical variants 0, 1 and 2 are
     * shifted to 4, 5 and 6, so the rule needs at least seven variants, while variants[3] or null
     * from connectVertical pass through.
     */
    public static EntryRef connectHorizontalVertical(ModelRule model, BlockAccess access, BlockState state,
            BlockPos pos, int axis, int face, EntryRef sprite, int meta) {
        EntryRef[] variants = model.variants;
        EntryRef horizontal = connectHorizontal(model, access, state, pos, axis, face, sprite, meta);
        if (horizontal != null && horizontal != sprite && horizontal != variants[3]) {
            return horizontal;
        }
        EntryRef vertical = connectVertical(model, access, state, pos, axis, face, sprite, meta);
        return vertical == variants[0] ? variants[4]
                : vertical == variants[1] ? variants[5]
                : vertical == variants[2] ? variants[6]
                : vertical;
    }

    /**
     * The vertex data is cloned so the original quad, which is the key in modelCache, keeps its
     * own texture coordinates.
     */
    public static Patch copyWithModel(Patch qq, EntryRef model) {
        int[] data = qq.lookupData().clone();
        EntryRef orig = qq.model();

        // Each of the four vertices has its UV moved from the old sprite's area to the same
        // relative spot in the new sprite.
        for (int i = 0; i < 4; ++i) {
            transformVertex(data, i, orig, model);
        }

        return new Patch(data, qq.tintIndex(), qq.face(), model);
    }

    /**
     * Returns the sprite currently shown on the given face of the block at apos, used by
     * isCandidate for connect mode 2. It looks first at the face-specific quads, after the
     * optional quad filter, and then at the general quads whose face matches; null means the block
     * has no model or no quad on that face.
     */
    public static EntryRef findModel(BlockAccess access, BlockPos apos, BlockState mapstate, int index) {
        // The actual state is used so neighbour-dependent properties are included before the model
        // is looked up.
        BlockState blockstate = mapstate.getBlock().actualState(mapstate, access, apos);
        ListModel modelList = ClientInstance.get().renderDispatcher().modelShapes().modelFor(blockstate);
        if (modelList == null) {
            return null;
        }
        BiomeFilter face = filterFor(index);
        List quads = modelList.faceQuads(face);
        if (quads == null) {
            return null;
        }
        if (DisplayBootstrap.quadFilterEnabled()) {
            quads = NaturalBlockTextures.resolveVariantDispatch(access, blockstate, apos, face, quads);
        }
        if (quads.size() > 0) {
            return ((Patch) quads.get(0)).model();
        }
        List generalQuads = modelList.generalQuads();
        if (generalQuads == null) {
            return null;
        }
        for (int i = 0; i < generalQuads.size(); ++i) {
            Patch quad = (Patch) generalQuads.get(i);
            if (quad.face() == face) {
                return quad.model();
            }
        }
        return null;
    }

    /**
     * Checks whether one rule applies to this block face and, if so, returns the sprite it picks;
     * null means the rule does not apply and the caller moves on to the next rule.
     */
    public static EntryRef resolveAlternate(ModelRule model, BlockAccess access, AbstractCellMap cell, BlockPos pos,
            int face, EntryRef fallback, ConditionSet conds) {
        int axis = 0;
        int metadata = cell.metadata();
        int matchMeta = metadata;
        Block block = cell.getBlock();
        // Blocks of this type keep their axis in metadata bits 2 and 3; for example metadata 9
        // gives axis 1, and a rule whose maxMetadata is at most 3 is matched against 9 & 3 = 1.
        if (block instanceof AbstractChannelHandler) {
            axis = axisFromOrientationBits(face, metadata);
            if (model.maxMetadata() <= 3) {
                matchMeta = metadata & 3;
            }
        }

        // AxisBlock metadata 3 and 4 mean the other two axes; if the rule only covers values up to
        // 2, any higher metadata is matched as 2.
        if (block instanceof AxisBlock) {
            axis = axisFromMeta(face, metadata);
            if (model.maxMetadata() <= 2 && matchMeta > 2) {
                matchMeta = 2;
            }
        }

        // The raw metadata is still passed on to the connect methods; only the match uses the
        // reduced value.
        if (!model.matchesBlock(cell.blockKey(), matchMeta)) {
            return null;
        }

        // face filter, with the face turned by the block's axis
        if (face >= 0 && model.faces != 63) {
            int rotation = face;
            if (axis != 0) {
                rotation = rotateFace(face, axis);
            }

            if (((1 << rotation) & model.faces) == 0) {
                return null;
            }
        }

        int y = pos.getY();
        if (model.heights != null && !model.heights.contains(y)) {
            return null;
        }

        if (model.biomes != null && !model.matchesBiome(access.getBiome(pos))) {
            return null;
        }

        // Method numbers 1 to 9 select the connect routine; any other value makes the rule never
        // apply.
        switch (model.method) {
            case 1:
                return resolveVariant(model, access, cell, pos, axis, face, fallback, metadata, conds);
            case 2:
                return connectHorizontal(model, access, cell, pos, axis, face, fallback, metadata);
            case 3:
                return connectTop(model, access, cell, pos, axis, face, fallback, metadata);
            case 4:
                return connectRandom(model, access, cell, pos, face);
            case 5:
                return connectRepeat(model, pos, face);
            case 6:
                return connectVertical(model, access, cell, pos, axis, face, fallback, metadata);
            case 7:
                return connectFixed(model);
            case 8:
                return connectHorizontalVertical(model, access, cell, pos, axis, face, fallback, metadata);
            case 9:
                return connectVerticalHorizontal(model, access, cell, pos, axis, face, fallback, metadata);
            default:
                return null;
        }
    }

    /**
     * Decides whether the block at pos counts as joined to the current block for this rule. An
     * identical state instance always joins; otherwise mode 2 joins when the neighbour shows the
     * same sprite on this face and mode 3 when both blocks report the same category. Any other
     * mode joins only identical states, and null or empty neighbours never join in modes 2 and 3.
     */
    public static boolean isCandidate(ModelRule model, BlockAccess access, BlockState state, BlockPos pos,
            int face, EntryRef sprite, int meta) {
        BlockState neighbour = access.getBlockState(pos);
        if (state == neighbour) {
            return true;
        }
        if (model.connect == 2) {
            if (neighbour == null) {
                return false;
            }
            if (neighbour == defaultModel) {
                return false;
            }
            return findModel(access, pos, neighbour, face) == sprite;
        }
        if (model.connect == 3) {
            if (neighbour == null) {
                return false;
            }
            if (neighbour == defaultModel) {
                return false;
            }
            return neighbour.getBlock().category() == state.getBlock().category();
        }
        return false;
    }

    /**
     * Method 9: the mirror of connectHorizontalVertical, trying vertical first and shifting
     * horizontal variants 0 to 2 to 4 to 6 when falling back.
     */
    public static EntryRef connectVerticalHorizontal(ModelRule model, BlockAccess access, BlockState state,
            BlockPos pos, int axis, int face, EntryRef sprite, int meta) {
        EntryRef[] variants = model.variants;
        EntryRef vertical = connectVertical(model, access, state, pos, axis, face, sprite, meta);
        if (vertical != null && vertical != sprite && vertical != variants[3]) {
            return vertical;
        }
        EntryRef horizontal = connectHorizontal(model, access, state, pos, axis, face, sprite, meta);
        return horizontal == variants[0] ? variants[4]
                : horizontal == variants[1] ? variants[5]
                : horizontal == variants[2] ? variants[6]
                : horizontal;
    }

    /**
     * Converts a layout index in the range 0 to 63 into a variant through lookupTable, for method
     * 1 rules only; other methods, indices outside the table and mapped values beyond the variant
     * array all return the given sprite.
     */
    public static EntryRef mapTileIndex(ModelRule model, int index, EntryRef sprite) {
        if (model.method != 1) {
            return sprite;
        }
        if (index >= 0 && index < lookupTable.length) {
            int mapped = lookupTable[index];
            EntryRef[] variants = model.variants;
            return mapped >= 0 && mapped < variants.length ? variants[mapped] : sprite;
        }
        return sprite;
    }

    /**
     * Packs four booleans into an index: first and second give the low part (first only 1, both 2,
     * second only 3), and third and fourth add 48, 32 or 16 (third only, both, fourth only). For
     * example first and third alone give 1 + 48 = 49.
     */
    public static int connectionIndex(boolean first, boolean second, boolean third, boolean fourth) {
        return second && first ? third ? fourth ? 34 : 50 : fourth ? 18 : 2
                : second && !first ? third ? fourth ? 35 : 51 : fourth ? 19 : 3
                : !second && first ? third ? fourth ? 33 : 49 : fourth ? 17 : 1
                : third ? fourth ? 32 : 48 : fourth ? 16 : 0;
    }

    /**
     * Runs one full resolution pass including the block-id table; when cacheEnabled shows that
     * rule outputs can be rule inputs, up to three more passes using only the per-sprite table
     * follow the chain. The loop ends early when a pass returns its input, so a sprite reached
     * through three substitutions is found in three passes, while a longer or cyclic chain stops
     * after the fourth.
     */
    public static EntryRef resolveSprite(BlockAccess access, BlockState state, BlockPos pos, BiomeFilter face,
            EntryRef sprite, ConditionSet conds) {
        EntryRef result = resolveSingle(access, state, pos, face, sprite, true, conds);
        if (!cacheEnabled) {
            return result;
        }
        if (result == sprite) {
            return result;
        }
        EntryRef current = result;
        // further passes until the sprite stops changing
        for (int pass = 0; pass < 3; pass++) {
            EntryRef next = resolveSingle(access, state, pos, face, current, false, conds);
            if (next == current) {
                break;
            }
            current = next;
        }
        return current;
    }

    /**
     * Method 4: picks a variant from a random value seeded by block position and face group, so
     * the same block always shows the same variant.
     */
    public static EntryRef connectRandom(ModelRule model, BlockAccess access, AbstractCellMap cell, BlockPos pos,
            int face) {
        if (model.variants.length == 1) {
            return model.variants[0];
        }
        // Integer division rounds the face down to a multiple of modelDivisor, so faces in one
        // group share a random value; with divisor 2, face 5 becomes 4 and shares with face 4.
        int side = face / model.modelDivisor * model.modelDivisor;
        // Walking down to the lowest block of a run of the same block makes every block in the
        // column use the same seed position; the walk stops before going below y 0.
        if (model.cycle) {
            // use the lowest block of a column of the same block
            BlockPos below = pos.down();
            for (BlockState belowState = access.getBlockState(below); belowState.getBlock() == cell.getBlock();
                    belowState = access.getBlockState(below)) {
                pos = below;
                below = below.down();
                if (below.getY() < 0) {
                    break;
                }
            }
        }
        // The mask clears the sign bit so the modulo results below are never negative.
        int value = DisplayBootstrap.randomAt(pos, side) & 0x7fffffff;
        int variantIdx = 0;
        if (model.weights != null) {
            // With weights, the roll falls in 0 to weightSum - 1 and the first cumulative
            // threshold above it wins; for thresholds 3, 5, 10 and weightSum 10, a roll of 4
            // selects variant 1.
            int roll = value % model.weightSum;
            int[] thresholds = model.thresholds;
            for (int i = 0; i < thresholds.length; i++) {
                if (roll < thresholds[i]) {
                    variantIdx = i;
                    break;
                }
            }
        } else {
            variantIdx = value % model.variants.length;
        }
        return model.variants[variantIdx];
    }

    /**
     * Method 5: tiles the variants as a width by height grid repeated over the world, so the
     * chosen tile depends only on block position and face.
     */
    public static EntryRef connectRepeat(ModelRule model, BlockPos pos, int face) {
        if (model.variants.length == 1) {
            return model.variants[0];
        }
        int x = pos.getX();
        int y = pos.getY();
        int z = pos.getZ();
        int column = 0;
        int row = 0;
        // Each face maps two world axes to grid column and row, with signs flipped so the pattern
        // reads the same way when seen from outside; for example on face 2 at x = 5 the column is
        // -6.
        switch (face) {
            case 0:
                column = x;
                row = z;
                break;
            case 1:
                column = x;
                row = z;
                break;
            case 2:
                column = -x - 1;
                row = -y;
                break;
            case 3:
                column = x;
                row = -y;
                break;
            case 4:
                column = z;
                row = -y;
                break;
            case 5:
                column = -z - 1;
                row = -y;
                break;
            default:
                break;
        }
        // Java's remainder keeps the sign of the dividend, so negative results are shifted up by
        // the grid size; with width 3 a column of -4 gives -1 and then 2.
        int u = column % model.width;
        int v = row % model.height;
        if (u < 0) {
            u += model.width;
        }
        if (v < 0) {
            v += model.height;
        }
        int index = v * model.width + u;
        return model.variants[index];
    }

    /**
     * Collects every rule from both tables and tests whether any sprite a rule matches is also a
     * variant some rule can produce; both tables must be non-null, as they are right after
     * loadModelFiles.
     */
    public static boolean hasSharedOverride() {
        List all = new ArrayList<>();
        for (int i = 0; i < pendingOverrides.length; ++i) {
            ModelRule[] models = pendingOverrides[i];
            if (models != null) {
                all.addAll(Arrays.asList(models));
            }
        }

        for (int i = 0; i < overrideTable.length; ++i) {
            ModelRule[] models = overrideTable[i];
            if (models != null) {
                all.addAll(Arrays.asList(models));
            }
        }

        ModelRule[] models = (ModelRule[]) all.toArray(new ModelRule[all.size()]);
        Set a = new HashSet<>();
        Set b = new HashSet<>();

        for (int i = 0; i < models.length; ++i) {
            ModelRule model = models[i];
            if (model.matchTiles != null) {
                a.addAll(Arrays.asList(model.matchTiles));
            }

            if (model.variants != null) {
                b.addAll(Arrays.asList(model.variants));
            }
        }

        a.retainAll(b);
        return !a.isEmpty();
    }

    /**
     * Treats the vertex data as four equal-sized records and rewrites the two ints after the first
     * four of a record, read as float U and V; with 28 ints the stride is 7, so vertex 2 has its U
     * at 18 and V at 19. Coordinates go through the source sprite's relative space, so a point at
     * a sprite's centre stays at the centre of the new one.
     */
    public static void transformVertex(int[] data, int vertex, EntryRef from, EntryRef to) {
        int offset = data.length / 4 * vertex;
        float rawU = Float.intBitsToFloat(data[offset + 4]);
        float rawV = Float.intBitsToFloat(data[offset + 4 + 1]);
        double u = from.toRelativeU(rawU);
        double v = from.toRelativeV(rawV);
        data[offset + 4] = Float.floatToRawIntBits(to.toAbsoluteU(u));
        data[offset + 4 + 1] = Float.floatToRawIntBits(to.toAbsoluteV(v));
    }

    /**
     * Method 3: uses variants[0] when the next block in the positive direction along the block's
     * axis joins, and null otherwise so later rules or the original sprite apply; faces lying
     * across the axis also give null.
     */
    public static EntryRef connectTop(ModelRule model, BlockAccess access, BlockState state, BlockPos pos,
            int axis, int face, EntryRef sprite, int meta) {
        int connected = 0;
        switch (axis) {
            case 0:
                if (face != 1 && face != 0) {
                    connected = isCandidate(model, access, state, pos.up(), face, sprite, meta) ? 1 : 0;
                    break;
                }
                return null;
            case 1:
                if (face != 3 && face != 2) {
                    connected = isCandidate(model, access, state, pos.south(), face, sprite, meta) ? 1 : 0;
                    break;
                }
                return null;
            case 2:
                if (face != 5 && face != 4) {
                    connected = isCandidate(model, access, state, pos.east(), face, sprite, meta) ? 1 : 0;
                    break;
                }
                return null;
            default:
                break;
        }
        if (connected != 0) {
            return model.variants[0];
        }
        return null;
    }

    /**
     * Performs one lookup pass: rules filed under the sprite's index are tried first, filtered by
     * the block key, then, if checkBlocks is set, rules filed under the block id from conds,
     * filtered by the sprite. The first rule whose resolveAlternate returns non-null decides;
     * otherwise the sprite comes back unchanged, as it does for any state that is not an
     * AbstractCellMap.
     */
    public static EntryRef resolveSingle(BlockAccess access, BlockState state, BlockPos pos, BiomeFilter face,
            EntryRef sprite, boolean checkBlocks, ConditionSet conds) {
        state.getBlock();
        if (!(state instanceof AbstractCellMap)) {
            return sprite;
        }
        AbstractCellMap cell = (AbstractCellMap) state;
        if (pendingOverrides != null) {
            int index = sprite.getIndex();
            // The index is bounds-checked because sprites registered after loading, or without a
            // filed rule, can lie past the end of the table.
            if (index >= 0 && index < pendingOverrides.length) {
                ModelRule[] entries = pendingOverrides[index];
                if (entries != null) {
                    int side = faceIndex(face);
                    for (int i = 0; i < entries.length; i++) {
                        ModelRule entry = entries[i];
                        if (entry != null && entry.matchesBlockKey(cell.blockKey())) {
                            EntryRef result = resolveAlternate(entry, access, cell, pos, side, sprite, conds);
                            if (result != null) {
                                return result;
                            }
                        }
                    }
                }
            }
        }
        if (overrideTable != null && checkBlocks) {
            int blockId = conds.blockId();
            if (blockId >= 0 && blockId < overrideTable.length) {
                ModelRule[] entries = overrideTable[blockId];
                if (entries != null) {
                    int side = faceIndex(face);
                    for (int i = 0; i < entries.length; i++) {
                        ModelRule entry = entries[i];
                        if (entry != null && entry.matchesTile(sprite)) {
                            EntryRef result = resolveAlternate(entry, access, cell, pos, side, sprite, conds);
                            if (result != null) {
                                return result;
                            }
                        }
                    }
                }
            }
        }
        return sprite;
    }

    /**
     * Synchronized so the lazily created maps in modelCache, which cachedQuad fills, are only
     * modified by one caller at a time through this path. Returns the input quad itself when
     * nothing changes, so callers can test by identity.
     */
    public static synchronized Patch replaceQuad(BlockAccess access, BlockState state, BlockPos pos, Patch quad,
            ConditionSet conds) {
        EntryRef sprite = quad.model();
        if (sprite == null) {
            return quad;
        }
        Block block = state.getBlock();
        BiomeFilter face = quad.face();
        // On this block type, a face whose sprite name has the given prefix and that touches an
        // identical state is swapped for missingModel without consulting any rule.
        if (block instanceof ThinBlock && sprite.getName().startsWith(FactorStrings.STRINGS[242])
                && access.getBlockState(pos.offset(quad.face())) == state) {
            return cachedQuad(missingModel, block, state, quad);
        }
        EntryRef replacement = resolveSprite(access, state, pos, face, sprite, conds);
        return replacement == sprite ? quad : cachedQuad(replacement, block, state, quad);
    }

    /**
     * Files the rule under each block id it matches; a negative id is logged and skipped because
     * it cannot index the table.
     */
    public static void addDefaults(ModelRule model, List defaults) {
        if (model.matchBlocks != null) {
            for (int i = 0; i < model.matchBlocks.length; i++) {
                int blockId = model.matchBlocks[i].blockId();
                if (blockId < 0) {
                    DisplayBootstrap.logWarning(Messages.STRINGS[696] + blockId);
                } else {
                    addAtIndex(model, defaults, blockId);
                }
            }
        }
    }

    /**
     * Pads the outer list with null rows until index exists, then appends the rule to that row;
     * for a list of size 2 and index 5, four nulls are added and the rule becomes the only entry
     * of row 5. Rows keep insertion order, which sets the order rules are tried.
     */
    public static void addAtIndex(ModelRule model, List lists, int index) {
        while (index >= lists.size()) {
            lists.add(null);
        }
        List entries = (List) lists.get(index);
        if (entries == null) {
            entries = new ArrayList<>();
            lists.set(index, entries);
        }
        entries.add(model);
    }

    /**
     * Files the rule under each matched sprite's index; negative indices are logged and skipped.
     */
    public static void addOverrides(ModelRule model, List overrides) {
        if (model.matchTiles != null) {
            for (int i = 0; i < model.matchTiles.length; i++) {
                EntryRef tile = model.matchTiles[i];
                if (!(tile instanceof EntryRef)) {
                    DisplayBootstrap.logWarning(FactorStrings.STRINGS[248] + tile + FactorStrings.STRINGS[249]
                            + tile.getName());
                } else {
                    int tileIndex = tile.getIndex();
                    if (tileIndex < 0) {
                        DisplayBootstrap.logWarning(FactorStrings.STRINGS[250] + tileIndex
                                + FactorStrings.STRINGS[251] + tile.getName());
                    } else {
                        addAtIndex(model, overrides, tileIndex);
                    }
                }
            }
        }
    }

    /**
     * Converts a face to the 0 to 5 numbering used by the connect methods: down 0, up 1, north 2,
     * south 3, west 4, east 5; null gives -1, which disables the face filter in resolveAlternate.
     */
    public static int faceIndex(BiomeFilter face) {
        if (face == null) {
            return -1;
        }
        switch (face) {
            case DOWN:
                return 0;
            case UP:
                return 1;
            case EAST:
                return 5;
            case WEST:
                return 4;
            case NORTH:
                return 2;
            case SOUTH:
                return 3;
            default:
                return -1;
        }
    }

    public static void prepare(EntryIndex context) {}

    /**
     * Builds the folder prefixes searched for rule files. The first few are added only when a
     * probe resource is present; then each of the sixteen names adds two paths, built from the
     * prefix, the name's position in the array and the name itself, only when the probe resource
     * for that name exists.
     */
    public static String[] searchPaths() {
        List list = new ArrayList<>();
        String prefix = FactorStrings.STRINGS[252];
        if (DisplayBootstrap.hasResource(new ResourceLocation(FactorStrings.STRINGS[253]))) {
            list.add(prefix + FactorStrings.STRINGS[254]);
            list.add(prefix + FactorStrings.STRINGS[255]);
        }
        if (DisplayBootstrap.hasResource(new ResourceLocation(FactorStrings.STRINGS[256]))) {
            list.add(prefix + FactorStrings.STRINGS[257]);
        }
        if (DisplayBootstrap.hasResource(new ResourceLocation(FactorStrings.STRINGS[258]))) {
            list.add(prefix + FactorStrings.STRINGS[259]);
        }
        String[] names = new String[16];
        names[0] = Messages.STRINGS[729];
        names[1] = Messages.STRINGS[731];
        names[2] = Messages.STRINGS[732];
        names[3] = Messages.STRINGS[706];
        names[4] = Messages.STRINGS[733];
        names[5] = Messages.STRINGS[734];
        names[6] = Messages.STRINGS[735];
        names[7] = Messages.STRINGS[736];
        names[8] = Messages.STRINGS[737];
        names[9] = Messages.STRINGS[738];
        names[10] = Messages.STRINGS[739];
        names[11] = Messages.STRINGS[740];
        names[12] = Messages.STRINGS[741];
        names[13] = Messages.STRINGS[742];
        names[14] = Messages.STRINGS[743];
        names[15] = Messages.STRINGS[744];
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            if (DisplayBootstrap.hasResource(new ResourceLocation(FactorStrings.STRINGS[260] + name
                    + Messages.STRINGS[654]))) {
                list.add(prefix + i + FactorStrings.STRINGS[261] + name + FactorStrings.STRINGS[262] + name
                        + Messages.STRINGS[692]);
                list.add(prefix + i + FactorStrings.STRINGS[261] + name + FactorStrings.STRINGS[263] + name
                        + Messages.STRINGS[692]);
            }
        }
        return (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * Maps AxisBlock metadata to an axis: 3 gives 2, 4 gives 1 and everything else 0; the face
     * argument is not used.
     */
    public static int axisFromMeta(int face, int meta) {
        switch (meta) {
            case 3:
                return 2;
            case 4:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Returns the copy of quad textured with sprite, creating and memoising it on first use so
     * each quad and sprite pair is converted once per reload. Returns the original quad when the
     * cache is not allocated or the sprite index lies outside it.
     */
    public static Patch cachedQuad(EntryRef sprite, Block block, BlockState state, Patch quad) {
        if (modelCache == null) {
            return quad;
        }
        int index = sprite.getIndex();
        if (index >= 0 && index < modelCache.length) {
            Map map = modelCache[index];
            if (map == null) {
                // Keyed by identity because quads are compared as distinct objects, and a capacity
                // of 1 suits the common case of one quad per sprite.
                map = new IdentityHashMap<>(1);
                modelCache[index] = map;
            }
            Patch cached = (Patch) map.get(quad);
            if (cached == null) {
                cached = copyWithModel(quad, sprite);
                map.put(quad, cached);
            }
            return cached;
        }
        return quad;
    }

    /**
     * Method 6: checks the two neighbours along the block's axis; both joined gives variants[1],
     * only the lower one gives 2, only the upper one gives 0 and neither gives 3. Faces lying
     * across the axis return null.
     */
    public static EntryRef connectVertical(ModelRule model, BlockAccess access, BlockState state, BlockPos pos,
            int axis, int face, EntryRef sprite, int meta) {
        int below = 0;
        int above = 0;
        switch (axis) {
            case 0:
                if (face != 1 && face != 0) {
                    below = isCandidate(model, access, state, pos.down(), face, sprite, meta) ? 1 : 0;
                    above = isCandidate(model, access, state, pos.up(), face, sprite, meta) ? 1 : 0;
                    break;
                }
                return null;
            case 1:
                if (face != 3 && face != 2) {
                    below = isCandidate(model, access, state, pos.south(), face, sprite, meta) ? 1 : 0;
                    above = isCandidate(model, access, state, pos.north(), face, sprite, meta) ? 1 : 0;
                    break;
                }
                return null;
            case 2:
                if (face != 5 && face != 4) {
                    below = isCandidate(model, access, state, pos.west(), face, sprite, meta) ? 1 : 0;
                    above = isCandidate(model, access, state, pos.east(), face, sprite, meta) ? 1 : 0;
                    break;
                }
                return null;
            default:
                break;
        }
        int index = 3;
        if (below != 0) {
            if (above != 0) {
                index = 1;
            } else {
                index = 2;
            }
        } else if (above != 0) {
            index = 0;
        }
        return model.variants[index];
    }

    /**
     * Turns a face number into the face it would be on an upright block: axis 1 maps 0 to 2, 1 to
     * 3, 2 to 1 and 3 to 0, axis 2 maps 0 to 4, 1 to 5, 4 to 1 and 5 to 0, and every other face or
     * axis is returned unchanged.
     */
    public static int rotateFace(int face, int axis) {
        switch (axis) {
            case 0:
                return face;
            case 1:
                switch (face) {
                    case 0:
                        return 2;
                    case 1:
                        return 3;
                    case 2:
                        return 1;
                    case 3:
                        return 0;
                    default:
                        return face;
                }
            case 2:
                switch (face) {
                    case 0:
                        return 4;
                    case 1:
                        return 5;
                    case 4:
                        return 1;
                    case 5:
                        return 0;
                    default:
                        return face;
                }
            default:
                return face;
        }
    }

    /**
     * The inverse of faceIndex for 0 to 5; any other number falls back to UP.
     */
    public static BiomeFilter filterFor(int index) {
        switch (index) {
            case 0:
                return BiomeFilter.DOWN;
            case 1:
                return BiomeFilter.UP;
            case 2:
                return BiomeFilter.NORTH;
            case 3:
                return BiomeFilter.SOUTH;
            case 4:
                return BiomeFilter.WEST;
            case 5:
                return BiomeFilter.EAST;
            default:
                return BiomeFilter.UP;
        }
    }

    // axis taken from bits 2 and 3 of the metadata
    public static int axisFromOrientationBits(int face, int meta) {
        switch ((meta & 12) >> 2) {
            case 1:
                return 2;
            case 2:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Rebuilds all rule state from the current packs; when connections are disabled the tables and
     * cache stay null, so every lookup returns the original sprite and quad.
     */
    public static void reload(EntryIndex context) {
        overrideTable = null;
        pendingOverrides = null;
        modelCache = null;
        if (DisplayBootstrap.connectionsEnabled()) {
            ResourceLoader2[] packs = DisplayBootstrap.resourcePacks();
            // Packs are loaded from the last to the first and the default pack last, and since
            // resolveSingle takes the first rule that applies, rules from the pack at the highest
            // index are tried first.
            for (int i = packs.length - 1; i >= 0; i--) {
                loadModelFiles(context, packs[i]);
            }
            loadModelFiles(context, DisplayBootstrap.defaultResourcePack());
            missingModel = context.getEntry(new ResourceLocation(FactorStrings.STRINGS[243]));
            // One map slot per registered sprite plus one, so every valid sprite index has a slot.
            modelCache = new Map[context.sprites.size() + 1];
            // Empty tables are replaced by null so resolveSingle skips them with a single null
            // check.
            if (overrideTable.length <= 0) {
                overrideTable = null;
            }
            if (pendingOverrides.length <= 0) {
                pendingOverrides = null;
            }
        }
    }

    /**
     * Each row is copied into a new ArrayList because Arrays.asList gives a fixed-size list and
     * addAtIndex appends to rows; null rows and a null table give null entries and an empty list.
     */
    public static List toLists(ModelRule[][] arrays) {
        List lists = new ArrayList<>();
        if (arrays != null) {
            for (int i = 0; i < arrays.length; i++) {
                ModelRule[] array = arrays[i];
                ArrayList entries = null;
                if (array != null) {
                    entries = new ArrayList<>(Arrays.asList(array));
                }
                lists.add(entries);
            }
        }
        return lists;
    }

    /**
     * Method 2: checks the two neighbours to the left and right of the face, chosen per axis and
     * face so that left and right follow the face's orientation. Both joined gives variants[1],
     * only the left gives 2, only the right gives 0 and neither gives 3; faces lying across the
     * axis return null.
     */
    public static EntryRef connectHorizontal(ModelRule model, BlockAccess access, BlockState state, BlockPos pos,
            int axis, int face, EntryRef sprite, int meta) {
        int left = 0;
        int right = 0;
        switch (axis) {
            case 0:
                switch (face) {
                    case 0:
                    case 1:
                        return null;
                    case 2:
                        left = isCandidate(model, access, state, pos.east(), face, sprite, meta) ? 1 : 0;
                        right = isCandidate(model, access, state, pos.west(), face, sprite, meta) ? 1 : 0;
                        break;
                    case 3:
                        left = isCandidate(model, access, state, pos.west(), face, sprite, meta) ? 1 : 0;
                        right = isCandidate(model, access, state, pos.east(), face, sprite, meta) ? 1 : 0;
                        break;
                    case 4:
                        left = isCandidate(model, access, state, pos.north(), face, sprite, meta) ? 1 : 0;
                        right = isCandidate(model, access, state, pos.south(), face, sprite, meta) ? 1 : 0;
                        break;
                    case 5:
                        left = isCandidate(model, access, state, pos.south(), face, sprite, meta) ? 1 : 0;
                        right = isCandidate(model, access, state, pos.north(), face, sprite, meta) ? 1 : 0;
                        break;
                    default:
                        break;
                }
                break;
            case 1:
                switch (face) {
                    case 0:
                        left = isCandidate(model, access, state, pos.west(), face, sprite, meta) ? 1 : 0;
                        right = isCandidate(model, access, state, pos.east(), face, sprite, meta) ? 1 : 0;
                        break;
                    case 1:
                        left = isCandidate(model, access, state, pos.west(), face, sprite, meta) ? 1 : 0;
                        right = isCandidate(model, access, state, pos.east(), face, sprite, meta) ? 1 : 0;
                        break;
                    case 2:
                    case 3:
                        return null;
                    case 4:
                        left = isCandidate(model, access, state, pos.down(), face, sprite, meta) ? 1 : 0;
                        right = isCandidate(model, access, state, pos.up(), face, sprite, meta) ? 1 : 0;
                        break;
                    case 5:
                        left = isCandidate(model, access, state, pos.up(), face, sprite, meta) ? 1 : 0;
                        right = isCandidate(model, access, state, pos.down(), face, sprite, meta) ? 1 : 0;
                        break;
                    default:
                        break;
                }
                break;
            case 2:
                switch (face) {
                    case 0:
                        left = isCandidate(model, access, state, pos.north(), face, sprite, meta) ? 1 : 0;
                        right = isCandidate(model, access, state, pos.south(), face, sprite, meta) ? 1 : 0;
                        break;
                    case 1:
                        left = isCandidate(model, access, state, pos.north(), face, sprite, meta) ? 1 : 0;
                        right = isCandidate(model, access, state, pos.south(), face, sprite, meta) ? 1 : 0;
                        break;
                    case 2:
                        left = isCandidate(model, access, state, pos.down(), face, sprite, meta) ? 1 : 0;
                        right = isCandidate(model, access, state, pos.up(), face, sprite, meta) ? 1 : 0;
                        break;
                    case 3:
                        left = isCandidate(model, access, state, pos.up(), face, sprite, meta) ? 1 : 0;
                        right = isCandidate(model, access, state, pos.down(), face, sprite, meta) ? 1 : 0;
                        break;
                    case 4:
                    case 5:
                        return null;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        int index = 3;
        if (left != 0) {
            if (right != 0) {
                index = 1;
            } else {
                index = 2;
            }
        } else if (right != 0) {
            index = 0;
        }
        return model.variants[index];
    }
}
