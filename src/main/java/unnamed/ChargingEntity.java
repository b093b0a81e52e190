/*
 * A tameable creature whose sitting, begging, color and shake state drive its AI, interaction,
 * combat, sounds and render helpers. Most of that state lives in data watcher slots: 16 for the
 * sit-flag bit, 18 for health, 19 for begging and 20 for color; entityInit registers 18–20 before
 * anything reads them. The constructor puts movement goals on the task list and target tasks on
 * ChannelTaskHandler. A shake cycle starts in aiStep when the creature gets wet, is confirmed in
 * onUpdate on the server, and reaches clients through status byte 8 in handleStatusUpdate. The
 * interpolation helpers blend each tick's previous and current values by partialTicks.
 */
package unnamed;

public class ChargingEntity extends TameableCreature {
   /**
    * The previous tick's swingProgress, which getScaledCurve(float) blends with the current value.
    */
   public float prevSwing;
   public ValueHolder inventory;
   public boolean charging;
   /**
    * Each tick aiStep moves this 40% of the way toward 1 while begging and toward 0 otherwise.
    */
   public float swingProgress;
   /**
    * Shake progress, which grows by 0.05 per tick while fleeing; chargeTimer (below) holds the
    * value from the tick before.
    */
   public float swingAmount;
   public PassiveBehavior navigator5;
   public boolean fleeing;
   public AbstractEntityBase ownerEntity;
   public float chargeTimer;
   /** The wolf adds its goals under this name and its target tasks under ChannelTaskHandler: the goals go to the goal list. */
   public AiTaskList targetSelector = this.tasks;

   @Override
   public ActionBase getRegistryEntry() {
      return ActionBase.fromId(-1);
   }

   public float getSwingCurve(float partialTicks, float offset) {
      // Interpolates the shake between the last two ticks, shifts it by offset, scales by 1/1.8
      // and clamps to 0..1. For example, chargeTimer 0.9, swingAmount 0.95, partialTicks 0 and
      // offset 0 give 0.5.
      float progress = (this.chargeTimer + (this.swingAmount - this.chargeTimer) * partialTicks + offset) / 1.8F;
      if (progress < 0.0F) {
         progress = 0.0F;
      } else if (progress > 1.0F) {
         progress = 1.0F;
      }

      // A slow cosine envelope times an 11x faster cosine, scaled by 0.15π. Progress 0.5 gives
      // about 0, and progress 0 or 1 gives about ±0.471.
      return MathUtils.fastCos(progress * 3.1415927F)
         * MathUtils.fastCos(progress * 3.1415927F * 11.0F)
         * 0.15F
         * 3.1415927F;
   }

   @Override
   public boolean isSameKind(AbstractAerialMob mate) {
      // Mating needs both creatures to be tamed, the other one not sitting, and both to have rest
      // ticks; self-pairing is refused first.
      if (mate == this) {
         return false;
      } else if (!this.isEnraged()) {
         return false;
      } else if (!(mate instanceof ChargingEntity)) {
         return false;
      } else {
         ChargingEntity other = (ChargingEntity)mate;
         return !other.isEnraged()
            ? false
            : (other.isPreparingAttack() ? false : (this.hasRestTicks() && other.hasRestTicks() ? true : false));
      }
   }

   public boolean isCharging() {
      return this.charging;
   }

   @Override
   public void onTargetChanged(AnimatedEntity target) {
      super.onTargetChanged(target);
      if (target == null) {
         this.setSitFlag(false);
      } else if (!this.isEnraged()) {
         this.setSitFlag(true);
      }
   }

   @Override
   public boolean attackEntityAsMob(Entity2 target) {
      // The damage is the attack attribute truncated to an int, so 4.0 deals 4. Hit effects run
      // only when the hit lands.
      boolean hit = target.attackEntityFrom(
         ItemConfig.forEntity(this), (int)this.getAttribute(EntityCodec.ATTACK_DAMAGE).getValue()
      );
      if (hit) {
         this.applyHitEffects(this, target);
      }

      return hit;
   }

   @Override
   public float getAmbientVolume() {
      return 0.4F;
   }

   public void setStateByte(Descriptors color) {
      // watcher slot 20 keeps the color id in its low four bits
      this.DataWatcher.set(20, Byte.valueOf((byte)(color.getIndex() & 15)));
   }

   @Override
   public AbstractTrackedEntity createEntity(AbstractTrackedEntity partner) {
      // Offspring come from copyWith, which takes the owner from this parent's label.
      return this.copyWith(partner);
   }

