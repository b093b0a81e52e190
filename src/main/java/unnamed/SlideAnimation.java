package unnamed;

public class SlideAnimation extends HumanoidModel3 {
   public IndexedListHolder items;
   /** The large chest's lid and knob; with body they stand in for the small chest's three parts. */
   public ModelPart2 head;
   public ModelPart2 leftArm;

   public SlideAnimation() {
      // All three parts use a 128x64 texture. The products give a head pitch of 7 and a yaw of 15,
      // which leftArm repeats with scaleX 16. Body pitch is 6.
      this.head = (new ModelPart2(this, 0, 0)).setTextureSize(128, 64);
      this.head.addBox(0.0F, -8.958333F * 0.55813956F, -26.800001F * 0.52238804F, 30, 5, 14, 0.0F);
      this.head.rotationPointX = 1.0F;
      this.head.rotationPointY = 52.499996F * 0.13333334F;
      this.head.rotationPointZ = 21.0F * 0.71428573F;
      this.leftArm = (new ModelPart2(this, 0, 0)).setTextureSize(128, 64);
      this.leftArm.addBox(-3.0F * 0.33333334F, -2.3846154F * 0.83870965F, -172.5F * 0.08695652F, 2, 4, 1, 0.0F);
      this.leftArm.rotationPointX = 1.0886075F * 14.697675F;
      this.leftArm.rotationPointY = 7.546875F * 0.92753625F;
      this.leftArm.rotationPointZ = 8.152174F * 1.84F;
      this.body = (new ModelPart2(this, 0, 19)).setTextureSize(128, 64);
      this.body.addBox(0.0F, 0.0F, 0.0F, 30, 10, 14, 0.0F);
      this.body.rotationPointX = 1.0F;
      this.body.rotationPointY = 1.4482759F * 4.142857F;
      this.body.rotationPointZ = 1.0F;
      // The base model renders and poses face, villager and spawnBlock.
      this.face = this.head;
      this.villager = this.leftArm;
      this.spawnBlock = this.body;
   }
}
