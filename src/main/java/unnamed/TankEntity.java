/*
 * An explosive entity that detonates through fireShell, which on the server creates an explosion
 * whose size depends on a speed and then removes the entity. Several triggers pass fireShell a
 * squared speed: damage in updateTank, a horizontal collision or an expired countdown in tick, a
 * fall in travel, and a hit by a burning projectile in attackFrom. reload starts an 80-tick
 * countdown in reloadTicks. The server sends status 10, and handleStatus turns that back into
 * reload, so clients count down too. reloadTicks is saved and restored under one tag key.
 */
package unnamed;

public class TankEntity extends AbstractEntity2 {
   public EntityLink link;
   // -1 while not counting down
   public int reloadTicks = ~0 & ~0;
   public ByteFlagsPacket turret;
   public SegmentState fireSound;

   public boolean isReloadingSound() {
      return this.silent;
   }

   @Override
   public void updateTank(ItemConfig source) {
      super.updateTank(source);
      // Only horizontal motion counts here; vertical speed is ignored.
      double speedSq = this.motionX * this.motionX + this.motionZ * this.motionZ;
      // Damage that is not fire drops one TNT item when the canHit check passes, so fire damage
      // never yields a drop.
      if (!source.isFireDamage() && this.game.getPlayerList().canHit(FactorStrings.STRINGS[0x7a2 & 0x1e4])) {
         this.dropItem(new EffectInstance(Blocks.TNT, ~0x79f4 & 0x6041), 0.0F);
      }

      // The threshold works out to 0.01, a horizontal speed of 0.1. For example, motionX 0.12
      // gives 0.0144 and detonates, while 0.09 gives 0.0081 and does not. Fire damage skips the
      // drop above but always detonates here.
      if (source.isDead() || source.isFireDamage() || speedSq >= 0.8780487804878049 * 0.011388888634327386) {
         this.fireShell(speedSq);
      }

   }

   public void reload() {
      // The countdown starts at 80 (0x50). The server then sends status byte 10 to clients. On a
      // client, isRemote stops reload from sending the status again.
      this.reloadTicks = 0x50 & 0x317e;
      if (!this.game.isRemote) {
         this.game.sendEntityEvent(this, (byte) (~0x77f5 & 0x200b));
         // The sound is skipped when isReloadingSound, which is the silent flag, is true.
         if (!this.isReloadingSound()) {
            this.game.playSound(this, Messages.STRINGS[0x3f7 & 0x1e6], 1.0F, 1.0F);
         }
      }

   }

   @Override
   public BlockState getPickResult() {
      return Blocks.TNT.getDefault();
   }

   @Override
   public void handleStatus(byte status) {
      // The mask evaluates to 10, the same byte reload sends, so the client restarts the countdown
      // locally.
      if (status == (0xd8e & 0x707a)) {
         this.reload();
      } else {
         super.handleStatus(status);
      }

   }

   @Override
   public float getSpeedModifier(Explosion explosion, World4 world, Vector3 pos, BlockState state) {
      // While reloading, a block gets modifier 0 if it is a plate block or its east neighbour is
      // powered; every other case defers to the parent.
      return this.isReloading() && (ParentCache.isPlateBlock(state) || ParentCache.isPowered(world, pos.offsetEast())) ? 0.0F : super.getSpeedModifier(explosion, world, pos, state);
   }

   public TankEntity(World4 world) {
      super(world);
   }

   public TankEntity(World4 world, double x, double y, double z) {
      super(world, x, y, z);
   }

   @Override
   public boolean canHitEntity(Explosion explosion, World4 world, Vector3 pos, BlockState state, float power) {
      // This uses the same condition as getSpeedModifier, and in that case the constant evaluates
      // to false.
      return this.isReloading() && (ParentCache.isPlateBlock(state) || ParentCache.isPowered(world, pos.offsetEast())) ? (0x29c0 & ~0x7be7) != 0 : super.canHitEntity(explosion, world, pos, state, power);
   }

   public int getReloadTicks() {
      return this.reloadTicks;
   }

