/*
 * Copies values from a source into a registry's entry map, one for each key in the set given at
 * construction.
 */
package unnamed;

import java.util.Set;

import net.minecraft.realms.DisconnectedRealmsScreen;

public class EntryLoader implements SourceConsumer {

   public LoaderState state;
   public LoaderConfig config;
   public ConcurrentEntryRegistry registry;
   public ParticleApi context;
   public Set keys;
   public DisconnectedRealmsScreen screen;
   public LoaderCache loaderCache;
   public LoaderStats stats;

   // Looks up every key in the source and stores the result in the registry's map
   @Override
   public void accept(final EntrySource source) {
      // Each element must be an EntryKey or the cast throws. A key already in the map has its old
      // value replaced.
      for (final EntryKey key : (Set<EntryKey>) keys) {
         final EntryValue value = source.lookup(key);
         ConcurrentEntryRegistry.entries(registry).put(key, value);
      }
   }

   public EntryLoader(final ConcurrentEntryRegistry registry, final Set keys) {
      // Only the registry and keys are set here; the other fields stay null.
      this.registry = registry;
      this.keys = keys;
   }
}
