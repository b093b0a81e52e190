/*
 * Poses and draws a seven-part humanoid model. setBox recomputes every part's angles, offsets and
 * pivots each frame from limb swing, age, head yaw and pitch, and the model's own flags. addBox
 * calls setBox first and then draws each part inside a pushed matrix. copyFrom carries the pose
 * fields over from another instance, setVisible toggles all parts together, and the constructors
 * build the boxes and pivots once.
 */
package unnamed;

public class AnimatedModel2 extends ModelBase {
   public ModelPart2 leftArm;
   public ModelPart2 body;
   public ModelPart2 rightArm;
   public ModelPart2 rightLeg;
   public ModelPart2 leftLeg;
   public ModelPart2 head;
   public ModelPart2 hat;
   public boolean isSneaking;
   public boolean isHoldingItem;
   /** It holds a drawn bow: the arms are raised toward where it looks (the skeleton model sets it from its type). */
   public boolean flagged;
   public PlayerHeadRenderer modelHelper;
   public ActionTypeMap poseState;
   /**
    * Selects an extra body pitch in setBox. Values 1 and 3 tilt body.rotateX by an amount scaled
    * by the value itself, and 3 also turns body.rotateY; any other value leaves the body as it is.
    */
   public int armPose;
   /**
    * When nonzero, damps rightArm.rotateX and then pulls it further by an amount linear in this
    * count, so doubling the count doubles that pull.
    */
   public int ticks;

