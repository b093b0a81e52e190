package unnamed;

import java.util.concurrent.Callable;

import org.lwjgl.opengl.GL11;

public class GlInfoCallable implements Callable {
   public IntValueNode intValue;
   public GlStateCache glState;
   public NettyEventLoopProvider nettyProvider;
   public ParticleApi animationController;
   public ShapedBlockFeature feature;

   public GlInfoCallable(ParticleApi animationController) {
      this.animationController = animationController;
   }

   @Override
   public Object call() {
      return this.buildInfo();
   }

   // Renderer, version and vendor of the OpenGL driver
   public String buildInfo() {
      return GL11.glGetString(7937) + LookupStrings.strings[143] + GL11.glGetString(7938) + ClientStrings.strings[51] + GL11.glGetString(7936);
   }
}
