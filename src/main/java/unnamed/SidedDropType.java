/*
 * A drop type whose created tile entity is always an ActionBase for side NONE.
 */
package unnamed;

public class SidedDropType extends DropTypes {
   public Renderer renderer;
   public BaseWidget widget;

   public SidedDropType(int id, String name) {
      super(id, name);
   }

   @Override
   public ActionBase createTileEntity() {
      return ActionBase.fromSide(BlockSideType.NONE);
   }
}