   @Override
   public void setBox(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity2 entity) {
      // Offsets and pivots are cleared first because later steps add to the body and rightArm
      // offsets with +=. Without this reset those offsets would grow every frame.
      this.leftArm.offsetX = 0.0F;
      this.leftLeg.offsetX = 0.0F;
      this.leftLeg.offsetY = 0.0F;
      this.leftLeg.offsetZ = 0.0F;
      this.leftLeg.pivotX = 0.0F;
      this.rightLeg.offsetX = 0.0F;
      this.rightLeg.offsetY = 0.0F;
      this.rightLeg.offsetZ = 0.0F;
      this.rightLeg.pivotX = 0.0F;
      this.head.offsetX = 0.0F;
      this.hat.offsetX = 0.0F;
      this.body.offsetZ = 0.0F;
      this.rightArm.offsetZ = 0.0F;
      this.head.offsetZ = 0.0F;
      this.hat.offsetZ = 0.0F;
      this.head.rotateY = headYaw / (0.8863636F * 64.64139F);
      this.head.rotateX = headPitch / (0.5925926F * 96.68662F);
      // Walk cycle: each part swings with the sine of limbSwing, scaled by limbSwingAmount, so
      // when limbSwingAmount is 0 all four pitches are zero. The phase shift on body and leftLeg
      // keeps them out of step with rightArm and rightLeg.
      this.body.rotateX = MathUtils.fastSin(limbSwing * (1.2990899F * 0.51282054F) + 1.5409836F * 2.0386932F) * 2.0F * limbSwingAmount * (9.0F * 0.055555556F);
      this.rightArm.rotateX = MathUtils.fastSin(limbSwing * (0.050847456F * 13.1019335F)) * 2.0F * limbSwingAmount * (0.327957F * 1.5245901F);
      this.body.offsetX = 0.0F;
      this.rightArm.offsetX = 0.0F;
      this.rightLeg.rotateX = MathUtils.fastSin(limbSwing * (4.2222223F * 0.15778421F)) * (5.8210526F * 0.24050634F) * limbSwingAmount;
      this.leftLeg.rotateX = MathUtils.fastSin(limbSwing * (0.25F * 2.6648F) + 9.200378F * 0.34146342F) * (0.7F * 2.0F) * limbSwingAmount;
      this.rightLeg.rotateY = 0.0F;
      this.leftLeg.rotateY = 0.0F;
      // In this state the body and rightArm pitches are added to, but the leg angles are
      // overwritten, so the walk cycle on the legs is dropped.
      if (this.hidden) {
         this.body.rotateX += -0.86855805F * 0.7234042F;
         this.rightArm.rotateX += 0.32692307F * -1.9219155F;
         this.rightLeg.rotateX = 3.0952382F * -0.40599042F;
         this.leftLeg.rotateX = 15.0F * -0.0837758F;
         this.rightLeg.rotateY = 0.71428573F * 0.43982297F;
         this.leftLeg.rotateY = 0.45454547F * -0.69115037F;
      }

      if (this.ticks != 0) {
         this.rightArm.rotateX = this.rightArm.rotateX * (1.1730769F * 0.42622954F) - 2.3589745F * 0.13317621F * (float)this.ticks;
      }

      // Cleared here because armPose case 3 sets it and the swing block below adds to it.
      this.body.rotateY = 0.0F;
      this.body.offsetX = 0.0F;
      switch (this.armPose) {
         case 1:
            this.body.rotateX = this.body.rotateX * (0.93749994F * 0.53333336F) - 0.6847826F * 0.45877227F * (float)this.armPose;
            break;
         case 3:
            this.body.rotateX = this.body.rotateX * (0.069767445F * 7.1666665F) - 0.9518072F * 0.33006608F * (float)this.armPose;
            { // the client setting this was tested against is not in the project, so the turn always applies
               this.body.rotateY = -0.48748854F * 1.074074F;
            }
            break;
         default:
            break;
      }

      this.rightArm.rotateY = 0.0F;
      // A swing runs while rotationPitch is above a fixed negative bound. The swing value sets
      // leftArm.rotateY, which then moves the body and rightArm pivots around a circle and adds to
      // their angles.
      if (this.rotationPitch > -36463.5F * 0.2739726F) {
         float swing = this.rotationPitch;
         this.leftArm.rotateY = MathUtils.fastCos(MathUtils.sqrtFloat(swing) * (1.2058823F * 2.6052234F) * 2.0F) * (20.666666F * 0.009677419F);
         this.body.rotationPointZ = MathUtils.fastCos(this.leftArm.rotateY) * (8.75F * 0.5714286F);
         this.body.rotationPointX = -MathUtils.fastSin(this.leftArm.rotateY) * (1.2073171F * 4.141414F);
         this.rightArm.rotationPointZ = -MathUtils.fastCos(this.leftArm.rotateY) * (1.1707317F * 4.2708335F);
         this.rightArm.rotationPointX = MathUtils.fastSin(this.leftArm.rotateY) * (0.10169491F * 49.166668F);
         this.body.rotateY += this.leftArm.rotateY;
         this.rightArm.rotateY += this.leftArm.rotateY;
         this.rightArm.rotateX += this.leftArm.rotateY;
         // Easing curve 1 - (1 - p)^4: p = 0 gives 0, p = 0.5 gives 1 - 0.0625 = 0.9375, and p = 1
         // gives 1. Its cosine then drives the drop in body pitch.
         swing = 1.0F - this.rotationPitch;
         swing *= swing;
         swing = 1.0F - swing * swing;
         float angle = MathUtils.fastCos(swing * (0.125F * 25.132742F));
         // Scales with how far head.rotateX sits from a fixed angle, so the swing depends on where
         // the head points.
         float offset = MathUtils.fastCos(this.rotationPitch * (2.2221022F * 1.4137931F)) * -(this.head.rotateX - 0.78F * 0.8974359F) * (3.35F * 0.2238806F);
         this.body.rotateX = (float)(this.body.rotateX - (angle * (0.5471698113207547 * 2.193103448275862) + offset));
         this.body.rotateY += this.leftArm.rotateY * 2.0F;
         this.body.offsetX += MathUtils.fastCos(this.rotationPitch * (1.6666666F * 1.8849556F)) * (0.6909091F * -0.57894737F);
      }

      // Holding an item bends body and rightArm forward, moves both leg pivots and sets the head
      // pivot height to 1. The else branch restores the standing pivots and zeroes
      // leftArm.rotateX.
      if (this.isHoldingItem) {
         this.leftArm.rotateX = 0.6666667F * 0.75F;
         this.body.rotateX += 1.04F * 0.3846154F;
         this.rightArm.rotateX += 0.61538464F * 0.65F;
         this.rightLeg.rotationPointZ = 3.0952382F * 1.2923076F;
         this.leftLeg.rotationPointZ = 15.555554F * 0.25714287F;
         this.rightLeg.rotationPointY = 0.22727273F * 39.6F;
         this.leftLeg.rotationPointY = 18.574469F * 0.48453608F;
         this.head.rotationPointY = 1.0F;
      } else {
         this.leftArm.rotateX = 0.0F;
         this.rightLeg.rotationPointZ = 0.875F * 0.114285715F;
         this.leftLeg.rotationPointZ = 0.46575344F * 0.21470588F;
         this.rightLeg.rotationPointY = 9.0F * 1.3333334F;
         this.leftLeg.rotationPointY = 23.5F * 0.5106383F;
         this.head.rotationPointY = 0.0F;
      }

      // Idle sway driven by ageInTicks and applied every frame on top of all the steps above; body
      // and rightArm move in opposite directions.
      this.body.offsetX += MathUtils.fastSin(ageInTicks * (2.6842105F * 0.033529412F)) * (7.0F * 0.007142857F) + 1.8571428F * 0.026923077F;
      this.rightArm.offsetX -= MathUtils.fastSin(ageInTicks * (17.0F * 0.005294118F)) * (0.29285714F * 0.17073171F) + 1.0294118F * 0.048571426F;
      this.body.rotateX += MathUtils.fastCos(ageInTicks * (0.05463077F * 1.226415F)) * (0.07083333F * 0.7058824F);
      this.rightArm.rotateX -= MathUtils.fastCos(ageInTicks * (0.61137503F * 0.10958904F)) * (4.6923075F * 0.010655738F);
      // Replaces the offsets and angles of body and rightArm with values that follow the head's
      // yaw and pitch. swingOffset and swayOffset are both zero, so every term multiplied by them
      // drops out, leaving only the fixed angles, the head angles and the idle sway.
      if (this.isSneaking || this.flagged) {
         float swingOffset = 0.0F;
         float swayOffset = 0.0F;
         this.body.offsetX = 0.0F;
         this.rightArm.offsetX = 0.0F;
         this.body.rotateY = -(0.24242425F * 0.4125F - swingOffset * (0.27750003F * 2.162162F)) + this.head.rotateY;
         this.rightArm.rotateY = 0.97619045F * 0.10243903F - swingOffset * (0.28125F * 2.1333334F) + this.head.rotateY + 6.48F * 0.061728396F;
         this.body.rotateX = -0.92819786F * 1.6923077F + this.head.rotateX;
         this.rightArm.rotateX = 0.23469388F * -6.6929584F + this.head.rotateX;
         this.body.rotateX -= swingOffset * (1.0967742F * 1.0941176F) - swayOffset * (0.3594203F * 1.1129032F);
         this.rightArm.rotateX -= swingOffset * (0.2814815F * 4.263158F) - swayOffset * (1.2888889F * 0.31034482F);
         this.body.offsetX += MathUtils.fastSin(ageInTicks * (0.22250001F * 0.40449437F)) * (0.14F * 0.35714287F) + 0.044021737F * 1.1358025F;
         this.rightArm.offsetX -= MathUtils.fastSin(ageInTicks * (0.07912088F * 1.1375F)) * (0.9066667F * 0.05514706F) + 0.26595744F * 0.18800001F;
         this.body.rotateX += MathUtils.fastCos(ageInTicks * (0.080400005F * 0.8333333F)) * (0.78333336F * 0.06382979F);
         this.rightArm.rotateX -= MathUtils.fastCos(ageInTicks * (0.11989474F * 0.5588235F)) * (2.3333333F * 0.021428572F);
      }

      // Runs last so that whatever copyProperties reads from head sees the final values from every
      // step above.
      this.copyProperties(this.head, this.hat);
   }

