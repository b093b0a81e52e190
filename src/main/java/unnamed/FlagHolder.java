/*
 * Bundles four boolean flags with owner and bounds references, and fills the flags from constant
 * expressions.
 */
package unnamed;

public class FlagHolder
{
   public static String cullState = "CL_00002550";

   public boolean isVisible;

   public boolean isHidden;

   public boolean isLocked;

   public boolean isEnabled;

   public FlagOwner owner;

   public Bounds source;
   {
      // This block runs before either constructor's body. The FlagContext constructor ignores its
      // argument.
      this.isHidden = ( ( 0x459 & ~ 0x5DF8 ) != 0 );
   }

   public FlagHolder(FlagContext context)
   {
      this();
   }

   public FlagHolder()
   {
      this.isEnabled = ( ( 0x2041 & ~ 0x22DC ) != 0 );
      this.isVisible = ( ( 0x4881 & 0x1067 ) != 0 );
      this.isLocked = ( ( 0x740D & ~ 0x7CCE ) != 0 );
   }

}
