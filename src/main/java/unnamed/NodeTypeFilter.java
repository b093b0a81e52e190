/*
 * Guava predicate that accepts only Animal entities whose info details id equals ownerId; any
 * other entity fails. apply casts its argument to Entity2, so passing any other type throws
 * ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;

public class NodeTypeFilter implements Predicate {

   public AddressLease world;
   public int ownerId;
   public IndexedListHolder context;


   public boolean matches(Entity2 entity) {
      return entity instanceof Animal?((Animal)entity).info.getDetails().getId() == this.ownerId:false;
   }

   public NodeTypeFilter(int ownerId) {
      this.ownerId = ownerId;
   }

   @Override
public boolean apply(Object object) {
      return this.matches((Entity2)object);
   }
}
