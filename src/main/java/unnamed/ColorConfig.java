/*
 * Keeps process-wide colour overrides loaded from resource files and answers colour queries from
 * block rendering, fluids, particles, sky, fog, lightmap, map, text and item code. update() first
 * clears every override, then reads the palette format setting and loads palette images through
 * loadPalette and loadFirstPalette. It then builds per-dimension lightmap packs, reads single
 * colours and name-keyed tables from a properties file, and indexes block colormaps by block id.
 * Lookups read these static fields and fall back to the caller's value, or return -1 meaning no
 * override, when nothing was loaded. All state is static, so each update() replaces what the
 * previous one set, and lookups see partial results while it runs.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.apache.commons.lang3.tuple.Pair;

public class ColorConfig
{
    /**
     * Indexed by text colour code 0..31 (readTextColors sizes it to 32); entries of -1 keep the
     * caller's colour, and null means no text colour was configured.
     */
    public static int[] textColors;
    public RenderState renderState;
    /**
     * Packed 0xRRGGBB, or -1 when unset; every single-colour field below uses the same convention,
     * and getters test for a negative value.
     */
    public static int portalColor;
    /**
     * Used by getXpOrbTimer to rescale the orb timer; zero or negative leaves the timer untouched.
     */
    public static int xpOrbTime;
    public ResourceState resourceState;
    /**
     * The four faders are created once in the static block and are never replaced by update(), so
     * any state they hold carries across reloads.
     */
    public static ColorFader fogColorFader;
    public static ColorFader underwaterColorFader;
    /**
     * Snapshot of the map tile colours taken before the first override is applied; update() writes
     * it back, and it is never cleared, so it always holds the values seen before any override.
     */
    public static int[] mapColorsOriginal;
    public static ColorEntry myceliumParticleColors;
    /**
     * Indexed by dye ordinal; each present entry is three floats in 0..1, and a null entry keeps
     * the default colour.
     */
    public static float[][] wolfCollarColors;
    /**
     * Multiplied into the fluid colour by updateWaterParticle; -1 means no extra tint.
     */
    public static int particleWaterColor;
    public static Random random;
    public static ColorEntry durabilityColors;
    public static Vec3 endFogColor;
    public static Vec3 netherFogColor;
    /**
     * Indexed by entity id, with -1 in every slot that has no override; the secondary table below
     * uses the same layout.
     */
    public static int[] spawnEggPrimaryColors;
    public static int[] potionColors;
    public static ColorEntry redstoneColors;
    public static BlockColorizer birchColorizer;
    public static BlockColorizer grassColorizer;
    public static BlockColorizer pineColorizer;
    public static BlockColorizer foliageColorizer;
    public static ColorEntry swampFoliageColors;
    public static ColorEntry pineColors;
    public static ColorFader underlavaColorFader;
    public static ColorEntry waterColors;
    public static int bossTextColor;
    public static ColorEntry underwaterColors;
    /**
     * Fixed water state that updateWaterParticle passes to getFluidColor, so particles follow the
     * same lookup as water blocks.
     */
    public static BlockState BLOCK_STATE_WATER;
    public static ColorEntry swampGrassColors;
    public static ColorEntry birchColors;
    public static int expBarTextColor;
    public static ColorEntry fogColors;
    /**
     * Format name handed to every ColorEntry that is built; update() resets it and then re-reads
     * it before any palette is loaded.
     */
    public static String paletteFormatDefault = StringPool.STRINGS[618];
    public PaletteState paletteState;
    public static float[][] sheepColors;
    public static ColorEntry melonStemColors;
    public static ColorEntry xpOrbColors;
    /**
     * Dimension id held by lightMapPacks[0]; updateLightmap subtracts it from the current
     * dimension id to find the slot.
     */
    public static int lightmapMinDimensionId;
    public static ColorEntry skyColors;
    /**
     * Dense array spanning the lowest to the highest dimension id that has a lightmap file; slots
     * without a usable palette are null.
     */
    public static LightMapPack[] lightMapPacks;
    public static int signTextColor;
    public static int lilyPadColor;
    public static int[] spawnEggSecondaryColors;
    public BiomeState biomeState;
    /**
     * Colormaps declared inside the properties file; readBlockColormaps files them alongside the
     * standalone block colormap files.
     */
    public static ColorEntry[] propertyColormaps;
    public static Vec3 endSkyColor;
    public static BlockState BLOCK_STATE_DIRT;
    /**
     * When true, getColorMultiplier returns -1 for tinted grass and foliage that earlier branches
     * did not handle, leaving the default colouring in place.
     */
    public static boolean useDefaultGrassFoliageColors;
    public LightState lightState;
    public static ColorEntry stemColors;
    public static ColorEntry underlavaColors;
    public static BlockColorizer waterColorizer;
    public static ColorFader skyColorFader;
    /**
     * The first index is the block id. Each row lists candidate colormaps in order, and
     * getBlockColormap returns the first one whose match accepts the state. Rows for blocks
     * without a colormap are null.
     */
    public static ColorEntry[][] blockColormaps;
    public static ColorEntry pumpkinStemColors;

    static {
        // Same defaults that update() restores, so a freshly loaded class and one that has just
        // been reset start out alike; only the faders and colorizers are created here alone.
        waterColors = null;
        pineColors = null;
        birchColors = null;
        swampFoliageColors = null;
        swampGrassColors = null;
        propertyColormaps = null;
        blockColormaps = null;
        skyColors = null;
        skyColorFader = new ColorFader();
        fogColors = null;
        fogColorFader = new ColorFader();
        underwaterColors = null;
        underwaterColorFader = new ColorFader();
        underlavaColors = null;
        underlavaColorFader = new ColorFader();
        lightMapPacks = null;
        lightmapMinDimensionId = 0;
        redstoneColors = null;
        xpOrbColors = null;
        xpOrbTime = -1;
        durabilityColors = null;
        stemColors = null;
        melonStemColors = null;
        pumpkinStemColors = null;
        myceliumParticleColors = null;
        useDefaultGrassFoliageColors = true;
        particleWaterColor = -1;
        portalColor = -1;
        lilyPadColor = -1;
        expBarTextColor = -1;
        bossTextColor = -1;
        signTextColor = -1;
        netherFogColor = null;
        endFogColor = null;
        endSkyColor = null;
        spawnEggPrimaryColors = null;
        spawnEggSecondaryColors = null;
        wolfCollarColors = null;
        sheepColors = null;
        textColors = null;
        mapColorsOriginal = null;
        potionColors = null;
        // Default states are cached once; getColorMultiplier uses the dirt state for untinted
        // grass faces.
        BLOCK_STATE_DIRT = Blocks.DIRT.getDefaultState();
        BLOCK_STATE_WATER = Blocks.WATER.getDefaultState();
        random = new Random();
        // Shared colorizer instances that getColorMultiplier picks from by block and leaf variant;
        // they stay the same across reloads.
        grassColorizer = new ResultResolver();
        foliageColorizer = new FoliageColorizer();
        pineColorizer = new PineColorizer();
        birchColorizer = new DelegatingInputHandler();
        waterColorizer = new WaterColorizer();
    }

    /** The biome colour hook a loading program hands in; null while none is (ForwardingResolver then uses the biome's own value). */
    public static BiomeColorResolver biomeResolver;

    /**
     * Returns the hook exactly as stored, so callers must handle null.
     */
    public static BiomeColorResolver getBiomeResolver() {
        return biomeResolver;
    }

    public static ColorEntry getWaterColors() {
        return waterColors;
    }

    /**
     * Returns null when no underwater palette is loaded, so the caller must keep its own colour in
     * that case.
     */
    public static Vec3 getUnderwaterColor(BlockAccess world, double x, double y, double z) {
        return getFadedColor(world, x, y, z, underwaterColors, underwaterColorFader);
    }

    /**
     * Returns a packed RGB multiplier, or -1 to tell the caller to use the default tint. Block
     * colormaps are checked first and can recolour even untinted quads. After that, untinted quads
     * get -1, then lily pads, redstone wire and stems have their own lookups. Next the
     * useDefaultGrassFoliageColors flag can stop the lookup, and last a colorizer is chosen for
     * grass, double plants, leaves and vines.
     */
    public static int getColorMultiplier(Patch quad, Block block, BlockAccess world, BlockPos pos,
            RenderEnv renderEnv) {
        if (blockColormaps != null) {
            BlockState state = renderEnv.getBlockState();
            // For untinted quads, grass is looked up as dirt so a dirt colormap colours its plain
            // faces. Untinted redstone wire returns -1 before any colormap is consulted.
            if (!quad.hasTintIndex()) {
                if (block == Blocks.GRASS) {
                    state = BLOCK_STATE_DIRT;
                }
                if (block == Blocks.REDSTONE_WIRE) {
                    return -1;
                }
            }
            // the upper half of a double plant takes the color of its lower half
            if (block == Blocks.DOUBLE_PLANT && renderEnv.getMetadata() >= 8) {
                pos = pos.down();
                state = world.getBlockState(pos);
            }
            // Null when no colormap matches this state; the lookup then falls through to the
            // built-in colorizers below.
            ColorEntry colormap = getBlockColormap(state);
            if (colormap != null) {
                // Smoothing averages nine samples, so it is skipped for constant colormaps, where
                // every sample would be the same.
                if (DisplayBootstrap.isSmoothBiomes() && !colormap.isColorConstant()) {
                    return getSmoothColorMultiplier(world, pos, colormap, renderEnv.getColorizerBlockPos());
                }
                return colormap.getColor(world, pos);
            }
        }
        // From here on only tinted quads get a colour; an untinted quad keeps its texture as is.
        if (!quad.hasTintIndex()) {
            return -1;
        }
        if (block == Blocks.WATERLILY) {
            return getLilypadColor(world, pos);
        }
        if (block == Blocks.REDSTONE_WIRE) {
            return getRedstoneColor(renderEnv.getBlockState());
        }
        if (block instanceof StemBlock) {
            return getStemColor(block, world, pos, renderEnv);
        }
        // Set by updateUseDefaultGrassFoliageColors; when true, the grass and foliage colorizers
        // below are never reached.
        if (useDefaultGrassFoliageColors) {
            return -1;
        }
        // Metadata is used both for the leaf variant and for the double-plant half test.
        int metadata = renderEnv.getMetadata();
        BlockColorizer colorizer;
        if (block != Blocks.GRASS
                && block != Blocks.TALLGRASS) {
            if (block == Blocks.DOUBLE_PLANT) {
                colorizer = ColorConfig.grassColorizer;
                // A metadata value of 8 or more marks the upper half, which is coloured from the
                // block below, in line with the colormap path above.
                if (metadata >= 8) {
                    pos = pos.down();
                }
            } else if (block == Blocks.LEAVES) {
                // Only the low two bits select the leaf variant: metadata 5 gives 1, which is
                // pine; 6 gives 2, which is birch; 3 and 0 both use the generic foliage colorizer.
                switch (metadata & 3) {
                    case 0:
                        colorizer = foliageColorizer;
                        break;
                    case 1:
                        colorizer = pineColorizer;
                        break;
                    case 2:
                        colorizer = birchColorizer;
                        break;
                    default:
                        colorizer = foliageColorizer;
                        break;
                }
            } else if (block == Blocks.LEAVES2) {
                colorizer = foliageColorizer;
            } else {
                // Vines are the last block handled here; any other tinted block keeps its default
                // colour.
                if (block != Blocks.VINE) {
                    return -1;
                }
                colorizer = foliageColorizer;
            }
        } else {
            colorizer = ColorConfig.grassColorizer;
        }
        // Same smoothing rule as for colormaps: constant colorizers are sampled once at pos.
        return DisplayBootstrap.isSmoothBiomes()
                && !colorizer.isColorConstant()
                ? getSmoothColorMultiplier(world, pos, colorizer, renderEnv.getColorizerBlockPos())
                : colorizer.getColor(world, pos);
    }

    /**
     * Returns null when the image is absent, when the built ColorEntry reports itself invalid, or
     * when any exception is thrown; width and height are passed to ColorEntry unchanged. The
     * result depends on whether a companion properties file exists next to the image.
     */
    public static ColorEntry loadPalette(String path, int width, int height) {
        try {
            if (!DisplayBootstrap.hasResource(new ResourceLocation(path))) {
                return null;
            }
            log(StringPool.STRINGS[699] + path);
            Properties properties = new Properties();
            // The companion properties path is the image path with its suffix swapped; when that
            // file exists its settings are loaded.
            String propertiesPath = TextUtils.replaceSuffix(path,
                    StringPool.STRINGS[654],
                    StringPool.STRINGS[692]);
            ResourceLocation location = new ResourceLocation(propertiesPath);
            if (DisplayBootstrap.hasResource(location)) {
                InputStream stream = DisplayBootstrap.getResourceStream(location);
                properties.load(stream);
                stream.close();
                log(StringPool.STRINGS[700] + propertiesPath);
            } else {
                // Without a companion file, a minimal property set is built from the default
                // format and the image path itself, and propertiesPath becomes the image path so
                // ColorEntry and its validity check refer to the image.
                properties.put(StringPool.STRINGS[701],
                        paletteFormatDefault);
                properties.put(StringPool.STRINGS[702], path);
                propertiesPath = path;
            }
            ColorEntry colormap = new ColorEntry(properties, propertiesPath, width, height,
                    paletteFormatDefault);
            // Invalid palettes are dropped here, so callers only ever hold a usable ColorEntry or
            // null.
            return !colormap.isValid(propertiesPath) ? null : colormap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the property only when it equals one of values exactly. A missing file or key
     * returns defaultValue silently. An unlisted value returns defaultValue after two warnings,
     * one naming the value and one listing the allowed ones.
     */
    public static String readEnumProperty(String path, String key, String[] values, String defaultValue) {
        try {
            InputStream stream = DisplayBootstrap.getResourceStream(new ResourceLocation(path));
            if (stream == null) {
                return defaultValue;
            }
            Properties properties = new Properties();
            properties.load(stream);
            stream.close();
            String property = properties.getProperty(key);
            if (property == null) {
                return defaultValue;
            }
            if (!Arrays.asList(values).contains(property)) {
                warn(StringPool.STRINGS[651] + key
                        + StringPool.STRINGS[577] + property);
                warn(StringPool.STRINGS[652]
                        + DisplayBootstrap.arrayToString(values));
                return defaultValue;
            }
            log(StringPool.STRINGS[5] + key
                    + StringPool.STRINGS[577] + property);
            return property;
        } catch (FileNotFoundException e) {
            return defaultValue;
        } catch (IOException e) {
            e.printStackTrace();
            return defaultValue;
        }
    }

    /**
     * Dimension 0 takes its sky colour from the sky palette at the entity's position, dimension 1
     * takes the fixed end sky override, and every other dimension keeps the colour passed in.
     */
    public static Vec3 getWorldSkyColor(Vec3 skyColor, World world, Entity2 entity, float partialTicks) {
        switch (world.provider.getDimensionId()) {
            case 0:
                // The palette is sampled one block above the entity's position, through the world
                // access held by the ParticleApi instance rather than the world argument.
                skyColor = getSkyColor(skyColor,
                        ParticleApi.getInstance().world.access,
                        entity.posX, entity.posY + 1.0, entity.posZ);
                break;
            case 1:
                skyColor = getEndSkyColor(skyColor);
                break;
            default:
                break;
        }
        return skyColor;
    }

    /**
     * Uses a matching block colormap when there is one; otherwise water-material blocks use the
     * water colorizer, and any other fluid uses the block's own multiplier.
     */
    public static int getFluidColor(BlockAccess world, BlockState state,
            BlockPos pos, RenderEnv renderEnv) {
        Block block = state.getBlock();
        BlockColorizer colorizer = getBlockColormap(state);
        if (colorizer == null && block.getMaterial() == Material.WATER) {
            colorizer = waterColorizer;
        }
        return colorizer == null ? block.getColorMultiplier(world, pos)
                : DisplayBootstrap.isSmoothBiomes() && !colorizer.isColorConstant()
                ? getSmoothColorMultiplier(world, pos, colorizer, renderEnv.getColorizerBlockPos())
                : colorizer.getColor(world, pos);
    }

    /**
     * Grows list with nulls until index id exists, then appends colormap to the sublist at id,
     * creating it on first use. For example, id 5 on an empty list adds six nulls, turning indices
     * 0..5 into slots, and then puts a new sublist at 5.
     */
    public static void addToList(ColorEntry colormap, List list, int id) {
        while (id >= list.size()) {
            list.add(null);
        }
        List subList = (List) list.get(id);
        if (subList == null) {
            subList = new ArrayList<>();
            list.set(id, subList);
        }
        subList.add(colormap);
    }

    /**
     * Reads the wire's power property; any other block, or a non-Integer value, gives
     * defaultLevel.
     */
    public static int getRedstoneLevel(BlockState state, int defaultLevel) {
        if (!(state.getBlock() instanceof RedstoneWire)) {
            return defaultLevel;
        }
        Comparable comparable = state.getValue(RedstoneWire.POWER);
        if (!(comparable instanceof Integer)) {
            return defaultLevel;
        }
        return (Integer) comparable;
    }

    /**
     * Parses hexadecimal text and keeps only the low 24 bits, so the result is either 0..0xFFFFFF
     * or -1. For example, "ff0000" gives 0xFF0000. "ff112233" overflows int parsing and gives -1.
     * "-1" parses and is masked to 0xFFFFFF.
     */
    public static int parseColor(String value) {
        if (value == null) {
            return -1;
        }
        String trimmed = value.trim();
        try {
            return Integer.parseInt(trimmed, 16) & 0xFFFFFF;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Returns the override when set, otherwise the caller's colour unchanged.
     */
    public static Vec3 getNetherFogColor(Vec3 fogColor) {
        return netherFogColor == null ? fogColor : netherFogColor;
    }

    /**
     * Pairs the lightmap pack array with the lowest dimension id, or returns (null, 0) when no
     * file names a valid dimension. The part of each file name between the prefix and the suffix
     * must parse as an integer. For example, files for -1, 0 and 1 give a three-slot array with
     * min -1, and dimension 0 lands in slot 1. With only -1 and 1, slot 1 stays null.
     */
    public static Pair parseLightMapPacks() {
        String prefix = StringPool.STRINGS[653];
        String suffix = StringPool.STRINGS[654];
        String[] paths = ResourceFiles.collectFiles(prefix, suffix);
        Map map = new HashMap<>();
        for (int i = 0; i < paths.length; i++) {
            String path = paths[i];
            String dimName = TextUtils.removePrefixSuffix(path, prefix, suffix);
            // Integer.MIN_VALUE serves as the failure marker, so every other id, negative ones
            // included, is accepted.
            int dimId = DisplayBootstrap.parseInt(dimName, Integer.MIN_VALUE);
            if (dimId == Integer.MIN_VALUE) {
                warn(StringPool.STRINGS[655] + dimName
                        + StringPool.STRINGS[656] + path);
            } else {
                // A later file that parses to the same id replaces the earlier path in the map.
                map.put(dimId, path);
            }
        }
        Set set = map.keySet();
        Integer[] dimIds = (Integer[]) set.toArray(new Integer[set.size()]);
        // Sorting makes the first and last elements the lowest and highest ids used for the array
        // bounds.
        Arrays.sort(dimIds);
        if (dimIds.length <= 0) {
            return new ImmutablePair(null, 0);
        }
        int minDimId = dimIds[0];
        // one slot per dimension id between the lowest and the highest found
        ColorEntry[] colormaps = new ColorEntry[dimIds[dimIds.length - 1]
                .intValue() - minDimId + 1];
        for (int i = 0; i < dimIds.length; i++) {
            Integer dimId = dimIds[i];
            String path = (String) map.get(dimId);
            ColorEntry colormap = loadPalette(path, -1, -1);
            if (colormap != null) {
                // Palettes with fewer than 16 rows are rejected with a warning and leave their
                // slot null.
                if (colormap.getHeight() < 16) {
                    warn(StringPool.STRINGS[657]
                            + colormap.getHeight()
                            + StringPool.STRINGS[656] + path);
                } else {
                    colormaps[dimId.intValue() - minDimId] = colormap;
                }
            }
        }
        // Packs stay index-aligned with colormaps; a null colormap leaves a null pack, which
        // updateLightmap treats as no custom lightmap.
        LightMapPack[] packs = new LightMapPack[colormaps.length];
        for (int i = 0; i < colormaps.length; i++) {
            ColorEntry colormap = colormaps[i];
            if (colormap != null) {
                String name = colormap.name;
                String basePath = colormap.basePath;
                // Two optional variant palettes are looked up beside the main one, named from its
                // base path and name plus a fixed suffix each; a missing variant is passed to
                // LightMapPack as null.
                ColorEntry firstVariant = loadPalette(basePath
                        + StringPool.STRINGS[4] + name
                        + StringPool.STRINGS[658], -1, -1);
                ColorEntry secondVariant = loadPalette(basePath
                        + StringPool.STRINGS[4] + name
                        + StringPool.STRINGS[659], -1, -1);
                LightMap lightMap = new LightMap(colormap);
                LightMap firstVariantMap = firstVariant != null ? new LightMap(firstVariant) : null;
                LightMap secondVariantMap = secondVariant != null ? new LightMap(secondVariant) : null;
                packs[i] = new LightMapPack(lightMap, firstVariantMap, secondVariantMap);
            }
        }
        return new ImmutablePair(packs, minDimId);
    }

    public static int getRedstoneColor(BlockState state) {
        if (redstoneColors == null) {
            return -1;
        }
        // When the state is not readable wire, level 15 is used, so the palette's last entry for a
        // 16-entry palette.
        int level = getRedstoneLevel(state, 15);
        return redstoneColors.getColorByIndex(level);
    }

    /**
     * Returns the override when set, otherwise the caller's colour.
     */
    public static int getBossTextColor(int color) {
        return bossTextColor < 0 ? color : bossTextColor;
    }

    public static ColorEntry getSwampGrassColors() {
        return swampGrassColors;
    }

    /**
     * Builds a table indexed by potion id with -1 wherever no override was given, or returns null
     * when no key produced a usable entry. The whole key, prefix included, is what getPotionId
     * matches. Keys whose id is out of range or whose colour does not parse are warned about and
     * skipped.
     */
    public static int[] readPotionColors(Properties properties, String path, String prefix, String logName) {
        int[] colors = new int[Potion.POTION_TYPES.length];
        Arrays.fill(colors, -1);
        int count = 0;
        for (Iterator iterator = properties.keySet().iterator(); iterator.hasNext();) {
            String key = (String) iterator.next();
            String property = properties.getProperty(key);
            if (key.startsWith(prefix)) {
                int potionId = getPotionId(key);
                int color = parseColor(property);
                if (potionId >= 0 && potionId < colors.length && color >= 0) {
                    colors[potionId] = color;
                    count++;
                    continue;
                }
                warn(StringPool.STRINGS[698] + key
                        + StringPool.STRINGS[688] + property);
            }
        }
        if (count <= 0) {
            return null;
        }
        log(logName + StringPool.STRINGS[704] + count);
        return colors;
    }

    /**
     * Falls back to color when there is no table, when the id is outside it, or when that slot
     * holds -1.
     */
    public static int getPotionColor(int potionId, int color) {
        if (potionColors == null) {
            return color;
        }
        if (potionId >= 0 && potionId < potionColors.length) {
            int customColor = potionColors[potionId];
            return customColor < 0 ? color : customColor;
        }
        return color;
    }

    public static int getSpawnEggItemColor(ModifierEffect item, EffectInstance stack, int layer,
            int color) {
        // Layer 0 reads the primary table and every other layer reads the secondary one; ids
        // outside the table keep the caller's colour.
        int entityId = stack.getEntityId();
        int[] colors = layer == 0 ? spawnEggPrimaryColors : spawnEggSecondaryColors;
        if (colors == null) {
            return color;
        }
        if (entityId >= 0 && entityId < colors.length) {
            int customColor = colors[entityId];
            return customColor < 0 ? color : customColor;
        }
        return color;
    }

    /**
     * Tries keys in order and returns the first valid colour, or -1. Invalid earlier keys still
     * log a warning through readColor before the next key is tried.
     */
    public static int readFirstColor(Properties properties, String[] keys) {
        for (int i = 0; i < keys.length; i++) {
            int color = readColor(properties, keys[i]);
            if (color >= 0) {
                return color;
            }
        }
        return -1;
    }

    /**
     * Returns null when no palette is given; otherwise it samples the palette smoothly, splits the
     * packed colour into 0..1 channels and lets the fader produce the final Vec3.
     */
    public static Vec3 getFadedColor(BlockAccess world, double x, double y,
            double z, ColorEntry colormap, ColorFader fader) {
        if (colormap == null) {
            return null;
        }
        int color = colormap.getColorSmooth(world, x, y, z, 3);
        // Channels come out of the packed value by shifting: 0x336699 gives red 51/255 = 0.2,
        // green 102/255 = 0.4 and blue 153/255 = 0.6.
        return fader.getColor((color >> 16 & 255) / 255.0F,
                (color >> 8 & 255) / 255.0F,
                (color & 255) / 255.0F);
    }

    public static int getLilypadColor(BlockAccess world, BlockPos pos) {
        // A negative lilyPadColor means the lily pad's own multiplier is used.
        return lilyPadColor < 0
                ? Blocks.WATERLILY.getColorMultiplier(world, pos)
                : lilyPadColor;
    }

    public static float[] getSheepColors(Descriptors dye, float[] colors) {
        return getDyeColors(dye, sheepColors, colors);
    }

    /**
     * Falls back to color when there is no table, when the index is outside 0..31, or when that
     * slot holds -1.
     */
    public static int getTextColor(int index, int color) {
        if (textColors == null) {
            return color;
        }
        if (index >= 0 && index < textColors.length) {
            int customColor = textColors[index];
            return customColor < 0 ? color : customColor;
        }
        return color;
    }

    /**
     * Rescales the timer by 628 divided by xpOrbTime; for example, xpOrbTime 314 doubles the
     * timer, so 10 becomes 20, and zero or negative leaves it unchanged.
     */
    public static float getXpOrbTimer(float timer) {
        if (xpOrbTime <= 0) {
            return timer;
        }
        return timer * (628.0F / xpOrbTime);
    }

    public static ColorEntry getPineColors() {
        return pineColors;
    }

    public static ColorEntry getBirchColors() {
        return birchColors;
    }

    /**
     * Every message is routed through the debug log with a fixed prefix; warn below does the same
     * through the warning log.
     */
    public static void log(String message) {
        DisplayBootstrap.dbg(StringPool.STRINGS[745] + message);
    }

    public static int getSignTextColor(int color) {
        return signTextColor < 0 ? color : signTextColor;
    }

    /**
     * A swamp biome is reported as plains when swamp colours are turned off, so colour lookups
     * ignore swamp tinting; every other biome passes through.
     */
    public static Biome getColorBiome(BlockAccess world,
            BlockPos pos) {
        Biome biome = world.getBiome(pos);
        if (biome == Biome.SWAMP
                && !DisplayBootstrap.isSwampColors()) {
            biome = Biome.PLAINS;
        }
        return biome;
    }

    public static ColorEntry getSwampFoliageColors() {
        return swampFoliageColors;
    }

    /**
     * Dimension -1 uses the nether fog override, 0 the fog palette at the entity's position one
     * block up, and 1 the end fog override; other dimensions keep the caller's colour.
     */
    public static Vec3 getWorldFogColor(Vec3 fogColor,
            World world, Entity2 entity, float partialTicks) {
        switch (world.provider.getDimensionId()) {
            case -1:
                fogColor = getNetherFogColor(fogColor);
                break;
            case 0:
                fogColor = getFogColor(fogColor,
                        ParticleApi.getInstance().world.access,
                        entity.posX, entity.posY + 1.0, entity.posZ);
                break;
            case 1:
                fogColor = getEndFogColor(fogColor);
                break;
            default:
                break;
        }
        return fogColor;
    }

    public static void updateMyceliumParticle(Particle particle) {
        if (myceliumParticleColors != null) {
            // Only changes the particle when a mycelium palette is loaded; each call picks a
            // random palette colour.
            int color = myceliumParticleColors.getRandomColor();
            particle.setColor((color >> 16 & 255) / 255.0F,
                    (color >> 8 & 255) / 255.0F,
                    (color & 255) / 255.0F);
        }
    }

    /**
     * Returns -1 silently when the key is absent, and -1 with a warning when the value does not
     * parse; a valid colour is logged with its key. The value is trimmed before parsing.
     */
    public static int readColor(Properties properties, String key) {
        String property = properties.getProperty(key);
        if (property == null) {
            return -1;
        }
        String trimmed = property.trim();
        int color = parseColor(trimmed);
        if (color < 0) {
            warn(StringPool.STRINGS[698] + key
                    + StringPool.STRINGS[688] + trimmed);
            return color;
        }
        log(key + StringPool.STRINGS[688] + trimmed);
        return color;
    }

    /**
     * One fixed name maps to 0 before the search. After that it is a linear search over the
     * registry, skipping null slots, and returns the id of the first potion whose name matches
     * exactly, or -1.
     */
    public static int getPotionId(String name) {
        if (name.equals(StringPool.STRINGS[707])) {
            return 0;
        }
        Potion[] potions = Potion.POTION_TYPES;
        for (int i = 0; i < potions.length; i++) {
            Potion potion = potions[i];
            if (potion != null && potion.getName().equals(name)) {
                return potion.getId();
            }
        }
        return -1;
    }

    /**
     * Maps a colour name to the registry index of its map tile, or -1 for null or unknown names.
     * Comparisons are exact and case-sensitive.
     */
    public static int getMapColorIndex(String name) {
        if (name == null) {
            return -1;
        }
        if (name.equals(StringPool.STRINGS[708])) {
            return Tile.tile14.id;
        }
        if (name.equals(StringPool.STRINGS[709])) {
            return Tile.tile23.id;
        }
        if (name.equals(StringPool.STRINGS[710])) {
            return Tile.tile20.id;
        }
        if (name.equals(StringPool.STRINGS[711])) {
            return Tile.tile10.id;
        }
        if (name.equals(StringPool.STRINGS[712])) {
            return Tile.tile12.id;
        }
        if (name.equals(StringPool.STRINGS[713])) {
            return Tile.tile17.id;
        }
        if (name.equals(StringPool.STRINGS[714])) {
            return Tile.tile13.id;
        }
        if (name.equals(StringPool.STRINGS[715])) {
            return Tile.tile26.id;
        }
        if (name.equals(StringPool.STRINGS[716])) {
            return Tile.tile03.id;
        }
        if (name.equals(StringPool.STRINGS[717])) {
            return Tile.tile15.id;
        }
        if (name.equals(StringPool.STRINGS[718])) {
            return Tile.tile33.id;
        }
        if (name.equals(StringPool.STRINGS[719])) {
            return Tile.tile05.id;
        }
        if (name.equals(StringPool.STRINGS[720])) {
            return Tile.tile29.id;
        }
        if (name.equals(StringPool.STRINGS[721])) {
            return Tile.tile28.id;
        }
        if (name.equals(StringPool.STRINGS[722])) {
            return Tile.tile36.id;
        }
        if (name.equals(StringPool.STRINGS[723])) {
            return Tile.tile06.id;
        }
        if (name.equals(StringPool.STRINGS[724])) {
            return Tile.tile16.id;
        }
        if (name.equals(StringPool.STRINGS[725])) {
            return Tile.tile21.id;
        }
        if (name.equals(StringPool.STRINGS[726])) {
            return Tile.tile25.id;
        }
        if (name.equals(StringPool.STRINGS[727])) {
            return Tile.tile04.id;
        }
        // these colors accept two spellings each
        if (name.equals(StringPool.STRINGS[728])
                || name.equals(StringPool.STRINGS[729])) {
            return Tile.tile34.id;
        }
        if (name.equals(StringPool.STRINGS[730])
                || name.equals(StringPool.STRINGS[731])) {
            return Tile.tile19.id;
        }
        if (name.equals(StringPool.STRINGS[732])) {
            return Tile.tile32.id;
        }
        // The two spellings accepted here are the same pair that readDyeColors folds together, so
        // both forms work for map colours and dye colours alike.
        if (name.equals(StringPool.STRINGS[706])
                || name.equals(StringPool.STRINGS[705])) {
            return Tile.tile31.id;
        }
        if (name.equals(StringPool.STRINGS[733])) {
            return Tile.tile27.id;
        }
        if (name.equals(StringPool.STRINGS[734])) {
            return Tile.tile11.id;
        }
        if (name.equals(StringPool.STRINGS[735])) {
            return Tile.tile24.id;
        }
        if (name.equals(StringPool.STRINGS[736])) {
            return Tile.tile22.id;
        }
        if (name.equals(StringPool.STRINGS[737])) {
            return Tile.tile07.id;
        }
        if (name.equals(StringPool.STRINGS[738])) {
            return Tile.tile09.id;
        }
        if (name.equals(StringPool.STRINGS[739])) {
            return Tile.tile08.id;
        }
        if (name.equals(StringPool.STRINGS[740])) {
            return Tile.tile01.id;
        }
        if (name.equals(StringPool.STRINGS[741])) {
            return Tile.tile35.id;
        }
        if (name.equals(StringPool.STRINGS[742])) {
            return Tile.tile02.id;
        }
        if (name.equals(StringPool.STRINGS[743])) {
            return Tile.tile30.id;
        }
        if (name.equals(StringPool.STRINGS[744])) {
            return Tile.tile18.id;
        }
        return -1;
    }

    public static void updateReddustParticle(Particle particle, BlockAccess world, double x,
            double y, double z) {
        if (redstoneColors != null) {
            // The particle's double coordinates become a block position; a non-wire block there
            // falls back to level 15.
            int level = getRedstoneLevel(world.getBlockState(new BlockPos(x,
                    y, z)), 15);
            int color = redstoneColors.getColorByIndex(level);
            particle.setColor((color >> 16 & 255) / 255.0F,
                    (color >> 8 & 255) / 255.0F,
                    (color & 255) / 255.0F);
        }
    }

    public static Vec3 getEndFogColor(Vec3 fogColor) {
        return endFogColor == null ? fogColor : endFogColor;
    }

    /**
     * A null stack, a null item or an item of another type keeps the caller's colour; only
     * ModifierEffect items reach the spawn egg tables.
     */
    public static int getSpawnEggColor(EffectInstance stack, int layer, int color) {
        if (stack == null) {
            return color;
        }
        ActionBase item = stack.getItem();
        return item == null ? color
                : item instanceof ModifierEffect
                ? getSpawnEggItemColor((ModifierEffect) item, stack, layer, color) : color;
    }

    /**
     * Tries each name under basePath in order and returns the first palette that loads, or null
     * when none does.
     */
    public static ColorEntry loadFirstPalette(String basePath, String[] names, int width, int height) {
        for (int i = 0; i < names.length; i++) {
            String name = names[i];
            ColorEntry colormap = loadPalette(basePath + name, width, height);
            if (colormap != null) {
                return colormap;
            }
        }
        return null;
    }

    /**
     * The timer goes through MathUtils.sin, then is shifted and scaled so that a value from -1 to
     * 1 maps onto 0..length-1 and is rounded. For example, with 9 colours, 0 gives round(1 * 8 /
     * 2) = 4, and 1 gives 8. Returns -1 when no palette is loaded.
     */
    public static int getXpOrbColor(float timer) {
        if (xpOrbColors == null) {
            return -1;
        }
        int index = (int) Math.round((MathUtils.sin(timer) + 1.0F)
                * (xpOrbColors.getLength() - 1)
                / 2.0);
        return xpOrbColors.getColorByIndex(index);
    }

    public static void updatePortalParticle(Particle particle) {
        // A negative portalColor leaves the particle's colour as its own code set it.
        if (portalColor >= 0) {
            int color = portalColor;
            particle.setColor((color >> 16 & 255) / 255.0F,
                    (color >> 8 & 255) / 255.0F,
                    (color & 255) / 255.0F);
        }
    }

    /**
     * Same parsing and warnings as readColor, returned as 0..1 floats; null when the key is
     * missing or invalid.
     */
    public static Vec3 readColorVec(Properties properties, String key) {
        int color = readColor(properties, key);
        if (color < 0) {
            return null;
        }
        return new Vec3((color >> 16 & 255) / 255.0F,
                (color >> 8 & 255) / 255.0F,
                (color & 255) / 255.0F);
    }

    /**
     * Strips prefix from each matching key, resolves the rest to an entity id and stores the
     * colour there, padding the list with -1 up to that id. For example, ids 50 and 90 give a
     * 91-slot array with -1 everywhere else. If two keys resolve to one id, the one iterated last
     * wins, and Properties iteration order is not defined. Returns null when nothing was accepted.
     */
    public static int[] readSpawnEggColors(Properties properties, String path, String prefix, String logName) {
        List list = new ArrayList<>();
        Set set = properties.keySet();
        int count = 0;
        for (String key : (Set<String>) set) {
            String property = properties.getProperty(key);
            if (key.startsWith(prefix)) {
                int entityId = getEntityId(TextUtils.removePrefix(key, prefix));
                int color = parseColor(property);
                if (entityId >= 0 && color >= 0) {
                    while (list.size() <= entityId) {
                        list.add(Integer.valueOf(-1));
                    }
                    list.set(entityId, color);
                    count++;
                    continue;
                }
                warn(StringPool.STRINGS[703] + key
                        + StringPool.STRINGS[688] + property);
            }
        }
        if (count <= 0) {
            return null;
        }
        log(logName + StringPool.STRINGS[704] + count);
        int[] colors = new int[list.size()];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = (Integer) list.get(i);
        }
        return colors;
    }

    /**
     * Builds a table sized to the tile registry with -1 wherever no override was given; names are
     * resolved through getMapColorIndex after the prefix is stripped, and the table is null when
     * nothing was accepted.
     */
    public static int[] readMapColors(Properties properties, String path, String prefix, String logName) {
        int[] colors = new int[Tile.registry.length];
        Arrays.fill(colors, -1);
        int count = 0;
        for (Iterator iterator = properties.keySet().iterator(); iterator.hasNext();) {
            String key = (String) iterator.next();
            String property = properties.getProperty(key);
            if (key.startsWith(prefix)) {
                int index = getMapColorIndex(TextUtils.removePrefix(key, prefix));
                int color = parseColor(property);
                if (index >= 0 && index < colors.length && color >= 0) {
                    colors[index] = color;
                    count++;
                    continue;
                }
                warn(StringPool.STRINGS[698] + key
                        + StringPool.STRINGS[688] + property);
            }
        }
        if (count <= 0) {
            return null;
        }
        log(logName + StringPool.STRINGS[704] + count);
        return colors;
    }

    /**
     * Each key with the fixed prefix names a palette path after that prefix, resolved against the
     * properties file's directory. Each value is a block match list. A palette is kept only if it
     * loads at 256 by 256 and its match list parses to at least one block; otherwise a warning is
     * logged. Returns null when none survive.
     */
    public static ColorEntry[] readCustomColormaps(Properties properties, String path) {
        List list = new ArrayList<>();
        String prefix = StringPool.STRINGS[686];
        Map map = new HashMap<>();
        for (Iterator iterator = properties.keySet().iterator(); iterator.hasNext();) {
            String key = (String) iterator.next();
            String property = properties.getProperty(key);
            if (key.startsWith(prefix)) {
                map.put(key, property);
            }
        }
        // Keys are gathered into a HashMap first, so the order in which colormaps are tried is not
        // defined.
        String[] keys = (String[]) map.keySet().toArray(new String[map.size()]);
        for (int i = 0; i < keys.length; i++) {
            String key = keys[i];
            String property = properties.getProperty(key);
            log(StringPool.STRINGS[687] + key
                    + StringPool.STRINGS[688] + property);
            String colormapPath = TextureUtils.normalizeTexturePath(key.substring(prefix.length()),
                    TextureUtils.parentDirectory(path));
            ColorEntry colormap = loadPalette(colormapPath, 256, 256);
            if (colormap == null) {
                warn(StringPool.STRINGS[689] + colormapPath);
            } else {
                // Every parsed match is attached to the colormap before it is listed, so
                // readBlockColormaps can file it under those block ids.
                MatchBlock[] matchBlocks = new MatchParser(StringPool.STRINGS[690]).parseMatchBlocks(property);
                if (matchBlocks != null && matchBlocks.length > 0) {
                    for (int j = 0; j < matchBlocks.length; j++) {
                        colormap.addMatchBlock(matchBlocks[j]);
                    }
                    list.add(colormap);
                } else {
                    warn(StringPool.STRINGS[691]
                            + property);
                }
            }
        }
        if (list.size() <= 0) {
            return null;
        }
        return (ColorEntry[]) list.toArray(new ColorEntry[list.size()]);
    }

    /**
     * Copies each tile's current attribute into an array aligned with the registry; null tiles get
     * -1, which setMapColors later skips.
     */
    public static int[] getMapColors() {
        Tile[] mapColors = Tile.registry;
        int[] colors = new int[mapColors.length];
        Arrays.fill(colors, -1);
        for (int i = 0; i < mapColors.length && i < colors.length; i++) {
            Tile mapColor = mapColors[i];
            if (mapColor != null) {
                colors[i] = mapColor.attribute;
            }
        }
        return colors;
    }

    public static Vec3 getEndSkyColor(Vec3 skyColor) {
        return endSkyColor == null ? skyColor : endSkyColor;
    }

    /**
     * Files the colormap under every block id it matches, so one colormap can sit in many rows;
     * negative ids are warned about and skipped. A colormap with no ids is warned about and never
     * filed.
     */
    public static void addToBlockList(ColorEntry colormap, List list) {
        int[] blockIds = colormap.getMatchBlockIds();
        if (blockIds != null && blockIds.length > 0) {
            for (int i = 0; i < blockIds.length; i++) {
                int blockId = blockIds[i];
                if (blockId < 0) {
                    warn(StringPool.STRINGS[696] + blockId);
                } else {
                    addToList(colormap, list, blockId);
                }
            }
        } else {
            warn(StringPool.STRINGS[697]
                    + DisplayBootstrap.arrayToString(blockIds));
        }
    }

    /**
     * Reads the properties file and overwrites each single-colour field and each table in turn. A
     * missing file leaves everything as update() reset it. An IOException part way through leaves
     * the fields set before it in place. propertyColormaps is filled here, so this must run before
     * readBlockColormaps in update().
     */
    public static void readColorProperties(String path) {
        try {
            InputStream stream = DisplayBootstrap.getResourceStream(new ResourceLocation(path));
            if (stream == null) {
                return;
            }
            log(StringPool.STRINGS[660] + path);
            Properties properties = new Properties();
            properties.load(stream);
            stream.close();
            String[] waterKeys = new String[2];
            waterKeys[0] = StringPool.STRINGS[661];
            waterKeys[1] = StringPool.STRINGS[662];
            // The first of the two keys that holds a valid colour becomes the water particle tint.
            particleWaterColor = readFirstColor(properties, waterKeys);
            portalColor = readColor(properties,
                    StringPool.STRINGS[663]);
            lilyPadColor = readColor(properties,
                    StringPool.STRINGS[664]);
            expBarTextColor = readColor(properties,
                    StringPool.STRINGS[665]);
            bossTextColor = readColor(properties,
                    StringPool.STRINGS[666]);
            signTextColor = readColor(properties,
                    StringPool.STRINGS[667]);
            netherFogColor = readColorVec(properties,
                    StringPool.STRINGS[668]);
            endFogColor = readColorVec(properties,
                    StringPool.STRINGS[669]);
            endSkyColor = readColorVec(properties,
                    StringPool.STRINGS[670]);
            propertyColormaps = readCustomColormaps(properties, path);
            spawnEggPrimaryColors = readSpawnEggColors(properties, path,
                    StringPool.STRINGS[671],
                    StringPool.STRINGS[672]);
            spawnEggSecondaryColors = readSpawnEggColors(properties, path,
                    StringPool.STRINGS[673],
                    StringPool.STRINGS[674]);
            wolfCollarColors = readDyeColors(properties, path,
                    StringPool.STRINGS[675],
                    StringPool.STRINGS[676]);
            sheepColors = readDyeColors(properties, path,
                    StringPool.STRINGS[677],
                    StringPool.STRINGS[678]);
            textColors = readTextColors(properties, path,
                    StringPool.STRINGS[679],
                    StringPool.STRINGS[680]);
            int[] mapColors = readMapColors(properties, path,
                    StringPool.STRINGS[681],
                    StringPool.STRINGS[682]);
            // The snapshot is taken only before the first override, so later reloads restore the
            // tiles' starting colours rather than an earlier override.
            if (mapColors != null) {
                if (mapColorsOriginal == null) {
                    mapColorsOriginal = getMapColors();
                }
                setMapColors(mapColors);
            }
            potionColors = readPotionColors(properties, path,
                    StringPool.STRINGS[683],
                    StringPool.STRINGS[684]);
            // A missing or unparsable value gives -1, which disables timer scaling.
            xpOrbTime = DisplayBootstrap.parseInt(properties.getProperty(StringPool.STRINGS[685]), -1);
        } catch (FileNotFoundException e) {
            return;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales value from a 0..255 range onto the palette length with integer division; for example,
     * with 64 colours, 128 gives 128 * 64 / 255 = 32. Returns -1 when no palette is loaded.
     */
    public static int getDurabilityColor(int value) {
        if (durabilityColors == null) {
            return -1;
        }
        int index = value * durabilityColors.getLength() / 255;
        return durabilityColors.getColorByIndex(index);
    }

    public static int getExpBarTextColor(int color) {
        return expBarTextColor < 0 ? color : expBarTextColor;
    }

    /**
     * Returns the caller's colour when no sky palette is loaded. Otherwise each palette channel is
     * multiplied by the ratio of the incoming colour to a fixed reference value; blue is scaled by
     * the incoming z directly. For example, an incoming x of 0.5 gives scaleX 1, so palette red
     * passes through unchanged. The result goes through the sky fader.
     */
    public static Vec3 getSkyColor(Vec3 skyColor,
            BlockAccess world, double x, double y, double z) {
        if (skyColors == null) {
            return skyColor;
        }
        int color = skyColors.getColorSmooth(world, x, y, z,
                3);
        int r = color >> 16 & 255;
        int g = color >> 8 & 255;
        int b = color & 255;
        float red = r / 255.0F;
        float green = g / 255.0F;
        float blue = b / 255.0F;
        float scaleX = skyColor.x / 0.5F;
        float scaleY = skyColor.y / 0.66275F;
        float scaleZ = skyColor.z;
        return skyColorFader.getColor(red * scaleX, green * scaleY, blue * scaleZ);
    }

    /**
     * Each key's suffix after prefix must be an integer code from 0 to 31; others are warned about
     * and skipped, and the table is null when nothing was accepted.
     */
    public static int[] readTextColors(Properties properties, String path, String prefix, String logName) {
        int[] colors = new int[32];
        Arrays.fill(colors, -1);
        int count = 0;
        for (Iterator iterator = properties.keySet().iterator(); iterator.hasNext();) {
            String key = (String) iterator.next();
            String property = properties.getProperty(key);
            if (key.startsWith(prefix)) {
                int code = DisplayBootstrap.parseInt(TextUtils.removePrefix(key,
                        prefix), -1);
                int color = parseColor(property);
                if (code >= 0 && code < colors.length
                        && color >= 0) {
                    colors[code] = color;
                    count++;
                    continue;
                }
                warn(StringPool.STRINGS[698] + key
                        + StringPool.STRINGS[688] + property);
            }
        }
        if (count <= 0) {
            return null;
        }
        log(logName + StringPool.STRINGS[704] + count);
        return colors;
    }

    /**
     * Returns defaultHeight when the resource is missing, when ImageIO cannot decode it, or on an
     * IOException.
     */
    public static int getImageHeight(String path, int defaultHeight) {
        try {
            InputStream stream = DisplayBootstrap.getResourceStream(new ResourceLocation(path));
            if (stream == null) {
                return defaultHeight;
            }
            BufferedImage image = ImageIO.read(stream);
            stream.close();
            return image == null ? defaultHeight : image.getHeight();
        } catch (IOException e) {
            return defaultHeight;
        }
    }

    /**
     * Accepts a name only if the id found for it maps back to the same name, so a name that does
     * not survive the round trip is rejected with -1.
     */
    public static int getEntityId(String name) {
        if (name == null) {
            return -1;
        }
        int id = EntityUtils.getEntityIdByName(name);
        if (id < 0) {
            return -1;
        }
        return !DisplayBootstrap.equals(name,
                EntityUtils.getEntityNameById(id)) ? -1 : id;
    }

    /**
     * Writes only non-negative entries that differ from the current attribute, and reloads the
     * renderer only when at least one changed. Null input, as with an unset snapshot, does
     * nothing.
     */
    public static void setMapColors(int[] colors) {
        if (colors != null) {
            Tile[] mapColors = Tile.registry;
            boolean changed = false;
            for (int i = 0; i < mapColors.length && i < colors.length; i++) {
                Tile mapColor = mapColors[i];
                if (mapColor != null) {
                    int color = colors[i];
                    if (color >= 0 && mapColor.attribute != color) {
                        mapColor.attribute = color;
                        changed = true;
                    }
                }
            }
            if (changed) {
                ParticleApi.getInstance().getRenderer()
                        .reload();
            }
        }
    }

    /**
     * A pumpkin or melon stem uses its own palette when that one is loaded, otherwise the generic
     * stem palette. The metadata picks the entry, and the result is -1 when no palette applies.
     */
    public static int getStemColor(Block block, BlockAccess world,
            BlockPos pos, RenderEnv renderEnv) {
        ColorEntry colormap = ColorConfig.stemColors;
        if (block == Blocks.PUMPKIN_STEM && pumpkinStemColors != null) {
            colormap = pumpkinStemColors;
        }
        if (block == Blocks.MELON_STEM && melonStemColors != null) {
            colormap = melonStemColors;
        }
        if (colormap == null) {
            return -1;
        }
        return colormap.getColorByIndex(renderEnv.getMetadata());
    }

    /**
     * True only when none of the four palettes is loaded and both display settings are on;
     * update() calls this once with the palettes cleared and again after loading them.
     */
    public static void updateUseDefaultGrassFoliageColors() {
        useDefaultGrassFoliageColors = birchColors == null && pineColors == null
                && swampGrassColors == null && swampFoliageColors == null
                && DisplayBootstrap.isSwampColors()
                && DisplayBootstrap.isSmoothBiomes();
    }

    public static float[] getWolfCollarColors(Descriptors dye, float[] colors) {
        return getDyeColors(dye, wolfCollarColors, colors);
    }

    /**
     * Clears every override, restores the map colours, then reloads. The order matters. The format
     * must be read before any palette is built. The properties file must be read before the block
     * colormaps that merge propertyColormaps. The grass and foliage flag is recomputed last, once
     * the palettes it checks are known.
     */
    public static void update() {
        paletteFormatDefault = StringPool.STRINGS[618];
        waterColors = null;
        birchColors = null;
        pineColors = null;
        swampGrassColors = null;
        swampFoliageColors = null;
        skyColors = null;
        fogColors = null;
        underwaterColors = null;
        underlavaColors = null;
        redstoneColors = null;
        xpOrbColors = null;
        xpOrbTime = -1;
        durabilityColors = null;
        stemColors = null;
        melonStemColors = null;
        pumpkinStemColors = null;
        myceliumParticleColors = null;
        lightMapPacks = null;
        particleWaterColor = -1;
        portalColor = -1;
        lilyPadColor = -1;
        expBarTextColor = -1;
        bossTextColor = -1;
        signTextColor = -1;
        netherFogColor = null;
        endFogColor = null;
        endSkyColor = null;
        propertyColormaps = null;
        blockColormaps = null;
        useDefaultGrassFoliageColors = true;
        spawnEggPrimaryColors = null;
        spawnEggSecondaryColors = null;
        wolfCollarColors = null;
        sheepColors = null;
        textColors = null;
        // Restores the snapshot before potions are cleared; before any snapshot exists this call
        // does nothing.
        setMapColors(mapColorsOriginal);
        potionColors = null;
        // Cached potion colours are dropped so they are recomputed without the old overrides.
        PotionUtils.clearColorCache();
        paletteFormatDefault = readEnumProperty(StringPool.STRINGS[84],
                StringPool.STRINGS[619],
                ColorEntry.FORMATS,
                StringPool.STRINGS[618]);
        String prefix = StringPool.STRINGS[620];
        String[] waterPaths = new String[2];
        waterPaths[0] = StringPool.STRINGS[621];
        waterPaths[1] = StringPool.STRINGS[622];
        // Water is loaded even when custom colours are off; everything inside the following block
        // depends on that setting.
        waterColors = loadFirstPalette(prefix, waterPaths, 256, 256);
        updateUseDefaultGrassFoliageColors();
        if (DisplayBootstrap.isCustomColors()) {
            String[] pinePaths = new String[2];
            pinePaths[0] = StringPool.STRINGS[623];
            pinePaths[1] = StringPool.STRINGS[624];
            pineColors = loadFirstPalette(prefix, pinePaths, 256, 256);
            String[] birchPaths = new String[2];
            birchPaths[0] = StringPool.STRINGS[625];
            birchPaths[1] = StringPool.STRINGS[626];
            birchColors = loadFirstPalette(prefix, birchPaths, 256, 256);
            String[] swampGrassPaths = new String[2];
            swampGrassPaths[0] = StringPool.STRINGS[627];
            swampGrassPaths[1] = StringPool.STRINGS[628];
            swampGrassColors = loadFirstPalette(prefix, swampGrassPaths, 256, 256);
            String[] swampFoliagePaths = new String[2];
            swampFoliagePaths[0] = StringPool.STRINGS[629];
            swampFoliagePaths[1] = StringPool.STRINGS[630];
            swampFoliageColors = loadFirstPalette(prefix, swampFoliagePaths, 256, 256);
            String[] skyPaths = new String[2];
            skyPaths[0] = StringPool.STRINGS[631];
            skyPaths[1] = StringPool.STRINGS[632];
            skyColors = loadFirstPalette(prefix, skyPaths, 256, 256);
            String[] fogPaths = new String[2];
            fogPaths[0] = StringPool.STRINGS[633];
            fogPaths[1] = StringPool.STRINGS[634];
            fogColors = loadFirstPalette(prefix, fogPaths, 256, 256);
            String[] underwaterPaths = new String[2];
            underwaterPaths[0] = StringPool.STRINGS[635];
            underwaterPaths[1] = StringPool.STRINGS[636];
            underwaterColors = loadFirstPalette(prefix, underwaterPaths, 256, 256);
            String[] underlavaPaths = new String[2];
            underlavaPaths[0] = StringPool.STRINGS[637];
            underlavaPaths[1] = StringPool.STRINGS[638];
            underlavaColors = loadFirstPalette(prefix, underlavaPaths, 256, 256);
            String[] redstonePaths = new String[2];
            redstonePaths[0] = StringPool.STRINGS[639];
            redstonePaths[1] = StringPool.STRINGS[640];
            // Sixteen by one, so one entry per wire level 0..15 that getRedstoneColor indexes.
            redstoneColors = loadFirstPalette(prefix, redstonePaths, 16, 1);
            xpOrbColors = loadPalette(prefix
                    + StringPool.STRINGS[641], -1, -1);
            durabilityColors = loadPalette(prefix
                    + StringPool.STRINGS[642], -1, -1);
            String[] stemPaths = new String[2];
            stemPaths[0] = StringPool.STRINGS[643];
            stemPaths[1] = StringPool.STRINGS[644];
            // The stem palettes are eight by one and are indexed by block metadata in
            // getStemColor.
            stemColors = loadFirstPalette(prefix, stemPaths, 8, 1);
            pumpkinStemColors = loadPalette(prefix
                    + StringPool.STRINGS[645], 8,
                    1);
            melonStemColors = loadPalette(prefix
                    + StringPool.STRINGS[646], 8,
                    1);
            String[] myceliumPaths = new String[2];
            myceliumPaths[0] = StringPool.STRINGS[647];
            myceliumPaths[1] = StringPool.STRINGS[648];
            myceliumParticleColors = loadFirstPalette(prefix, myceliumPaths, -1, -1);
            // Both halves of the pair are stored together so the array and its base dimension id
            // always match.
            Pair pair = parseLightMapPacks();
            lightMapPacks = (LightMapPack[]) pair.getLeft();
            lightmapMinDimensionId = (Integer) pair.getRight();
            readColorProperties(StringPool.STRINGS[84]);
            String[] blockPrefixes = new String[2];
            blockPrefixes[0] = prefix + StringPool.STRINGS[649];
            blockPrefixes[1] = prefix + StringPool.STRINGS[650];
            // Block colormaps are built last because they merge propertyColormaps, which
            // readColorProperties has just set.
            blockColormaps = readBlockColormaps(blockPrefixes, propertyColormaps, 256,
                    256);
            updateUseDefaultGrassFoliageColors();
        }
    }

    public static Vec3 getUnderlavaColor(BlockAccess world, double x, double y,
            double z) {
        return getFadedColor(world, x, y, z, underlavaColors, underlavaColorFader);
    }

    /**
     * Falls back to defaultColors when there is no table, no dye, or no entry for that dye's
     * ordinal.
     */
    public static float[] getDyeColors(Descriptors dye, float[][] table, float[] defaultColors) {
        if (table == null) {
            return defaultColors;
        }
        if (dye == null) {
            return defaultColors;
        }
        float[] colors = table[dye.ordinal()];
        return colors == null ? defaultColors : colors;
    }

    /**
     * Returns true only when a custom pack wrote lightmapColors. It returns false, leaving the
     * caller's lightmap alone, when the render module's lightmap setting is on, when there is no
     * world, when no packs are loaded, when the dimension falls outside the array, or when its
     * slot is null. For example, with a min id of -1, dimension 1 uses slot 2.
     */
    public static boolean updateLightmap(World4 world, float torchFlicker, int[] lightmapColors, boolean nightVision,
            float partialTicks) {
        if (Client.getInstance().getModuleManager()
                .getRenderModule().getLightmapSetting().getValue()) {
            return false;
        }
        if (world == null) {
            return false;
        }
        if (lightMapPacks == null) {
            return false;
        }
        int index = world.provider.getDimensionId() - lightmapMinDimensionId;
        if (index >= 0 && index < lightMapPacks.length) {
            LightMapPack pack = lightMapPacks[index];
            return pack == null ? false : pack.updateLightmap(world, torchFlicker, lightmapColors, nightVision, partialTicks);
        }
        return false;
    }

    /**
     * Builds a name-to-dye map and stores each accepted colour as three 0..1 floats at the dye's
     * ordinal. One alternate spelling is rewritten to its canonical name first. Unknown names and
     * unparsable colours are warned about and skipped. Returns null when nothing was accepted.
     */
    public static float[][] readDyeColors(Properties properties, String path, String prefix, String logName) {
        Descriptors[] dyes = Descriptors.values();
        Map map = new HashMap<>();
        for (int i = 0; i < dyes.length; i++) {
            Descriptors dye = dyes[i];
            map.put(dye.getName(), dye);
        }
        float[][] colors = new float[dyes.length][];
        int count = 0;
        for (Iterator iterator = properties.keySet().iterator(); iterator.hasNext();) {
            String key = (String) iterator.next();
            String property = properties.getProperty(key);
            if (key.startsWith(prefix)) {
                String dyeName = TextUtils.removePrefix(key, prefix);
                if (dyeName.equals(StringPool.STRINGS[705])) {
                    dyeName = StringPool.STRINGS[706];
                }
                Descriptors dye = (Descriptors) map.get(dyeName);
                int color = parseColor(property);
                if (dye != null && color >= 0) {
                    float[] rgb = new float[3];
                    rgb[0] = (color >> 16 & 255)
                            / 255.0F;
                    rgb[1] = (color >> 8 & 255)
                            / 255.0F;
                    rgb[2] = (color & 255) / 255.0F;
                    colors[dye.ordinal()] = rgb;
                    count++;
                    continue;
                }
                warn(StringPool.STRINGS[698] + key
                        + StringPool.STRINGS[688] + property);
            }
        }
        if (count <= 0) {
            return null;
        }
        log(logName + StringPool.STRINGS[704] + count);
        return colors;
    }

    /**
     * Returns null when no block colormaps are loaded, when the block id is outside the table, or
     * when its row is empty; otherwise it returns the first candidate that accepts the state.
     */
    public static ColorEntry getBlockColormap(BlockState state) {
        if (blockColormaps == null) {
            return null;
        }
        if (!(state instanceof BlockState)) {
            return null;
        }
        BlockState indexedState = state;
        int blockId = indexedState.getBlockId();
        if (blockId >= 0 && blockId < blockColormaps.length) {
            ColorEntry[] colormaps = blockColormaps[blockId];
            if (colormaps == null) {
                return null;
            }
            for (int i = 0; i < colormaps.length; i++) {
                ColorEntry colormap = colormaps[i];
                if (colormap.matchesBlock(indexedState)) {
                    return colormap;
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Samples the nine columns around pos at the same height and averages each channel with
     * integer division. For example, reds summing to 1000 give 111. It reuses mutablePos for every
     * sample, so the caller's object ends up at the last corner. The result has no alpha bits.
     */
    public static int getSmoothColorMultiplier(BlockAccess world, BlockPos pos,
            BlockColorizer colorizer, IntVector3 mutablePos) {
        int red = 0;
        int green = 0;
        int blue = 0;
        int x = pos.getX();
        int y = pos.getY();
        int z = pos.getZ();
        IntVector3 samplePos = mutablePos;
        // average the 3x3 area around the block
        for (int sampleX = x - 1; sampleX <= x + 1; sampleX++) {
            for (int sampleZ = z - 1; sampleZ
                    <= z + 1; sampleZ++) {
                samplePos.setXyz(sampleX, y, sampleZ);
                int color = colorizer.getColor(world, samplePos);
                red += color >> 16 & 255;
                green += color >> 8 & 255;
                blue += color & 255;
            }
        }
        return red / 9 << 16 | green / 9 << 8
                | blue / 9;
    }

    /**
     * Same scaling as getSkyColor, but against the fog reference values and through the fog fader;
     * returns the caller's colour when no fog palette is loaded.
     */
    public static Vec3 getFogColor(Vec3 fogColor,
            BlockAccess world, double x, double y, double z) {
        if (fogColors == null) {
            return fogColor;
        }
        int color = fogColors.getColorSmooth(world, x, y, z,
                3);
        int r = color >> 16 & 255;
        int g = color >> 8 & 255;
        int b = color & 255;
        float red = r / 255.0F;
        float green = g / 255.0F;
        float blue = b / 255.0F;
        float scaleX = fogColor.x / 0.753F;
        float scaleY = fogColor.y / 0.8471F;
        float scaleZ = fogColor.z;
        return fogColorFader.getColor(red * scaleX, green * scaleY, blue * scaleZ);
    }

    /**
     * Reads every properties file under the given prefixes in sorted order and keeps the colormaps
     * that are valid and have valid matches. Property-file colormaps are appended after them, so
     * within a row the file-based ones are tried first. Returns null when no block received a
     * colormap.
     */
    public static ColorEntry[][] readBlockColormaps(String[] prefixes, ColorEntry[] extraColormaps,
            int width, int height) {
        String[] suffixes = new String[1];
        suffixes[0] = StringPool.STRINGS[692];
        String[] files = ResourceFiles.collectFilesByPrefixes(prefixes, suffixes);
        Arrays.sort(files);
        List list = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            String file = files[i];
            log(StringPool.STRINGS[693] + file);
            try {
                InputStream stream = DisplayBootstrap.getResourceStream(new ResourceLocation(StringPool.STRINGS[694], file));
                if (stream == null) {
                    warn(StringPool.STRINGS[695] + file);
                } else {
                    Properties properties = new Properties();
                    properties.load(stream);
                    stream.close();
                    ColorEntry colormap = new ColorEntry(properties, file, width, height,
                            paletteFormatDefault);
                    if (colormap.isValid(file) && colormap.isValidMatchBlocks(file)) {
                        addToBlockList(colormap, list);
                    }
                }
            } catch (FileNotFoundException e) {
                warn(StringPool.STRINGS[695] + file);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (extraColormaps != null) {
            for (int i = 0; i < extraColormaps.length; i++) {
                addToBlockList(extraColormaps[i], list);
            }
        }
        if (list.size() <= 0) {
            return null;
        }
        return listToArray(list);
    }

    /**
     * Turns the id-indexed list of sublists into a jagged array; ids that never received a
     * colormap stay null rows.
     */
    public static ColorEntry[][] listToArray(List list) {
        ColorEntry[][] colormaps = new ColorEntry[list.size()][];
        for (int i = 0; i < list.size(); i++) {
            List subList = (List) list.get(i);
            if (subList != null) {
                colormaps[i] = (ColorEntry[]) subList.toArray(new ColorEntry[subList.size()]);
            }
        }
        return colormaps;
    }

    /**
     * Does nothing unless a water palette or block colormaps are loaded. The water colour at the
     * particle's block is then optionally multiplied by particleWaterColor per channel. For
     * example, a fluid red of 0x40 (0.251) times a tint red of 0x80 (0.502) gives about 0.126.
     */
    public static void updateWaterParticle(Particle particle, BlockAccess world, double x,
            double y, double z) {
        if (waterColors != null || blockColormaps != null) {
            BlockPos pos = new BlockPos(x, y, z);
            RenderEnv renderEnv = RenderEnv.create(world,
                    BLOCK_STATE_WATER, pos);
            int color = getFluidColor(world, BLOCK_STATE_WATER, pos, renderEnv);
            int r = color >> 16 & 255;
            int g = color >> 8 & 255;
            int b = color & 255;
            float red = r / 255.0F;
            float green = g / 255.0F;
            float blue = b / 255.0F;
            if (particleWaterColor >= 0) {
                int tintR = particleWaterColor >> 16 & 255;
                int tintG = particleWaterColor >> 8 & 255;
                int tintB = particleWaterColor & 255;
                red *= tintR / 255.0F;
                green *= tintG / 255.0F;
                blue *= tintB / 255.0F;
            }
            particle.setColor(red, green, blue);
        }
    }

    public static void warn(String message) {
        DisplayBootstrap.warn(StringPool.STRINGS[745] + message);
    }

    // Other callers' names for the lookups above.
    public static int getTimedColor(float timer) {
        return getXpOrbColor(timer);
    }

    /**
     * Same as update(): every override is cleared and then reloaded.
     */
    public static void reset() {
        update();
    }

    /**
     * Returns the sign text override when set, otherwise the colour passed in.
     */
    public static int sampleColor(int color) {
        return getSignTextColor(color);
    }

    /**
     * Same swamp-to-plains rule as getColorBiome.
     */
    public static Biome getBiome(BlockAccess world, BlockPos pos) {
        return getColorBiome(world, pos);
    }
}
