/*
 * Slot inventory that reports each change to its manager and caps stacks at 64.
 */
package unnamed;

public class ManagedSlot extends SlotInventory {
   public PanelModel manager;
   public NodeTree mainRenderer;
   public FileEntry2 shapeSet;
   public ProfileResultCollector layerSet;
   public ChoiceSetting sideSet;
   public ManagedSlot(PanelModel manager, String majorVersion, boolean isScrollable, int layer) {
      super(majorVersion, isScrollable, layer);
      this.manager = manager;
   }

   @Override
   public void markDirty() {
      // The parent updates its own state first, then the slot is handed to the manager; a null
      // manager throws here.
      super.markDirty();
      this.manager.attach(this);
   }

   @Override
   public int getMaxStackSize() {
      return 64;
   }
}
