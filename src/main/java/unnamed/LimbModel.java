/*
 * Keeps the torso pitch following the entity each frame. render stores getBob into swingAngle.
 * setBox copies whatever value the latest render stored into torso.rotationX. render also moves
 * the torso's pivot height from getRotation.
 */
package unnamed;

public class LimbModel extends AnimatedLimb {
   public LimbAnchor anchor;
   public LimbOverlay overlay;
   public float swingAngle;

   @Override
   public void setBox(float x, float y, float z, float customColorAlpha, float customColorBlue, float customColorGreen, BoxFace face) {
      super.setBox(x, y, z, customColorAlpha, customColorBlue, customColorGreen, face);
      this.torso.rotationX = this.swingAngle;
   }

   public LimbModel() {
      super(0x21c & 0x306c, 0.0F);
      this.torso = new ModelPart2(this, ~0x3bf7 & 0x3186, ~0x578f & 0x440d);
      // The factors come to corner (-3, -4, -6) and size 6×6×8. setPosition then pivots the torso
      // at (0, 6, -8).
      this.torso.addBox(-28.714285F * 0.104477614F, 1.043956F * -3.831579F, 1.4814814F * -4.05F, 0xd0e & 0x4007, 0x67 & 0x5c0e, 0x7039 & 0x948, 0.0F);
      this.torso.setPosition(0.0F, 29.68421F * 0.20212767F, 1.9347826F * -4.1348314F);
      this.leftArm = new ModelPart2(this, ~0x3d63 & 0x285d, ~0x7e34 & 0x120c);
      // The corner is (-4, -10, -7) with size 8×16×6, pivoted at (0, 5, 2).
      this.leftArm.addBox(0.9529412F * -4.1975307F, 0.5955056F * -16.792454F, -4.580247F * 1.5283018F, ~0x1fb7 & 0xa8, ~0x6ee9 & 0x2c19, 0x106 & ~0x3740, 0.0F);
      this.leftArm.setPosition(0.0F, 4.0F * 1.25F, 2.0F);
   }

   @Override
   public void render(AnimatedEntity entity, float swing, float swingAmount, float partialTicks) {
      super.render(entity, swing, swingAmount, partialTicks);
      // The entity must be a Sheep or the cast throws. The pitch is 6 plus 9 per unit of
      // phase, so phase 0.5 gives 10.5.
      this.torso.rotationPointY = 0.12068965F * 49.714287F + ((Sheep)entity).getRotation(partialTicks) * (1.7454545F * 5.15625F);
      // This stored value is what the next setBox writes to the torso's rotationX, so setBox runs
      // one render behind it.
      this.swingAngle = ((Sheep)entity).getBob(partialTicks);
   }
}
