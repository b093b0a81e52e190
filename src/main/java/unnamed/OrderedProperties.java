/*
 * Properties table that also keeps the order in which keys were first put. keySet and keys report
 * keys in that order, filtered to the keys still present in the table.
 */
package unnamed;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

public class OrderedProperties extends Properties {
   public Set insertionOrder = new LinkedHashSet();
   public LayerSource generator;
   public LayerConfig worldType;

   @Override
   public synchronized Object put(Object key, Object value) {
      // Adding a key already in the set does not move it, so re-putting a key keeps its first
      // position.
      this.insertionOrder.add(key);
      return super.put(key, value);
   }

   // keys in insertion order, without the ones removed since
   @Override
   public Set keySet() {
      Set core = super.keySet();
      // Removals bypass put, so stale keys are pruned here before the order is returned.
      this.insertionOrder.retainAll(core);
      return Collections.unmodifiableSet(this.insertionOrder);
   }

   @Override
   public synchronized Enumeration keys() {
      return Collections.enumeration(this.keySet());
   }
}
