package unnamed;

import java.util.Collection;

public abstract class AbstractCommandSource {
   public abstract MenuState getPrimaryNode();
   public abstract MenuState getFallbackNode();
   public abstract Collection getSources();
   public abstract boolean isPlayer();
   public abstract String getSourceName();
   public abstract boolean isHidden();
   public abstract String translate(String string );
   /* The same accessors under the names the team class writes them by. */
   public abstract String decorate(String text);
   public abstract MenuState getState();
   public abstract MenuState getDefaultState();
   public abstract boolean getVisible();
   public abstract boolean getEnabled();
   /** The name-tag visibility and whether members see their invisible team mates, as the renderer reads them. */
   public MenuState getMode()
   {
      return this.getPrimaryNode();
   }
   public boolean isActive()
   {
      return this.getEnabled();
   }
   /**
    * Identity check: null is false, the same instance is true, and any other instance is false,
    * even if equivalent.
    */
   public boolean isSameSource(AbstractCommandSource newSource)
   {
      if( newSource == null )
      {
         return (~0x707e & 0x1018) != 0;
      }
      else if( this == newSource )
      {
         return (~0x57ec & 0x325) != 0;
      }
      else
      {
         return (~0x7f5b & 0x941) != 0;
      }
   }
}
