package unnamed;

/**
 * The event posted before the client leaves its world; a listener that cancels it (clearEffects)
 * keeps the client where it is. The cancelled flag is the toggle's state.
 */
public class EffectHolder extends ToggleState2 {
   public EntityTracker timerMap;
   public IntTag2 healthMap;
   public Reference stateMap;
   public ValueWrapper2 entityMap;

   /** Cancels the event. */
   public void clearEffects() {
      this.reset();
   }

   public boolean isCancelled() {
      return this.isActive();
   }
}