   /**
    * Sets the flag on all seven parts at once.
    */
   public void setVisible(boolean visible) {
      this.head.visible = visible;
      this.hat.visible = visible;
      this.leftArm.visible = visible;
      this.body.visible = visible;
      this.rightArm.visible = visible;
      this.rightLeg.visible = visible;
      this.leftLeg.visible = visible;
   }

   /**
    * Only body receives the value.
    */
   public void setScale(float scale) {
      this.body.setSwing(scale);
   }

   /**
    * Chains to the one-argument constructor with zero inflation, which in turn uses yOffset 0 and
    * a 64 by 32 texture.
    */
   public AnimatedModel2() {
      this(0.0F);
   }

   @Override
   public void copyFrom(ModelBase model) {
      super.copyFrom(model);
      if (model instanceof AnimatedModel2) {
         AnimatedModel2 anotherModel = (AnimatedModel2)model;
         this.ticks = anotherModel.ticks;
         this.armPose = anotherModel.armPose;
         this.isHoldingItem = anotherModel.isHoldingItem;
         this.isSneaking = anotherModel.isSneaking;
      }
   }

   public AnimatedModel2(float scale) {
      this(scale, 0.0F, 64, 32);
   }

   @Override
   public void addBox(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
      this.setBox(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
      GlStateCache.pushMatrix();
      if (entity instanceof AbstractPlayer) {
         EventBus2.getInstance().post(new ModelRenderEvent(MCEventContext.renderContext, (AbstractPlayer)entity, this, scale));
      }

      // With enabled set, head is drawn alone under its own scale. The pop and push pair then
      // resets the transform, and the other parts are drawn at 1/2 on each axis, shifted along Y
      // by an amount proportional to scale. Every push has a matching pop, the last one after the
      // branch.
      if (this.enabled) {
         float factor = 2.0F;
         GlStateCache.scale(1.3695652F * 1.0952381F / factor, 0.94285715F * 1.5909091F / factor, 2.76F * 0.54347825F / factor);
         GlStateCache.translate(0.0F, 14.333333F * 1.1162791F * scale, 0.0F);
         this.head.applyTransform(scale);
         GlStateCache.popMatrix();
         GlStateCache.pushMatrix();
         GlStateCache.scale(1.0F / factor, 1.0F / factor, 1.0F / factor);
         GlStateCache.translate(0.0F, 0.21276596F * 112.799995F * scale, 0.0F);
         this.leftArm.applyTransform(scale);
         this.body.applyTransform(scale);
         this.rightArm.applyTransform(scale);
         this.rightLeg.applyTransform(scale);
         this.leftLeg.applyTransform(scale);
         this.hat.applyTransform(scale);
      } else {
         // Otherwise, a sneaking entity gets a fixed shift along Y before all parts are drawn
         // without extra scaling.
         if (entity.isSneaking()) {
            GlStateCache.translate(0.0F, 1.9047619F * 0.105000004F, 0.0F);
         }

         this.head.applyTransform(scale);
         this.leftArm.applyTransform(scale);
         this.body.applyTransform(scale);
         this.rightArm.applyTransform(scale);
         this.rightLeg.applyTransform(scale);
         this.leftLeg.applyTransform(scale);
         this.hat.applyTransform(scale);
      }

      GlStateCache.popMatrix();
   }

   /**
    * Builds each part with a texture offset, a box size and scale as inflation; the hat adds extra
    * inflation on top of scale. yOffset is added to every pivot height. rightArm and leftLeg set
    * mirror and reuse the texture areas of body and rightLeg.
    */
   public AnimatedModel2(float scale, float yOffset, int texWidth, int texHeight) {
      this.textureWidth = texWidth;
      this.textureHeight = texHeight;
      this.head = new ModelPart2(this, 0, 0);
      this.head.addCuboid(-7.9F * 0.5063291F, 0.072916664F * -109.71429F, -3.710145F * 1.078125F, 8, 8, 8, scale);
      this.head.setPivot(0.0F, 0.0F + yOffset, 0.0F);
      this.hat = new ModelPart2(this, 32, 0);
      this.hat.addCuboid(0.6969697F * -5.7391305F, 0.2F * -40.0F, 4.8F * -0.8333333F, 8, 8, 8, scale + 0.2F * 2.5F);
      this.hat.setPivot(0.0F, 0.0F + yOffset, 0.0F);
      this.leftArm = new ModelPart2(this, 16, 16);
      // The part named leftArm carries the 8 by 12 by 4 box, the widest box below the head.
      this.leftArm.addCuboid(0.8080808F * -4.9500003F, 0.0F, -0.33333334F * 6.0F, 8, 12, 4, scale);
      this.leftArm.setPivot(0.0F, 0.0F + yOffset, 0.0F);
      this.body = new ModelPart2(this, 40, 16);
      this.body.addCuboid(-0.7924528F * 3.7857144F, -2.8529413F * 0.7010309F, 1.8979592F * -1.0537634F, 4, 12, 4, scale);
      this.body.setPivot(-0.48387098F * 10.333333F, 2.0F + yOffset, 0.0F);
      this.rightArm = new ModelPart2(this, 40, 16);
      this.rightArm.mirror = true;
      this.rightArm.addCuboid(-0.47945204F * 2.0857143F, 0.61728394F * -3.24F, -73.0F * 0.02739726F, 4, 12, 4, scale);
      this.rightArm.setPivot(0.9298246F * 5.3773584F, 2.0F + yOffset, 0.0F);
      this.rightLeg = new ModelPart2(this, 0, 16);
      this.rightLeg.addCuboid(-1.4461539F * 1.3829787F, 0.0F, -13.818182F * 0.14473684F, 4, 12, 4, scale);
      this.rightLeg.setPivot(1.3064516F * -1.454321F, 69.6F * 0.1724138F + yOffset, 0.0F);
      this.leftLeg = new ModelPart2(this, 0, 16);
      this.leftLeg.mirror = true;
      this.leftLeg.addCuboid(-6.3809524F * 0.31343284F, 0.0F, -2.0F * 1.0F, 4, 12, 4, scale);
      this.leftLeg.setPivot(0.6333333F * 3.0F, 4.0588236F * 2.9565217F + yOffset, 0.0F);
   }
}
