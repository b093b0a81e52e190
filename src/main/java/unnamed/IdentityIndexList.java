/*
 * Maps objects to integer slots in both directions. putAt stores an object at a given index in a
 * null-padded list and records that index in an identity map, and getObjectAt and indexOf look up
 * either way. Object lookups compare references, not equals.
 */
package unnamed;

import com.google.common.base.Predicates;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

public class IdentityIndexList implements ItemIterable {

   public IndexOwner owner;

   public List items;

   public static String classId = "CL_00001203";

   public IdentityHashMap indexByObject;
   public BufferPacket listener;
   public SteeringEntity delegate;

   public Object getObjectAt(int i) {
      // Indices that are negative or past the end give null instead of throwing.
      return i >= 0 && i < this.items.size() ? this.items.get(i) : null;
   }

   public IdentityIndexList() {
      // The initial expected size is 512.
      this.indexByObject = new IdentityHashMap(14080 & ~32123);
      this.items = Lists.newArrayList();
   }

   @Override
   public Iterator iterator() {
      // Skips the null padding left by putAt.
      return Iterators.filter(this.items.iterator(), Predicates.notNull());
   }

   public void putAt(Object obj, int i) {
      this.indexByObject.put(obj, Integer.valueOf(i));

      // Pads with nulls up to index i. For example, putAt(x, 3) on an empty list adds four nulls,
      // then slot 3 is set to x.
      while (this.items.size() <= i) {
         this.items.add((Object) null);
      }

      this.items.set(i, obj);
   }

   public List getItems() {
      // Returns the backing list itself, and edits made through it do not update indexByObject.
      return this.items;
   }

   public int indexOf(Object obj) {
      Integer integer = (Integer) this.indexByObject.get(obj);
      // Returns -1 for an object that was never put.
      return integer == null ? -1 : integer.intValue();
   }

}
