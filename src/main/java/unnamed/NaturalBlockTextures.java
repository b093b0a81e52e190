/*
 * Chooses replacement texture-variant lists for the side faces of dirt-like blocks, based on what
 * sits above and beside them, with switches and sprite paths read from an optional properties
 * resource. configureSprites clears the ready flags and calls loadConfig, which resets switches to
 * defaults, fetches default sprites from the EntryIndex, then overrides them from the properties
 * file if one exists. applyIconCache then turns the sprites into the ListModel fields and sets
 * grassSideVariantEnabled, which resolveVariantDispatch checks before routing a block to one of
 * three resolve methods. All state is static, so these calls act on one shared configuration.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

public class NaturalBlockTextures {
    public static String podzolTopTexture = "blocks/dirt_podzol_top";
    public static boolean podzolEnabled = true;
    public static String myceliumTopTexture = "blocks/mycelium_top";
    public static boolean myceliumEnabled = true;
    /**
     * Sprites fetched by loadConfig and later wrapped into the ListModel fields by applyIconCache.
     */
    public static EntryRef podzolTopSprite = null;
    public static EntryRef myceliumTopSprite = null;
    public static EntryRef grassSideSprite = null;
    public static boolean configLoaded = false;
    public ItemStackData itemData;
    /**
     * Null until applyIconCache runs; the resolve methods pass them to getListOrDefault, which
     * calls methods on them.
     */
    public static ListModel podzolTopVariants = null;
    public static ListModel grassSideVariants = null;
    public ConfigLoader configLoader;
    public static String grassSideTexture = "blocks/grass_side";
    public static boolean grassSideEnabled = true;
    public static boolean snowEnabled = true;
    public static EntryRef grassTopSprite = null;
    public static EntryRef snowSprite = null;
    public static String grassTopTexture = "blocks/grass_top";
    public static boolean grassTopVariantEnabled = false;
    /**
     * Gate for resolveVariantDispatch: false after configureSprites, true only once applyIconCache
     * has assigned the models.
     */
    public static boolean grassSideVariantEnabled = false;
    public static boolean grassTopEnabled = true;
    public static ListModel grassTopVariants = null;
    public static String snowTexture = "blocks/snow";
    public static ListModel snowVariantsList = null;
    public static boolean snowVariantEnabled = true;

    /**
     * Changes only PODZOL states. With snow or a snow layer above, a side gets podzolTopVariants;
     * otherwise it gets snowVariantsList. On a ready client each case also needs a neighbour
     * check: a SNOW_LAYER beside the face for the snowy case, or podzol dirt diagonally below on
     * that side for the other. When the client is not ready, only the enabling flag decides.
     * Example: podzol with snow above, client not ready, snowVariantEnabled true, returns
     * podzolTopVariants' list for that facing.
     */
    public static List resolveVariants(BlockAccess blockAccess, BlockState blockState, BlockPos blockPos, BiomeFilter facing, List list) {
        Block supportingBlock = lookupBlockIcon(blockPos, BiomeFilter.UP, blockAccess);
        // Non-podzol states keep the caller's list untouched.
        if (blockState.getValue(PathTypeDefinition.pathTypeProperty) != DirtType.PODZOL) return list;
        boolean solidNeighbor = (supportingBlock == BlockSideType.SNOW) || (supportingBlock == BlockSideType.SNOW_LAYER);
        if (DisplayBootstrap.isClientReady()) {
            if (solidNeighbor) {
                if (snowVariantEnabled && lookupBlockIcon(blockPos, facing, blockAccess) == BlockSideType.SNOW_LAYER) {
                    return getListOrDefault(podzolTopVariants, facing);
                }
            } else if (snowEnabled) {
                // offsetDown then step(facing) reaches the block one down and one across on the
                // facing side, so the variant applies only when that diagonal block is podzol
                // dirt.
                BlockState adjacentState = blockAccess.createLayout(blockPos.offsetDown().step(facing));
                if ((adjacentState.getBlock() == BlockSideType.DIRT) && (adjacentState.getValue(PathTypeDefinition.pathTypeProperty) == DirtType.PODZOL)) {
                    return getListOrDefault(snowVariantsList, facing);
                }
            }
        } else if (solidNeighbor) {
            if (snowVariantEnabled) return getListOrDefault(podzolTopVariants, facing);
        } else if (snowEnabled) return getListOrDefault(snowVariantsList, facing);
        // Any case not matched above, including a disabled flag, falls through to the caller's
        // list.
        return list;
    }

    /**
     * Returns the block one step from blockPos in the given direction; callers pass offsetDown()
     * positions to look diagonally.
     */
    public static Block lookupBlockIcon(BlockPos blockPos, BiomeFilter facing, BlockAccess blockAccess) {
        return blockAccess.createLayout(blockPos.step(facing)).getBlock();
    }

    /**
     * Same decision shape as resolveVariants but with no state check: snow above uses
     * grassTopEnabled and podzolTopVariants, otherwise podzolEnabled and grassTopVariants, the
     * latter on a ready client only when the diagonal block below on the facing side is GRASS.
     */
    public static List resolveGrassVariants(BlockAccess blockAccess, BlockState blockState, BlockPos blockPos, BiomeFilter facing, List list) {
        Block supportingBlock = blockAccess.createLayout(blockPos.offsetUp()).getBlock();
        boolean solidNeighbor = (supportingBlock == BlockSideType.SNOW) || (supportingBlock == BlockSideType.SNOW_LAYER);
        if (DisplayBootstrap.isClientReady()) {
            if (solidNeighbor) {
                if (grassTopEnabled && lookupBlockIcon(blockPos, facing, blockAccess) == BlockSideType.SNOW_LAYER) {
                    return getListOrDefault(podzolTopVariants, facing);
                }
            } else if (podzolEnabled && lookupBlockIcon(blockPos.offsetDown(), facing, blockAccess) == BlockSideType.GRASS) {
                return getListOrDefault(grassTopVariants, facing);
            }
        } else if (solidNeighbor) {
            if (grassTopEnabled) return getListOrDefault(podzolTopVariants, facing);
        } else if (podzolEnabled) return getListOrDefault(grassTopVariants, facing);
        return list;
    }

    /**
     * Mirror of resolveGrassVariants, using grassSideEnabled for the snowy case and
     * myceliumEnabled with a MYCELIUM diagonal check for grassSideVariants.
     */
    public static List resolveMyceliumVariants(BlockAccess blockAccess, BlockState blockState, BlockPos blockPos, BiomeFilter facing, List list) {
        Block supportingBlock = blockAccess.createLayout(blockPos.offsetUp()).getBlock();
        boolean solidNeighbor = (supportingBlock == BlockSideType.SNOW) || (supportingBlock == BlockSideType.SNOW_LAYER);
        if (DisplayBootstrap.isClientReady()) {
            if (solidNeighbor) {
                if (grassSideEnabled && lookupBlockIcon(blockPos, facing, blockAccess) == BlockSideType.SNOW_LAYER) {
                    return getListOrDefault(podzolTopVariants, facing);
                }
            } else if (myceliumEnabled && lookupBlockIcon(blockPos.offsetDown(), facing, blockAccess) == BlockSideType.MYCELIUM) {
                return getListOrDefault(grassSideVariants, facing);
            }
        } else if (solidNeighbor) {
            if (grassSideEnabled) return getListOrDefault(podzolTopVariants, facing);
        } else if (myceliumEnabled) return getListOrDefault(grassSideVariants, facing);
        return list;
    }

    /**
     * A null facing asks the model for its default items rather than a per-face list. The model
     * argument is dereferenced, so callers rely on applyIconCache having assigned it.
     */
    public static List getListOrDefault(ListModel ListModel, BiomeFilter facing) {
        return facing == null ? ListModel.getDefaultItems() : ListModel.getItems(facing);
    }

    public static List resolveVariantDispatch(BlockAccess blockAccess, BlockState blockState, BlockPos blockPos, BiomeFilter facing, List list) {
        // Only the side faces get replaced
        if (facing == BiomeFilter.UP || facing == BiomeFilter.DOWN) return list;
        // False until applyIconCache has assigned the ListModels, so a call before then returns
        // the input list without touching the models.
        if (!grassSideVariantEnabled) return list;
        Block block = blockState.getBlock();
        // Checks run in this order, so a block matching more than one type goes to the first
        // match.
        if (block instanceof ParticleSpawnBlock) return resolveMyceliumVariants(blockAccess, blockState, blockPos, facing, list);
        if (block instanceof PathTypeDefinition) return resolveVariants(blockAccess, blockState, blockPos, facing, list);
        if (block instanceof GrowingBlock) return resolveGrassVariants(blockAccess, blockState, blockPos, facing, list);
        return list;
    }

    public static void loadConfig(EntryIndex entryIndex) {
        // Resets switches on each load so values from an earlier file don't persist when the file
        // is now absent; grassTopVariantEnabled is not reset here and keeps its old value unless
        // the file sets it.
        podzolEnabled = true;
        myceliumEnabled = true;
        snowEnabled = true;
        grassTopEnabled = true;
        grassSideEnabled = true;
        snowVariantEnabled = true;
        // Default sprites are fetched first so every sprite field is set even when the properties
        // resource is missing.
        podzolTopSprite = entryIndex.getEntry(new ResourceLocation(LangStrings.strings[93]));
        myceliumTopSprite = entryIndex.getEntry(new ResourceLocation(LangStrings.strings[94]));
        grassSideSprite = entryIndex.getEntry(new ResourceLocation(LangStrings.strings[95]));
        snowSprite = entryIndex.getEntry(new ResourceLocation(LangStrings.strings[96]));
        grassTopSprite = entryIndex.getEntry(new ResourceLocation(LangStrings.strings[97]));
        // Set before the file read, so an early return or IOException below still lets
        // applyIconCache build models from the defaults.
        configLoaded = true;
        String location = LangStrings.strings[98];
        try {
            ResourceLocation normal = new ResourceLocation(location);
            // A missing resource or null stream returns with the defaults already in place.
            if (!DisplayBootstrap.resourceExists(normal)) return;
            InputStream inputStream = DisplayBootstrap.getResourceStream(normal);
            if (inputStream == null) return;
            // Only the log message differs between the default resource and an overriding one.
            if (DisplayBootstrap.isDefaultResource(normal)) {
                DisplayBootstrap.logInfo(LangStrings.strings[99] + location);
            } else {
                DisplayBootstrap.logInfo(LangStrings.strings[100] + location);
            }
            Properties props = new Properties();
            try {
                props.load(inputStream);
            } finally {
                inputStream.close();
            }
            // Each key falls back to its default when absent; all default to true except
            // grassTopVariantEnabled.
            podzolEnabled = readBoolean(props, Messages.strings[709], true);
            myceliumEnabled = readBoolean(props, CommandStrings.strings[224], true);
            snowEnabled = readBoolean(props, Messages.strings[726], true);
            grassTopEnabled = readBoolean(props, LangStrings.strings[101], true);
            grassSideEnabled = readBoolean(props, LangStrings.strings[102], true);
            snowVariantEnabled = readBoolean(props, LangStrings.strings[103], true);
            grassTopVariantEnabled = readBoolean(props, LangStrings.strings[104], false);
            podzolTopSprite = resolveTexture(props, LangStrings.strings[105], LangStrings.strings[93], entryIndex);
            myceliumTopSprite = resolveTexture(props, LangStrings.strings[106], LangStrings.strings[94], entryIndex);
            grassSideSprite = resolveTexture(props, LangStrings.strings[107], LangStrings.strings[95], entryIndex);
            snowSprite = resolveTexture(props, LangStrings.strings[108], LangStrings.strings[96], entryIndex);
            grassTopSprite = resolveTexture(props, LangStrings.strings[109], LangStrings.strings[97], entryIndex);
        } catch (IOException ioe) {
            // The switches keep the defaults set at the top and the sprites keep the default
            // entries.
            DisplayBootstrap.logWarning(LangStrings.strings[110] + location + Messages.strings[51] + ioe.getClass().getName() + Messages.strings[77] + ioe.getMessage());
        }
    }

    public static void configureSprites(EntryIndex entryIndex) {
        // Clears both flags before reloading so applyIconCache must run again before
        // resolveVariantDispatch substitutes anything.
        configLoaded = false;
        grassSideVariantEnabled = false;
        loadConfig(entryIndex);
    }

    public static boolean readBoolean(Properties props, String key, boolean defaultValue) {
        String val = props.getProperty(key);
        // Boolean.parseBoolean treats only a case-insensitive "true" as true, so a present value
        // such as "yes" or "1" yields false, not the default.
        return val == null ? defaultValue : Boolean.parseBoolean(val);
    }

    public static EntryRef resolveTexture(Properties props, String key, String defaultPath, EntryIndex entryIndex) {
        String path = props.getProperty(key);
        if (path == null) path = defaultPath;
        // The existence check uses the path wrapped with a prefix and suffix, but the returned
        // entry uses the bare path.
        ResourceLocation textureLoc = new ResourceLocation(FactorStrings.strings[989] + path + Messages.strings[654]);
        // Fall back to the default texture when the configured one is missing
        if (!DisplayBootstrap.resourceExists(textureLoc)) {
            DisplayBootstrap.logWarning(LangStrings.strings[111] + textureLoc);
            // The default path is used without its own existence check.
            path = defaultPath;
        }
        return entryIndex.getEntry(new ResourceLocation(path));
    }

    public static void applyIconCache() {
        if (configLoaded) {
            // Sprites and fields cross over: grassTopVariants is built from podzolTopSprite and
            // podzolTopVariants from grassTopSprite.
            grassTopVariants = ModelFactory.getListOrDefault(podzolTopSprite, 0);
            if (grassTopVariantEnabled) {
                // When enabled, the mycelium-top list is combined with the podzol list just built,
                // so this must follow the assignment above.
                grassTopVariants = ModelFactory.combine(ModelFactory.getListOrDefault(myceliumTopSprite, -1), grassTopVariants);
            }
            grassSideVariants = ModelFactory.getListOrDefault(grassSideSprite, -1);
            snowVariantsList = ModelFactory.getListOrDefault(snowSprite, 0);
            podzolTopVariants = ModelFactory.getListOrDefault(grassTopSprite, -1);
            // Set last, so resolveVariantDispatch starts substituting only after all four models
            // are assigned; nothing happens here if loadConfig hasn't run.
            grassSideVariantEnabled = true;
        }
    }
}
