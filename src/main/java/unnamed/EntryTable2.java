/*
 * Thread-safe list of discovered entries, built from text messages and their sender addresses.
 * Each entry is keyed by the sender's host address joined to a value taken from the message. A
 * repeat is touched instead of added again. A new entry sets a dirty flag that callers poll with
 * isDirty and reset with clearDirty.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

public class EntryTable2 {
   public List entries = Lists.newArrayList();
   public FileTable fileTable;
   public SlotClickEvent resolver;
   public Registry registry;
   public Lock lock;
   public boolean dirty;

   public synchronized List getEntries() {
      // Returns a read-only view over the live list rather than a snapshot.
      return Collections.unmodifiableList(this.entries);
   }

   public synchronized boolean isDirty() {
      return this.dirty;
   }

   public synchronized void clearDirty() {
      this.dirty = false;
   }

   public synchronized void addEntry(String message, InetAddress address) {
      String value = DatagramSender.extractValue(message);
      String first = DatagramSender.extractFirst(message);
      // Messages without this part are ignored and do not change the dirty flag.
      if (first == null) {
         return;
      }

      String entryKey = address.getHostAddress() + Messages.STRINGS[288] + first;
      boolean found = 0 != 0;

      // Linear search on the combined key, so one sender can own several entries with different
      // values.
      for(CacheEntry entry : (List<CacheEntry>) this.entries) {
         if (entry.getValue().equals(entryKey)) {
            entry.touch();
            found = true;
            break;
         }
      }

      if (!found) {
         this.entries.add(new CacheEntry(value, entryKey));
         // Only a new entry sets the flag; touching an existing entry leaves it unchanged.
         this.dirty = (3 ^ 2) != 0;
      }
   }
}
