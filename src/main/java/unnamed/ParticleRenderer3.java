/*
 * Draws a burst of fading white rays for a TrainEntity whose flashTicks is above zero. render
 * casts its subject and passes it to renderParticles, which changes GL state, draws a growing
 * number of ray fans and then undoes those state changes.
 */
package unnamed;

import java.util.Random;

public class ParticleRenderer3 implements Drawable {
   
	@Override
	public boolean isVisible() {
		
		// Every set bit of 0x640 is also set in 0x7efd, so the result is zero and this always
		// returns false.
		return (0x640&~0x7efd) != 0;
	}

   public void renderParticles(TrainEntity bPos, float swing, float swingAmount, float partialTicks, float age, float headYaw, float headPitch, float scale) {
       if (bPos.flashTicks > 0) {
           ApplicationContext context = ApplicationContext.getInstance();
           BufferBuilder builder = context.getScene();
           
           LightingSetup.initLights();
           // Progress spans 200 ticks: flashTicks 100 with partialTicks 0.5 gives 100.5 / 200 =
           // 0.5025.
           float progress = ((float)bPos.flashTicks + partialTicks) / 200.0F;
           float fade = 0.0F;
           // Fade stays 0 until the last fifth, then rises linearly: progress 0.9 gives (0.9 -
           // 0.8) / 0.2 = 0.5.
           if (progress > 0.8F) {
              fade = (progress - 0.8F) / 0.2F;
           }

           // A fixed seed replays the same sequence every frame, so each ray keeps its direction
           // and size between frames.
           Random random = new Random(432L);
           GlStateCache.disableTexture();
           GlStateCache.setShadeModel(7425);
           GlStateCache.enableBlend();
           GlStateCache.setBlendFunc(770, 1);
           GlStateCache.disableAlpha();
           GlStateCache.enableCull();
           GlStateCache.setDepthMask(false);
           GlStateCache.pushState();
           GlStateCache.translate(0.0F, -1.0F, -2.0F);

           // Each iteration draws one randomly oriented ray as a triangle fan.
           for(int i = 0; (float)i < (progress * progress + progress) / 2.0F * 60.0F; ++i) {
              // No pop happens inside the loop, so each ray's rotations build on all earlier ones.
              GlStateCache.rotate(random.nextFloat() * 360.0F, 1.0F, 0.0F, 0.0F);
              GlStateCache.rotate(random.nextFloat() * 360.0F, 0.0F, 1.0F, 0.0F);
              GlStateCache.rotate(random.nextFloat() * 360.0F, 0.0F, 0.0F, 1.0F);
              GlStateCache.rotate(random.nextFloat() * 360.0F, 1.0F, 0.0F, 0.0F);
              GlStateCache.rotate(random.nextFloat() * 360.0F, 0.0F, 1.0F, 0.0F);
              GlStateCache.rotate(random.nextFloat() * 360.0F + progress * 90.0F, 0.0F, 0.0F, 1.0F);
              float rayLength = random.nextFloat() * 20.0F + 5.0F + fade * 10.0F;
              float rayWidth = random.nextFloat() * 2.0F + 1.0F + fade * 2.0F;
              builder.begin(6, ScreenRegistry.mode);
              // The centre vertex fades as fade rises, and the rim vertices have alpha 0, so each
              // ray thins towards its tip.
              builder.pos(0.0, 0.0, 0.0).color(255, 255, 255, (int)(255.0F * (1.0F - fade))).endVertex();
              builder.pos(-0.866 * (double)rayWidth, (double)rayLength, -0.5F * rayWidth).color(255, 0, 255, 0).endVertex();
              builder.pos(0.866 * (double)rayWidth, (double)rayLength, -0.5F * rayWidth).color(255, 0, 255, 0).endVertex();
              builder.pos(0.0, (double)rayLength, 1.0F * rayWidth).color(255, 0, 255, 0).endVertex();
              // Repeats the first rim vertex to close the fan; the three rim points lie 120
              // degrees apart at distance rayWidth from the axis.
              builder.pos(-0.866 * (double)rayWidth, (double)rayLength, -0.5F * rayWidth).color(255, 0, 255, 0).endVertex();
              context.refreshScene();
           }

           // Pops the translation and rotations, then reverses the earlier state changes.
           GlStateCache.popState();
           GlStateCache.setDepthMask(true);
           GlStateCache.disableCull();
           GlStateCache.disableBlend();
           GlStateCache.setShadeModel(7424);
           GlStateCache.setColor(1.0F, 1.0F, 1.0F, 1.0F);
           GlStateCache.enableTexture();
           GlStateCache.enableAlpha();
           LightingSetup.setupLightModel();
        }
   }

   @Override
   public void render(AnimatedEntity subject, float swing, float swingAmount, float partialTicks, float age, float headYaw, float headPitch, float scale) {
      // If the subject is not the dragon, this cast throws ClassCastException.
      renderParticles((TrainEntity) subject, swing, swingAmount, partialTicks, age, headYaw, headPitch, scale);
   }
   

   public ParticleSettings settings;
   public BufferRenderer buffer;
}
