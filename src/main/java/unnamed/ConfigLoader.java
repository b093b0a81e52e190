/*
 * Loads a text resource of key/value lines into the static entries table, indexed by the position
 * each key resolves to, and uses that table to re-orient patches. load rebuilds the table from
 * scratch, while findEntry and applyPatch only read it, so they see the result of the last load.
 * Comment lines, malformed lines, unknown keys and invalid entries are logged or skipped without
 * stopping the load.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ConfigLoader {
    public static CacheEntry2[] entries = new CacheEntry2[0];
    public ScrollListWrapper emitter;
    public CompressionEncoder reader;
    public SubList resolver;
    public FlowingLiquidBlock registry;
    public Context context;

    public static CacheEntry2 findEntry(EntryRef ref) {
        // The instanceof test also fails for null, so a null ref gives null.
        if (!(ref instanceof EntryRef)) return null;
        int idx = ref.getIndex();
        // Out-of-range indices give null, as do indices left as gaps when the table was built.
        if (idx < 0 || idx >= entries.length) return null;
        return entries[idx];
    }

    public static void load() {
        // The table is cleared first, so any early return or exception leaves it empty instead of
        // holding the previous load.
        entries = new CacheEntry2[0];
        if (!DisplayBootstrap.isConfigPresent()) return;
        String loc = LogPrefixStrings.strings[611];
        try {
            ResourceLocation rl = new ResourceLocation(loc);
            if (!DisplayBootstrap.resourceExists(rl)) {
                DisplayBootstrap.logInfo(
                        LogPrefixStrings.strings[612] + loc
                                + LogPrefixStrings.strings[613]);
                return;

            }
            boolean legacy = DisplayBootstrap.isLegacyFormat(rl);
            InputStream in = DisplayBootstrap.getResourceStream(rl);
            List<CacheEntry2> list = new ArrayList<CacheEntry2>(256);
            String text = DisplayBootstrap.readAllText(in);
            in.close();
            String[] lines = DisplayBootstrap.splitText(text,
                    LogPrefixStrings.strings[614]);
            if (legacy) {
                DisplayBootstrap.logInfo(LogPrefixStrings.strings[615]
                        + loc
                        + StringTable5.strings[247]);
                DisplayBootstrap.logInfo(LogPrefixStrings.strings[616]);
            } else {
                DisplayBootstrap.logInfo(LogPrefixStrings.strings[617]
                        + loc
                        + StringTable5.strings[247]);
            }
            EntryIndex index = TextureUtils.createEntryIndex();
            for (int i = 0; i < lines.length; i++) {
                String line = lines[i].trim();
                if (line.startsWith(ClientStrings.STRINGS[825]))
                    continue;
                String[] parts = DisplayBootstrap.splitText(line,
                        ClientStrings.STRINGS[577]);
                // A line must split into exactly two parts, a key and a raw value.
                if (parts.length != 2) {
                    DisplayBootstrap.logWarning(LogPrefixStrings.strings[618] + loc
                            + LogPrefixStrings.strings[619] + line);
                    continue;
                }
                String key = parts[0].trim();
                String raw = parts[1].trim();
                EntryRef lookup = index.lookup(
                        LogPrefixStrings.strings[101] + key);
                if (lookup == null) {
                    DisplayBootstrap.logWarning(LogPrefixStrings.strings[620] + loc
                            + LogPrefixStrings.strings[619] + line);
                    continue;
                }
                int key2 = lookup.getIndex();
                // A negative index is rejected because it cannot address a slot in the list.
                if (key2 < 0) {
                    DisplayBootstrap.logWarning(LogPrefixStrings.strings[618] + loc
                            + LogPrefixStrings.strings[619] + line);
                    continue;
                }
                // In legacy mode, a failed per-key check ends the whole load, and the entries
                // parsed so far are dropped because entries is only assigned after the loop.
                if (legacy)
                    if (!DisplayBootstrap.isLegacyFormat(
                            new ResourceLocation(FactorStrings.strings[990]
                                    + key + ClientStrings.STRINGS[654])))
                        return;
                CacheEntry2 entry = new CacheEntry2(raw);
                if (!entry.isValid()) continue;
                while (list.size() <= key2) list.add(null);

                // The list is padded with nulls up to the target index, so for key2 = 5 on an
                // empty list six nulls are added and slot 5 is then set. A later line with the
                // same index overwrites the earlier one.
                list.set(key2, entry);
                DisplayBootstrap.logInfo(LogPrefixStrings.strings[621] + key
                        + ClientStrings.STRINGS[688]
                        + raw);


            }
            entries = list.toArray(new CacheEntry2[list.size()]);
        } catch (java.io.FileNotFoundException e) {
            DisplayBootstrap.logWarning(LogPrefixStrings.strings[612] + loc
                    + LogPrefixStrings.strings[613]);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Patch applyPatch(Vector3 pos, Patch patch) {
        EntryRef ref = patch.getEntryRef();
        if (ref == null) return patch;
        CacheEntry2 entry = findEntry(ref);
        // Patches without a matching loaded entry are returned unchanged.
        if (entry == null) return patch;

        int angle = patch.face().getIndex();
        int bits = DisplayBootstrap.computeMask(pos, angle);


        // low two bits of the mask select the rotation, bit 2 the flip
        int rotation = 0;
        int flip = 0;
        // Rotation is taken from the mask only for entries with more than one rotation, otherwise
        // it stays 0.
        if (entry.rotations > 1) {
            rotation = bits & 3;
        }
        if (entry.rotations == 2) {
            // With two rotations the value is rounded down to an even step, so mask bits 3 give
            // rotation 2 and bits 1 give 0.
            rotation = ((rotation / 2) * 2);
        }
        if (entry.flipped) {
            // Bit 2 sets the flip, so a mask of 6 yields flip 1 together with rotation 2.
            flip = ((bits & 4) != 0) ? 1 : 0;
        }
        return entry.resolve(patch, rotation, flip != 0);
    }
}
