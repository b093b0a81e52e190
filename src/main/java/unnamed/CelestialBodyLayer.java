/*
 * Poses the right arm in three phases over one emote, each driven by its own timer. While the sun
 * timer, started at construction, is still running, its progress raises the arm. Through the
 * middle, the arm stays raised and the shadow timer swings its roll. In the last stretch, the moon
 * timer's progress lowers it again. The moon and shadow timers each start on the first frame of
 * their phase, and tick does nothing.
 */
package unnamed;

public class CelestialBodyLayer
extends BaseResource {
   public ResultMapListener shadowCascade;
   public ScaledDuration moonTimer;
   public ScaledDuration sunTimer = new ScaledDuration(0x20C26FEL & 0xCC8FBF1C011000FAL);
   public ScaledDuration shadowTimer;

   public CelestialBodyLayer(int n) {
      super(n, CommandStrings.STRINGS[0x14DE & 0x603E], new ScaledDuration(0x7ED6A4284280D7D0L & 0x81295BD7A80427F5L));
      this.moonTimer = new ScaledDuration(0x86FC1C6DA40808FEL & 0x7903E39210C210FBL);
      this.shadowTimer = new ScaledDuration(0x4821FCL & 0x424D1F5L);
      this.sunTimer.start();
   }

   @Override
   public void tick(Pose pose, float f) {
   }

   @Override
   public void animate(Pose pose, AnimatedModel2 animatedModel2, float f) {
      float f2 = 1.0f;
      // Default roll factor of about 0.5, which puts the roll at about 0 degrees outside the
      // middle phase.
      float f3 = 0.62637365f * 0.7982456f;
      // While the emote runs, getElapsedTicks counts its time left (the moon phase below is its
      // last part), so the time it has run is its length less that.
      if (this.sunTimer.getDuration() > this.owner.getMaxTicks() - this.owner.getElapsedTicks()) {
         f2 = this.sunTimer.getProgress();
      } else if (this.owner.getElapsedTicks() <= this.moonTimer.getDuration()) {
         if (!this.moonTimer.isStarted()) {
            this.moonTimer.start();
         }
         f2 = 1.0f - this.moonTimer.getProgress();
      } else {
         if (!this.shadowTimer.isStarted()) {
            this.shadowTimer.setStartTime(0xAA5EA8B54DA014FDL & 0x2427DL);
            this.shadowTimer.reset();
         }
         f3 = this.shadowTimer.getProgress();
      }
      // The factor works out to about 150, so f2 = 1 gives a pitch of about -150 degrees and f2 =
      // 0 gives 0.
      animatedModel2.rightArm.pitch = (float)Math.toRadians(-148.27586f * 1.0116279f * f2);
      // Works out to about 40 * f3 - 20 degrees, so shadow progress from 0 to 1 swings the roll
      // from -20 to +20.
      animatedModel2.rightArm.roll = (float)Math.toRadians(67.0f * 0.5970149f * f3 - 104.0f * 0.1923077f);
   }
}
