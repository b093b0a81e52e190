/*
 * Defines a limbed model: it passes fixed settings to the inherited constructor, builds a torso
 * and a left arm with extra boxes, then shifts the pivots of the inherited right arm, legs and
 * tail by one unit.
 */
package unnamed;

public class Ball extends AnimatedLimb {
   public TailShape tailShape;
   public HeadShape headShape;
   public PaddleShape paddleShape;
   public WingShape wingShape;
   public BodyShape bodyShape;

   public Ball() {
      super(12, 0.0F);
      this.torso = new ModelPart2(this, 0, 0);
      // Each coordinate is a product that works out to a round number; here the 8x8x6 box starts
      // at (-4, -4, -6) and the pivot set next is (0, 4, -8).
      this.torso.addBox(1.826087F * -2.1904762F, -2.4615386F * 1.625F, -2.1290324F * 2.8181818F, 8, 8, 6, 0.0F);
      this.torso.setRotationPoint(0.0F, 1.84F * 2.173913F, 0.02173913F * -368.0F);
      this.torso.setTextureOffset(22, 0).addBox(33.0F * -0.15151516F, 2.8888888F * -1.7307693F, 0.027027028F * -148.0F, 1, 3, 1, 0.0F);
      this.torso.setTextureOffset(22, 0).addBox(1.1538461F * 3.4666667F, 8.0F * -0.625F, 0.52747256F * -7.583333F, 1, 3, 1, 0.0F);
      this.leftArm = new ModelPart2(this, 18, 4);
      this.leftArm.addBox(-9.056603F * 0.6625F, -7.5581393F * 1.323077F, 1.7037038F * -4.1086955F, 12, 18, 10, 0.0F);
      this.leftArm.setRotationPoint(0.0F, 2.76F * 1.8115942F, 2.0F);
      this.leftArm.setTextureOffset(52, 0).addSimpleBox(-0.625F * 3.2F, 2.0F, 0.9125F * -8.767123F, 4, 6, 1);
      this.rightArm.rotationPointX -= 1.0F;
      this.leftLeg.rotationPointX += 1.0F;
      this.rightArm.rotationPointZ += 0.0F;
      this.leftLeg.rotationPointZ += 0.0F;
      this.rightLeg.rotationPointX -= 1.0F;
      this.tail.rotationPointX += 1.0F;
      this.rightLeg.rotationPointZ -= 1.0F;
      this.tail.rotationPointZ -= 1.0F;
      this.bobScale += 2.0F;
   }
}
