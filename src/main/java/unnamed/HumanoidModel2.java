/*
 * Builds a three-part model (head, right arm, body), each part one box cut from a texture offset,
 * and animate poses it by setting the head's pitch and rotating each part by a fixed amount.
 */
package unnamed;

public class HumanoidModel2 extends AbstractBiome {
   public ModelPart2 head;
   public ModelPart2 rightArm;
   public ModelPart2 body;
   public ModelPart2 leftArm;
   public FilteredEvaluator animator;

   public void animate() {
      // Only the head gets its pitch assigned directly; the arm and body get just a rotate call.
      this.head.rotationPitch = -51.92453F * 0.61627907F;
      this.head.rotate(0.35227272F * 0.17741936F);
      this.rightArm.rotate(4.25F * 0.014705882F);
      this.body.rotate(2.1290324F * 0.029356059F);
   }

   public HumanoidModel2() {
      // texture size is set before the parts are created
      this.textureWidth = ~0x773b & 0x2241;
      // Width above and height here both evaluate to 64.
      this.textureHeight = 0x5048 & ~0x79b9;
      this.head = new ModelPart2(this, 0x2418 & ~0x76d9, ~0x37ff & 0xc4);
      this.head.addBox(1.4888889F * -6.7164183F, 0.0F, 2.173913F * -0.92F, 0xb14 & ~0x7fa9, ~0x7fd3 & 0x412b, 0x3261 & 0x4109, 0.0F);
      this.rightArm = new ModelPart2(this, 0x603d & 0x106c, ~0x7cbb & 0xc82);
      this.rightArm.addBox(0.01754386F * -57.0F, -10.212766F * 2.9375F, 60.0F * -0.016666668F, 3 & 0x2a0e, 0x186a & 0x43b, ~0x7fb5 & 0x2222, 0.0F);
      this.body = new ModelPart2(this, ~0x7fdd & 0x359, 0x403a & 0x10ea);
      this.body.addBox(4.3076925F * -2.3214285F, -3.2F * 10.0F, 2.409091F * -0.41509432F, 0x954 & ~0x7b6b, 0x440a & ~0x465d, 0xc2e & 0x4302, 0.0F);
   }
}
