/*
 * Builds a ResourceLocation2 from a block state. The name string comes either from the block's
 * registry entry or from one chosen property, and the remaining properties go through the
 * inherited formatEntries.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LocalizedTextFormatter extends AbstractResultCollector {
   public String suffix;
   public List excludedKeys;
   public PropertiesLoader contextMap;
   public FileBrowserPanel key;
   public FileLineLoader formatter;
   public Describable component;

   public LocalizedTextFormatter(Describable describable, String suffix, List excludedKeys) {
      this.component = describable;
      this.suffix = suffix;
      this.excludedKeys = excludedKeys;
   }

   @Override
   public ResourceLocation2 format(BlockState state) {
      // Copies the properties into an insertion-ordered map so the removals below leave the
      // state's own map untouched.
      Map map = Maps.newLinkedHashMap(state.getProperties());
      String s;
      if(this.component == null) {
         s = ((ResourceLocation)Block.REGISTRY.get(state.getRegistryName())).toString();
      } else {
         // Removing the described property puts it in the name only, so it does not appear again
         // among the formatted entries.
         s = this.component.describe((Comparable)map.remove(this.component));
      }

      if(this.suffix != null) {
         s = s + this.suffix;
      }

      // excludedKeys must be non-null; an empty list keeps every remaining property.
      Iterator iterator = this.excludedKeys.iterator();

      while(iterator.hasNext()) {
         Describable describable = (Describable)iterator.next();
         map.remove(describable);
      }

      return new ResourceLocation2(s, formatEntries(map));
   }
}
