/*
 * Builds and animates a model part hierarchy on top of WingedCreatureModel. The constructor
 * attaches head5 under depthState and hangs a three-segment chain (upper, middle, tip) from body5,
 * which sits under the inherited bodyMiddle, with each segment a child of the one before. setBox
 * first lets the superclass pose the model. It then overwrites depthState's rotations and offsets
 * from the entity's age and limb swing, and uses a fixed pose instead while sneaking.
 */
package unnamed;

public class AnimatedPartModel extends WingedCreatureModel {

   public SingleSlotRule pivot;
   public ModelTexture baseTexture;
   /**
    * Field initializers run after the superclass constructor, so inherited parts such as
    * wingRightTip and neck are read only once that constructor has run.
    */
   public ModelPart2 head5 = (new ModelPart2(this)).setTextureOffset(~0xc9f & 0x443, 0x189 & ~0x6b6f);
   public NamedRegistryEntry2 limbs;
   public ModelPart2 body5;
   public ParallelSortTask armor;
   public Lattice pose;
   public ModelRig rig;
   public ObservableSetting animator;
   /** The nose (the small part on the head), which sways and carries the mole (head5). */
   public ModelPart2 depthState = this.wingRightTip;
   /** The folded arms, where the held item is drawn. */
   public ModelPart2 rootPart = this.neck;


   @Override
   public void setBox(float swing, float swingAmount, float age, float yaw, float pitch, float scale, Entity2 entity) {
      super.setBox(swing, swingAmount, age, yaw, pitch, scale, entity);
      // depthPart and depthPartCopy are the same object as depthState, so these lines reset
      // rotationZ, offsetZ and offsetX on one part. Without the reset, values set by the sneaking
      // branch would stay after the entity stops sneaking.
      ModelPart2 depthPart = depthState;
      ModelPart2 depthPartCopy = depthState;
      depthState.rotationZ = 0.0F;
      depthPartCopy.offsetZ = 0.0F;
      depthPart.offsetX = 0.0F;
      // Time-based factor that drives the swaying of the depth part
      float phase = 0.051282052F * 0.195F * (entity.getAge() % (0xcca & ~0x2ff5));
      // Cosine drives the pitch and sine drives the yaw below, both from the same argument, so the
      // part sways along a closed loop.
      depthState.rotationX = MathUtils.fastCos(entity.limbSwing * phase) * (0.88F * 5.1136365F) * (1.2875379F * 2.44F) / (90.0F * 2.0F);
      depthState.offsetY = 0.0F;
      depthState.rotationY = MathUtils.fastSin(entity.limbSwing * phase) * (0.6333333F * 3.9473684F) * (1.3111111F * 2.39613F) / (272.8125F * 0.6597938F);
      if(sneaking) {
         // While sneaking, the computed sway is replaced by a fixed pitch of about -0.9, a roll of
         // about -0.094 and a Z offset of about 0.19.
         depthState.rotationX = 1.1578947F * -0.7772727F;
         depthState.rotationZ = -0.028125001F * 3.3333333F;
         depthState.offsetZ = 2.330357F * 0.08045977F;
      }

   }

   public AnimatedPartModel(float modelSize) {
      super(modelSize, 0.0F, 0x4e1 & 0x3044, 0x4081 & ~0x4b27);
      head5.setPos(0.0F, -13.846153F * 0.14444445F, 0.0F);
      head5.setTextureOrigin(0x61 & 0x2910, ~0x5f7c & 0x4050).addBox(0.0F, 0.84375F * 3.5555556F, -18.853449F * 0.3580247F, 0x581 & 0x1033, 0x3005 & ~0x39ec, 0x1921 & 0x4447, 0.8472222F * -0.29508197F);
      // Making head5 a child of depthState lets it follow the sway applied in setBox.
      depthState.addChild(head5);
      body5 = (new ModelPart2(this)).setTextureOffset(~0x269b & 0x458, 0x280 & ~0x3b7a);
      body5.setPos(-60.0F * 0.083333336F, -1.3836207F * 7.25F, -21.086956F * 0.2371134F);
      body5.setTextureOrigin(0x7982 & 0x431, 0x4140 & ~0x4793).addBox(0.0F, 0.0F, 0.0F, 0x704b & ~0x7765, 0x2a7 & 0x3402, 0x414b & ~0x7bf1);
      bodyMiddle.addChild(body5);
      ModelPart2 upperSegment = (new ModelPart2(this)).setTextureOffset(0x1040 & 0x4854, ~0x7e42 & 0x2080);
      upperSegment.setPos(10.675F * 0.16393442F, -0.28070176F * 14.25F, 2.0F);
      upperSegment.setTextureOrigin(~0x773f & 0x70e, 0x124c & ~0x5fb2).addBox(0.0F, 0.0F, 0.0F, 0xd87 & 0x57, 0x604c & 0x684, 0x887 & ~0x6b88);
      upperSegment.rotationX = 0.19117647F * -0.27388245F;
      upperSegment.rotationY = 0.6329114F * 0.041364305F;
      body5.addChild(upperSegment);
      ModelPart2 middleSegment = (new ModelPart2(this)).setTextureOffset(0x4d60 & 0x20d2, ~0x1e7d & 0x10e0);
      middleSegment.setPos(12.0F * 0.14583333F, -9.25F * 0.43243244F, 2.0F);
      middleSegment.setTextureOrigin(0x41b & 0x30c4, ~0x5fa8 & 0x4057).addBox(0.0F, 0.0F, 0.0F, ~0x3faa & 0x104, 0x44 & 0x61ad, ~0x277b & 0x2024);
      // 0.017453292 is one degree in radians, so this tilts the middle segment by -6 degrees.
      middleSegment.rotationX = -0.017453292F * 6.0F;
      middleSegment.rotationY = 0.75F * 0.06981317F;
      upperSegment.addChild(middleSegment);
      ModelPart2 tipSegment = (new ModelPart2(this)).setTextureOffset(0x269 & 0x2944, 0x2981 & 0x8c);
      tipSegment.setPos(0.38709676F * 4.5208335F, -0.70422536F * 2.84F, 2.0F);
      tipSegment.setTextureOrigin(~0x16fb & 0xc1, ~0x7f80 & 0x2adf).addBox(0.0F, 0.0F, 0.0F, 0x4521 & ~0x5ffe, ~0x6dbd & 0xd0e, ~0x6efa & 0x2801, 13.666667F * 0.018292682F);
      tipSegment.rotationX = -0.20943952F * 1.0F;
      tipSegment.rotationY = 0.14569706F * 0.71875F;
      middleSegment.addChild(tipSegment);
   }

}
