package unnamed;

import java.beans.ConstructorProperties;

public class PlayerWrapper extends ToggleState2 {
   public AbstractPlayer player;

   public AbstractPlayer getPlayer() {
      return this.player;
   }

   /**
    * Lets bean tools map the constructor argument to the player property.
    */
   @ConstructorProperties("player")
   public PlayerWrapper(AbstractPlayer player) {
      this.player = player;
   }

   /** Whether a listener vetoed the change (the event's active flag). */
   public boolean isBlocked() {
      return this.isActive();
   }
}
