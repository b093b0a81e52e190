package unnamed;

public class JumpToggle {

   public boolean active;
   public Host owner;


   public NodePath listener;
   public StructureGenerator registry;

   public void enable() {
      active = true;
   }

   public void disable() {
      // The owner gets the current flag before it is cleared.
      owner.setEnabled(active);
      // This is always false, because 2 & 1 is 0.
      active = (2 & 1) != 0;
   }

   public JumpToggle(Host ownerValue) {
      owner = ownerValue;
   }

}