   public ChargingEntity(World4 world) {
      super(world);
      this.setSize(0.6F, 0.8F);
      ((GroundNavigator)this.getNavigator()).setFlag(true);
      this.targetSelector.addTask(1, new WanderGoal4(this));
      this.targetSelector.addTask(2, this.getAiSit());
      this.targetSelector.addTask(3, new LeapGoal(this, 0.4F));
      this.targetSelector.addTask(4, new TargetGoal(this, 1.0, true));
      this.targetSelector.addTask(5, new FollowOwnerGoal(this, 1.0, 10.0F, 2.0F));
      this.targetSelector.addTask(6, new MateGoal(this, 1.0));
      this.targetSelector.addTask(7, new RandomWanderGoal(this, 1.0));
      this.targetSelector.addTask(8, new BegGoal(this, 8.0F));
      this.targetSelector.addTask(9, new TargetSeekingGoal(this, Player2.class, 8.0F));
      // This shares priority 9 with the goal above it.
      this.targetSelector.addTask(9, new LookIdleGoal(this));
      this.ChannelTaskHandler.addTask(1, new ChannelTaskHandler(this));
      this.ChannelTaskHandler.addTask(2, new EditBoxPanel(this));
      this.ChannelTaskHandler.addTask(3, new NearestTargetGoal(this, true, new Class[0]));
      this.ChannelTaskHandler
         .addTask(4, new TargetSearchNode(this, AbstractAerialMob.class, false, new EntityPredicate(this)));
      this.ChannelTaskHandler.addTask(5, new NearestEntityTask(this, WanderingEntity4.class, false));
      // Through the override below, this also sets base max health 8 and attack 4 when the
      // creature is built.
      this.setHidden(false);
   }

   @Override
   public int getExperience() {
      // A sitting creature gives 20 experience instead of the inherited amount.
      return this.isPreparingAttack() ? 20 : super.getExperience();
   }

   @Override
   public void writeEntityToNBT(CompoundTag tag) {
      super.writeEntityToNBT(tag);
      // Saves the sit-flag bit and the color index under keys that readEntityFromNBT reads back;
      // the two must stay paired.
      tag.setBoolean(StringTable.strings[545], this.isWildState());
      tag.setByte(StringTable.strings[546], (byte)this.getCurrentState().getIndex());
   }

   @Override
   public void playStepSound(Vector3 pos, Block block) {
      this.playSound(StringTable.strings[544], 0.15F, 1.0F);
   }

   @Override
   public void aiStepHook() {
      super.aiStepHook();
      // Runs every call and resets base speed to 0.3, max health to 20 when tamed and 8 otherwise,
      // and attack to 2.
      this.getAttribute(EntityCodec.MOVEMENT_SPEED).setBaseValue((double)0.3F);
      if (this.isEnraged()) {
         this.getAttribute(EntityCodec.MAX_HEALTH).setBaseValue(20.0);
      } else {
         this.getAttribute(EntityCodec.MAX_HEALTH).setBaseValue(8.0);
      }

      this.getAttributeInstance(EntityCodec.ATTACK_DAMAGE);
      this.getAttribute(EntityCodec.ATTACK_DAMAGE).setBaseValue(2.0);
   }

   @Override
   public void readEntityFromNBT(CompoundTag tag) {
      super.readEntityFromNBT(tag);
      this.setSitFlag(tag.getBool(StringTable.strings[545]));
      // Color is restored only when the key exists with the checked tag type; otherwise the RED
      // default set in entityInit stays.
      if (tag.hasKey(StringTable.strings[546], 99)) {
         this.setStateByte(Descriptors.byDamage(tag.getByte(StringTable.strings[546])));
      }
   }

   public Descriptors getCurrentState() {
      return Descriptors.byDamage(this.DataWatcher.getByte(20) & 15);
   }

