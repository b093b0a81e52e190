/*
 * Steers an entity toward one stored point. setTarget stores the position and a speed factor and
 * raises a flag. The next update uses that target once: it turns the owner's yaw toward it, sets
 * the owner's speed and may start a jump. The target starts at the owner's own position.
 */
package unnamed;

public class PositionInterpolator {
   public double z;
   public double x;
   public AnimatedEntity owner;
   public boolean hasTarget;
   public double rotation;
   public double y;
   public RoomPlacer positionSource;

   public PositionInterpolator(AnimatedEntity player2) {
      this.owner = player2;
      this.x = player2.posX;
      this.y = player2.posY;
      this.z = player2.posZ;
   }

   public void setTarget(double d, double d2, double d3, double d4) {
      this.x = d;
      this.y = d2;
      this.z = d3;
      this.rotation = d4;
      int n = 0x5101 & ~0x797C;
      // The masked value is nonzero, so a target is now pending.
      this.hasTarget = n != 0;
   }

   public double getY() {
      return this.y;
   }

   public boolean hasTarget() {
      return this.hasTarget;
   }

   public double getX() {
      return this.x;
   }

   // Turns f toward f2 by at most f3 degrees, keeping the result within 0..360
   public float stepAngle(float f, float f2, float f3) {
      float f4 = MathUtils.wrapDegrees(f2 - f);
      if (f4 > f3) {
         f4 = f3;
      }
      if (f4 < -f3) {
         f4 = -f3;
      }
      float f5 = f + f4;
      if (f5 < 0.0f) {
         // Example: stepAngle(350, 10, 30) wraps 10 - 350 to 20, gives 370, and this branch brings
         // it back to 10.
         f5 += 245.45454f * 1.4666667f;
      } else if (f5 > 300.9836f * 1.1960784f) {
         f5 -= 102.85714f * 3.5f;
      }
      return f5;
   }

   public double getZ() {
      return this.z;
   }

   public double getRotation() {
      return this.rotation;
   }

   public void update() {
      // Pitch is reset on every call, whether or not a target is pending.
      this.owner.setPitch(0.0f);
      if (this.hasTarget) {
         int n = 0x1061 & ~0x7CFD;
         // The masked value is zero, so the flag clears and each setTarget drives at most one
         // update.
         this.hasTarget = n != 0;
         // Height is measured from the spawn y rounded to the nearest whole number, not from the
         // current posY.
         int n3 = MathUtils.floor(this.owner.getSpawn().y + 0.4932432432432432 * 1.0136986301369864);
         double d = this.x - this.owner.posX;
         double d2 = this.z - this.owner.posZ;
         double d3 = this.y - n3;
         // Does nothing when the target is practically at the owner, with a squared distance under
         // about 2.5e-7.
         if (d * d + d3 * d3 + d2 * d2 >= 0.24358974358974358 * 1.0263159035610825E-6) {
            // The scale factor comes to about 57.3 and the offset to 90, so this is the atan2
            // heading in degrees less 90.
            float f = (float)(MathUtils.atan2(d2, d) * (0.4117647058823529 * 437.14285714285717) / (0.43209876543209874 * 7.270542998307807)) - 92.14286f * 0.9767442f;
            // Turns by at most about 30 degrees per update.
            this.owner.yaw = this.stepAngle(this.owner.yaw, f, 1.2380953f * 24.230768f);
            // The stored rotation value multiplies the attribute's value to give the speed.
            this.owner.setSpeed((float)(this.rotation * this.owner.getAttribute(EntityCodec.WIDE_KIND).getValue()));
            // Target is above and horizontally close
            if (d3 > 0.0 && d * d + d2 * d2 < 1.0) {
               this.owner.jumpControl.startWander();
            }
         }
      }
   }
}
