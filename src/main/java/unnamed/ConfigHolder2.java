/*
 * Holds depth settings (a mask flag set to true, a depth-test toggle and a depth comparison); the
 * constructor taking an accessor ignores its argument.
 */
package unnamed;

public class ConfigHolder2 {
   public boolean mask = true;
   // GL_DEPTH_TEST
   public GlCapabilityToggle depthTest = new GlCapabilityToggle(2929);
   // GL_LESS
   public int depthFunc = 513;
   public static String classId = "CL_00002547";

   public ConfigHolder2() {
   }

   public ConfigHolder2(StateAccessor accessor) {
      this();
   }
}
