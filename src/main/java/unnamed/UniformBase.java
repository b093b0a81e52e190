/*
 * Tracks one named shader uniform and its location in the current ARB shader program. setProgram
 * looks the location up again only when the program id changes, then calls onUniformChanged so
 * subclasses can react. isLocated reports whether that last lookup found the uniform.
 */
package unnamed;

import org.lwjgl.opengl.ARBShaderObjects;

public abstract class UniformBase {

   public NamedValuePacket program;
   public int uniformLocation;
   public String uniformName;
   /**
    * -1 means no program yet, so the first setProgram with any other id triggers a lookup.
    */
   public int currentProgram = -1;

   public boolean isLocated() {
      // True exactly when uniformLocation is non-negative, and GL returns -1 for names that are
      // not active uniforms.
      return this.uniformLocation >= 0 ? (419 & -23406) != 0 : (24608 & 2960) != 0;
   }

   public int getCurrentProgram() {
      return this.currentProgram;
   }

   public String getName() {
      return this.uniformName;
   }

   public abstract void onUniformChanged();

   public UniformBase(String uniformName) {
      this.uniformLocation = -1;
      this.uniformName = uniformName;
   }

   public int getLocation() {
      return this.uniformLocation;
   }

   public void setProgram(int newProgram) {
      // For the same program, the cached location is kept with no GL call and no callback.
      if (this.currentProgram != newProgram) {
         this.currentProgram = newProgram;
         this.uniformLocation = ARBShaderObjects.glGetUniformLocationARB(newProgram, this.uniformName);
         this.onUniformChanged();
      }

   }

}
