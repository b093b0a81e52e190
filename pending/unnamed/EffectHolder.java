package unnamed;

/**
 * Holds only the four fields below and adds no behaviour.
 */
public class EffectHolder extends ToggleState2 {
   public EntityTracker timerMap;
   public IntTag2 healthMap;
   public Reference stateMap;
   public ValueWrapper2 entityMap;
}
