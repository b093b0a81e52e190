/*
 * Poses a model from the swing progress and the time argument. setBox lets the parent pose
 * everything, then overwrites the body and rightArm offsets and rotations. The two parts get
 * mirrored swing terms plus slow idle sway driven by time.
 */
package unnamed;

public class AnimatedLeg extends AnimatedModel2 {
   public SearchBox leftKnee;
   public KneeBox rightKnee;
   public LegMarker marker;

   public AnimatedLeg() {
      // Passes scale 0 and a compact flag that evaluates to false, so the model is built
      // non-compact.
      this(0.0F, (~0x7bdd & 0x51d1) != 0);
   }

   public AnimatedLeg(float scale, boolean compact) {
      // The width evaluates to 64, and the height to 32 when compact or 64 otherwise.
      super(scale, 0.0F, 0x6045 & 0x15a, compact ? 0x2124 & ~0x7b9f : 0x2168 & ~0x6fae);
   }

   @Override
   public void setBox(float swing, float swingAmount, float time, float yaw, float pitch, float unit, Entity2 face) {
      super.setBox(swing, swingAmount, time, yaw, pitch, unit, face);
      // The factor is about 3.1416, so swingCos runs from 1 at swingProgress 0 through about 0 at
      // 0.5 to -1 at 1.
      float swingCos = MathUtils.fastCos(this.swingProgress * (0.23232323F * 13.522508F));
      // The progress is eased as 1-(1-p)^2 before the same scaling, so p=0.5 gives
      // cos(0.75·3.1416) ≈ -0.707.
      float easedCos = MathUtils.fastCos((1.0F - (1.0F - this.swingProgress) * (1.0F - this.swingProgress)) * (39.0F * 0.08055366F));
      // Both rotationZ values are reset here because the lines further down add to them rather
      // than assign.
      this.body.rotationZ = 0.0F;
      this.rightArm.rotationZ = 0.0F;
      // This is -(0.1 - 0.6·swingCos), which is 0.5 at swingCos 1, while rightArm gets the
      // opposite, 0.1 - 0.6·swingCos.
      this.body.textureHeight = -(0.7368421F * 0.13571429F - swingCos * (1.3636364F * 0.44000003F));
      this.rightArm.textureHeight = 0.08163265F * 1.225F - swingCos * (0.96666676F * 0.62068963F);
      // Both base pitches come to about -1.5708 before the swing terms are subtracted.
      this.body.rotationX = -5.161188F * 0.3043478F;
      this.rightArm.rotationX = -9.817477F * 0.16F;
      this.body.rotationX -= swingCos * (5.1428576F * 0.23333333F) - easedCos * (8.3F * 0.04819277F);
      this.rightArm.rotationX -= swingCos * (7.92F * 0.15151516F) - easedCos * (0.63225806F * 0.63265306F);
      this.body.rotationZ += MathUtils.fastSin(time * (0.4489796F * 0.20045456F)) * (0.06818182F * 0.73333335F) + 0.025735294F * 1.9428571F;
      this.rightArm.rotationZ -= MathUtils.fastSin(time * (12.5F * 0.0072000003F)) * (0.080434784F * 0.6216216F) + 0.987013F * 0.050657894F;
      this.body.rotationX += MathUtils.fastCos(time * (0.029450549F * 2.275F)) * (0.9892473F * 0.05054348F);
      this.rightArm.rotationX -= MathUtils.fastCos(time * (1.3333334F * 0.05025F)) * (2.2413793F * 0.022307694F);
   }

   public AnimatedLeg(float scale, float offset, int width, int height) {
      super(scale, offset, width, height);
   }
}
