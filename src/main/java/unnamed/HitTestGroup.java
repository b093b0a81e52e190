/*
 * A screen that, on mouse button 1, finds the first visible button under the cursor, plays its
 * press sound and passes it to onHit.
 */
package unnamed;

import java.util.List;

public class HitTestGroup extends BaseScreen
{
   public RegistryBootstrap bootstrap;
   public ToggleWidget2 toggle;
   public WanderingEntity3 wanderer;
   public FeatureFactory2 factory;
   public ConnectionInitializer initializer;
   public ResourceException exception;

   /**
    * Empty here; a subclass overrides it to act on the pressed button.
    */
   public void onHit( GuiButton button )
   {
   }

   @Override
   public void onClick (int mouseX, int mouseY, int mouseButton ) {
      super.onClick( mouseX, mouseY, mouseButton );
      if( mouseButton == (~0x77ba & 0x4309) )
      {
         GuiButton button = findHitElement(mouseX, mouseY, this.buttons );
         if( button != null && button.visible )
         {
            button.press( this.mc.getPressSound() );
            this.onHit( button );
         }
      }
   }


   public static GuiButton findHitElement( final int x, final int y, List elements )
   {
      for( int n1 = 0x620 & ~0x2f6d; n1 < elements.size(); ++n1 )
      {
         final GuiButton widget = (GuiButton) elements.get(n1);
         if( widget.visible )
         {
            int width = widget.buttonWidth;
            int height = widget.buttonHeight;
            // Bounds are half-open: a button at x 10 with width 20 is hit from 10 to 29, so a
            // click at 30 falls through to the next button in the list.
            if( x >= widget.x && y >= widget.y && x < widget.x + width && y < widget.y + height )
            {
               return widget;
            }
         }
      }
      // Reached when no visible button contains the point, including on an empty list.
      return null;
   }

}