   public void fireShell(double speedSq) {
      if (!this.game.isRemote) {
         // strength grows with speed, up to a cap
         double sqrt = Math.sqrt(speedSq);
         // Both products evaluate to 5.0, so the speed term is capped at 5.
         if (sqrt > 7.0588235294117645 * 0.7083333333333334) {
            sqrt = 0.4888888888888889 * 10.227272727272728;
         }

         // Power is 4 plus a random share of 1.5 times the speed. For example, speedSq 0.04 gives
         // speed 0.2 and power in [4, 4.3); at the cap it stays below 11.5. The final flag
         // evaluates to true.
         this.game.createExplosion(this, this.posX, this.posY, this.posZ, (float) (3.7333333333333334 * 1.0714285714285714 + this.random.nextDouble() * (0.2074468085106383 * 7.230769230769231) * sqrt), (0x1a1 & 0x49) != 0);
         this.setDead();
      }

   }

   @Override
   public void tick() {
      super.tick();
      // counts down and emits particles while running
      if (this.reloadTicks > 0) {
         // The counter drops by 1 each tick, so from 80 it reaches 0 after 80 ticks and the shell
         // fires on the tick after that. Particles spawn 0.5 above the position with an empty int
         // array.
         this.reloadTicks -= 0x293b & 0x81;
         this.game.spawnParticle(ParticleType.STRINGS, this.posX, this.posY + 0.38888888888888884 * 1.2857142857142858, this.posZ, 0.0, 0.0, 0.0, new int[0x2140 & ~0x33c6]);
      } else if (this.reloadTicks == 0) {
         // On a client fireShell does nothing, so there the counter stays at 0.
         this.fireShell(this.motionX * this.motionX + this.motionZ * this.motionZ);
      }

      if (this.collidedHorizontally) {
         double speedSq = this.motionX * this.motionX + this.motionZ * this.motionZ;
         // This is the same 0.01 threshold as updateTank: hitting a wall at a horizontal speed of
         // 0.1 or more detonates.
         if (speedSq >= 0.011081080833399619 * 0.9024390243902439) {
            this.fireShell(speedSq);
         }
      }

   }

   public boolean isReloading() {
      // This evaluates to reloadTicks >= 0, so a counter sitting at 0 and about to fire still
      // counts as reloading; only negative values are idle.
      return this.reloadTicks > (~0 & ~0) ? (0x1c03 & ~0x7fe6) != 0 : (1 & ~0x1f17) != 0;
   }

   @Override
   public void travel(float distance, float multiplier) {
      // A fall of 3 or more detonates with speed distance/10. For example, a fall of 5 gives
      // speedSq 0.25 and speed 0.5, so power is 4 plus up to 0.75. Falls of 50 or more reach the
      // cap.
      if (distance >= 4.888889F * 0.6136364F) {
         float scaled = distance / (14.666667F * 0.6818182F);
         this.fireShell((double) (scaled * scaled));
      }

      super.travel(distance, multiplier);
   }

   @Override
   public boolean attackFrom(ItemConfig source, float amount) {
      Entity2 attacker = source.getSourceEntity();
      if (attacker instanceof Projectile3) {
         Projectile3 projectile = (Projectile3) attacker;
         // Only burning arrows count, and their full 3D speed is used.
         if (projectile.isBurning()) {
            this.fireShell(projectile.motionX * projectile.motionX + projectile.motionY * projectile.motionY + projectile.motionZ * projectile.motionZ);
         }
      }

      return super.attackFrom(source, amount);
   }

   @Override
   public void onLanded(int x, int y, int z, boolean powered) {
      // Only an idle (negative) counter restarts, so repeated powered landings don't reset a
      // countdown that is already running.
      if (powered && this.reloadTicks < 0) {
         this.reload();
      }

   }

   @Override
   public EntityType getEntityType() {
      return EntityType.TNT;
   }

   @Override
   public void writeAdditional(CompoundTag tag) {
      super.writeAdditional(tag);
      // The write, the presence check and the read below all index table entry 0x1ba, so they
      // share one key.
      tag.setInteger(FactorStrings.STRINGS[0x1bb & 0x9ba], this.reloadTicks);
   }

   @Override
   public void readAdditional(CompoundTag tag) {
      super.readAdditional(tag);
      // If the key is missing, the field keeps its default of -1 and the entity stays idle.
      if (tag.hasKey(FactorStrings.STRINGS[0x1ba & 0xfbb], 0x63 & 0x2063)) {
         this.reloadTicks = tag.getInt(FactorStrings.STRINGS[0x25be & ~0x6644]);
      }

   }
}
