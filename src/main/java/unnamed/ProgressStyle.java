/*
 * Effect variant whose tag string selects the EffectInstance that apply installs and is appended
 * to the label; asBuilder rolls a random tag and returns a copy carrying it, and animate sets the
 * state's progress from the tick count.
 */
package unnamed;

public class ProgressStyle extends ShakeEffect {
   public String tag = Messages.STRINGS[5];
   public StyleOwner owner;
   public StyleContext context;

   public ProgressStyle(String pLabel, int pSeed, boolean pSet) {
      super(pLabel, pSeed, pSet);
   }

   public ProgressStyle(String pLabel, int pSeed, boolean pSet, String pEffect) {
      super(pLabel, pSeed, pSet);
      this.tag = pEffect;
   }

   @Override
   public String getLabel() {
      // An empty tag appends Messages.STRINGS[5]; otherwise STRINGS[288] joins the label and the
      // tag.
      return this.label + (this.tag.isEmpty() ? Messages.STRINGS[5] : Messages.STRINGS[288] + this.tag);
   }

   @Override
   public ShakeEffect withLabel(String pLabel) {
      // The argument becomes the copy's tag, while label, count and active carry over unchanged.
      return new ProgressStyle(this.label, this.count, this.active, pLabel);
   }

   @Override
   public void apply(SelectionState pEffectState) {
      // A tag matching none of the three leaves the current effect in place, but progress is still
      // reset to 0.
      if (this.tag.equals(SplitPatterns.PATTERNS[182])) {
         pEffectState.effect = new EffectInstance(BlockSideType.DEFAULT, 1);
      } else if (this.tag.equals(StringTable2.STRINGS[775])) {
         pEffectState.effect = new EffectInstance(EntryKinds.FIRST, 1);
      } else if (this.tag.equals(SplitPatterns.PATTERNS[183])) {
         pEffectState.effect = new EffectInstance(EntryKinds.SECOND, 1);
      }

      pEffectState.progress = 0.0F;
   }

   @Override
   public void applyDefault(SelectionState pEffectState) {
      pEffectState.effect = EffectInstance.NONE;
      pEffectState.progress = 0.0F;
   }

   @Override
   public ShakeEffect asBuilder() {
      // nextInt(30) yields 0 to 29, so the ranges 0-10, 11-20 and 21-29 give 11, 10 and 9
      // outcomes; for example, i = 15 picks StringTable2.STRINGS[775].
      int i = this.random.nextInt(30);
      String s = Messages.STRINGS[5];
      if (i <= 10) {
         s = SplitPatterns.PATTERNS[182];
      } else if (i <= 20) {
         s = StringTable2.STRINGS[775];
      } else if (i <= 30) {
         s = SplitPatterns.PATTERNS[183];
      }

      return this.withLabel(s);
   }

   // Fades in between ticks 25 and 30, holds, then fades out between ticks 50 and 55
   @Override
   public void animate(AnimatedEntity pEffectInstnace, JointPalette pPack, SelectionState pState, int pDuration, float pPartialTick) {
      if (pDuration <= 25 || pDuration >= 55) {
         pState.progress = 0.0F;
         return;
      }

      if (pDuration < 30) {
         // Both divisors equal 5, so each ramp spans five ticks: duration 27 with partial tick 0.5
         // gives 2.5 / 5 = 0.5, and duration 52 with partial tick 0.5 gives 1 - 0.5 = 0.5.
         pState.progress = (pDuration - 25 + pPartialTick) / (202.5F * 0.024691358F);
      } else if (pDuration >= 50) {
         pState.progress = 1.0F - (pDuration - 50 + pPartialTick) / (5.120482F * 0.9764706F);
      } else {
         pState.progress = 1.0F;
      }

   }
}
