/*
 * Store keyed by string that holds string values and objects. It can lock, enable, delete and
 * remove keys, list its entries and reset the whole store.
 */
package unnamed;

import java.util.List;

public interface SettingsStore {
   void setValue(String key, String value);

   boolean isLocked(String key);

   List getEntries();

   boolean isEnabled(String key);

   ResourcePackProvider getFlag(String key, boolean flag);

   boolean hasKey(String key);

   ProfilerInfoSource getObject(String key);

   boolean deleteKey(String key);

   void reset();

   String getName();

   boolean removeKey(String key);

   boolean putObject(String key, Sink2 value);
}
