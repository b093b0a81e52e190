/*
 * Picks replacement textures for mob texture locations, read from per-texture properties files or
 * from numbered variant files, and keeps what it finds in a static cache keyed by path.
 * resolveLocation is the entry point: on first use it calls loadMobTextures, which takes the
 * resource pack from DisplayBootstrap and fills the cache for a fixed list of names.
 * getCachedProperties looks up a path and, on a miss, calls loadTextureInfo. That method tries
 * findPropertiesLocation and loadProperties first, then falls back to findVariants. The cache,
 * resource pack, initialized flag and resolving flag are static and shared by every caller.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.UUID;

public class MobTextureLoader {
    public static String mobPathPrefix = "mcpatcher/mob/";
    public static String propertiesSuffix = ".properties";
    public static String pngSuffix = ".png";
    public static String texturePrefix = "textures/entity/";
    /**
     * findPropertiesLocation strips these with stripKnownSuffix, which returns on the first match,
     * so entries earlier in the array win; entries 1 and 5 hold the same string.
     */
    public static String[] knownSuffixes;
    /**
     * Maps a texture path string to its CustomTexture; clearAndReload empties it, and
     * getCachedProperties refills it one path at a time.
     */
    public static Map cache;
    public static ResourcePack resourcePack;
    /**
     * Set only when a resource pack was found, so resolveLocation keeps retrying loadMobTextures
     * until DisplayBootstrap returns one.
     */
    public static boolean initialized;
    // Guards against re-entrant texture resolution
    public static boolean resolving;
    public static Random random;
    public ResourceLoader4 loader;

    static {
        MobTextureLoader.cache = new HashMap();
        MobTextureLoader.resourcePack = null;
        MobTextureLoader.initialized = false;
        MobTextureLoader.random = new Random();
        MobTextureLoader.resolving = false;
        final String[] knownSuffixes = new String[10];
        knownSuffixes[0] = StringTable2.strings[350];
        knownSuffixes[1] = StringTable2.strings[351];
        knownSuffixes[2] = StringTable2.strings[352];
        knownSuffixes[3] = StringTable2.strings[353];
        knownSuffixes[4] = StringTable2.strings[354];
        knownSuffixes[5] = StringTable2.strings[351];
        knownSuffixes[6] = StringTable2.strings[355];
        knownSuffixes[7] = StringTable2.strings[356];
        knownSuffixes[8] = StringTable2.strings[357];
        knownSuffixes[9] = StringTable2.strings[358];
        MobTextureLoader.knownSuffixes = knownSuffixes;
    }

    /**
     * Preloads the cache for 44 fixed names, each wrapped as the mob prefix, the name and the
     * image suffix. A name whose resource is missing only logs a warning and is still passed to
     * getCachedProperties, so it gets a fallback cache entry too.
     */
    public static void loadMobTextures() {
        MobTextureLoader.resourcePack = DisplayBootstrap.getResourcePack();
        if (MobTextureLoader.resourcePack != null) {
            MobTextureLoader.initialized = true;
            final List<String> list = new ArrayList<String>();
            list.add(StringTable2.strings[306]);
            list.add(StringTable2.strings[307]);
            list.add(StringTable2.strings[308]);
            list.add(StringTable2.strings[309]);
            list.add(StringTable2.strings[310]);
            list.add(StringTable2.strings[311]);
            list.add(StringTable5.strings[39]);
            list.add(StringTable2.strings[312]);
            list.add(StringTable2.strings[313]);
            list.add(StringTable2.strings[314]);
            list.add(StringTable2.strings[315]);
            list.add(StringTable2.strings[316]);
            list.add(StringTable2.strings[317]);
            list.add(StringTable2.strings[318]);
            list.add(StringTable2.strings[319]);
            list.add(StringTable2.strings[320]);
            list.add(StringTable2.strings[321]);
            list.add(StringTable2.strings[322]);
            list.add(StringTable2.strings[323]);
            list.add(StringTable2.strings[324]);
            list.add(StringTable2.strings[325]);
            list.add(StringTable2.strings[326]);
            list.add(StringTable2.strings[327]);
            list.add(StringTable2.strings[328]);
            list.add(StringTable2.strings[329]);
            list.add(StringTable2.strings[330]);
            list.add(StringTable2.strings[331]);
            list.add(StringTable2.strings[332]);
            list.add(StringTable2.strings[333]);
            list.add(StringTable2.strings[334]);
            list.add(StringTable2.strings[335]);
            list.add(StringTable2.strings[336]);
            list.add(StringTable2.strings[337]);
            list.add(StringTable2.strings[338]);
            list.add(StringTable2.strings[339]);
            list.add(StringTable2.strings[340]);
            list.add(StringTable2.strings[341]);
            list.add(StringTable2.strings[342]);
            list.add(StringTable2.strings[343]);
            list.add(StringTable2.strings[344]);
            list.add(StringTable2.strings[345]);
            list.add(StringTable2.strings[346]);
            list.add(StringTable2.strings[347]);
            list.add(StringTable2.strings[348]);
            for (int i = 0; i < list.size(); ++i) {
                final String s = list.get(i);
                final String s2 = StringTable2.strings[299] + s + ClientStrings.STRINGS[654];
                final ResourceLocation resourceLocation = new ResourceLocation(s2);
                if (!DisplayBootstrap.resourceExists(resourceLocation)) {
                    DisplayBootstrap.logWarning(StringTable2.strings[349] + resourceLocation);
                }
                getCachedProperties(resourceLocation);
            }
        }
    }

    /**
     * Returns the given location followed by each numbered variant that exists, or null when no
     * variant exists. The variants are built from the mapped texture path, not from the original
     * location.
     */
    public static ResourceLocation[] findVariants(final ResourceLocation resourceLocation) {
        final ArrayList<ResourceLocation> list = new ArrayList<ResourceLocation>();
        list.add(resourceLocation);
        final ResourceLocation texturePath = toTexturePath(resourceLocation);
        if (texturePath == null) {
            return null;
        }
        // Index i probes variant i + 1, starting at 2. The bound grows with every hit: with no
        // hits it probes 2 to 11, and if only 2 exists it probes 2 to 12. Gaps in the numbering
        // are therefore tolerated.
        int i = 1;
        while (i < list.size() + 10) {
            final ResourceLocation withVariantIndex = withVariantIndex(texturePath, i + 1);
            if (DisplayBootstrap.resourceExists(withVariantIndex)) {
                list.add(withVariantIndex);
            }
            ++i;
        }
        if (list.size() <= 1) {
            return null;
        }
        final ResourceLocation[] array = list.toArray(new ResourceLocation[list.size()]);
        DisplayBootstrap.logInfo(StringTable2.strings[300] + resourceLocation.getPath() + StringTable2.strings[305] + array.length);
        return array;
    }

    /**
     * Only a Host in a non-null world is touched. It stores its location, the biome there, any
     * texture state copied from the entity with the same UUID, and a seed taken from that UUID.
     */
    public static void initEntityLayer(final Entity2 entity2, final World4 worldAccess) {
        if (entity2 instanceof Host && worldAccess != null) {
            final Host player2 = (Host)entity2;
            player2.owner = player2.getLocation();
            player2.biome = worldAccess.getBiome(player2.owner);
            final UUID uuid = player2.getUuid();
            if (player2 instanceof ResolvedEntry) {
                copyTextureState(uuid, (ResolvedEntry)player2);
            }
            // The mask keeps the low 31 bits, so the seed is never negative; low bits of all ones
            // give 2147483647.
            player2.seed = (int)(uuid.getLeastSignificantBits() & 0x7FFFFFFFL);
        }
    }

    /**
     * The cache is cleared first so that later lookups reread from the current pack. When custom
     * mobs are disabled, nothing is preloaded and entries come back lazily through
     * getCachedProperties.
     */
    public static void clearAndReload() {
        MobTextureLoader.cache.clear();
        if (DisplayBootstrap.isCustomMobsEnabled()) {
            loadMobTextures();
        }
    }

    /**
     * Returns null rather than the input when no suffix matches, so a caller can tell "no suffix"
     * apart from an empty base.
     */
    public static String stripKnownSuffix(final String s) {
        int i = 0;
        while (i < MobTextureLoader.knownSuffixes.length) {
            final String s2 = MobTextureLoader.knownSuffixes[i];
            if (s.endsWith(s2)) {
                return s.substring(0, s.length() - s2.length());
            }
            ++i;
        }
        return null;
    }

    /**
     * Entities come from the second world, and each is initialized against that same world; a null
     * second world does nothing.
     */
    public static void applyToChildren(final World4 worldAccess, final World4 worldAccess2) {
        if (worldAccess2 != null) {
            final List<Entity2> entities = worldAccess2.getEntities();
            int i = 0;
            while (i < entities.size()) {
                initEntityLayer(entities.get(i), worldAccess2);
                ++i;
            }
        }
    }

    /**
     * Swaps the mob prefix for the other table prefix and keeps the namespace and the rest of the
     * path. A path without the mob prefix yields null, which findVariants and
     * findPropertiesLocation both treat as "nothing to find".
     */
    public static ResourceLocation toTexturePath(final ResourceLocation resourceLocation) {
        final String path = resourceLocation.getPath();
        if (!path.startsWith(StringTable2.strings[299])) {
            return null;
        }
        return new ResourceLocation(resourceLocation.getNamespace(), StringTable2.strings[304] + path.substring(StringTable2.strings[299].length()));
    }

    /**
     * The first argument is the properties file and the second is the texture it describes. The
     * method returns null when the stream is missing, when the properties fail validate, or on any
     * IOException, and loadTextureInfo then falls back to variants.
     */
    public static CustomTexture loadProperties(final ResourceLocation resourceLocation, final ResourceLocation resourceLocation2) {
        try {
            final String path = resourceLocation.getPath();
            DisplayBootstrap.logInfo(StringTable2.strings[300] + resourceLocation2.getPath() + StringTable2.strings[301] + path);
            final InputStream openResourceStream = DisplayBootstrap.openResourceStream(resourceLocation);
            if (openResourceStream == null) {
                DisplayBootstrap.logWarning(StringTable2.strings[302] + path);
                return null;
            }
            final Properties properties = new Properties();
            try {
                properties.load(openResourceStream);
            }
            finally {
                // Closing in finally releases the stream even when load throws; the exception then
                // reaches the catch blocks below.
                openResourceStream.close();
            }
            final CustomTexture customTexture = new CustomTexture(properties, path, resourceLocation2);
            if (!customTexture.validate(path)) {
                return null;
            }
            return customTexture;
        }
        catch (FileNotFoundException ex) {
            DisplayBootstrap.logWarning(StringTable2.strings[303] + resourceLocation2.getPath());
            return null;
        }
        catch (IOException ex2) {
            ex2.printStackTrace();
            return null;
        }
    }

    /**
     * The key is the path alone, so locations with the same path in different namespaces share one
     * entry. Since loadTextureInfo never returns null, each path is computed once until the cache
     * is cleared.
     */
    public static CustomTexture getCachedProperties(final ResourceLocation resourceLocation) {
        final String path = resourceLocation.getPath();
        CustomTexture loadTextureInfo = (CustomTexture)MobTextureLoader.cache.get(path);
        if (loadTextureInfo == null) {
            loadTextureInfo = loadTextureInfo(resourceLocation);
            MobTextureLoader.cache.put(path, loadTextureInfo);
        }
        return loadTextureInfo;
    }

    /**
     * Inserts the number just before the last dot, so "a/cow.png" with 3 becomes "a/cow3.png". A
     * null input or a path without a dot gives null.
     */
    public static ResourceLocation withVariantIndex(final ResourceLocation resourceLocation, final int i) {
        if (resourceLocation == null) {
            return null;
        }
        final String path = resourceLocation.getPath();
        final int lastIndex = path.lastIndexOf('.');
        if (lastIndex < 0) {
            return null;
        }
        return new ResourceLocation(resourceLocation.getNamespace(), path.substring(0, lastIndex) + i + path.substring(lastIndex));
    }

    /**
     * Copies the texture source from the entity that DisplayBootstrap finds for the UUID and
     * resets both the index and the frame counter to zero; if that entity is not a ResolvedEntry,
     * nothing changes.
     */
    public static void copyTextureState(final UUID uuid, final ResolvedEntry resolvedEntry) {
        final Entity2 entity = DisplayBootstrap.findEntity(uuid);
        if (entity instanceof ResolvedEntry) {
            final ResolvedEntry resolvedEntry2 = (ResolvedEntry)entity;
            resolvedEntry.setTextureSource(resolvedEntry2.getTextureSource());
            resolvedEntry.textureIndex = 0;
            resolvedEntry.textureFrame = 0;
        }
    }

    /**
     * Tries two names on the mapped path. First it drops the image suffix if present and appends
     * the properties suffix; if that does not exist, it also strips a known suffix and tries
     * again. Null means neither file exists or no known suffix matched.
     */
    public static ResourceLocation findPropertiesLocation(final ResourceLocation resourceLocation) {
        final ResourceLocation texturePath = toTexturePath(resourceLocation);
        if (texturePath == null) {
            return null;
        }
        final String namespace = texturePath.getNamespace();
        final String path = texturePath.getPath();
        String s = path;
        if (path.endsWith(ClientStrings.STRINGS[654])) {
            s = path.substring(0, path.length() - ClientStrings.STRINGS[654].length());
        }
        final String string = s + ClientStrings.STRINGS[692];
        final ResourceLocation resourceLocation2 = new ResourceLocation(namespace, string);
        if (DisplayBootstrap.resourceExists(resourceLocation2)) {
            return resourceLocation2;
        }
        final String stripKnownSuffix = stripKnownSuffix(s);
        if (stripKnownSuffix == null) {
            return null;
        }
        final ResourceLocation resourceLocation3 = new ResourceLocation(namespace, stripKnownSuffix + ClientStrings.STRINGS[692]);
        return DisplayBootstrap.resourceExists(resourceLocation3) ? resourceLocation3 : null;
    }

    /**
     * Returns the input unchanged whenever it cannot resolve it: during a nested call, with no
     * resource pack, when the pack's player is not an AnimatedEntity, when the path lacks the mob
     * prefix, or when nothing is cached.
     */
    public static ResourceLocation resolveLocation(final ResourceLocation resourceLocation) {
        // A call made while another resolve is in progress returns at once, so loading cannot
        // recurse back into this method.
        if (MobTextureLoader.resolving) {
            return resourceLocation;
        }
        try {
            MobTextureLoader.resolving = true;
            if (!MobTextureLoader.initialized) {
                loadMobTextures();
            }
            if (MobTextureLoader.resourcePack == null) {
                return resourceLocation;
            }
            final Entity2 player = MobTextureLoader.resourcePack.player;
            if (!(player instanceof AnimatedEntity)) {
                return resourceLocation;
            }
            final AnimatedEntity entityLayer = (AnimatedEntity)player;
            if (!resourceLocation.getPath().startsWith(StringTable2.strings[299])) {
                return resourceLocation;
            }
            final CustomTexture cachedProperties = getCachedProperties(resourceLocation);
            if (cachedProperties == null) {
                return resourceLocation;
            }
            return cachedProperties.resolve(resourceLocation, entityLayer);
        }
        finally {
            // Clearing the flag in finally covers every return above and any exception, so one
            // failure cannot block later resolves.
            MobTextureLoader.resolving = false;
        }
    }

    /**
     * Properties win when a valid file is found. Otherwise the result wraps the variant array,
     * which is null when there are no variants, so this method always returns a non-null
     * CustomTexture.
     */
    public static CustomTexture loadTextureInfo(final ResourceLocation resourceLocation) {
        final String path = resourceLocation.getPath();
        final ResourceLocation propertiesLocation = findPropertiesLocation(resourceLocation);
        if (propertiesLocation != null) {
            final CustomTexture properties = loadProperties(propertiesLocation, resourceLocation);
            if (properties != null) {
                return properties;
            }
        }
        return new CustomTexture(path, findVariants(resourceLocation));
    }
}
