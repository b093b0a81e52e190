/*
 * Builds an always-active task with no delay. While the host entity is alive, the target is
 * online, and the target's owner is that entity, each update sets fade from the host's horizontal
 * speed; otherwise it sets enabled.
 */
package unnamed;

public class PlayerTrackingTask extends UpdatingTask {
   public PathControl pathControl;
   public CooldownSound cooldownSound;
   public Player target;
   public AbstractEntity2 player;

   public PlayerTrackingTask(Player target, AbstractEntity2 player) {
      super(new ResourceKey(StringTable2.values[1014]));
      this.target = target;
      this.player = player;
      this.style = Style.DEFAULT;
      this.active = true;
      this.delay = 0;
   }

   @Override
   public void update() {
      if (!this.player.dead && this.target.isOnline() && this.target.owner == this.player) {
         float speed = MathUtils.sqrtDouble(this.player.velocityX * this.player.velocityX + this.player.velocityZ * this.player.velocityZ);
         // A speed below 0.01 gives zero fade. Otherwise fade is 0.75 times the speed clamped to
         // [0,1]: speed 0.4 gives 0.3, and speed 2 gives 0.75.
         if (speed >= 0.01D) {
            this.fade = 0.0F + MathUtils.clampFloat(speed, 0.0F, 1.0F) * 0.75F;
         } else {
            this.fade = 0.0F;
         }
      } else {
         this.enabled = true;
      }

   }
}
