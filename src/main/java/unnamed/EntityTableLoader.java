/*
 * Keeps a static table of entity entries per dimension, read from numbered property resources, and
 * runs the entries for the current world's dimension on each spawn tick. loadEntries checks ten
 * dimension indices. Within each index it reads consecutive numbered resources until one is
 * missing, and keeps each valid entry whose entity name has a render listener, taking that
 * listener's priority. reload clears the table first and refills it only when DisplayBootstrap
 * allows loading. spawnTick and hasSpawnsFor read the shared static field and do nothing, or
 * answer false, while it is null.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class EntityTableLoader {
    public WaypointManager waypointManager;

    public EnumOrdinalMap8 ordinalMap;

    public static EntityEntry[][] entries = null;

    public StringTag2 stringTag;
    public CounterLogger counter;
    public SlotEntry3 slotEntry;

    /**
     * Divides the radius by the weight only when the weight is positive, so a radius of 4 with
     * weight 0.5 becomes 8, while a zero weight leaves the radius as it is. After running every
     * entry whose canSpawn accepts the tick, it applies the default tint with 1 minus the weight,
     * e.g. 0.75 for a weight of 0.25.
     */
    public static void spawnTick(World4 world, ObjectCache cache, float partialTicks) {
        if (entries != null) {
            int j = world.dimensionInfo.getDimensionId();

            if (j >= 0 && j < entries.length) {
                EntityEntry[] dimensionEntries = entries[j];

                // Dimensions with no entries hold zero-length rows, not null, so they pass this
                // check, run no entries and still apply the tint.
                if (dimensionEntries == null) {
                    return;
                }

                // position within the 24000-tick cycle
                int k = (int) (world.getWorldTick() % 24000L);
                float f = world.getSpawnRate(partialTicks);
                float f1 = world.getSpawnWeight(partialTicks);
                float f2 = world.getSpawnRadius(partialTicks);

                if (f1 > 0.0F) {
                    f2 /= f1;
                }

                for (int l = 0; l < dimensionEntries.length; ++l) {
                    EntityEntry entityentry = dimensionEntries[l];

                    if (entityentry.canSpawn(world, k)) {
                        entityentry.spawn(world, k, f, f1, f2);
                    }
                }
                ColorUtil.applyDefaultTint(1F - f1);

            }
        }
    }

    /**
     * Resource names are the prefix, the dimension index, a suffix, the number k and a file
     * suffix, with k running from 1 to 999. The first missing stream or FileNotFoundException ends
     * that dimension, and other IOExceptions are printed before the next k is tried. i records the
     * highest dimension with at least one entry; if entries exist only in dimensions 0 and 3, the
     * result has length 4 and rows 1 and 2 are empty.
     */
    public static EntityEntry[][] loadEntries() {
        EntityEntry[][] entities = new EntityEntry[10][0];
        String s = LookupStrings.strings[415];
        int i = -1;

        for (int j = 0; j < entities.length; ++j) {
            String s1 = s + j + LookupStrings.strings[416];
            List<EntityEntry> list = new ArrayList();

            for (int k = 1; k < 1000; ++k) {
                String s2 = s1 + k + ClientStrings.STRINGS[692];
                try {
                    InputStream inputstream = DisplayBootstrap.getResourceStream(new ResourceLocation(s2));

                    if (inputstream == null) {
                        break;
                    }
                    Properties properties = new Properties();
                    try {
                        properties.load(inputstream);
                    } finally {
                        inputstream.close();
                    }
                    // Logged as soon as the properties are read, before the entry is validated.
                    DisplayBootstrap.logInfo(LookupStrings.strings[417] + s2);
                    String s3 = s1 + k + ClientStrings.STRINGS[654];
                    EntityEntry entityentry = new EntityEntry(properties, s3);
                    // Entries rejected here are dropped silently; entries whose entity has no
                    // render listener are logged and dropped.
                    if (entityentry.isValidFor(s2)) {
                        ResourceLocation resourcelocation = new ResourceLocation(entityentry.entityName);
                        RenderListener resourcelistener = TextureUtils.findListener(resourcelocation);
                        if (resourcelistener == null) {
                            DisplayBootstrap.logMissing(LookupStrings.strings[418] + resourcelocation);
                        } else {
                            entityentry.priority = resourcelistener.getPriority();
                            list.add(entityentry);
                            inputstream.close();
                        }
                    }
                } catch (FileNotFoundException filenotfoundexception) {
                    break;
                } catch (IOException ioexception) {
                    ioexception.printStackTrace();
                }
            }
            if (list.size() > 0) {
                entities[j] = list.toArray(new EntityEntry[list.size()]);
                i = j;
            }
        }
        if (i < 0) {
            return null;
        } else {
            // trim the table to the last dimension that has entries
            EntityEntry[][] trimmed = new EntityEntry[i + 1][0];
            for (int l = 0; l < trimmed.length; ++l) {
                trimmed[l] = entities[l];
            }
            return trimmed;
        }
    }

    public static void clearEntries() {
        entries = null;
    }

    /**
     * True only when the table is loaded, the dimension id is in range and its row is non-empty.
     */
    public static boolean hasSpawnsFor(World4 world) {
        if (entries == null) {
            return false;
        } else {
            int i = world.dimensionInfo.getDimensionId();

            if (i >= 0 && i < entries.length) {
                EntityEntry[] dimensionEntries = entries[i];
                return dimensionEntries == null ? false : (dimensionEntries.length > 0 ? true : false);
            } else {
                return false;
            }
        }
    }

    /**
     * Clearing comes first, so when loading is not allowed the table stays null and spawnTick
     * becomes a no-op.
     */
    public static void reload() {
        clearEntries();

        if (DisplayBootstrap.isLoadAllowed()) {
            entries = loadEntries();
        }
    }

    /** The reload steps under the names the texture reload calls: drop the table, then read it again. */
    public static void reset() {
        // Only clears; the table remains null until reload or loadAll runs.
        clearEntries();
    }

    /**
     * Goes through reload, so it also clears first and honours isLoadAllowed.
     */
    public static void loadAll() {
        reload();
    }
}