   @Override
   public boolean interact(Player player) {
      // Tamed creatures can be fed, recolored or toggled to sit. Untamed, non-wild ones can be
      // tamed with the taming item. Everything else goes to super.interact.
      EffectInstance held = player.inventory.getOwner();
      if (this.isEnraged()) {
         if (held != null) {
            if (held.getKind() instanceof FoodItem) {
               FoodItem food = (FoodItem)held.getKind();
               // Feeding needs persistent food and health (slot 18) below 20; at full health
               // control falls through to the sit toggle checks.
               if (food.isPersistent() && this.DataWatcher.getFloat(18) < 20.0F) {
                  if (!player.capabilities.creativeMode) {
                     held.count -= 1;
                  }

                  this.heal((float)food.getAmount(held));
                  if (held.count <= 0) {
                     player.inventory.setValue(player.inventory.slot, (EffectInstance)null);
                  }

                  return true;
               }
            } else if (held.getKind() == ItemTypes.COLOR_ITEM) {
               Descriptors color = Descriptors.byDamage(held.getState());
               if (color != this.getCurrentState()) {
                  this.setStateByte(color);
                  // Because of short-circuiting, creative players never lose the dye and the slot
                  // is never cleared for them.
                  if (!player.capabilities.creativeMode && (held.count -= 1) <= 0) {
                     player.inventory.setValue(player.inventory.slot, (EffectInstance)null);
                  }

                  return true;
               }
            }
         }

         // Holding the preferred food stops the toggle, so an owner feeding at full health does
         // not flip sitting; the call still ends in super.interact.
         if (this.isOwner((AnimatedEntity)player) && !this.Game.isRemote && !this.isPreferredItem(held)) {
            // Flips sitting, then stops jumping, the path and the target so the creature stays
            // where it is.
            this.getAiSit().setFlag(!this.isPreparingAttack());
            this.jumping = false;
            this.getNavigator().clearPath();
            this.onTargetChanged((AnimatedEntity)null);
         }
      } else if (held != null && held.getKind() == ItemTypes.TAMING_ITEM && !this.isWildState()) {
         // The item is used up on every attempt, win or lose, unless the player is in creative
         // mode.
         if (!player.capabilities.creativeMode) {
            held.count -= 1;
         }

         if (held.count <= 0) {
            player.inventory.setValue(player.inventory.slot, (EffectInstance)null);
         }

         if (!this.Game.isRemote) {
            // one chance in three to succeed
            if (this.rand.nextInt(3) == 0) {
               this.setHidden(true);
               this.getNavigator().clearPath();
               this.onTargetChanged((AnimatedEntity)null);
               this.getAiSit().setFlag(true);
               // Health 20 is set after setHidden(true) has raised max health to 20, so it is not
               // capped at 8.
               this.setHealth(20.0F);
               this.setOwnerId(player.getUniqueId().toString());
               this.spawnParticles(true);
               // Status byte 7 marks success and 6 marks failure, each after the matching particle
               // call.
               this.Game.setValue(this, (byte)7);
            } else {
               this.spawnParticles(false);
               this.Game.setValue(this, (byte)6);
            }
         }

         return true;
      }

      return super.interact(player);
   }

   @Override
   public String getDeathSound() {
      return StringTable.strings[551];
   }

   @Override
   public float getEyeHeight() {
      return this.height * 0.8F;
   }

