/*
 * Builds an int table indexed by ModeSwitch ordinal once, at class load, sized from the constants
 * present at runtime.
 */
package unnamed;

/**
   Maps {@link ModeSwitch} constants to the case numbers used when switching
   over them.
*/
public class ModeSwitchMap4
{
   public NameCallable4 secondary;

   public static int[] switchMap = new int[ModeSwitch.values().length];

   public TooltipEntry primary;

   public MobRenderer2 tertiary;

   public FileListScreen dispatcher;

   static
   {
      try
      {
         // A missing constant raises NoSuchFieldError, which is swallowed so the other entries
         // still load. That slot stays 0.
         switchMap[ModeSwitch.NORMAL.ordinal()] = ~ 0x6FC6 & 0x2A01;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         switchMap[ModeSwitch.ALTERNATE.ordinal()] = ~ 0x7FF4 & 0xC16;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         switchMap[ModeSwitch.EXTENDED.ordinal()] = 0x52B & 0x4283;
      }
      catch (NoSuchFieldError e)
      {
      }
   }

}
