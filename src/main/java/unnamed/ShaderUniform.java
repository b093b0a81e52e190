package unnamed;

import org.lwjgl.opengl.ARBShaderObjects;

public class ShaderUniform extends UniformBase {
   public Settings settings;
   public StoppableTile tile;
   /**
    * -1 means nothing has been uploaded yet, and onUniformChanged resets it to -1.
    */
   public int cachedValue = -1;

   public ShaderUniform(String name) {
      super(name);
   }

   public void setValue(int value) {
      // only upload when the uniform exists and the value changed
      if (this.getLocation() >= 0) {
         if (this.cachedValue != value) {
            ARBShaderObjects.glUniform1iARB(this.getLocation(), value);
            DisplayBootstrap.checkGlError(this.getName());
            this.cachedValue = value;
         }
      }
   }

   /** A float uniform's value (a post-processing pass's progress), uploaded when its program is next used. */
   public float floatValue;
   public boolean floatSet;

   public void set(float value) {
      this.floatValue = value;
      this.floatSet = true;
   }

   public int getCachedValue() {
      return this.cachedValue;
   }

   @Override
   public void onUniformChanged() {
      // Forces the next setValue to upload unless its value is -1.
      this.cachedValue = -1;
   }
}