   @Override
   public void aiStep() {
      super.aiStep();
      this.prevSwing = this.swingProgress;
      if (this.isBegging()) {
         // Easing by 40% per tick: from 0, begging gives 0.4, 0.64, 0.784 and so on.
         this.swingProgress = this.swingProgress + (1.0F - this.swingProgress) * 0.4F;
      } else {
         this.swingProgress = this.swingProgress + (0.0F - this.swingProgress) * 0.4F;
      }

      // While wet the cycle keeps resetting and charging stays set, so the shake starts only after
      // the creature leaves the water.
      if (this.isWet()) {
         this.charging = true;
         this.fleeing = false;
         this.swingAmount = 0.0F;
         this.chargeTimer = 0.0F;
      } else if (this.charging || this.fleeing) {
         if (this.fleeing) {
            if (this.swingAmount == 0.0F) {
               // The sound plays only on the first shake tick, at a pitch between 0.8 and 1.2.
               this.playSound(
                  StringTable.strings[553],
                  this.getAmbientVolume(),
                  (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F
               );
            }

            // Stores the old value before the step. The cycle ends once chargeTimer reaches 2.0,
            // about 41 ticks after it starts from 0.
            this.chargeTimer = this.swingAmount;
            this.swingAmount += 0.05F;
            if (this.chargeTimer >= 2.0F) {
               this.charging = false;
               this.fleeing = false;
               this.chargeTimer = 0.0F;
               this.swingAmount = 0.0F;
            }

            if (this.swingAmount > 0.4F) {
               float f = (float)this.getEntityBoundingBox().minY;
               // The particle count is sin((s − 0.4)π)·7 truncated. It peaks at 7 when s = 0.9,
               // and from s = 1.4 on it is 0 or negative, so the loop is skipped.
               int i = (int)(MathUtils.fastSin((this.swingAmount - 0.4F) * 3.1415927F) * 7.0F);

               for (int i1 = 0; i1 < i; i1++) {
                  // Each splash is offset by up to half the width on X and Z, at 0.8 above the
                  // bounding box floor.
                  float f1 = (this.rand.nextFloat() * 2.0F - 1.0F) * this.width * 0.5F;
                  float f2 = (this.rand.nextFloat() * 2.0F - 1.0F) * this.width * 0.5F;
                  this.Game.spawnParticle(
                     ParticleType.SPLASH,
                     this.posX + (double)f1,
                     f + 0.8F,
                     this.posZ + (double)f2,
                     this.motionX,
                     this.motionY,
                     this.motionZ,
                     new int[0]
                  );
               }
            }
         }
      }
   }

   @Override
   public void entityInit() {
      super.entityInit();
      // Slot 18 mirrors health for the feeding check, walk speed and hurt sound; slot 19 starts
      // not begging, and slot 20 starts RED.
      this.DataWatcher.register(18, new Float(this.getMaxHealthValue()));
      this.DataWatcher.register(19, new Byte((byte)0));
      this.DataWatcher.register(20, new Byte((byte)Descriptors.RED.getIndex()));
   }

   @Override
   public boolean canAttackTarget(AnimatedEntity target, AnimatedEntity owner) {
      // Refuses LookupCache and Creature2 targets, tamed ChargingEntity with the same owner,
      // players the owning player may not attack, and tamed ChunkSource2; every other target is
      // allowed.
      if (!(target instanceof LookupCache) && !(target instanceof Creature2)) {
         if (target instanceof ChargingEntity) {
            ChargingEntity other = (ChargingEntity)target;
            if (other.isEnraged() && other.getOwner() == owner) {
               return false;
            }
         }

         if (target instanceof Player2 && owner instanceof Player2 && !((Player2)owner).canAttackEntity((Player2)target)) {
            return false;
         } else {
            return target instanceof ChunkSource2 && ((ChunkSource2)target).isTamed() ? false : true;
         }
      } else {
         return false;
      }
   }

   public boolean isBegging() {
      return this.DataWatcher.getByte(19) == 1 ? true : false;
   }

   @Override
   public int getMaxGroupSize() {
      return 8;
   }

   public boolean isWildState() {
      // bit 2 of watcher slot 16 marks the wild state
      return (this.DataWatcher.getByte(16) & 2) != 0 ? true : false;
   }

   @Override
   public String getAmbientSound() {
      return StringTable.strings[552];
   }

   public float getSpeedAt(float partialTicks) {
      // Maps shake progress 0..2 to 0.75..1.0; at 1.0 it returns 0.875.
      return 0.75F + (this.chargeTimer + (this.swingAmount - this.chargeTimer) * partialTicks) / 2.0F * 0.25F;
   }

   @Override
   public boolean attackEntityFrom(ItemConfig source, float amount) {
      if (this.isInvulnerableTo(source)) {
         return false;
      } else {
         Entity2 attacker = source.getSource();
         // Any hit the creature is not immune to stands it up first.
         this.getAiSit().setFlag(false);
         if (attacker != null && !(attacker instanceof Player2) && !(attacker instanceof Projectile3)) {
            // Damage from a non-null source that is neither a player nor a Projectile3 becomes
            // (amount + 1) / 2, so 6 becomes 3.5.
            amount = (amount + 1.0F) / 2.0F;
         }

         return super.attackEntityFrom(source, amount);
      }
   }

   @Override
   public void handleStatusUpdate(byte id) {
      // Status 8 starts the shake on clients the same way onUpdate starts it on the server.
      if (id == 8) {
         this.fleeing = true;
         this.swingAmount = 0.0F;
         this.chargeTimer = 0.0F;
      } else {
         super.handleStatusUpdate(id);
      }
   }

   public float getWalkSpeed() {
      // Wild state gives 0.49π. Tamed gives (0.55 − (20 − health)·0.02)π, so health 20 gives about
      // 1.728 and health 10 about 1.100. Otherwise it is 0.2π.
      return this.isWildState()
         ? 1.5393804F
         : (
            this.isEnraged()
               ? (0.55F - (20.0F - this.DataWatcher.getFloat(18)) * 0.02F) * 3.1415927F
               : 0.62831855F
         );
   }

   @Override
   public boolean canDespawn() {
      // A creature in the wild state never despawns.
      return !this.isWildState() && super.canDespawn() ? true : false;
   }

   public void setSitFlag(boolean flag) {
      byte b0 = this.DataWatcher.getByte(16);
      if (flag) {
         // OR with 2 sets bit 2; AND with −3 clears only that bit and keeps the rest of slot 16.
         this.DataWatcher.set(16, Byte.valueOf((byte)(b0 | 2)));
      } else {
         this.DataWatcher.set(16, Byte.valueOf((byte)(b0 & -3)));
      }
   }

   @Override
   public void setHidden(boolean hidden) {
      // Max health is 20 when hidden and 8 when not; attack is 4 either way.
      super.setHidden(hidden);
      if (hidden) {
         this.getAttribute(EntityCodec.MAX_HEALTH).setBaseValue(20.0);
      } else {
         this.getAttribute(EntityCodec.MAX_HEALTH).setBaseValue(8.0);
      }

      this.getAttribute(EntityCodec.ATTACK_DAMAGE).setBaseValue(4.0);
   }

   @Override
   public boolean canAttackEntity(EffectInstance item) {
      // Only a persistent FoodItem qualifies; null or any other item returns false.
      return item == null ? false : (!(item.getKind() instanceof FoodItem) ? false : ((FoodItem)item.getKind()).isPersistent());
   }

   /** The breeding food, under the name the begging goal and the feeding check read it by. */
   public boolean isPreferredItem(EffectInstance item) {
      return this.canAttackEntity(item);
   }

   @Override
   public String getHurtSound() {
      // Wild state uses one sound. Otherwise, one time in three it picks between two sounds: the
      // first if tamed with health under 10, else the second. The other two times it uses a fourth
      // sound.
      return this.isWildState()
         ? StringTable.strings[547]
         : (this.rand.nextInt(3) == 0 ? (this.isEnraged() && this.DataWatcher.getFloat(18) < 10.0F ? StringTable.strings[548] : StringTable.strings[549]) : StringTable.strings[550]);
   }

   @Override
   public void onUpdate() {
      super.onUpdate();
      // Only the server starts a shake, and only once: it must be charging, not yet fleeing, alive
      // and on the ground. Byte 8 tells clients.
      if (!this.Game.isRemote && this.charging && !this.fleeing && !this.isDead2() && this.onGround) {
         this.fleeing = true;
         this.chargeTimer = 0.0F;
         this.swingAmount = 0.0F;
         this.Game.setValue(this, (byte)8);
      }

      // The wild bit drops as soon as the server sees no attack target.
      if (!this.Game.isRemote && this.getAttackTarget() == null && this.isWildState()) {
         this.setSitFlag(false);
      }
   }

   @Override
   public void initDataWatcher() {
      // Writes slot 18, so entityInit must already have registered it.
      this.DataWatcher.set(18, Float.valueOf(this.getMaxHealthValue()));
   }

   /** The renderers' and the model's names: tamed (collar, tame skin), angry skin, tail angle, head tilt, shake angle, brightness. */
   public boolean isCharged() {
      return this.isEnraged();
   }

   public boolean isPowered() {
      return this.isEnraged();
   }

   public boolean isHiding() {
      return this.isWildState();
   }

   public float getChargeSpeed() {
      return this.getWalkSpeed();
   }

   public float getCurveAt(float partialTicks) {
      // Delegates to the one-argument begging curve, not the two-argument shake curve.
      return this.getScaledCurve(partialTicks);
   }

   public float getScaledCurve(float partialTicks, float offset) {
      return this.getSwingCurve(partialTicks, offset);
   }

   public float getScaleAt(float partialTicks) {
      return this.getBrightness(partialTicks);
   }

   public float getScaledCurve(float partialTicks) {
      // Interpolated begging progress times 0.15π, about 0.471 at full begging.
      return (this.prevSwing + (this.swingProgress - this.prevSwing) * partialTicks) * 0.15F * 3.1415927F;
   }

   @Override
   public boolean canBreed() {
      // Only untamed creatures older than 2400 ticks can breed.
      return !this.isEnraged() && this.ticksExisted > 2400 ? true : false;
   }

   public ChargingEntity copyWith(AbstractTrackedEntity partner) {
      ChargingEntity child = new ChargingEntity(this.Game);
      String s = this.getLabel();
      // A non-blank label makes the child owned and tamed, with max health 20; otherwise the child
      // is built untamed.
      if (s != null && s.trim().length() > 0) {
         child.setOwnerId(s);
         child.setHidden(true);
      }

      return child;
   }

   /**
    * Writes slot 19, which isBegging reads. Only the exact value 1 counts as begging.
    */
   public void setTameFlag(boolean flag) {
      if (flag) {
         this.DataWatcher.set(19, Byte.valueOf((byte)1));
      } else {
         this.DataWatcher.set(19, Byte.valueOf((byte)0));
      }
   }

   /** The spellings this file uses for the tame flag and the sitting flag. */
   public boolean isEnraged() {
      return this.isTamed();
   }

   public boolean isPreparingAttack() {
      return this.isSitting();
   }
}
