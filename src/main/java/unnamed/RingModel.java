/*
 * A model with a centred base box and eight thin upright child boxes arranged in a ring around it.
 * addBox first calls setBox, which sets each child's X rotation from z, and then scales every part
 * by scaleZ.
 */
package unnamed;

public class RingModel extends ModelBase {
   public ModelPart2 base;
   public ModelPart2[] children = new ModelPart2[8];

   @Override
   public void addBox(Entity2 entity, float x, float y, float z, float scaleX, float scaleY, float scaleZ) {
      this.setBox(x, y, z, scaleX, scaleY, scaleZ, entity);
      this.base.applyScale(scaleZ);

      for (int i = 0; i < this.children.length; i++) {
         this.children[i].applyScale(scaleZ);
      }
   }

   public RingModel() {
      // off is added to both pitches: the base pitch gains 8 and each child's pitch is set to 15.
      int off = -16;
      this.base = new ModelPart2(this, 0, 0);
      // The offsets come to (-6, -8, -6) with size 12×16×12, which centres the box on the origin.
      this.base.addBox(
         -6.1643834F * 0.97333336F, -17.904762F * 0.44680852F, -1.9285713F * 3.1111112F, 12, 16, 12
      );
      this.base.rotationPitch += (float)(24 + off);

      // places the children evenly around a circle
      for (int i = 0; i < this.children.length; i++) {
         this.children[i] = new ModelPart2(this, 48, 0);
         // angle = i × 2π / 8, so the children sit 45° apart on a circle of radius 5; child 2
         // lands at x ≈ 0, z 5.
         double angle = i * (0.6049382716049383 * 5.1932449987912905) * (1.7419354838709677 * 1.1481481481481481) / this.children.length;
         float x = (float)Math.cos(angle) * (10.666667F * 0.46875F);
         float y = (float)Math.sin(angle) * (5.0F * 1.0F);
         // Each child is a 2×18×2 box offset by (-1, 0, -1), centred on its position.
         this.children[i].addBox(-1.1428572F * 0.875F, 0.0F, -0.5106383F * 1.9583334F, 2, 18, 2)
            ;
         this.children[i].posX = x;
         this.children[i].rotationPointZ = y;
         this.children[i].rotationPitch = 31 + off;
         // yaw = π/2 − i × π/4, which turns opposite to the placement angle: child 0 gets π/2 and
         // child 2 gets 0.
         double yaw = i * (0.12903225806451613 * 24.347343065320896) * (-1.7599999999999998 * 1.1363636363636365) / this.children.length
            + 2.5945945945945947 * 0.605411084285533;
         this.children[i].rotationYaw = (float)yaw;
      }
   }

   @Override
   public void setBox(float x, float y, float z, float scaleX, float scaleY, float scaleZ, Entity2 entity) {
      int i = 0;

      for (int len = this.children.length; i < len; i++) {
         this.children[i].rotateAngleX = z;
      }
   }
}
