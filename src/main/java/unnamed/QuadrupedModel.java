/*
 * Builds the boxes of a four-legged model in the constructor and poses them each frame. addBox
 * first calls setBox, which writes the head's textureHeight and size fields from the view angles
 * and each leg's size from the walk cycle, then passes the scale to the head, body and four legs.
 * The enlarged head overlay, armor, is built but neither posed nor scaled here.
 */
package unnamed;

// Four-legged model: a head, an inflated overlay of the head, a body and four legs.
public class QuadrupedModel extends ModelBase {

  public ModelExtension extension;
  public ModelState state;
  public ModelPart2 body;
  public ModelPart2 leg1;
  public ModelPart2 armor;
  public ModelPart2 leg4;
  public ModelPart2 leg3;
  public ModelPart2 leg2;
  public ModelOptions options;
  public ModelPart2 head;

  public QuadrupedModel() {
    this(0.0F);
  }

  public QuadrupedModel(float expand) {
    // Every part is shifted down by yOffset, and the legs hang 12 below that, e.g. pivot y 18, at
    // the lower end of the 12-tall body.
    int yOffset = 6;
    this.head = new ModelPart2(this, 0, 0);
    this.head.setSize(-4.0F, -8.0F, -4.0F, 8, 8, 8, expand);
    this.head.setPivot(0.0F, yOffset, 0.0F);
    this.armor = new ModelPart2(this, 32, 0);
    // Same box as the head grown by a further 0.5, so it encloses the head.
    this.armor.setSize(-4.0F, -8.0F, -4.0F, 8, 8, 8, expand + 0.5F);
    this.armor.setPivot(0.0F, yOffset, 0.0F);
    this.body = new ModelPart2(this, 16, 16);
    this.body.setSize(-4.0F, 0.0F, -2.0F, 8, 12, 4, expand);
    this.body.setPivot(0.0F, yOffset, 0.0F);
    this.leg1 = new ModelPart2(this, 0, 16);
    this.leg1.setSize(-2.0F, 0.0F, -2.0F, 4, 6, 4, expand);
    // Legs sit at x of plus or minus 2 and z of plus or minus 4: leg1 and leg2 share z 4, leg3 and
    // leg4 share z -4.
    this.leg1.setPivot(-2.0F, 12 + yOffset, 4.0F);
    this.leg2 = new ModelPart2(this, 0, 16);
    this.leg2.setSize(-2.0F, 0.0F, -2.0F, 4, 6, 4, expand);
    this.leg2.setPivot(2.0F, 12 + yOffset, 4.0F);
    this.leg3 = new ModelPart2(this, 0, 16);
    this.leg3.setSize(-2.0F, 0.0F, -2.0F, 4, 6, 4, expand);
    this.leg3.setPivot(-2.0F, 12 + yOffset, -4.0F);
    this.leg4 = new ModelPart2(this, 0, 16);
    this.leg4.setSize(-2.0F, 0.0F, -2.0F, 4, 6, 4, expand);
    this.leg4.setPivot(2.0F, 12 + yOffset, -4.0F);
  }

  // Turns the head towards the view and swings the legs in opposite pairs.
  @Override
  public void setBox(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity2 entity) {
    // Dividing by 180/π converts degrees to radians, e.g. a yaw of 90 gives about 1.571.
    this.head.textureHeight = netHeadYaw / (180F / (float) Math.PI);
    this.head.size = headPitch / (180F / (float) Math.PI);
    // leg1 and leg4 share a phase and leg2 and leg3 are offset by π, so diagonal legs move
    // together against the other pair; limbSwingAmount times 1.4 bounds the swing.
    this.leg1.size = MathUtils.fastCos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    this.leg2.size = MathUtils.fastCos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
    this.leg3.size = MathUtils.fastCos(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
    this.leg4.size = MathUtils.fastCos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
  }

  @Override
  public void addBox(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    this.setBox(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    this.head.setScale(scale);
    this.body.setScale(scale);
    this.leg1.setScale(scale);
    this.leg2.setScale(scale);
    this.leg3.setScale(scale);
    this.leg4.setScale(scale);
  }

}
