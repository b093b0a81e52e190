/*
 * Builds a two-segment wing model and draws it twice per call, mirrored across X. The angles come
 * from the wall clock, so the flapping keeps no per-frame state. The outer segment is a child of
 * the inner one, so it inherits the inner rotation and adds its own.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class BookModel extends ModelBase {

    public FutureResultHandler ornament;
    public ModelPart2 wingLeft;
    public ModelPart2 wingRight;
    public StateMachine tail;

    public BookModel() {
        textureWidth  = 256;
        textureHeight = 256;

        this.addEntry(ClientStrings.STRINGS[544], -56, 88);
        this.addEntry(ClientStrings.STRINGS[545], -56, 144);
        this.addEntry(ClientStrings.STRINGS[546], 112, 88);
        this.addEntry(ClientStrings.STRINGS[547], 112, 136);

        wingLeft        = new ModelPart2(this, ClientStrings.STRINGS[548]);
        wingLeft.setRotationPoint(-12.0F, 5.0F, 2.0F);
        wingLeft.addBox(ClientStrings.STRINGS[549], -56.0F, -4.0F, -4.0F, 56, 8, 8);
        wingLeft.addBox(ClientStrings.STRINGS[550], -56.0F, 0.0F, 2.0F, 56, 0, 56);
        
        wingRight = new ModelPart2(this, ClientStrings.STRINGS[551]);
        wingRight.setRotationPoint(-56.0F, 0.0F, 0.0F);
        wingRight.addBox(ClientStrings.STRINGS[549], -56.0F, -2.0F, -2.0F, 56, 4, 4);
        wingRight.addBox(ClientStrings.STRINGS[550], -56.0F, 0.0F, 2.0F, 56, 0, 56);
        // As a child, wingRight's rotation point (-56, 0, 0) is relative to wingLeft. That places
        // it at the far end of the inner segment, whose boxes span x from -56 to 0.
        wingLeft.addChild(wingRight);
    }

    /**
     * Sets the models various rotation angles then renders the model.
     */
    public void render(float partScale, float widthScale, ResourceLocation texture) {
        GlStateCache.pushMatrix();
        GlStateCache.scale(widthScale, widthScale, widthScale);
        GlStateCache.color(1F, 1F, 1F, 1F);
        GlStateCache.rotate(15.0F, 1.0F, 0.0F, 0.0F);
        GlStateCache.translate(0.0F, 0.5F, 0.25F);

        GameServices.getServer().getRenderer().bindTexture(texture);
        // Flap phase: one full cycle every two seconds
        float flap = System.currentTimeMillis() % 2000L / 2000.0F * 3.1415927F * 2.0F;

        for (int flapDegree = 0; flapDegree < 2; ++flapDegree) {
            GlStateCache.pushState();
            // Colour is blended by source alpha, while the alpha written is the source alpha
            // alone.
            GlStateCache.blendFuncSeparate(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);

            GlStateCache.setState(GL11.GL_SMOOTH);
            GL11.glEnable(GL11.GL_CULL_FACE);

            // At flap = π/2 (a clock value of 500 modulo 2000), cos is 0 and sin is 1, so X is
            // -0.125 and Z is (1 + 0.125) × 0.8 = 0.9. The outer segment uses flap + 2, so it lags
            // two radians behind.
            wingLeft.rotateAngleX = -0.125F - (float) Math.cos(flap) * 0.2F;
            wingLeft.rotateAngleY = 0.75F;
            wingLeft.rotateAngleZ = (float) (Math.sin(flap) + 0.125) * 0.8F;
            wingRight.rotateAngleZ = (float) (Math.sin(flap + 2.0F) + 0.5) * 0.75F;
            wingLeft.applyScale(partScale);
            // The X flip makes the next pass draw the opposite wing
            GL11.glScalef(-1.0F, 1.0F, 1.0F);

            // Mirroring reverses polygon winding, so culling switches to front faces before the
            // mirrored pass. This GL state outlives the call, which is why culling is reset to
            // back and disabled at the end.
            if (flapDegree == 0) {
                GL11.glCullFace(GL11.GL_FRONT);
            }

            GlStateCache.setState(GL11.GL_FLAT);
            GlStateCache.popState();
        }
        GlStateCache.popMatrix();
        GL11.glCullFace(GL11.GL_BACK);
        GL11.glDisable(GL11.GL_CULL_FACE);
    }
}
