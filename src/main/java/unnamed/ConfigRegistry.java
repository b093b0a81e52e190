/*
 * Builds a table of rewrite rules from properties files in the resource packs and uses it to
 * replace resource locations while certain screens are open. reload clears the shared static
 * entryTable. It then walks the packs, and loadResources parses each matching file into a
 * DataWatcher2. addEntry groups the valid ones into buckets by the ordinal of their target phase,
 * and toArrays freezes those buckets into the table. transform reads the active screen from
 * environment and checks the location's namespace and path prefix. It picks a phase from the
 * screen's type, and the apply methods return the first matching rule's output. transform only
 * rewrites once setProvider has supplied a non-null provider.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Properties;

/**
 * Loads rules from properties files in the resource packs and uses them to
 * swap resource locations for the active screen.
 */
public class ConfigRegistry
{
    /**
     * Fetched once when the class initialises; transform reads activeScreen, sceneContainer and
     * world from it on every call.
     */
    public static ParticleApi environment = DisplayBootstrap.getActiveDisplayState();
    public static CollisionTracker provider = null;
    /**
     * Indexed first by phase ordinal, then by rule priority; null means no rules are loaded and
     * transform returns every location unchanged.
     */
    public static DataWatcher2[][] entryTable = null;
    /**
     * Evaluated once at class initialisation, not on each reload.
     */
    public static boolean seasonal = isSeasonal();

    public TrackedValue context;
    public AbstractMapEntry handler;
    public PotionModelRegistry hooks;
    public PacketDecoder tracker;

    public static void reload()
    {
        // Clearing first means that when the display is not ready, lookups pass locations through
        // instead of using rules from an earlier load.
        entryTable = null;

        if (!DisplayBootstrap.isReady())
        {
            return;
        }

        List parsedMaps = new ArrayList();
        ResourceLoader2[] packs = DisplayBootstrap.getResourceLoaders();

        // Packs are read from the last index down, and rules are appended in that order. Within
        // each phase, rules from higher-index packs therefore come first and win the first-match
        // lookup.
        for (int i = packs.length - 1; i >= 0; --i)
        {
            loadResources(packs[i], parsedMaps);
        }

        List data = parsedMaps;
        // If no file yields a valid entry, the list is empty and the table becomes null.
        entryTable = toArrays(data);
    }

