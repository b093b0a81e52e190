/*
 * Small projectile entity with a 0.3125 square hitbox, fired by a shooter or placed with an
 * acceleration. A synced data-watcher byte, written by setItemEquipped, acts as a flag. While it
 * is set, the entity moves at a fixed speed and caps the resistance of solid blocks. Incoming
 * blows are refused and it never despawns. On impact, the server side damages the struck entity,
 * heals or empowers the shooter, adds a wither effect scaled by difficulty, dispatches a world
 * event and then removes the entity.
 */
package unnamed;

public class PassiveMobEntity extends BaseEntity {
   public AudioStreamer audioStreamer;
   public AbstractBlockStateHolder hasBarrel;

   public PassiveMobEntity(World4 world) {
      super(world);
      // All three constructors give the entity the same 0.3125 by 0.3125 size.
      this.setSize(0.3125F, 0.3125F);
   }

   @Override
   public boolean isInvulnerable() {
      return (0x6805 & 1440) != 0;
   }

   public boolean hasItemEquipped() {
      return this.dataWatcher.getByte(0x10a & 26122)
              == (0x4021 & 7047)
         ? (~0x7bb6 & 18437) != 0
         : (0x1689 & 2100) != (0 & 1119);
   }

   @Override
   public float getPathWeight(
      Explosion explosion, World4 world, BlockPos pos, BlockState state
   ) {
      float resistance = super.getPathWeight(explosion, world, pos, state);
      Block block = state.getBlock();
      // While the flag is set, blocks passing EntityState3.isSolidBlock count as at most 0.8. For
      // example, a resistance of 1.2 becomes 0.8, while 0.5 stays 0.5.
      if (this.hasItemEquipped() && EntityState3.isSolidBlock(block)) {
         resistance = Math.min(0.8F, resistance);
      }

      return resistance;
   }

   public PassiveMobEntity(World4 world, AnimatedEntity shooter, double accelX, double accelY, double accelZ) {
      super(world, shooter, accelX, accelY, accelZ);
      this.setSize(0.3125F, 0.3125F);
   }

   /** A blow (a player's hit, a blast ...) lands on the skull as canApply below. */
   @Override
   public boolean attackEntityFrom(ItemConfig source, float amount) {
      return this.canApply(source, amount);
   }

   @Override
   public boolean canApply(ItemConfig source, float amount) {
      // Returns false in every case, so the blows that attackEntityFrom routes here never take
      // effect.
      return false;
   }

   public void setItemEquipped(boolean equipped) {
      // Writes 1 or 0 into slot 10, the slot that initDataWatcher registers.
      this.dataWatcher.updateObject(10, Byte.valueOf((byte)(equipped ? 1 : 0)));
   }

   @Override
   public float getMovementSpeed() {
      // A fixed 0.73 replaces the base speed while the flag is set.
      return this.hasItemEquipped() ? 0.73F : super.getMovementSpeed();
   }

   @Override
   public void initDataWatcher() {
      // Registers slot 10 with a default of 0, so the flag starts off.
      this.dataWatcher.addObject(10, Byte.valueOf((byte)0));
   }

   @Override
   public boolean canDespawn() {
      return false;
   }

   public PassiveMobEntity(World4 world, double x, double y, double z, double accelX, double accelY, double accelZ) {
      super(world, x, y, z, accelX, accelY, accelZ);
      this.setSize(0.3125F, 0.3125F);
   }

   @Override
   public void render(RenderContext hit) {
      // Only the server resolves the impact; on the client the entity is not even removed here.
      if (!this.world.isClientSide) {
         if (hit.source != null) {
            if (this.animated != null) {
               // With a known shooter, the struck entity takes 8 damage credited to that shooter.
               // If the damage lands, the shooter heals 5 when the target is not ready; otherwise
               // enchantment effects are applied from shooter to target.
               if (hit.source.canApply(ItemConfig.forEntity(this.animated), 8.0F)) {
                  if (!hit.source.isReady()) {
                     this.animated.heal(5.0F);
                  } else {
                     this.applyEnchantments(this.animated, hit.source);
                  }
               }
            } else {
               // Without a shooter, the struck entity takes 5 magic damage.
               hit.source.canApply(ItemConfig.magic, 5.0F);
            }

            if (hit.source instanceof AnimatedEntity) {
               // effect length in seconds, longer on harder difficulties
               int seconds = 0;
               if (this.world.getDifficulty() == Difficulty.NORMAL) {
                  seconds = 10;
               } else if (this.world.getDifficulty() == Difficulty.HARD) {
                  seconds = 0x278 & 0xd29;
               }

               // Seconds become ticks at 20 per second, so NORMAL gives 200 ticks at amplifier 1.
               // Any other difficulty besides HARD keeps 0, and no effect is added.
               if (seconds > 0) {
                  ((AnimatedEntity)hit.source)
                     .addEffect(
                        new PotionEffect(
                           Potion.wither.id,
                           20 * seconds,
                           1
                        )
                     );
               }
            }
         }

         // Dispatches at the entity's position with strength 1.0 and a false flag, plus a
         // game-rule boolean looked up by a ClientStrings key. setDead then removes the entity.
         this.world.dispatch(
            this,
            this.posX,
            this.posY,
            this.posZ,
            1.0F,
            false,
            this.world.getRules().getBoolean(ClientStrings.STRINGS[167])
         );
         this.setDead();
      }
   }
}
