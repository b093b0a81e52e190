/*
 * Base for named modules with an on/off flag; subclasses implement dispatch and process for tag
 * data, and activate turns the flag on.
 */
package unnamed;

public abstract class ActivatableModule {
   public IndexedPosition alphaFuncState;
   public boolean active;
   public String name;
   public AbstractTrackedEntity trackedEntity;

   public void setActive(boolean active) {
      this.active = active;
   }

   public ActivatableModule(String name) {
      this.name = name;
   }

   public void activate() {
      // The mask expression is nonzero, so this always sets active to true.
      this.setActive((~0xf908 & 0xc6b5) != 0);
   }

   public abstract void dispatch(CompoundTag tag);

   public abstract void process(CompoundTag tag);

   public boolean isActive() {
      return this.active;
   }
}
