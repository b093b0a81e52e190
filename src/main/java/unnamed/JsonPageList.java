/*
 * Keeps a set of ColorSetting entries that is written to and read from a JSON object and saved to
 * a file named from a string table. Adding an entry copies it under a numbered name and saves at
 * once. Initialization calls reload, which also saves. Reading builds one entry per JSON key.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class JsonPageList extends PageListBase implements JsonSerializable {
   public PageStore store;
   public NamedRegistryEntry2 element;
   public PageIndex index;
   public PageCursor cursor;

   @Override
   public String getFileName() {
      return SavedColorStrings.STRINGS[0x2b70 & 0x1331];
   }

   public void addEntry(ColorSetting source) {
      // Both names end with the entry count taken before the add, so the first copy gets suffix 0
      // and the next gets 1.
      ColorSetting copy = new ColorSetting(
         SavedColorStrings.STRINGS[0x13bb & 0xf33] + this.getEntries().size(),
         SavedColorStrings.STRINGS[0x5732 & 0xb72] + this.getEntries().size(),
         source.getValue()
      );
      // The constructor only carries the main value, so each option is copied separately to make
      // the copy match its source.
      copy.getPrimaryOption().setValue(source.getPrimaryOption().getValue());
      copy.getNumberOption().setValue((Number)source.getNumberOption().getValue());
      copy.getSecondaryOption().setValue(source.getSecondaryOption().getValue());
      this.getEntries().add(copy);
      this.markDirty();
   }

   @Override
   public Set createEntrySet() {
      // A LinkedHashSet keeps insertion order, so entries are written in the order they were added
      // or read.
      return new LinkedHashSet<>(0x780c & 0x4c);
   }

   @Override
   public void writeJson(JsonObject object) {
      // Each entry writes on its own; one that throws is skipped and the remaining entries are
      // still written.
      for (ColorSetting entry : (Set<ColorSetting>)this.getEntries()) {
         try {
            entry.writeJson(object);
         } catch (Exception e) {
         }
      }
   }

   @Override
   public void readJson(JsonObject object) {
      // A key whose processing throws, for example an empty name failing the character lookup, is
      // skipped and the remaining keys are still read.
      for (Map.Entry entry : (Set<Map.Entry>)(Set)object.entrySet()) {
         try {
            String name = ((String)entry.getKey()).replace(SavedColorStrings.STRINGS[0x2bb9 & 0x1773], ClientStrings.STRINGS[0x847 & 0x235]);
            ColorSetting pageEntry = new ColorSetting(
               name, SavedColorStrings.STRINGS[~0x7841 & 0x2332] + name.charAt(name.length() - (0x1319 & ~0x3b98)), Integer.valueOf(~0x3eab & 0x1620)
            );
            // The entry reads from the whole object, not only from this key's value.
            pageEntry.readJson(object);
            this.getEntries().add(pageEntry);
         } catch (Exception e) {
         }
      }
   }

   @Override
   public void initialize() {
      super.initialize();
      // Runs after the base initialization, so the entries it saves are the ones already loaded.
      this.reload();
   }

   /** Writes the list to its file once an entry is added. */
   public void markDirty() {
      this.save();
   }

   /** Writes the entries just read back to the file, which makes it when it is missing. */
   public void reload() {
      this.save();
   }
}
