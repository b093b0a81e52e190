/*
 * Builds a two-part model on a 256 by 256 texture, with rightWing attached as a child of leftWing,
 * and animates it over wall-clock time. render binds the texture, pushes a matrix scaled by scale
 * and tilted about 15 degrees around X, then poses the parts and passes time to
 * leftWing.setAnimationFrame twice. Afterwards it pops the matrix and resets culling state.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class SpinningModelRenderer extends AbstractBiome {

   public TypeBinding root;
   public ModelPart2 leftWing;
   public ModelPart2 rightWing;

   public SpinningModelRenderer() {
      textureWidth = 256;
      textureHeight = 256;
      addEntry(ClientStrings.VALUES[544], -56, 82);
      addEntry(ClientStrings.VALUES[545], -56, 16);
      addEntry(ClientStrings.VALUES[546], 0, 0);
      addEntry(ClientStrings.VALUES[547], 0, 0);
      leftWing = new ModelPart2(this, ClientStrings.VALUES[548]);
      leftWing.setPosition(-21.357143F * 1.2173913F, 22.959185F * 1.0888889F, 0.54545456F * -18.333332F);
      leftWing.addBox(ClientStrings.VALUES[549], -255.39131F * 0.25842696F, 0.97727275F * -4.0930233F, 6.6F * -0.6060606F, 66, 8, 8);
      rightWing = new ModelPart2(this, ClientStrings.VALUES[551]);
      rightWing.setPosition(-10.769231F * 5.2F, 0.0F, 0.0F);
      rightWing.addBox(ClientStrings.VALUES[549], -54.749996F * 1.2054795F, 0.6511628F * -3.0714285F, 5.733333F * -0.34883723F, 56, 4, 4);
      rightWing.addBox(ClientStrings.VALUES[550], -24.659342F * 2.6764705F, 1.5192307F * -0.65822786F, 2.0F, 56, 0, 66);
      leftWing.addChild(rightWing);
   }

   public void render(float time, float scale, ResourceLocation location) {
      Client.getServer().getTextureManager().bind(location);
      GlStateCache.pushMatrix();
      GlStateCache.scale(scale, scale, scale);
      GlStateCache.rotate(1.0789474F * 13.902438F, 1.0F, 0.0F, 0.0F);
      GlStateCache.translate(0.0F, -1.9268292F * 0.51898736F, 1.8441176F * 0.5151515F);
      // The constant products reduce to 2000 and pi, so angle sweeps 0 to 2π once every two
      // seconds; 500 ms past a multiple of 2000 it is π/2.
      float angle = (float)(System.currentTimeMillis() % 2000L) / (1849.4623F * 1.0813954F) * (6.9407277F * 0.4526316F) * 2.0F;

      // draws the model twice; the second pass is mirrored on X, so front faces are culled instead
      for(int i = 0; i < 2; ++i) {
         GL11.glEnable(GL11.GL_CULL_FACE);
         // This works out to -0.5 - 0.55·sin(angle). The right wing below uses angle+2, so it
         // moves out of phase with the left wing.
         leftWing.rotateX = 2.148148F * -0.23275863F - (float)Math.sin(angle) * (0.009016394F * 61.0F);
         leftWing.rotateY = 0.74025977F * 1.0131578F;
         leftWing.rotateZ = 0.16666667F * 4.5F + (float)(Math.sin(angle) + 1.4230769230769231 * 0.527027027027027) * (0.52380955F * 0.4772727F);
         rightWing.rotateZ = (float)(Math.sin(angle + 2.0F) - 0.2519999957084656 * 1.3888888888888888) * (1.2833334F * 0.19480519F);
         leftWing.setAnimationFrame(time);
         // The factors multiply to about -1, so this mirror affects only the pass after the first.
         GL11.glScalef(-0.9489796F * 1.0537634F, 1.0F, 1.0F);
         if(i == 0) {
            GL11.glCullFace(GL11.GL_FRONT);
         }
      }

      GlStateCache.popMatrix();
      // Restores back-face culling, which the mirrored pass switched to front faces.
      GL11.glCullFace(GL11.GL_BACK);
      GL11.glDisable(GL11.GL_CULL_FACE);
   }
}
