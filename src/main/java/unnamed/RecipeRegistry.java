/*
 * Keeps recipe lists and maps from the caller, links each entry to its joint palette when
 * constructed, and can empty the lists while the maps stay.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public class RecipeRegistry {
   public List secondary;
   public MatchPredicate groups;
   public List entries;
   public List primary;
   public Map lookup;
   public FlameParticle tables;
   public List extras;
   public Map tags;
   public Map index;

   public boolean hasEntries() {
      return !this.entries.isEmpty();
   }

   public RecipeRegistry(List ordered, List secondary, List extras, List entries, Map lookup, Map index) {
      this.primary = ordered;
      this.secondary = secondary;
      this.extras = extras;
      this.entries = entries;
      this.lookup = lookup;
      this.index = index;
      // The joint palettes by label; models merge each other's under this name before they are joined.
      this.tags = index;
      // An entry whose label is absent from index gets a null source.
      for (ElementTemplate eachPath : (List<ElementTemplate>)entries) {
         eachPath.source = (JointPalette)index.get(eachPath.label);
      }

   }

   public void clearAll() {
      // The lists are the caller's own objects, so this empties them for the caller too.
      this.primary.clear();
      this.secondary.clear();
      this.extras.clear();
      this.entries.clear();
   }
}
