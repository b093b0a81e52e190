/*
 * Bundles an entity, the box used as its collision mask and a raw list of collisions into one
 * value that the constructor fills and three getters read back. The collider, mover and velocity
 * fields are public and the constructor leaves them null.
 */
package unnamed;

import java.beans.ConstructorProperties;
import java.util.List;

public class EntityCollisionInfo extends ClientComponents {
   public Collider collider;
   public Mover mover;
   public Velocity velocity;
   public AxisAlignedBB mask;
   public Entity2 entity;
   public List collisions;

   public List getCollisions() {
      return this.collisions;
   }

   public Entity2 getEntity() {
      return this.entity;
   }

   public AxisAlignedBB getMask() {
      return this.mask;
   }

   /**
    * Names the constructor parameters after the getters so java.beans tools can match each
    * argument to its property.
    */
   @ConstructorProperties({"entity", "mask", "collisions"})
   public EntityCollisionInfo(Entity2 entity, AxisAlignedBB mask, List collisions) {
      this.entity = entity;
      this.mask = mask;
      this.collisions = collisions;
   }
}
