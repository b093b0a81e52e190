/*
 * Builds a model from two 8×8×8 cubes and an optional flat 12×4×12 part, then renders them in one
 * matrix push. The flat part is drawn first, under only the outer scale. The body cube is then
 * drawn twice and the head cube once, each nested inside the previous transforms, with a smaller
 * scale and a further tilt and spin.
 */
package unnamed;

public class ArmorModel extends ModelBase {

    public Renderer mainModel;

    public ModelPart2 body;

    public ModelPart2 head;

    public ModelPart2 leftArm;

    public PairedTextComponent multibindComponent;

    public ArmorModel(float f, boolean flag) {
        this.body = new ModelPart2(this, StringTable2.values[126]);
        this.body.setTextureOffset(0, 0).addBox(-4.0F, -4.0F, -4.0F, 8, 8, 8);
        this.head = new ModelPart2(this, JsonKeys.values[563]);
        this.head.setTextureOffset(32, 0).addBox(-4.0F, -4.0F, -4.0F, 8, 8, 8);
        // The flat part exists only when flag is true, and render checks for null before drawing
        // it.
        if (flag) {
            this.leftArm = new ModelPart2(this, JsonKeys.values[564]);
            this.leftArm.setTextureOffset(0, 16).addBox(-6.0F, 0.0F, -6.0F, 12, 4, 12);
        }

    }

    @Override
    public void render(Entity2 entity, float f, float f1, float f2, float f3, float f4, float f5) {
        GlStateCache.pushMatrix();
        // Later scales multiply, so the second body copy is drawn at 2 × 0.875 = 1.75 and the head
        // at 1.53125.
        GlStateCache.scale(2.0F, 2.0F, 2.0F);
        GlStateCache.translate(0.0F, -0.5F, 0.0F);
        if (this.leftArm != null) {
            this.leftArm.applyAnimation(f5);
        }

        // f1 spins about the Y axis and f2 raises the stack; each repeat of this spin and the 60°
        // diagonal tilt adds to the ones before it.
        GlStateCache.rotate(f1, 0.0F, 1.0F, 0.0F);
        GlStateCache.translate(0.0F, 0.8F + f2, 0.0F);
        GlStateCache.rotate(60.0F, 0.7071F, 0.0F, 0.7071F);
        this.body.applyAnimation(f5);
        float f6 = 0.875F;
        GlStateCache.scale(f6, f6, f6);
        GlStateCache.rotate(60.0F, 0.7071F, 0.0F, 0.7071F);
        GlStateCache.rotate(f1, 0.0F, 1.0F, 0.0F);
        this.body.applyAnimation(f5);
        GlStateCache.scale(f6, f6, f6);
        GlStateCache.rotate(60.0F, 0.7071F, 0.0F, 0.7071F);
        GlStateCache.rotate(f1, 0.0F, 1.0F, 0.0F);
        this.head.applyAnimation(f5);
        // Popping restores the matrix pushed on entry, so none of these transforms leak to later
        // rendering.
        GlStateCache.popMatrix();
    }
}
