/*
 * Builds the shared biome table and holds each biome's climate, colours, surface blocks, spawn
 * lists and tree generators, which world generation reads. The static block runs in a fixed order.
 * It sets the height presets first, because every constructor reads HEIGHT_DEFAULT. It then
 * allocates the 256-slot BIOME_LIST and builds each biome, whose constructor writes itself into
 * the slot of its id. Mutated copies are made at an id 128 higher, one pass over the table fills
 * BIOME_NAME_MAP and EXPLORATION_BIOMES, and the noise sources and alias fields come last. Biomes
 * are configured through chained setters that return this, so a later setter in a chain overwrites
 * an earlier one.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public abstract class Biome {
    public static Biome biomeBeach;
    public static Biome biomeForest;
    public static Biome biomeJungle;
    public static Biome biomePlains;
    public static Biome biomeRiver;
    public static Biome biomeTundra;
    public static Biome birchForest;
    public static Biome birchForestHills;
    public static Biome coldTaiga;
    public static Biome coldTaigaHills;
    public static Biome deepOcean;
    public static Biome desert;
    public static Biome desertHills;
    public static Biome extremeHills;
    public static Biome extremeHillsPlus;
    public static Biome forest;
    public static Biome forestHills;
    public static Biome iceMountains;
    public static Biome icePlains;
    public static Biome jungle;
    public static Biome jungleHills;
    public static Biome megaTaiga;
    public static Biome megaTaigaHills;
    public static Biome mesa;
    public static Biome mesaPlateauF;
    public static Biome ocean;
    public static Biome plains;
    public static Biome roofedForest;
    public static Biome savanna;
    public static Biome savannaPlateau;
    public static Biome taiga;
    public static Biome taigaHills;
    public static Biome SWAMP;
    public static Biome oceanBiome;
    public static Biome deepOceanBiome;
    public static Biome overlayBiome;
    public static Biome PacketCodec;
    public static Biome replacementOverlayBiome;
    public static Biome exemptBiome;
    public static Biome exemptFallbackBiome;
    public static Biome rareIsland;
    public static Biome defaultBiome;
    public static Biome indoorBiome;
    public static Biome indoorVariantBiome;
    public static Biome flowerBiome;
    public static Biome linkedBiome;
    public static Biome otherLinkedBiome;
    /** The biome id under its other names; set with biomeID in the constructor. */
    public int id;
    /**
     * Also given the constructor's id, like biomeID and id, so the three agree unless one is
     * reassigned later.
     */
    public int biomeType;
    public static Biome HELL;
    public BiomeData data;
    public static Biome ICE_MOUNTAINS;
    public static Biome TAIGA_HILLS;
    public static RandomPatchFeature2 DOUBLE_PLANT_GENERATOR;
    public static BiomeHeight HEIGHT_SHORES;
    public static BiomeHeight HEIGHT_MID_HILLS;
    public static Biome FOREST_HILLS;
    public float baseHeight;
    /* Further values of a biome that a mutated copy (DecoratedBiome) takes over from its parent. */
    public int rayTraceHit;
    public float particleDensity;
    public float humidity;
    public float visitor;
    public int textureHeight;
    public float lighting;
    public List spawnableWaterCreatureList;
    public List spawnableCreatureList;
    public static BiomeHeight HEIGHT_LOW_HILLS;
    public static Biome JUNGLE_EDGE;
    public static Biome MUSHROOM_ISLAND_SHORE;
    /**
     * True after construction; setDisableRain clears it, and canRain ignores it for snowy biomes.
     */
    public boolean enableRain;
    public static BiomeHeight HEIGHT_MID_PLAINS;
    /**
     * Set to dirt in the constructor; generateTerrainColumn lays it for surfaceDepth blocks under
     * topBlock.
     */
    public BlockState fillerBlock;
    public static Biome FOREST;
    public static BiomeHeight HEIGHT_SHALLOW_WATERS;
    public String biomeName;
    public static Biome JUNGLE;
    public static Biome MESA_PLATEAU;
    public static BiomeHeight HEIGHT_DEEP_OCEANS;
    public static Biome JUNGLE_HILLS;
    public boolean enableSnow;
    public BiomeSettings settings;
    public int biomeID;
    /**
     * Raw set, filled once in the static block from the registered biomes.
     */
    public static Set EXPLORATION_BIOMES;
    public static Biome FROZEN_OCEAN;
    public static Biome MUSHROOM_ISLAND;
    public static Biome SAVANNA_PLATEAU;
    public WorldGenerator decorator;
    public static BiomeHeight HEIGHT_LOW_PLAINS;
    public static Biome ROOFED_FOREST;
    public static Biome BEACH;
    public static Biome ICE_PLAINS;
    public static Biome EXTREME_HILLS_EDGE;
    public static BiomeHeight HEIGHT_OCEANS;
    public static Biome PLAINS;
    public SwampTreeGenerator swampTreeGenerator;
    public BiomeExtras extras;
    public static BiomeHeight HEIGHT_ROCKY_WATERS;
    public int secondaryColor;
    public static Biome BIRCH_FOREST_HILLS;
    public static Biome MESA_PLATEAU_F;
    public static BiomeHeight HEIGHT_HIGH_PLATEAUS;
    public BiomeInfo info;
    /**
     * Equals color after setColor, half of it after applyColor with shading, or any value given to
     * setShadedColor.
     */
    public int shadedColor;
    public static Biome RIVER;
    public static Biome SAVANNA;
    public static Biome DEEP_OCEAN;
    public float rainfall;
    public static BiomeHeight HEIGHT_DEFAULT;
    public TreeGenerator treeGenerator;
    public static Biome FROZEN_RIVER;
    public static Biome COLD_TAIGA;
    public static Biome TAIGA;
    public List spawnableMonsterList;
    public static Biome DEFAULT;
    public int waterColor;
    /**
     * Indexed by biome id; a later biome built with the same id replaces the earlier one in its
     * slot.
     */
    public static Biome[] BIOME_LIST;
    public static Biome OCEAN;
    public static Biome MEGA_TAIGA;
    public BiomeMeta meta;
    public List spawnableCaveCreatureList;
    public static Biome BIRCH_FOREST;
    public static Biome DESERT;
    public static Biome SKY;
    public static Biome STONE_BEACH;
    public float heightVariation;
    public BigTreeGenerator bigTreeGenerator;
    public static Biome MESA;
    public static Biome COLD_TAIGA_HILLS;
    public static Biome DESERT_HILLS;
    public static BiomeHeight HEIGHT_LOW_ISLANDS;
    public static Biome SWAMPLAND;
    public static Biome EXTREME_HILLS;
    public float temperature;
    /**
     * This initializer runs before the constructor body, so every biome starts with grass as its
     * surface block until a subclass or setter changes it.
     */
    public BlockState topBlock = Blocks.grass.getDefaultState();
    /**
     * Stays null until near the end of the static block; getFloatTemperature needs it for any
     * position above height 64.
     */
    public static OctaveNoise TEMPERATURE_NOISE;
    public static Logger LOGGER = LogManager.getLogger();
    public int color;
    /**
     * Raw map from biomeName to biome; the static block throws an Error when a second biome brings
     * a name that is already present.
     */
    public static Map BIOME_NAME_MAP;
    public static Biome MEGA_TAIGA_HILLS;
    public static BiomeHeight HEIGHT_PARTIALLY_SUBMERGED;
    public static Biome EXTREME_HILLS_PLUS;
    public static Biome COLD_BEACH;
    public static OctaveNoise SECONDARY_NOISE;

    static {
        // Each preset is a pair of float products that work out to round values, about 0.1 and 0.2
        // here. The presets must exist before the first biome is constructed, because the
        // constructor copies HEIGHT_DEFAULT.
        HEIGHT_DEFAULT = new BiomeHeight(0.03255814F * 3.0714285F, 1.9772727F * 0.101149425F);
        HEIGHT_SHALLOW_WATERS = new BiomeHeight(-0.56F * 0.89285713F, 0.0F);
        HEIGHT_OCEANS = new BiomeHeight(0.14285715F * -6.9999995F, 0.012987013F * 7.7000003F);
        HEIGHT_DEEP_OCEANS = new BiomeHeight(-1.8F * 1.0F, 0.35064936F * 0.2851852F);
        HEIGHT_LOW_PLAINS = new BiomeHeight(0.2159091F * 0.57894737F, 0.21052632F * 0.2375F);
        HEIGHT_MID_PLAINS = new BiomeHeight(0.42222223F * 0.47368422F, 0.13902439F * 1.4385965F);
        HEIGHT_LOW_HILLS = new BiomeHeight(3.4444444F * 0.13064516F, 1.5681819F * 0.19130436F);
        HEIGHT_HIGH_PLATEAUS = new BiomeHeight(0.4F * 3.75F, 1.8148148F * 0.013775511F);
        HEIGHT_MID_HILLS = new BiomeHeight(1.0F, 2.6060605F * 0.19186047F);
        HEIGHT_SHORES = new BiomeHeight(0.0F, 0.44680852F * 0.05595238F);
        HEIGHT_ROCKY_WATERS = new BiomeHeight(24.666666F * 0.004054054F, 1.0095239F * 0.7924528F);
        HEIGHT_LOW_ISLANDS = new BiomeHeight(0.8666667F * 0.23076923F, 0.79347825F * 0.37808222F);
        HEIGHT_PARTIALLY_SUBMERGED = new BiomeHeight(5.214286F * -0.038356163F, 0.4625F * 0.21621622F);
        // The masked size is 256, so ids run from 0 to 255. The table must exist before any biome
        // is built, because each constructor writes its own slot.
        Biome.BIOME_LIST = new Biome[~0x76f7 & 0x3e2];
        EXPLORATION_BIOMES = Sets.newHashSet();
        BIOME_NAME_MAP = Maps.newHashMap();
        // Every entry is built the same way: construct with an id, which registers the biome, then
        // chain setters. A temperature strictly between 0.1 and 0.2 would make
        // setTemperatureRainfall throw here, and the class would then fail to initialize.
        OCEAN = new WorldGenFeature(0x4002 & 0x3010)
                .setColor(0x487c & 0x1672)
                .setBiomeName(StringPool.values[0x5966 & 0x567])
                .setHeight(HEIGHT_OCEANS);
        PLAINS = new SurfaceGenerator(0x6191 & ~0x77f8)
                .setColor(0x18db761 & 0xc8effb68)
                .setBiomeName(StringPool.values[0x1e7 & 0x5577]);
        DESERT = new SpawnOnTickFeature(0x23 & 0x468a)
                .setColor(0x18fa9478 & 0x47fb9598)
                .setBiomeName(BiomeNameStrings.values[0x21b4 & ~0x7a0a])
                .setDisableRain().setTemperatureRainfall(2.0F, 0.0F)
                .setHeight(HEIGHT_LOW_PLAINS);
        EXTREME_HILLS = new ExtremeHillsBiome(0x280b & ~0x6fbc, (~0x7fbf & 0x3532) != 0)
                .setColor(0x22606871 & 0x160e26a)
                .setBiomeName(StringPool.values[0x2178 & 0x369])
                .setHeight(HEIGHT_MID_HILLS)
                .setTemperatureRainfall(0.12093023F * 1.6538461F, 1.140625F * 0.26301372F);
        FOREST = new ForestBiome2(0x844 & ~0x3dc9, 0x5244 & 0x2439)
                .setColor(0x405662d & 0xe82deef1)
                .setBiomeName(StringPool.values[0x969 & 0x25e9]);
        TAIGA = new TaigaBiome(0x1685 & 0x4007, 0x144 & 0x2013)
                .setColor(0x385b6659 & 0x8b6779)
                .setBiomeName(StringPool.values[0x716a & 0x16f])
                .setSecondaryColor(0x34ebb31 & 0x107eba31)
                .setTemperatureRainfall(1.1351352F * 0.22023809F, 0.28169015F * 2.84F)
                .setHeight(HEIGHT_MID_PLAINS);
        SWAMPLAND = new CaveFeature(0x6c06 & ~0x6eb8)
                .setColor(0x2487f9b2 & 0x4047f9b6)
                .setBiomeName(StringPool.values[~0x6890 & 0x61fb])
                .setSecondaryColor(0xcfbf58 & 0xc8befca).setHeight(HEIGHT_PARTIALLY_SUBMERGED)
                .setTemperatureRainfall(0.5263158F * 1.52F, 0.037894737F * 23.75F);
        RIVER = new SlotContainer2(0x308f & 0x4417)
                .setColor(0xff & 0x8ff)
                .setBiomeName(StringPool.values[0x17c & 0x1ec])
                .setHeight(HEIGHT_SHALLOW_WATERS);
        HELL = new EntityRegistry(0x688 & 0x5d)
                .setColor(0x1ff4580 & 0xc6ff0217)
                .setBiomeName(StringPool.values[~0x6e92 & 0x56d])
                .setDisableRain().setTemperatureRainfall(2.0F, 0.0F);
        SKY = new CreatureBiome(~0x3f56 & 0xc19)
                .setColor(0x4c9880ff & 0x13c092ff)
                .setBiomeName(BiomeNameStrings.values[~0x5c50 & 0x5b8f])
                .setDisableRain();
        FROZEN_OCEAN = new WorldGenFeature(0x42a & ~0x1fa4)
                .setColor(0x5494d1b2 & 0x1d092a0)
                .setBiomeName(StringPool.values[0x2d6f & 0x51fe])
                .setEnableSnow().setHeight(HEIGHT_OCEANS)
                .setTemperatureRainfall(0.0F, 2.3658535F * 0.21134022F);
        FROZEN_RIVER = new SlotContainer2(0x200f & ~0x7764)
                .setColor(0x8a4a2ff & 0x4f2b8ff)
                .setBiomeName(StringPool.values[0x27ef & 0x16f])
                .setEnableSnow().setHeight(HEIGHT_SHALLOW_WATERS)
                .setTemperatureRainfall(0.0F, 0.462766F * 1.0804597F);
        ICE_PLAINS = new MapLayerGenerator(~0x7ef1 & 0x400d, (~0x5f9b & 3) != 0)
                .setColor(0x4ffffff & 0xe0ffffff)
                .setBiomeName(StringPool.values[0x51f8 & 0x371])
                .setEnableSnow().setTemperatureRainfall(0.0F, 0.32352942F * 1.5454545F)
                .setHeight(HEIGHT_LOW_PLAINS);
        ICE_MOUNTAINS = new MapLayerGenerator(~0x7af2 & 0x22d, (0x608 & ~0xfbf) != 0)
                .setColor(0x51a0a3e5 & 0xa2e0b0)
                .setBiomeName(StringPool.values[0x1373 & 0x9f9])
                .setEnableSnow().setHeight(HEIGHT_LOW_HILLS)
                .setTemperatureRainfall(0.0F, 0.1764706F * 2.8333333F);
        MUSHROOM_ISLAND = new DataBiome(0x258e & 0x120f)
                .setColor(0x20ff04ff & 0x8ff0aff)
                .setBiomeName(StringPool.values[0x172 & 0x576])
                .setTemperatureRainfall(0.027027028F * 33.3F, 1.0F)
                .setHeight(HEIGHT_LOW_ISLANDS);
        MUSHROOM_ISLAND_SHORE = new DataBiome(0x30f & ~0x5ff0)
                .setColor(0x10a000ff & 0x20e04bff)
                .setBiomeName(StringPool.values[0x173 & ~0x2e8c])
                .setTemperatureRainfall(1.172093F * 0.76785713F, 1.0F)
                .setHeight(HEIGHT_SHORES);
        BEACH = new VertexBufferSet(0x154 & ~0x7fc5)
                .setColor(0x28fefe55 & 0x14fbdfd5)
                .setBiomeName(StringPool.values[~0x3e82 & 0x2176])
                .setTemperatureRainfall(0.071428575F * 11.2F, 0.26206896F * 1.5263158F)
                .setHeight(HEIGHT_SHORES);
        DESERT_HILLS = new SpawnOnTickFeature(0x47d5 & 0x1013)
                .setColor(0x24db7f1e & 0x1d2df12)
                .setBiomeName(StringPool.values[~0x328a & 0x37d])
                .setDisableRain().setTemperatureRainfall(2.0F, 0.0F)
                .setHeight(HEIGHT_LOW_HILLS);
        FOREST_HILLS = new ForestBiome2(0x2012 & 0x3a, 0x1a01 & ~0x7ffb)
                .setColor(0x60365d9c & 0x11ab551e)
                .setBiomeName(StringPool.values[0x5576 & ~0x7e81])
                .setHeight(HEIGHT_LOW_HILLS);
        TAIGA_HILLS = new TaigaBiome(0x4033 & ~0x4dec, 0x321 & ~0x5b23)
                .setColor(0x709fb973 & 0x563933)
                .setBiomeName(StringPool.values[0x21f7 & 0x1b7f])
                .setSecondaryColor(0x444fba39 & 0x905efb37)
                .setTemperatureRainfall(0.9318182F * 0.2682927F, 1.2361112F * 0.647191F)
                .setHeight(HEIGHT_LOW_HILLS);
        EXTREME_HILLS_EDGE = new ExtremeHillsBiome(~0x5f63 & 0x17, (0x411 & 0x2009) != 0)
                .setColor(0x1472789f & 0x2872fc9a)
                .setBiomeName(StringPool.values[~0x7885 & 0x97c])
                .setHeight(HEIGHT_MID_HILLS.attenuate())
                .setTemperatureRainfall(0.013953489F * 14.333333F, 1.59375F * 0.1882353F);
        JUNGLE = new RandomMobSpawner(0x4835 & ~0x7f62, (0x3560 & 5) != 0)
                .setColor(0x35b7f59 & 0x8d3fb0b)
                .setBiomeName(StringPool.values[0x9f9 & 0x1579])
                .setSecondaryColor(0xa853fb29 & 0x11d77f09)
                .setTemperatureRainfall(2.6916666F * 0.3529412F, 0.52380955F * 1.7181817F);
        JUNGLE_HILLS = new RandomMobSpawner(~0x7fc9 & 0x3f1f, (0x50 & ~0x115f) != 0)
                .setColor(0x3cc205 & 0x10ec62dd)
                .setBiomeName(StringPool.values[~0x7485 & 0x457f])
                .setSecondaryColor(0x81d37f8b & 0x6c53fb39)
                .setTemperatureRainfall(2.2653847F * 0.41935483F, 0.68F * 1.3235294F)
                .setHeight(HEIGHT_LOW_HILLS);
        JUNGLE_EDGE = new RandomMobSpawner(0x6d97 & ~0x7f88, (0x3401 & 0xad1) != 0)
                .setColor(0x8628b17 & 0xf2ab37)
                .setBiomeName(StringPool.values[0x557b & 0x21fb])
                .setSecondaryColor(0x655f7b09 & 0x10537f4d)
                .setTemperatureRainfall(0.9711111F * 0.9782609F, 0.12173913F * 6.571429F);
        DEEP_OCEAN = new WorldGenFeature(0x18 & 0x2038)
                .setColor(0x31 & 0x547e)
                .setBiomeName(StringPool.values[~0x2e03 & 0x2b7c])
                .setHeight(HEIGHT_DEEP_OCEANS);
        STONE_BEACH = new StoneBeachBiome(0x401d & ~0x6d66)
                .setColor(0xe3e2d6 & 0x4baea6a4)
                .setBiomeName(StringPool.values[~0x7c80 & 0x297d])
                .setTemperatureRainfall(1.4814814F * 0.135F, 0.16981132F * 1.7666667F)
                .setHeight(HEIGHT_ROCKY_WATERS);
        COLD_BEACH = new VertexBufferSet(~0x4c61 & 0x43a)
                .setColor(0xfaf9c8 & 0xc0fff2f0)
                .setBiomeName(StringPool.values[~0x6e80 & 0x17e])
                .setTemperatureRainfall(0.047402598F * 1.0547945F, 0.42391306F * 0.7076923F)
                .setHeight(HEIGHT_SHORES).setEnableSnow();
        BIRCH_FOREST = new ForestBiome2(0x225b & 0x149b, 0x3202 & ~0x37a4)
                .setBiomeName(StringPool.values[0x437f & 0x3dff])
                .setColor(0x3bf6ef & 0xccb07544);
        BIRCH_FOREST_HILLS = new ForestBiome2(0x301e & 0x83d, ~0x53b5 & 0x4006)
                .setBiomeName(StringPool.values[0x138e & ~0x3e7e])
                .setColor(0x871f7f3a & 0x9f5f36).setHeight(HEIGHT_LOW_HILLS);
        ROOFED_FOREST = new ForestBiome2(0x115d & 0x449d, 0x43 & ~0x46d4)
                .setColor(0x106859da & 0x24c5711e)
                .setBiomeName(StringPool.values[0x3181 & ~0x3c76]);
        COLD_TAIGA = new TaigaBiome(~0x6f20 & 0x43e, 0x4103 & ~0x4f33)
                .setColor(0x28b9d54a & 0x4033557e)
                .setBiomeName(StringPool.values[0x35b2 & 0x18b])
                .setSecondaryColor(0x80cfbe79 & 0x414efab7).setEnableSnow()
                .setTemperatureRainfall(1.6222222F * -0.3082192F, 0.4744186F * 0.84313726F)
                .setHeight(HEIGHT_MID_PLAINS).setShadedColor(0xffffff & 0x52ffffff);
        COLD_TAIGA_HILLS = new TaigaBiome(0x7f & 0x481f, 0x2040 & ~0x72fd)
                .setColor(0x3a3cbfb6 & 0x80e43f3e)
                .setBiomeName(StringPool.values[0x4d8f & ~0x5e7c])
                .setSecondaryColor(0x22dfbab1 & 0x44ebe73).setEnableSnow()
                .setTemperatureRainfall(0.3561644F * -1.4038461F, 0.4888889F * 0.8181818F)
                .setHeight(HEIGHT_LOW_HILLS).setShadedColor(0xffffff & 0x8bffffff);
        MEGA_TAIGA = new TaigaBiome(0x4064 & 0x2830, 0x48d & ~0x6ffc)
                .setColor(0xa55b665b & 0x596fd1)
                .setBiomeName(StringPool.values[0x984 & ~0x7e60])
                .setSecondaryColor(0x6ebe39 & 0x5ffb71)
                .setTemperatureRainfall(1.7073171F * 0.17571428F, 0.7219512F * 1.1081082F)
                .setHeight(HEIGHT_MID_PLAINS);
        MEGA_TAIGA_HILLS = new TaigaBiome(0xc6f & 0x221, 7 & 0xac9)
                .setColor(0x2c554fff & 0xc065df3e)
                .setBiomeName(StringPool.values[0x1c5 & 0x4985])
                .setSecondaryColor(0x5ceff39 & 0xaa6fbab1)
                .setTemperatureRainfall(5.0000005F * 0.06F, 0.27586207F * 2.9F)
                .setHeight(HEIGHT_LOW_HILLS);
        EXTREME_HILLS_PLUS = new ExtremeHillsBiome(0x1022 & 0x4a6e, (0x3143 & 0x4839) != 0)
                .setColor(0x4c5e71d8 & 0x1507850)
                .setBiomeName(StringPool.values[0x6387 & 0xd96])
                .setHeight(HEIGHT_MID_HILLS)
                .setTemperatureRainfall(0.31578946F * 0.6333334F, 0.25384617F * 1.1818181F);
        SAVANNA = new SavannaBiome(0x783b & 0xe3)
                .setColor(0x40bdbe7f & 0x7ffb25f)
                .setBiomeName(StringPool.values[0x99f & 0x61a7])
                .setTemperatureRainfall(5.5555553F * 0.21600002F, 0.0F).setDisableRain()
                .setHeight(HEIGHT_LOW_PLAINS);
        SAVANNA_PLATEAU = new SavannaBiome(~0x2b5b & 0x74)
                .setColor(0xb79d64 & 0x19a7dd64)
                .setBiomeName(StringPool.values[0x41d8 & 0x2baa])
                .setTemperatureRainfall(1.0F, 0.0F).setDisableRain()
                .setHeight(HEIGHT_HIGH_PLATEAUS);
        MESA = new MesaBiome(0x237 & ~0x7f92, (~0x7fbf & 0x2581) != 0,
                (0x6210 & 0x108f) != 0).setColor(0x2ad94d15 & 0x5d945df)
                .setBiomeName(StringPool.values[0x1fab & 0x1c9]);
        MESA_PLATEAU_F = new MesaBiome(0x267 & 0x402e, (0x5c4 & ~0x65df) != 0,
                (0xb & 0x1a61) != 0).setColor(0xc0b0d7ed & 0x1b6bf67)
                .setBiomeName(StringPool.values[~0x6e75 & 0x5ab])
                .setHeight(HEIGHT_HIGH_PLATEAUS);
        MESA_PLATEAU = new MesaBiome(0x502f & 0x467, (~0x76f7 & 0xa4) != 0,
                (0x901 & ~0x7b77) != 0).setColor(0x20fb9c65 & 0xcaceac75)
                .setBiomeName(StringPool.values[0x418b & 0xdcf])
                .setHeight(HEIGHT_HIGH_PLATEAUS);
        // DEFAULT, and defaultBiome further down, are the same object as OCEAN.
        DEFAULT = OCEAN;
        // The forest mutations ask which biome kinds these are, so they are set before.
        flowerBiome = FOREST;
        linkedBiome = BIRCH_FOREST;
        otherLinkedBiome = BIRCH_FOREST_HILLS;
        // Each call builds a new biome at the receiver's id plus 128, so a parent must have an id
        // below 128 for the copy to fit in the 256-slot table. The calls run before the name scan
        // below, which reads whatever BIOME_LIST holds at that point.
        PLAINS.createMutation();
        DESERT.createMutation();
        FOREST.createMutation();
        TAIGA.createMutation();
        SWAMPLAND.createMutation();
        ICE_PLAINS.createMutation();
        JUNGLE.createMutation();
        JUNGLE_EDGE.createMutation();
        COLD_TAIGA.createMutation();
        SAVANNA.createMutation();
        SAVANNA_PLATEAU.createMutation();
        MESA.createMutation();
        MESA_PLATEAU_F.createMutation();
        MESA_PLATEAU.createMutation();
        BIRCH_FOREST.createMutation();
        BIRCH_FOREST_HILLS.createMutation();
        ROOFED_FOREST.createMutation();
        MEGA_TAIGA.createMutation();
        EXTREME_HILLS.createMutation();
        EXTREME_HILLS_PLUS.createMutation();
        // This second copy of MEGA_TAIGA sits at MEGA_TAIGA_HILLS's id plus 128 rather than at its
        // own, and is then given a name of its own through setBiomeName.
        MEGA_TAIGA.createMutatedBiome(MEGA_TAIGA_HILLS.biomeID
                + (0x290 & 0x4882))
                .setBiomeName(StringPool.values[0x3ac & 0x158c]);
        // register every biome by name; names must be unique
        Biome[] biomes = Biome.BIOME_LIST;
        int length = biomes.length;
        // The masked start is 0, so the scan covers every slot in ascending id order and skips
        // empty ones.
        for (int i = 0x406c & ~0x7d7f; i < length; i++) {
            Biome biome = biomes[i];
            if (biome != null) {
                // Because the scan ascends, the biome already in the map always has the lower id
                // of the clashing pair. HashMap also accepts null as a key, so two biomes without
                // a name collide here too.
                if (BIOME_NAME_MAP.containsKey(biome.biomeName)) {
                    // An Error thrown from a static initializer propagates unchanged, so loading
                    // Biome fails and the class stays unusable.
                    throw new Error(StringPool.values[~0x3c30 & 0x9bd]
                            + biome.biomeName
                            + StringPool.values[0x619e & 0x3ae]
                            + ((Biome) BIOME_NAME_MAP.get(biome.biomeName)).biomeID
                            + BiomeNameStrings.values[0x4bbd & 0x11bf]
                            + biome.biomeID);
                }
                BIOME_NAME_MAP.put(biome.biomeName, biome);
                // The masked bound is 128, so only base ids join the set, and mutated copies at
                // 128 and above are left out.
                if (biome.biomeID < (~0x3d6a & 0xc80)) {
                    EXPLORATION_BIOMES.add(biome);
                }
            }
        }
        // These four are removed after the scan, so they never remain in the set, whatever their
        // ids.
        EXPLORATION_BIOMES.remove(HELL);
        EXPLORATION_BIOMES.remove(SKY);
        EXPLORATION_BIOMES.remove(FROZEN_OCEAN);
        EXPLORATION_BIOMES.remove(EXTREME_HILLS_EDGE);
        // Both noise sources are built from Random objects with constant seeds.
        TEMPERATURE_NOISE = new OctaveNoise(new Random(0x480906d2L & 0x20b4d2L), 0x4155 & ~0x5574);
        SECONDARY_NOISE = new OctaveNoise(new Random(0x767176cc6980293dL & 0x107a196bL),
                0x580b & 0x431);
        DOUBLE_PLANT_GENERATOR = new RandomPatchFeature2();
        // The same biomes under the names other classes read them by; the biome-choice layer keeps
        // the ocean kinds it reads as biomeForest, biomeJungle and biomePlains (isTerminal).
        biomeBeach = BEACH;
        biomeForest = FROZEN_OCEAN;
        biomeJungle = DEEP_OCEAN;
        biomePlains = OCEAN;
        biomeRiver = RIVER;
        biomeTundra = ICE_PLAINS;
        birchForest = BIRCH_FOREST;
        birchForestHills = BIRCH_FOREST_HILLS;
        coldTaiga = COLD_TAIGA;
        coldTaigaHills = COLD_TAIGA_HILLS;
        deepOcean = DEEP_OCEAN;
        desert = DESERT;
        desertHills = DESERT_HILLS;
        extremeHills = EXTREME_HILLS;
        extremeHillsPlus = EXTREME_HILLS_PLUS;
        forest = FOREST;
        forestHills = FOREST_HILLS;
        iceMountains = ICE_MOUNTAINS;
        icePlains = ICE_PLAINS;
        jungle = JUNGLE;
        jungleHills = JUNGLE_HILLS;
        megaTaiga = MEGA_TAIGA;
        megaTaigaHills = MEGA_TAIGA_HILLS;
        mesa = MESA;
        mesaPlateauF = MESA_PLATEAU_F;
        ocean = OCEAN;
        plains = PLAINS;
        roofedForest = ROOFED_FOREST;
        savanna = SAVANNA;
        savannaPlateau = SAVANNA_PLATEAU;
        taiga = TAIGA;
        taigaHills = TAIGA_HILLS;
        SWAMP = SWAMPLAND;
        oceanBiome = OCEAN;
        deepOceanBiome = DEEP_OCEAN;
        overlayBiome = RIVER;
        PacketCodec = ICE_PLAINS;
        replacementOverlayBiome = FROZEN_RIVER;
        exemptBiome = MUSHROOM_ISLAND;
        exemptFallbackBiome = MUSHROOM_ISLAND_SHORE;
        rareIsland = MUSHROOM_ISLAND;
        defaultBiome = DEFAULT;
        indoorBiome = DESERT;
        indoorVariantBiome = DESERT_HILLS;
    }

    /**
     * The masked offset is 128; for example, a parent with id 3 yields a copy at 131.
     */
    public Biome createMutation() {
        return createMutatedBiome(biomeID + (0x1080 & ~0x7e7c));
    }

    public Biome setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
        return this;
    }

    public boolean isEqualTo(Biome other) {
        // Returns true for the same object, false for null, true when both share a runtime class
        // according to getBiomeClass, and false otherwise.
        return other == this ? (0x68b5 & 0x141) != 0
                : other == null ? (~0x5bdd & 0x42c8) != 0
                : getBiomeClass() == other.getBiomeClass() ? (~0x77ce & 0x300d) != 0
                : (0x620a & ~0x6eea) != 0;
    }

    public static Biome[] getBiomeList() {
        return BIOME_LIST;
    }

    public static Biome[] getAllBiomes() {
        return getBiomeList();
    }

    /**
     * Behaves like getBiome: an empty slot gives null, and an id outside the table gives OCEAN
     * with a warning.
     */
    public static Biome getBiomeById(int id) {
        return getBiome(id);
    }

    /**
     * Same test as isEqualTo, so two distinct biomes of one class count as similar.
     */
    public boolean isSimilarTo(Biome other) {
        return isEqualTo(other);
    }

    public boolean isCompatibleWith(Biome other) {
        return isEqualTo(other);
    }

    public TempCategory getTempCategory() {
        return getTemperatureCategory();
    }

    /**
     * Same one-in-ten draw as getRandomTreeGenerator, under another name.
     */
    public AbstractLevelEntity createTreeFeature(Random random) {
        return getRandomTreeGenerator(random);
    }

    /**
     * The position is handed on, but pickRandomFlower only uses the random source.
     */
    public Sections getSection(Random random, Vector3 pos) {
        return pickRandomFlower(random, pos);
    }

    public AbstractAction getFeature(Random random) {
        return getRandomGrassGenerator(random);
    }

    /**
     * A Vector3 is passed where getGrassColorAtPos expects a BlockPos.
     */
    public int getGrassColor(Vector3 pos) {
        return getGrassColorAtPos(pos);
    }

    /** The tint of water in this biome. */
    public int getWaterColor(Vector3 pos) {
        return waterColor;
    }

    /** Decorates the area at pos: the biome's decorator places its features. */
    public void decorate(World4 world, Random random, Vector3 pos) {
        // Every positioned decorate overload ends here, using the decorator that createDecorator
        // returned during construction.
        decorator.initialize(world, random, this, pos);
    }

    /** Decorates the area at pos (the chunk generator's name for it). */
    public void populate(World4 world, Random random, BlockPos pos) {
        // pos has the static type BlockPos, so this picks the BlockPos overload, which converts it
        // to a Vector3 first.
        decorate(world, random, pos);
    }

    public void decorate(World4 world, Random random, BlockPos pos) {
        // Both branches have the static type Vector3, so the call resolves to the Vector3 overload
        // that runs the decorator instead of to this method again. An existing Vector3 is reused
        // rather than rebuilt.
        decorate(world, random, pos instanceof Vector3 vector ? vector : new Vector3(pos.getX(), pos.getY(), pos.getZ()));
    }

    /*
     * The surface pass over one column under the names the biomes override it by; each hands on
     * to the next, so an override of any of them takes effect.
     */
    public void decorateChunk(World4 world, Random random, BlockStorage primer, int x, int z, double noise) {
        decorate(world, random, primer, x, z, noise);
    }

    public void decorate(World4 world, Random random, BlockStorage primer, int x, int z, double noise) {
        generate(world, random, primer, x, z, noise);
    }

    public void generate(World4 world, Random random, BlockStorage primer, int x, int z, double noise) {
        generateTerrainColumn(world, random, primer, x, z, noise);
    }

    /** The grass tint at pos, under the names the colour samplers read it by. */
    public int computeScore(Vector3 pos) {
        return getGrassColorAtPos(pos);
    }

    public int getIndex(Vector3 pos) {
        return getGrassColorAtPos(pos);
    }

    public void tick(World4 world, Random random, Vector3 pos) {
        // A tick takes the same path as decorate, running the decorator at pos.
        this.decorate(world, random, pos);
    }

    public int getFoliageColor(Vector3 pos) {
        // The cast makes Java choose the BlockPos overload; without it, the call with a Vector3
        // would resolve to this same method and recurse forever.
        return getFoliageColor((BlockPos) pos);
    }

    public int getSkyColor(float temperature) {
        return getSkyColorByTemp(temperature);
    }

    /**
     * Unlike setColor, which never shades, this and registerBiomeId pass the caller's flag to
     * applyColor.
     */
    public Biome setLevel(int color, boolean shaded) {
        return applyColor(color, shaded);
    }

    public Biome registerBiomeId(int color, boolean shaded) {
        return applyColor(color, shaded);
    }

    public AbstractLevelEntity createContext(Random random) {
        return getRandomTreeGenerator(random);
    }

    public AbstractLevelEntity getSetupConfig(Random random, Vector3 pos) {
        return getRandomTreeGenerator(random);
    }

    /**
     * The name becomes the key in BIOME_NAME_MAP during the static scan; renaming a biome later
     * does not update that map.
     */
    public Biome setBiomeName(String biomeName) {
        this.biomeName = biomeName;
        return this;
    }

    // ids outside the list are logged and replaced by the ocean biome
    public static Biome getBiomeOrDefault(int id, Biome fallback) {
        // Negative ids and ids of 256 or more skip this branch and go to the warning.
        if (id >= 0 && id < BIOME_LIST.length) {
            Biome biome = BIOME_LIST[id];
            // An empty slot inside the range returns the fallback, which getBiome sets to null.
            return biome == null ? fallback : biome;
        }
        LOGGER.warn(StringPool.values[0x9e4 & 0x2575] + id
                + StringPool.values[0x965 & ~0x6e9a]);
        // An out-of-range id ignores the fallback; for example, id 300 or -1 logs a warning and
        // returns OCEAN.
        return OCEAN;
    }

    public Biome setHeight(BiomeHeight height) {
        // Only the two numbers are copied, and the BiomeHeight object is not kept; a later
        // setHeight in a chain overwrites them.
        baseHeight = height.rootHeight;
        heightVariation = height.variation;
        return this;
    }

    public static Biome getBiome(int id) {
        // With a null fallback, callers must handle null for an empty slot inside the range.
        return getBiomeOrDefault(id, (Biome) null);
    }

    public Biome applyColor(int color, boolean shaded) {
        this.color = color;
        if (shaded) {
            // halves every channel of the color
            shadedColor = (color & (0x4fffefe & 0x40fefefe)) >> (0x4053 & 0x2a05);
        } else {
            shadedColor = color;
        }
        return this;
    }

    public TempCategory getTemperatureCategory() {
        // The first bound works out to 0.2. Below it a biome is COLD, below 1.0 it is MEDIUM, and
        // otherwise WARM: COLD_TAIGA at about -0.5 is COLD, the default 0.5 is MEDIUM and DESERT
        // at 2.0 is WARM.
        return temperature < 0.035 * 5.714285714285714
                ? TempCategory.COLD
                : temperature < 1.0 ? TempCategory.MEDIUM
                : TempCategory.WARM;
    }

    public void generateTerrain(World4 world, Random random, BlockStorage primer,
            int x, int z, double noise) {
        // Goes straight to generateTerrainColumn, so overrides of decorateChunk, decorate or
        // generate do not apply on this path.
        generateTerrainColumn(world, random, primer, x, z, noise);
    }

    public int getSkyColorByTemp(float temperature) {
        // The divisor is about 3.0 and the clamp range is -1.0 to 1.0. The hue is about 0.622
        // minus 0.05 times the scaled value, and the saturation is 0.5 plus 0.1 times it. A
        // temperature of 0.8 scales to about 0.267, giving a hue of about 0.609 and a saturation
        // of about 0.527 at full brightness.
        float scaled = MathUtils.clampFloat(temperature / (0.9677419F * 3.1000001F),
                -1.5454545F * 0.64705884F, 1.0F);
        return MathUtils.hsbToRgb(1.1428572F * 0.54444444F
                - scaled * (0.0063380282F * 7.888889F), 0.890625F * 0.5614035F + scaled * (0.06607143F * 1.5135136F), 1.0F);
    }

    /**
     * Sets the defaults, records the id in three fields and in BIOME_LIST, creates the decorator,
     * then adds the default spawn entries. Subclasses and chained setters adjust these afterwards.
     * The id must be between 0 and 255, or writing the table slot throws
     * ArrayIndexOutOfBoundsException.
     */
    public Biome(int biomeID) {
        fillerBlock = Blocks.dirt.getDefaultState();
        secondaryColor = 0x20cef075 & 0xc06ee439;
        baseHeight = HEIGHT_DEFAULT.rootHeight;
        heightVariation = HEIGHT_DEFAULT.variation;
        // Both products come to about 0.5, so an unconfigured biome has a temperature and rainfall
        // of 0.5 and falls in the MEDIUM category.
        temperature = 0.116071425F * 4.3076925F;
        rainfall = 0.76F * 0.65789473F;
        waterColor = 0x4ffffff & 0x10ffffff;
        spawnableMonsterList = Lists.newArrayList();
        spawnableCreatureList = Lists.newArrayList();
        spawnableWaterCreatureList = Lists.newArrayList();
        spawnableCaveCreatureList = Lists.newArrayList();
        // Rain is on by default; enableSnow keeps its default of false until setEnableSnow is
        // called.
        enableRain = (0x4421 & 0x1a49) != 0;
        treeGenerator = new TreeGenerator((0x4424 & 0x1048) != 0, false);
        bigTreeGenerator = new BigTreeGenerator((0x1440 & 0xb28) != 0);
        swampTreeGenerator = new SwampTreeGenerator();
        this.biomeID = biomeID;
        this.id = biomeID;
        this.biomeType = biomeID;
        // The biome is registered before construction finishes, so the table can hold a biome
        // whose subclass constructor has not run yet.
        BIOME_LIST[biomeID] = this;
        // createDecorator is called from this constructor, so a subclass override runs before the
        // subclass's own field initializers and must not depend on them.
        decorator = createDecorator();
        // These lists are mutable ArrayLists that subclasses may clear or extend after this
        // constructor returns.
        spawnableCreatureList.add(new ClassRange(Sheep.class, 0x460c & 0x182e,
                0x6564 & ~0x75fb, ~0x7ffb & 0x9c7));
        spawnableCreatureList.add(new ClassRange(RabbitEntity.class, 0x122e & 0x8ca,
                0x108f & 0x203, 0x5407 & ~0x7f74));
        spawnableCreatureList.add(new ClassRange(AiMobEntity.class, ~0x6945 & 0x680b,
                0x4446 & 0x202c, 0x10c & 0x66));
        spawnableCreatureList.add(new ClassRange(GrazingAnimal.class, 0x205a & ~0x7f55,
                0x21a6 & 0x804, 0x1304 & 0xd4));
        spawnableCreatureList.add(new ClassRange(TaskedCreature.class, 0x808 & ~0x3e74,
                0x447 & 0x4a04, 0x7024 & 0x444));
        spawnableMonsterList.add(new ClassRange(AiMob.class, ~0x798a & 0x386e,
                ~0x4a5b & 0x4216, 0x6045 & 0x1014));
        spawnableMonsterList.add(new ClassRange(Witch.class, 0x6464 & ~0x7f90,
                0x1144 & 0x202e, ~0x79db & 0x40c5));
        spawnableMonsterList.add(new ClassRange(WanderingEntity4.class, 0x306c & 0x64,
                0x100d & 0x2144, ~0x55ab & 0x10a7));
        spawnableMonsterList.add(new ClassRange(LookupCache.class, 0xe4 & 0x66,
                0xc2c & 0x204, 0x2224 & ~0x6bfa));
        spawnableMonsterList.add(new ClassRange(ChickenEntity.class, 0x1065 & 0x874,
                0x414 & 0x11ec, 0x14 & 0x5144));
        spawnableMonsterList.add(new ClassRange(SpecialEntity.class, 0x1d9e & ~0x7dd5,
                0xc81 & 0x214f, 0x1cc4 & 0x1d));
        spawnableMonsterList.add(new ClassRange(CustomMob.class, 0x27d & 0x807,
                0x2a4d & 0x123, 0x22d & 0x2591));
        spawnableWaterCreatureList.add(new ClassRange(Chicken.class, ~0x7f75 & 0x782a,
                0x2834 & 0x1547, 0x40c & 0x6104));
        spawnableCaveCreatureList.add(new ClassRange(CaveBat.class, 0x250a & 0x1a,
                0x48 & 0x1829, 0x2218 & 0x5d0e));
    }

    public Class getBiomeClass() {
        return getClass();
    }

    public int getGrassColorAtPos(BlockPos pos) {
        // Temperature and rainfall are each clamped to the range 0 to 1 first; for example,
        // DESERT's 2.0 is read as 1.0.
        return GrassColorizer.getGrassColor(MathUtils.clampFloat(getFloatTemperature(pos),
                0.0F, 1.0F),
                MathUtils.clampFloat(getRainfall(), 0.0F, 1.0F));
    }

    public Biome setShadedColor(int shadedColor) {
        this.shadedColor = shadedColor;
        return this;
    }

    public Biome createMutatedBiome(int id) {
        // A new object is built on every call; nothing checks whether a copy already exists.
        return new DecoratedBiome(id, this);
    }

    public boolean isSnowy() {
        return enableSnow;
    }

    /** The rainfall as a whole number, 65536 standing for 1.0 (the rainfall map scales it back). */
    public int getIntTemperature() {
        return (int) (this.rainfall * 65536.0F);
    }

    public boolean isHighHumidity() {
        // The threshold works out to about 0.85, so a rainfall of 0.9 counts as high and 0.8 does
        // not.
        return rainfall > 3.235294F * 0.2627273F ? (~0x73de & 0x228b) != 0 : (0x6080 & 0x11) != 0;
    }

    public List getSpawnableList(CreatureType type) {
        // Returns the biome's own list rather than a copy, so changes made through it persist.
        // Other enum constants get an empty list, and a null type throws NullPointerException from
        // the switch.
        switch (type) {
            case MONSTER:
                return spawnableMonsterList;
            case CREATURE:
                return spawnableCreatureList;
            case WATER_CREATURE:
                return spawnableWaterCreatureList;
            case AMBIENT:
                return spawnableCaveCreatureList;
            default:
                return Collections.emptyList();
        }
    }

    public List getSpawnList(CreatureType type) {
        return this.getSpawnableList(type);
    }

    public Sections pickRandomFlower(Random random, BlockPos pos) {
        // The bound is 3, so a dandelion comes up two times in three and a poppy one time in
        // three.
        return random.nextInt(0x803 & ~0x5bb4) > 0 ? Sections.DANDELION
                : Sections.POPPY;
    }

    public void decorate(World world, Random random,
            BlockPos pos) {
        // world must be a World4 or the cast throws. The new Vector3 sends the call to the
        // decorator overload.
        this.decorate((World4) world, random, new Vector3(pos));
    }

    public Biome setColor(int color) {
        // The masked flag is false, so shadedColor is set equal to color.
        applyColor(color, (0x2b20 & 0x40c1) != 0);
        return this;
    }

    public float getFloatTemperature(BlockPos pos) {
        if (pos.getY() > (0x44e0 & ~0x45ac)) {
            // above height 64 the temperature drops with height and noise
            float offset = (float) (TEMPERATURE_NOISE.getValue(pos.getX()
                    * 1.0 / (2.1149425287356323 * 3.782608695652174),
                    pos.getZ() * 1.0 / (2.4166666666666665 * 3.3103448275862073))
                    * (3.1111111111111107 * 1.2857142857142858));
            // The noise is sampled at x/8 and z/8 and scaled by 4. The temperature then falls by
            // 0.05 for every 30 blocks of (offset + y - 64). For example, at y = 94 with an offset
            // of 0 it falls by 0.05.
            return temperature - (offset + pos.getY() - 144.0F * 0.44444445F)
                    * (0.627907F * 0.07962963F) / (8.909091F * 3.367347F);
        }
        return temperature;
    }

    public AbstractAction getRandomGrassGenerator(Random random) {
        // The random source is not used, and a new generator is built on every call.
        return new TallGrassGenerator(ItemType.TYPE_A);
    }

    public boolean isSnowyBiome() {
        return isSnowy();
    }

    public WorldGenerator createDecorator() {
        return new WorldGenerator();
    }

    public AbstractLevelEntity getRandomTreeGenerator(Random random) {
        // The bound is 10, so one draw in ten returns the big-tree generator. Both results are
        // objects shared by every call on this biome.
        return random.nextInt(0x608e & ~0x69d5) == 0 ? bigTreeGenerator : treeGenerator;
    }

    public void generateTerrainColumn(World4 world, Random random, BlockStorage primer,
            int x, int z, double noise) {
        int seaLevel = world.getSeaLevel();
        BlockState top = topBlock;
        BlockState filler = this.fillerBlock;
        // The value -1 means no surface run is in progress. It is reset at every air block, so
        // each stone surface below open air gets its own top and filler.
        int remaining = ~0 & ~0;
        // This works out to noise/3 + 3 + up to 0.25, truncated toward zero. A noise of 0 gives 3,
        // a noise of 6 gives 5, and a noise of -9.5 gives 0, which leaves bare stone.
        int surfaceDepth = (int) (noise / (0.2682926829268293 * 11.181818181818182) + 1.0333333333333334 * 2.9032258064516125
                + random.nextDouble() * (0.325 * 0.7692307692307692));
        // Keeps the low four bits, giving 0 to 15 inside the chunk; an x of -1 also maps to 15.
        int localX = x & (0x6c3f & 0x108f);
        int localZ = z & (0x2aaf & 0x500f);
        IntVector3 mutablePos = new IntVector3();
        // The scan runs from height 255 down, so the first stone block after air is treated as the
        // surface.
        for (int y = 0x10ff & 0xff; y >= 0; y--) {
            // nextInt(5) gives 0 to 4, so height 0 is always bedrock, height 1 is bedrock four
            // times in five, and height 4 only one time in five.
            if (y <= random.nextInt(5 & ~0x4f78)) {
                primer.setBlockState(localZ, y, localX,
                        Blocks.bedrock.getDefaultState());
            } else {
                BlockState current = primer.getBlockState(localZ, y, localX);
                if (current.getBlock().getMaterial()
                        == Material.AIR) {
                    remaining = ~0 & ~0;
                } else if (current.getBlock() == Blocks.stone) {
                    if (remaining == (~0 & ~0)) {
                        if (surfaceDepth <= 0) {
                            top = null;
                            filler = Blocks.stone.getDefaultState();
                        } else if (y >= seaLevel - (0x201e & 0x51c5) && y <= seaLevel + (0x58d1 & ~0x7fde)) {
                            top = topBlock;
                            filler = this.fillerBlock;
                        }
                        // Below sea level with no top block, the surface becomes ice where the
                        // temperature is under about 0.15, and water otherwise.
                        if (y < seaLevel && (top == null || top.getBlock().getMaterial()
                                == Material.AIR)) {
                            if (getFloatTemperature(mutablePos.set(x, y, z))
                                    < 2.0277777F * 0.07397261F) {
                                top = Blocks.ice.getDefaultState();
                            } else {
                                top = Blocks.water.getDefaultState();
                            }
                        }
                        remaining = surfaceDepth;
                        // With a sea level of 63 and a depth of 3, heights 62 and up get the top
                        // block, 53 to 61 get the filler, and anything below 53 gets gravel.
                        if (y >= seaLevel - (0x81 & 0x2701)) {
                            primer.setBlockState(localZ, y, localX, top);
                        } else if (y < seaLevel - (0x442f & 0x97) - surfaceDepth) {
                            top = null;
                            filler = Blocks.stone.getDefaultState();
                            primer.setBlockState(localZ, y, localX,
                                    Blocks.gravel.getDefaultState());
                        } else {
                            primer.setBlockState(localZ, y, localX, filler);
                        }
                    } else if (remaining > 0) {
                        remaining--;
                        primer.setBlockState(localZ, y, localX, filler);
                        // sand gets a layer of sandstone beneath it
                        if (remaining == 0 && filler.getBlock()
                                == Blocks.sand) {
                            // Adds nextInt(4) + max(0, y - 63) layers: sand ending at height 70
                            // gets 7 to 10 layers, and at height 50 it gets 0 to 3, where 0 places
                            // none.
                            remaining = random.nextInt(0x44 & 0x95) + Math.max(0x210 & 0x304f, y - (0x14ff & 0x83f));
                            filler = filler.getValue(SandBlock.VARIANT)
                                    == SandType.RED_SAND
                                    ? Blocks.redSandstone.getDefaultState()
                                    : Blocks.sandstone.getDefaultState();
                        }
                    }
                }
            }
        }
    }

    public int getRainfallInt() {
        // The factor is about 65536, the same scale getIntTemperature uses; a rainfall of 0.5
        // gives about 32768.
        return (int) (rainfall * (104372.15F * 0.627907F));
    }

    public Biome setTemperatureRainfall(float temperature, float rainfall) {
        // The bounds are about 0.1 and 0.2. Values strictly between them are rejected, so 0.15
        // throws while 0.0, 0.25 and 2.0 pass; rainfall is not checked.
        if (temperature > 4.318182F * 0.023157895F && temperature < 0.4090909F * 0.4888889F) {
            throw new IllegalArgumentException(StringPool.values[0x2363 & ~0x7e90]);
        }
        this.temperature = temperature;
        this.rainfall = rainfall;
        return this;
    }

    public boolean canRain() {
        // Snowy biomes always report false here, whatever enableRain holds.
        return isSnowy() ? (4 & 0x18d1) != 0 : enableRain;
    }

    public float getSpawningChance() {
        // The product is about 0.1, the same for every biome unless a subclass overrides it.
        return 0.43589744F * 0.22941177F;
    }

    public int getFoliageColorAtPos(BlockPos pos) {
        return getFoliageColor(pos);
    }

    /** The foliage tint at a position; biomes with their own tint override this. */
    public int getFoliageColor(BlockPos pos) {
        // Clamps temperature and rainfall to the range 0 to 1, in the same way as the grass tint.
        return FoliageColorizer.getFoliageColor(MathUtils.clampFloat(getFloatTemperature(pos),
                0.0F, 1.0F),
                MathUtils.clampFloat(getRainfall(), 0.0F, 1.0F));
    }

    public Biome setEnableSnow() {
        // The masked test is nonzero, so snow is switched on.
        enableSnow = (~0x1f9e & 0x1497) != 0;
        return this;
    }

    public Biome setDisableRain() {
        // The masked test is zero, so rain is switched off.
        enableRain = (0x20 & 0x1b47) != 0;
        return this;
    }

    public float getRainfall() {
        return rainfall;
    }
}
