/*
 * A DropTypes subclass built from an id and a label, whose createTileEntity always returns the
 * golden sword item.
 */
package unnamed;

public class UniformSlot extends DropTypes {
   public TranslatedMessage message;
   public PistonBlockBehavior pistonBehavior;
   public PistonBlockBehavior stickyBehavior;

   @Override
   public ActionBase createTileEntity() {
      return Items.GOLDEN_SWORD;
   }

   public UniformSlot(int id, String label) {
      super(id, label);
   }
}
