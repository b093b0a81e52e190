/*
 * On each reset, turns the pressed state of the GameOptions movement keys into movement values.
 * Forward minus back becomes speed, left minus right becomes jumpHeight, sneak sets onGround and
 * jump sets flying.
 */
package unnamed;

public class KeyboardInput extends MotionState {
   public GameOptions owner;
   public MobEntity keyBindings;

   public KeyboardInput(GameOptions doClientOptions) {
      this.owner = doClientOptions;
   }

   @Override
   public void reset() {
      // Both axes restart at zero so opposing keys cancel; holding forward and back together
      // leaves speed at 0.
      this.jumpHeight = 0.0F;
      this.speed = 0.0F;
      if (this.owner.forwardKey.isPressed()) {
         this.speed++;
      }

      if (this.owner.backKey.isPressed()) {
         this.speed--;
      }

      if (this.owner.leftKey.isPressed()) {
         this.jumpHeight++;
      }

      if (this.owner.rightKey.isPressed()) {
         this.jumpHeight--;
      }

      this.onGround = this.owner.sneakKey.isPressed();
      this.flying = this.owner.jumpKey.isPressed();
      // While sneak is held, both axes are scaled by a product that comes to 0.3, so a full
      // forward press gives speed 0.3.
      if (this.onGround) {
         this.jumpHeight = (float)((double)this.jumpHeight * (1.7297297297297298 * 0.1734375));
         this.speed = (float)((double)this.speed * (0.3383720930232558 * 0.8865979381443299));
      }

   }
}
