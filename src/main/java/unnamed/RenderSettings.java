/*
 * Holds public, mutable static layout and render integers, plus a query for whether shaders are
 * active.
 */
package unnamed;

public class RenderSettings {
   /**
    * These statics are not final, so any code can change them at runtime, and every reader sees
    * the change.
    */
   public static int spacing = 9;
   public static int bufferSize = 20;
   public static int viewDistance = 10;
   public static int gridWidth = 17;
   public static int scale = 63;
   public static int lineHeight = 36;
   public static int borderHeight = 40;
   public static int padding = 34;
   public static int hueOffset = 33;
   public static int borderWidth = 5;
   public static int maxFps = 24;
   public static int pageCount = 6;
   public SlotStringStore texture;
   public Renderer renderer;
   public GameProfileSerializer camera;
   public ColorPalette palette;
   public NativeLoader nativeLoader;
   public AbstractModule gui;
   public static int chunkSize = 18;

   /** Whether vertex arrays are drawn through the shader path (a shader pack is on). */
   public static boolean useAlternateDraw() {
      return DisplayBootstrap.isShaders();
   }
}