    public static void loadResources(ResourceLoader2 resource, List list)
    {
        final String[] fileList = ResourceLister.listMatchingSingle(resource, StringTable2.strings[0x63F1 & 0x13F1], ClientStrings.STRINGS[0x53BC & 0x2F4], null);
        // Sorting fixes the load order inside a pack by file name, so among rules for the same
        // phase, the alphabetically earlier file is checked first.
        Arrays.sort(fileList);
        int i = 0x821 & 0x24D4;

        do
        {
            if (i >= fileList.length)
            {
                return;
            }

            String name = fileList[i];
            DisplayBootstrap.logInfo(StringTable2.strings[0x3F2 & 0x3FA] + name);

            try
            {
                InputStream stream = resource.open(new ResourceLocation(name));

                // A pack that returns no stream for a listed name gets a warning, and the loop
                // moves on to the next file.
                if (stream == null)
                {
                    DisplayBootstrap.logWarning(StringTable2.strings[0x47F7 & 0x23FB] + name);
                }
                else
                {
                    Properties properties = new Properties();
                    try
                    {
                        properties.load(stream);
                    }
                    finally
                    {
                        // The stream is closed even when parsing throws; that exception reaches
                        // the generic catch below, and the file is skipped.
                        stream.close();
                    }
                    DataWatcher2 entry = new DataWatcher2(properties, name);

                    // Entries that fail validation are dropped silently, unlike missing files,
                    // which are logged.
                    if (entry.isValid(name))
                    {
                        addEntry(entry, list);
                    }
                }
            }
            catch (FileNotFoundException ex)
            {
                // Failures are handled per file, so one bad file never stops the rest of the pack
                // from loading.
                DisplayBootstrap.logWarning(StringTable2.strings[0x63F3 & 0x1BF3] + name);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

            ++i;
        }
        while (true);
    }

    public static void addEntry(DataWatcher2 entry, List arrayList)
    {
        // An entry with no target phase cannot be placed in a bucket, so it is logged and
        // discarded.
        if (entry.getTarget() == null)
        {
            logMessage(StringTable2.strings[0x1BF5 & ~0x3801] + entry.getTarget());
            return;
        }

        int i = entry.getTarget().ordinal();

        // Pads with nulls so the list index equals the ordinal. For example, an ordinal of 3 on an
        // empty list adds four nulls, and then bucket 3 is created.
        while (arrayList.size() <= i)
        {
            arrayList.add(null);
        }

        List arraylist1 = (List)arrayList.get(i);

        if (arraylist1 == null)
        {
            arraylist1 = new ArrayList();
            arrayList.set(i, arraylist1);
        }

        arraylist1.add(entry);
    }

    public static void logMessage(String message)
    {
        DisplayBootstrap.logWarning(StringTable2.strings[~0x680A & 0xBF5] + message);
    }

    public static DataWatcher2[][] toArrays(List arrayList)
    {
        if (arrayList.isEmpty())
        {
            return null;
        }
        else
        {
            // The outer array always has one slot per phase, even when the bucket list is shorter.
            // Phases without rules keep a null slot, which the apply methods treat as no rules.
            DataWatcher2[][] results = new DataWatcher2[ConfigPhase.ALL_PHASES.length][];
            int index = 0x1134 & 0x600;

            while (true)
            {
                if (index < results.length)
                {
                    // Bucket lists only grow as far as the highest ordinal seen, so slots beyond
                    // that stay null.
                    if (arrayList.size() > index)
                    {
                        List entrylist = (List)arrayList.get(index);

                        if (entrylist != null)
                        {
                            DataWatcher2[] entries = (DataWatcher2[])entrylist.toArray(new DataWatcher2[entrylist.size()]);
                            results[index] = entries;
                        }
                    }

                    ++index;
                    continue;
                }

                return results;
            }
        }
    }

    public static void setProvider(CollisionTracker provider)
    {
        ConfigRegistry.provider = provider;
    }

    public static CollisionTracker getProvider()
    {
        return provider;
    }

    public static ResourceLocation transform(ResourceLocation location)
    {
        // Each guard below returns the input unchanged. A location is rewritten only when rules
        // exist, a ContainerScreen is active, the namespace and path prefix match, and a provider
        // and scene access are present.
        if (entryTable == null)
        {
            return location;
        }
        else
        {
            BaseScreen component = environment.activeScreen;

            if (!(component instanceof ContainerScreen))
            {
                return location;
            }
            else if (!location.getNamespace().equals(ClientStrings.STRINGS[0x2BE & 0x6BB7]))
            {
                return location;
            }
            else if (!location.getPath().startsWith(StringTable2.strings[0x3F0 & ~0x3C0C]))
            {
                return location;
            }
            else if (provider == null)
            {
                return location;
            }
            else
            {
                BlockAccess container = environment.sceneContainer == null ? null : environment.sceneContainer.access;

                if (container == null)
                {
                    return location;
                }
                else if (component instanceof ReadyScreen)
                {
                    // These two screen types take the world position instead of the provider's
                    // owner, so they work even when the provider has no owner.
                    return applyPositionTransform(ConfigPhase.PRIMARY, environment.world.getPosition(), container, location, component);
                }
                else if (component instanceof PlayerModelWidget)
                {
                    return applyPositionTransform(ConfigPhase.PLAYER_MODEL, environment.world.getPosition(), container, location, component);
                }
                else
                {
                    // When the owner is null, or the screen is none of the listed types, control
                    // falls through to the hit-entity check below.
                    Vector3 pos = provider.getOwner();
                    if (pos != null)
                    {
                        if (component instanceof SignalComponent)
                        {
                            return applyPositionTransform(ConfigPhase.SIGNAL, pos, container, location, component);
                        }
                        else if (component instanceof MapItemScreen)
                        {
                            return applyPositionTransform(ConfigPhase.MAP_ITEM, pos, container, location, component);
                        }
                        else if (component instanceof ListSlotRenderer)
                        {
                            return applyPositionTransform(ConfigPhase.LIST_SLOT, pos, container, location, component);
                        }
                        else if (component instanceof ChatPanel)
                        {
                            return applyPositionTransform(ConfigPhase.CHAT, pos, container, location, component);
                        }
                        else if (component instanceof GuiOverlay)
                        {
                            return applyPositionTransform(ConfigPhase.OVERLAY, pos, container, location, component);
                        }
                        else if (component instanceof AnimationState)
                        {
                            return applyPositionTransform(ConfigPhase.ANIMATION, pos, container, location, component);
                        }
                        else if (component instanceof WaveSwayPanel)
                        {
                            return applyPositionTransform(ConfigPhase.SWAY, pos, container, location, component);
                        }
                        else if (component instanceof HudComponent)
                        {
                            return applyPositionTransform(ConfigPhase.HUD, pos, container, location, component);
                        }
                        else if (component instanceof ColorPickerWidget)
                        {
                            return applyPositionTransform(ConfigPhase.COLOR_PICKER, pos, container, location, component);
                        }
                    }

                    // Only these two screen types match on the provider's hit entity rather than a
                    // position.
                    Entity2 hitEntity = provider.getHitPos();
                    if (hitEntity != null)
                    {
                        if (component instanceof SlotWidget)
                        {
                            return applyTransform(ConfigPhase.SLOT, hitEntity, container, location);
                        }
                        else if (component instanceof ContainerListScreen)
                        {
                            return applyTransform(ConfigPhase.CONTAINER_LIST, hitEntity, container, location);
                        }
                    }

                    return location;
                }
            }
        }
    }

    public static ResourceLocation applyTransform(ConfigPhase phase, Entity2 hitEntity, BlockAccess dispatcher, ResourceLocation location)
    {
        // Relies on entryTable being non-null, which transform checks before calling.
        DataWatcher2[] rules = entryTable[phase.ordinal()];

        if (rules == null)
        {
            return location;
        }
        else
        {
            int idx = ~0x731C & 0x200C;

            while (idx < rules.length)
            {
                DataWatcher2 rule = rules[idx];

                // First match wins. The rule's rewrite is returned at once, and later rules in the
                // bucket are never tested.
                if (rule.matches(phase, hitEntity, dispatcher))
                {
                    location = rule.apply(location);
                    return location;
                }

                ++idx;
            }

            return location;
        }
    }

    public static ResourceLocation applyPositionTransform(ConfigPhase phase, Vector3 pos, BlockAccess dispatcher, ResourceLocation location, BaseScreen component)
    {
        DataWatcher2[] rules = entryTable[phase.ordinal()];

        if (rules == null)
        {
            return location;
        }
        else
        {
            int idx = 0x4110 & ~0x6BDE;

            while (idx < rules.length)
            {
                DataWatcher2 rule = rules[idx];

                // Same first-match scan as applyTransform, but matching on a position and the
                // active screen instead of an entity.
                if (rule.matchesAt(phase, pos, dispatcher, component))
                {
                    location = rule.apply(location);
                    return location;
                }

                ++idx;
            }

            return location;
        }
    }

    public static boolean isSeasonal()
    {
        Calendar calendar = Calendar.getInstance();

        // Compares three fields of the current calendar, in the default time zone, against fixed
        // bounds; all three must hold.
        if (calendar.get(0x45C6 & ~0x47FD) + (0x93 & 0x4021) == (0x439C & 0x342E) && calendar.get(0x1305 & 0x4495) >= (0x3019 & 0xC38) && calendar.get(0x15D & 0x4427) <= (0x3C1E & 0x9A))
        {
            return (0x4201 & 0x3) != 0;
        }

        return (0x1448 & 0x4025) != 0;
    }
}
