/*
 * Holds one mutable value for a slot-like entry: getValue and setValue read and write it, while
 * put, remove and clear always throw UnsupportedOperationException, so setValue is the only way to
 * change the entry.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractMapEntry implements ObjectSlot, Serializable {
   public ShopTradeProvider parent;
   public Object value;
   public static long serialId = -4940583368468432370L;
   public EntryView view;
   public DataWatcher2 owner;

   @Override
   public Object put(Object key, Object value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void setValue(Object value) {
      this.value = value;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public Object remove(Object newValue) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void clear() {
      throw new UnsupportedOperationException();
   }
}
