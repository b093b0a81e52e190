/*
 * Holds a table from old names to new names and a set of excluded names, both kept in insertion
 * order. applyRenames gives each target its mapped name and leaves targets with no entry
 * unchanged. mergeFrom copies another remapper's renames, overwriting entries with the same old
 * name, but does not copy its exclusions. The parent and mapper fields are not used here.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class NameRemapper {
   public String name;
   public Map renames;
   public Set excluded;
   public ParentMapping parent;
   public FieldMapping fieldMapper;
   public MethodMapping methodMapper;
   public ClassMapping classMapper;

   public NameRemapper(String name) {
      this.name = null;
      this.renames = new LinkedHashMap();
      this.excluded = new LinkedHashSet();
      this.name = name;
   }

   public String getName() {
      return this.name;
   }

   public void addRename(String oldName, String newName) {
      this.renames.put(oldName, newName);
   }

   public String getRename(String oldName) {
      return (String)this.renames.get(oldName);
   }

   /**
    * Keys come back in the order they were first added, because the table is a LinkedHashMap.
    */
   public String[] getRenamedKeys() {
      Set keys = this.renames.keySet();
      return (String[])keys.toArray(new String[keys.size()]);
   }

   public void addExclusion(String entry) {
      this.excluded.add(entry);
   }

   public void removeExclusion(String entry) {
      this.excluded.remove(entry);
   }

   public boolean isExcluded(String entry) {
      return this.excluded.contains(entry);
   }

   /**
    * Returns a new set, so changes made by the caller do not alter the stored exclusions.
    */
   public Collection getExclusions() {
      return new LinkedHashSet(this.excluded);
   }

   public void addAllExclusions(Collection entries) {
      this.excluded.addAll(entries);
   }

   public void applyRenames(RenameTarget[] targets) {
      for(int index = 0; index < targets.length; ++index) {
         RenameTarget target = targets[index];
         String currentName = target.getName();
         String newName = (String)this.renames.get(currentName);
         if(newName != null) {
            target.setName(newName);
         }
      }

   }

   public void mergeFrom(NameRemapper other) {
      // A null argument is ignored and leaves the table unchanged.
      if(other != null) {
         this.renames.putAll(other.renames);
      }

   }
}
