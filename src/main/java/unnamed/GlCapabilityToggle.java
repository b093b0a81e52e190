package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Caches whether one OpenGL capability is on, so that GL11.glEnable or glDisable is issued only
 * when the requested state differs from the cached one. Every other mutator here funnels into
 * setEnabled(boolean), which is the only place that calls GL.
 */
public class GlCapabilityToggle {
   public DefaultValueMap state;
   public boolean enabled;
   public int glCapability;
   public WidgetRenderer owner;
   public static String classId = "CL_00002554";

   public GlCapabilityToggle(int glCapability) {
      // The expression evaluates to false, so the first enable() always reaches glEnable. If the
      // capability is already on in GL before that, the cache disagrees with GL until the next
      // change.
      this.enabled = (~0x4bf6 & 0x10) != 0;
      this.glCapability = glCapability;
   }

   public void setEnabled(boolean enabled) {
      // Skipping equal requests avoids redundant GL calls. It also means a state change made
      // directly through GL11 elsewhere is not seen here.
      if(enabled != this.enabled) {
         this.enabled = enabled;
         if(enabled) {
            GL11.glEnable(this.glCapability);
         } else {
            GL11.glDisable(this.glCapability);
         }

      }
   }

   public void enable() {
      // Evaluates to true.
      this.setEnabled((0x1001 & 0x4b5) != 0);
   }

   public static boolean isEnabled(GlCapabilityToggle toggle) {
      return toggle.enabled;
   }

   public void disable() {
      // Evaluates to false.
      this.setEnabled((~0x72ff & 0x30a0) != 0);
   }

   /** The spellings GlStateCache calls. */
   public void setEnabled() {
      this.enable();
   }

   public void setDisabled() {
      this.disable();
   }

   public void setState(boolean enabled) {
      this.setEnabled(enabled);
   }
}
