package unnamed;

public class MoveHandler extends PathStep {
   public StepAnchor anchor;
   public StepOverlay overlay;
   public StepMarker marker;
   public Player2 trapTarget;
   public StepLink link;
   public StepNote note;

   @Override
   public boolean isAffectedBy(EffectInstance effect) {
      return isEnabledState(effect);
   }

   @Override
   public int getCostValue() {
      // Evaluates to 1.
      return 0x29 & 0x291;
   }

   public MoveHandler(Player2 target, ChunkData area, int index, int x, int y) {
      super(area, index, x, y);
      this.trapTarget = target;
   }

   /**
    * True only for a potion or a glass bottle. The two masked expressions evaluate to
    * true and false.
    */
   public static boolean isEnabledState(EffectInstance effect) {
      if (effect != null && (effect.getItem() == Items.POTION || effect.getItem() == Items.GLASS_BOTTLE)) {
         return (521 & 9345) != 0;
      } else {
         return (4924 & 8387) != 0;
      }
   }

   /** The brewing stand container's spelling of isEnabledState. */
   public static boolean isSupportedState(EffectInstance effect) {
      return isEnabledState(effect);
   }

   @Override
   public void onStep(Player2 player, EffectInstance effect) {
      // The effect must not be null, because getItem is called before any check.
      if (effect.getItem() == Items.POTION && effect.getLevel() > 0) {
         this.trapTarget.unlock(ItemRegistry3.ladderNode);
      }

      super.onStep(player, effect);
   }
}
