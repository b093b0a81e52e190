/*
 * Bean holding an entity with a mutable yaw and pitch.
 */
package unnamed;

import java.beans.ConstructorProperties;

public class Rotation2 extends ToggleState2 {
   public Entity2 entity;
   public float yaw;
   public float pitch;

   public void setYaw(float yaw) {
      this.yaw = yaw;
   }

   public float getYaw() {
      return yaw;
   }

   public float getPitch() {
      return pitch;
   }

   public void setPitch(float pitch) {
      this.pitch = pitch;
   }

   /**
    * These names let java.beans tools match constructor arguments to the getters.
    */
   @ConstructorProperties({"entity", "yaw", "pitch"})
   public Rotation2(Entity2 entity, float yaw, float pitch) {
      this.entity = entity;
      this.yaw = yaw;
      this.pitch = pitch;
   }

   public Entity2 getEntity() {
      return entity;
   }
}
