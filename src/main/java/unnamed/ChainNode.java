/*
 * A node that maps properties to comparable values, read per property or as a whole map; withValue
 * returns a node for a changed value.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Collection;

public interface ChainNode {
   Block getEffect();

   ChainNode withValue(Describable property, Comparable value);

   ImmutableMap getMap();

   Collection getValues();

   ChainNode getNode(Describable property);

   Comparable getValue(Describable property);
}
