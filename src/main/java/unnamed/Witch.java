/*
 * A hostile undead mob with goals that hunt Player2, ResolvedEntry and WanderingCreature targets,
 * plus baby, mounted and countdown states. Three byte data watcher slots hold that state: slot 12
 * is read by isActive and written by setFlashing, slot 13 by hasFlag and setWarningSprite, and
 * slot 14 by isInCombat and setPotionTicks. hurtTarget starts the countdown when the mob is fed a
 * golden apple while weakened. updateAITasks then lowers potionCooldown by countSpawnableBlocks on
 * each call, and at zero throwPotion replaces the mob with a ResolvedEntry. The reverse happens in
 * onEntityAdded, which turns a slain ResolvedEntry into a new Witch, and attackEntityFrom may
 * summon another Witch as reinforcement.
 */
package unnamed;

import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class Witch extends BaseMob {
   /**
    * Goal that setAggressive adds to or removes from goalSelector, so it runs only while
    * aggressive is true.
    */
   public MobWatchGoal helper = new MobWatchGoal(this);
   public static UUID uniqueId = UUID.fromString(Strings.VALUES[0x2ef & 0x22c7]);
   /**
    * The amount is 77/61 × 61/154 = 0.5 with operation code 1. setFlashing applies this modifier
    * to movement speed, keyed by uniqueId, so one removeModifier call undoes it.
    */
   public static AttributeModifier speedModifier = new AttributeModifier(
      Witch.uniqueId, Strings.VALUES[~0x7d36 & 0x2bda], 1.2622950819672132 * 0.39610389610389607, 0x2153 & 0x29
   );
   /**
    * A per-mob chance between 0 and 1 that onDeathUpdate registers with a random base value.
    * onInitialSpawn and attackEntityFrom look up its instance, so both rely on it already being
    * registered.
    */
   public static Measurable POTION_ITEM = new RangedDoubleSetting(
         (Measurable)null, Strings.VALUES[0x2e5 & 0x12d5], 0.0, 0.0, 1.0
      )
      .setDescription(Strings.VALUES[0xacf & 0x42e6]);
   /**
    * The bitwise test gives false, so the first setAggressive(true) call sees a change and adds
    * the helper goal.
    */
   public boolean aggressive = (~0x7773 & 0x60) != 0;
   public float forwardSpeed;
   public float sidewaysSpeed;
   public int potionCooldown;
   public FlagValuePacket flagPacket;
   public OwnerHandle owner;

   public Witch(World4 world) {
      super(world);
      // Starts near -1.0, so the first setMovement call sees an unsized mob and pushes the size to
      // the superclass.
      this.forwardSpeed = 0.07462686F * -13.400001F;
      ((GroundNavigator)this.getNavigator()).setCanOpenDoors((0x801 & 0x4009) != 0);
      this.goalSelector.addGoal(0x200 & 0x3501, new SwimGoal(this));
      this.goalSelector.addGoal(0x203 & 0x2996, new TargetGoal(this, Player2.class, 1.0, (0x3492 & 0x104) != 0));
      this.goalSelector.addGoal(0x245 & ~0x67fa, new MoveTowardsRestrictionGoal(this, 1.0));
      this.goalSelector.addGoal(0x4017 & ~0x7d10, new RandomWanderGoal(this, 1.0));
      this.goalSelector.addGoal(0xa1e & 0x1c8, new TargetSeekingGoal(this, Player2.class, 14.588235F * 0.5483871F));
      this.goalSelector.addGoal(0x4088 & ~0x7fb7, new SparkParticle2(this));
      // The target goals here run after the constructor's own goals. Overriding this method
      // changes who the mob attacks without touching movement goals.
      this.registerGoals();
      this.setMovement(0.3F * 2.0F, 1.0952381F * 1.7804348F);
   }

   public void registerGoals() {
      this.goalSelector.addGoal(0x2494 & ~0x6d9a, new TargetGoal(this, ResolvedEntry.class, 1.0, (0x60bd & 0x1803) != 0));
      this.goalSelector.addGoal(0x1044 & ~0x73f8, new TargetGoal(this, WanderingCreature.class, 1.0, (0x2229 & 0x181) != 0));
      this.goalSelector.addGoal(0x16 & ~0x7ad0, new RouteFollowGoal(this, 1.0, (0xaa9 & ~0x1fff) != 0));
      AiTaskList selector = this.targetSelector;
      // The mask gives an array length of 1, and the next line fills index 0, so only TargetType
      // is passed.
      Class[] targetTypes = new Class[0x2043 & 0x40d];
      targetTypes[~0x3e7f & 0x825] = TargetType.class;
      selector.addGoal(~0x7fbe & 0x110d, new NearestTargetGoal(this, (0x207 & 0x1491) != 0, targetTypes));
      this.targetSelector.addGoal(0x1046 & ~0x7bdd, new NearestEntityTask(this, Player2.class, (0x2441 & ~0x3fee) != 0));
      this.targetSelector.addGoal(0x802 & ~0x2ead, new NearestEntityTask(this, ResolvedEntry.class, (0x405c & ~0x4fdf) != 0));
      this.targetSelector.addGoal(0x14a2 & 0x600a, new NearestEntityTask(this, WanderingCreature.class, (~0x57f4 & 0x4111) != 0));
   }

   @Override
   public int modifyDamage(Player2 player) {
      if (this.isActive()) {
         // Multiplies the stored value by about 2.5 before super runs: 5 becomes (int)12.5 = 12.
         // The change stays on the field, so each further call compounds it.
         this.experienceValue = (int)(this.experienceValue * (0.62025315F * 4.0306125F));
      }

      return super.modifyDamage(player);
   }

   // Counts nearby special blocks that speed up the countdown in updateAITasks
   public int countSpawnableBlocks() {
      // boost starts at 1, so updateAITasks always lowers the countdown by at least one.
      int boost = ~0x7fdc & 0x118d;
      // Only about 1% of calls scan at all; the rest return 1.
      if (this.rand.nextFloat() < 0.010140845F * 0.9861111F) {
         int found = 0x4140 & 0x10a7;
         Vec3Int cursor = new Vec3Int();

         // Each axis runs from -4 to +3 around the mob, an 8×8×8 box, and the scan stops once
         // found reaches 14 matches, which bounds the work.
         for(int x = (int)this.posX - (0x4404 & 0x2035); x < (int)this.posX + (0x4814 & 0x12a5) && found < (0x5ce & 0x280f); ++x) {
            for(int y = (int)this.originY - (~0x5bba & 0x4204); y < (int)this.originY + (0xa66 & 0x3105) && found < (0x165e & 0x90f); ++y) {
               for(int z = (int)this.posZ - (4 & ~0x3b13); z < (int)this.posZ + (0x34 & 0x786) && found < (0x450f & ~0x5ff1); ++z) {
                  Block block = this.ChatMessage.getBlockState(cursor.setPosition(x, y, z)).getBlock();
                  if (block == StringTable3.Entity || block == StringTable3.altEntity) {
                     // Each matching block adds to boost with chance 0.3, so the return value
                     // stays between 1 and 15.
                     if (this.rand.nextFloat() < 0.9404762F * 0.31898737F) {
                        ++boost;
                     }

                     ++found;
                  }
               }
            }
         }
      }

      return boost;
   }

   @Override
   public void applyEntityAttributes() {
      super.applyEntityAttributes();
      // Registers slots 12, 13 and 14 as bytes set to 0. These are the slots that isActive,
      // hasFlag and isInCombat compare against 1.
      this.getDataWatcher().addObject(0x450c & ~0x7fa3, Byte.valueOf((byte)(0x2585 & ~0x2fff)));
      this.getDataWatcher().addObject(~0x39f2 & 0x94d, Byte.valueOf((byte)(~0x7ed7 & 0x4280)));
      this.getDataWatcher().addObject(0x12e & ~0x47f0, Byte.valueOf((byte)(0x2314 & 0x1c08)));
   }

   /** Rotten flesh, its drop. */
   @Override
   public ActionBase getDropItem() {
      return Items.ROTTEN_FLESH;
   }

   @Override
   public MobType getRegistry() {
      return MobType.UNDEAD;
   }

   @Override
   public boolean isActive() {
      // True exactly when slot 12 equals 1.
      return this.getDataWatcher().getInt(0xc & 0x351f) == (0x865 & 0x411) ? (0x5049 & 0x2a01) != 0 : (0x124 & 0x93) != 0;
   }

   /** A baby zombie (its flag, isActive) is young wherever that is asked: the renderers draw it small with a big head. */
   @Override
   public boolean isChild() {
      return this.isActive();
   }

   public void setSpeedBoost(boolean boosted) {
      // The boosted scale is 0.5. With the constructor's 0.6 and 1.95, a boosted mob gets 0.3 and
      // 0.975.
      this.setSpeedScaled(boosted ? 0.6754386F * 0.74025977F : 1.0F);
   }

   @Override
   public void tick() {
      // Only runs on the server, with difficulty allowed, for a mob that is not in the slot-12
      // state.
      if (this.ChatMessage.isDifficultyAllowed() && !this.ChatMessage.isClientSide && !this.isActive()) {
         float brightness = this.getBrightness(1.0F);
         BlockPos pos = new BlockPos(this.posX, Math.round(this.originY), this.posZ);
         // Needs brightness above 0.5 and rand×30 < (brightness − 0.4)×2. At brightness 1.0 that
         // is rand×30 < 1.2, about a 4% chance per tick.
         if (brightness > 0.9777778F * 0.5113636F
            && this.rand.nextFloat() * (3.2380953F * 9.264706F) < (brightness - 0.21132076F * 1.8928572F) * 2.0F
            && this.ChatMessage.canSpawnHere(pos)) {
            int ignite = 0x451 & 0x290b;
            // Slot 4 is the head slot. Any stack there clears ignite, so a head item always blocks
            // the setFuse(8) call.
            EffectInstance headStack = this.getStackInSlot(~0x3ffb & 0x2b84);
            if (headStack != null) {
               if (headStack.isEmpty()) {
                  // nextInt(2) adds 0 or 1 damage. Once damage reaches the maximum, the stack is
                  // removed and slot 4 is cleared.
                  headStack.setDamage(headStack.getDamage() + this.rand.nextInt(0x46 & 0x48aa));
                  if (headStack.getDamage() >= headStack.getMaxDamage()) {
                     this.removeItem(headStack);
                     this.setStackInSlot(0x2a24 & 0x9c, (EffectInstance)null);
                  }
               }

               ignite = 0x108e & 0x40;
            }

            if (ignite != 0) {
               this.setFuse(~0x4ef1 & 8);
            }
         }
      }

      // The cast to Host needs the GrazingAnimal vehicle to be one. The vehicle then steers to
      // this mob's navigator target at speed 1.5.
      if (this.isRiding() && this.getTargetEntity() != null && this.vehicle instanceof GrazingAnimal) {
         ((Host)this.vehicle).getNavigator().setPosition(this.getNavigator().getBrightnessTarget(), 1.5238095238095237 * 0.984375);
      }

      super.tick();
   }

   @Override
   public Tag2 onInitialSpawn(DifficultyInstance difficulty, Tag2 data) {
      Tag2 result = super.onInitialSpawn(difficulty, data);
      // factor scales every difficulty-dependent roll below: loot pickup (0.55×factor), aggression
      // (0.1×factor), follow range and the leader roll (0.05×factor).
      float factor = difficulty.getFlashTime();
      this.setFlag(this.rand.nextFloat() < 0.87142855F * 0.63114756F * factor ? (0x4443 & 0xa29) != 0 : (0x4006 & 0xf00) != 0);
      if (result == null) {
         // Builds default data with two independent 5% rolls. It is only used when the superclass
         // returned null.
         result = new RenderState2(
            this,
            this.ChatMessage.random.nextFloat() < 0.010227273F * 4.888889F ? (0x11 & 0x5a7) != 0 : (0x114c & 0x6080) != 0,
            this.ChatMessage.random.nextFloat() < 1.5769231F * 0.031707317F ? (~0x7f9e & 0x89) != 0 : (~0x6e6f & 0x220) != 0,
            null
         );
      }

      if (result instanceof RenderState2) {
         RenderState2 holder = (RenderState2)result;
         if (holder.smooth) {
            // Sets slot 13 to 1, so hasFlag becomes true.
            this.setWarningSprite((0x601 & 0x214d) != 0);
         }

         if (holder.enabled) {
            // Sets slot 12 to 1, which applies the speed modifier and halves the size through
            // setSpeedBoost.
            this.setFlashing((~0x7b30 & 0x301) != 0);
            // A 5% roll to ride an existing GrazingAnimal found within 5, 3 and 5 blocks of the
            // scaled box. The first match in the list is used.
            if (this.ChatMessage.random.nextFloat() < 0.07352941176470588 * 0.68) {
               List mounts = this.ChatMessage
                  .getEntitiesOfClass(
                     GrazingAnimal.class,
                     this.getCollisionBox()
                        .getScaled(
                           13.461538461538462 * 0.37142857142857144, 6.0625 * 0.4948453608247423, 0.7894736842105263 * 6.333333333333333
                        ),
                     SelectorPredicates.primaryFilter
                  );
               if (!mounts.isEmpty()) {
                  GrazingAnimal mount = (GrazingAnimal)mounts.get(0x4840 & 0x122d);
                  mount.setJockey((0x21c9 & ~0x6dda) != 0);
                  this.setStack((Entity2)mount);
               }
            } else if (this.ChatMessage.random.nextFloat() < 0.9759036144578314 * 0.05123456790123457) {
               GrazingAnimal mount = new GrazingAnimal(this.ChatMessage);
               mount.setLocationAndAngles(this.posX, this.originY, this.posZ, this.rotationYaw, 0.0F);
               mount.onInitialSpawn(difficulty, (Tag2)null);
               mount.setJockey((0x445 & 0x1203) != 0);
               this.ChatMessage.spawnEntity(mount);
               this.setStack((Entity2)mount);
            }
         }
      }

      this.setAggressive(this.rand.nextFloat() < factor * (1.8679246F * 0.053535353F) ? (0x4001 & 0xd57) != 0 : (0x290 & ~0x5fbc) != 0);
      this.setDamageFlag(difficulty);
      this.setTargetFlag(difficulty);
      // Checks slot 4 again. It fills the slot on one calendar day (Calendar month field + 1 and
      // day-of-month field) with chance 0.25. headBlock is picked with chance 0.1, otherwise
      // altHeadBlock.
      if (this.getStackInSlot(7 & 0x67a4) == null) {
         Calendar calendar = this.ChatMessage.getCalendar();
         if (calendar.get(0x8a2 & 0x415a) + (0x72cb & ~0x7bde) == (~0x57f0 & 0x166a)
            && calendar.get(0x266d & 0x4905) == (0x16df & 0x203f)
            && this.rand.nextFloat() < 0.122340426F * 2.0434783F) {
            this.setStackInSlot(
               0xd05 & 0x701c,
               new EffectInstance(
                  this.rand.nextFloat() < 0.22F * 0.45454547F
                     ? StringTable3.headBlock
                     : StringTable3.altHeadBlock
               )
            );
            // Sets the drop chance of that head item to zero.
            this.dropChances[0x84 & 0x4844] = 0.0F;
         }
      }

      this.getAttributeInstance(EntityCodec.KNOCKBACK_RESISTANCE)
         .applyModifier(
            new AttributeModifier(
               CommonStrings.VALUES[0x50b3 & ~0x7a05], this.rand.nextDouble() * (0.4222222222222222 * 0.11842105439619015), 0x89 & 0x5700
            )
         );
      // rand × 1.5 × factor. The bonus is applied (operation 2) only when it exceeds 1.0: with
      // factor 1, a roll of 0.8 gives 1.2 and is applied, while 0.5 gives 0.75 and is skipped.
      double rangeBonus = this.rand.nextDouble() * (11.333333333333334 * 0.1323529411764706) * factor;
      if (rangeBonus > 1.0) {
         this.getAttributeInstance(EntityCodec.followRange)
            .applyModifier(
               new AttributeModifier(
                  Strings.VALUES[0x76d3 & 0xae2], rangeBonus, 0x6806 & ~0x7edc
               )
            );
      }

      // A leader roll. It adds 0.5–0.75 to the reinforcement chance, adds 1–4 to max health
      // (operation 2), and forces aggression on.
      if (this.rand.nextFloat() < factor * (0.040860217F * 1.2236842F)) {
         this.getAttributeInstance(POTION_ITEM)
            .applyModifier(
               new AttributeModifier(
                  Strings.VALUES[0x3acb & ~0x7c1c],
                  this.rand.nextDouble() * (0.2692307692307692 * 0.9285714285714286) + 0.6 * 0.8333333333333334,
                  0x9d & 0x1202
               )
            );
         this.getAttributeInstance(EntityCodec.MAX_HEALTH)
            .applyModifier(
               new AttributeModifier(
                  Strings.VALUES[0x43c3 & 0x2ef7], this.rand.nextDouble() * (2.2916666666666665 * 1.309090909090909) + 1.0, 0x3003 & ~0x7e7d
               )
            );
         this.setAggressive((0x4109 & 0x3435) != 0);
      }

      return result;
   }

   @Override
   public void applyRandomEffect() {
      // nextInt(3) picks one of three single-item drops, so the default branch is never taken.
      switch(this.rand.nextInt(~0x5ff8 & 0x4deb)) {
         case 0:
            this.dropItem(Items.IRON_INGOT, ~0x177e & 0x469);
            break;
         case 1:
            this.dropItem(Items.CARROT, 0x2641 & 0x4905);
            break;
         case 2:
            this.dropItem(Items.POTATO, ~0x77fa & 0x41a3);
            break;
         default:
            break;
      }
   }

   /** Whether it rides a mount (the young one on its chicken). */
   public boolean hasTarget() {
      return this.ridingEntity != null;
   }

   public boolean hasFlag() {
      // True exactly when slot 13 equals 1.
      return this.getDataWatcher().getInt(0x423d & 0x190f) == (0x312b & 0x4e11) ? (0x4811 & 0x2289) != 0 : (0x1246 & ~0x5ff6) != 0;
   }

   /**
    * Replaces this mob with a new ResolvedEntry (the villager) at the same place. The new one is set up, this mob
    * is removed, then the new one is spawned. The effect given is 200 ticks at amplifier 0.
    */
   public void throwPotion() {
      ResolvedEntry replacement = new ResolvedEntry(this.ChatMessage);
      replacement.setOwner(this);
      replacement.onInitialSpawn(this.ChatMessage.createEntity(new BlockPos(replacement)), (Tag2)null);
      replacement.setPotionTypeDefault();
      if (this.isActive()) {
         // Only taken in the slot-12 state, so the replacement inherits that state through
         // setPotionDamage.
         replacement.setPotionDamage(~0x4c85 & ~0x593a);
      }

      // The old mob is removed before the replacement is spawned, so the two never share the
      // world. The replacement also takes over this mob's index and, if set, its custom name.
      this.ChatMessage.removeEntity(this);
      replacement.setIndex(this.getIndex());
      if (this.hasCustomName()) {
         replacement.setCustomName(this.getCustomName());
         replacement.adjustTicks(this.getTickAdjustment());
      }

      this.ChatMessage.spawnEntity(replacement);
      replacement.addEffect(
         new PotionEffect(
            Potion.nausea.id, ~0x4e32 & 0x42da, 0x1640 & 0x2011
         )
      );
      this.ChatMessage
         .playEvent(
            (Player2)null,
            0x23fb & ~0x6c06,
            new BlockPos((int)this.posX, (int)this.originY, (int)this.posZ),
            0xa25 & 0x1412
         );
   }

   public boolean isAggressive() {
      return this.aggressive;
   }

   public void setAggressive(boolean enabled) {
      // Acts only on a change of value, so the helper goal is never added twice or removed when
      // absent.
      if (this.aggressive != enabled) {
         this.aggressive = enabled;
         if (enabled) {
            this.goalSelector.addGoal(0x31 & ~0x78fe, this.helper);
         } else {
            this.goalSelector.removeGoal(this.helper);
         }
      }
   }

   @Override
   public boolean attackEntityFrom(ItemConfig source, float amount) {
      if (super.attackEntityFrom(source, amount)) {
         AnimatedEntity attacker = this.getTargetEntity();
         // Falls back to the entity behind the damage source when no target is set.
         if (attacker == null && source.getSource() instanceof AnimatedEntity) {
            attacker = (AnimatedEntity)source.getSource();
         }

         // Reinforcements appear only on EASY, with the chance held in the POTION_ITEM attribute.
         if (attacker != null
            && this.ChatMessage.getDifficulty() == Difficulty.EASY
            && this.rand.nextFloat() < this.getAttributeInstance(POTION_ITEM).getBaseValue()) {
            int baseX = MathUtils.floorDouble(this.posX);
            int baseY = MathUtils.floorDouble(this.originY);
            int baseZ = MathUtils.floorDouble(this.posZ);
            // One Witch instance is reused across all 50 attempts. setPosition moves it, and it is
            // spawned at most once.
            Witch reinforcement = new Witch(this.ChatMessage);

            // Try a number of random nearby positions for a reinforcement
            for(int attempt = ~0x537f & 0x5100; attempt < (~0x3f49 & 0x1372); ++attempt) {
               // Offset per axis is 7–40 blocks times a random sign factor from -1 to 1, computed
               // separately for x, y and z.
               int x = baseX
                  + MathUtils.randomIntInRange(this.rand, 0x101f & 0x2047, 0x442a & 0x868)
                     * MathUtils.randomIntInRange(this.rand, ~0 & ~0, 0x3101 & 0xa3b);
               int y = baseY
                  + MathUtils.randomIntInRange(this.rand, 0x3187 & 0x81f, 0xd38 & ~0x6fd0)
                     * MathUtils.randomIntInRange(this.rand, ~0 & ~0, 0x6041 & ~0x77e6);
               int z = baseZ
                  + MathUtils.randomIntInRange(this.rand, ~0x7b78 & 0x230f, 0x49e9 & 0x142c)
                     * MathUtils.randomIntInRange(this.rand, ~0 & ~0, ~0x3dd6 & 0x3901);
               // The block below must be loaded and the light level must be under 10.
               if (World4.isBlockLoaded(this.ChatMessage, new BlockPos(x, y - (~0x3f6c & 0x461), z))
                  && this.ChatMessage.getLightLevel(new BlockPos(x, y, z)) < (0x133a & 0x400a)) {
                  reinforcement.setPosition(x, y, z);
                  // Rejects spots with a player within 7 blocks, or with blocked space, other
                  // entities or liquid in the box.
                  if (!this.ChatMessage.isPlayerNearby(x, y, z, 13.750000000000002 * 0.509090909090909)
                     && this.ChatMessage.isSpaceFree(reinforcement.getCollisionBox(), reinforcement)
                     && this.ChatMessage.getEntitiesInBox(reinforcement, reinforcement.getCollisionBox()).isEmpty()
                     && !this.ChatMessage.isLiquidAt(reinforcement.getCollisionBox())) {
                     this.ChatMessage.spawnEntity(reinforcement);
                     reinforcement.setTargetEntity(attacker);
                     reinforcement.onInitialSpawn(this.ChatMessage.createEntity(new BlockPos(reinforcement)), (Tag2)null);
                     // Both this mob and the reinforcement lose 0.05 chance each time, so chains
                     // of calls die out.
                     this.getAttributeInstance(POTION_ITEM)
                        .applyModifier(
                           new AttributeModifier(
                              Strings.VALUES[0x6be & 0x3b8],
                              -0.06875000102445483 * 0.7272727272727273,
                              0x808 & 0x6633
                           )
                        );
                     reinforcement.getAttributeInstance(POTION_ITEM)
                        .applyModifier(
                           new AttributeModifier(
                              Strings.VALUES[0x2b9 & ~0x2840],
                              -0.035714286246470044 * 1.4,
                              0x5041 & 0x390
                           )
                        );
                     break;
                  }
               }
            }
         }

         // Returns whatever the superclass damage call returned, true or false.
         return (0x4283 & ~0x4eda) != 0;
      } else {
         return (~0x729d & 0x80) != 0;
      }
   }

   @Override
   public void setMovement(float forwardSpeed, float sidewaysSpeed) {
      // wasSized is 1 only when both stored speeds are already positive. The superclass is only
      // updated on the first sizing, when the constructor starts at -1 and 0.
      int wasSized = this.forwardSpeed > 0.0F && this.sidewaysSpeed > 0.0F ? ~0x6f94 & 5 : 0x4200 & 0x195e;
      this.forwardSpeed = forwardSpeed;
      this.sidewaysSpeed = sidewaysSpeed;
      if (wasSized == 0) {
         this.setSpeedScaled(1.0F);
      }
   }

   public void setSpeedScaled(float scale) {
      // Pushes the stored size times scale to the superclass, so 1.0 restores the full size and
      // 0.5 halves it.
      super.setMovement(this.forwardSpeed * scale, this.sidewaysSpeed * scale);
   }

   @Override
   public boolean canAttackEntity(EffectInstance stack) {
      // Refuses an egg while the mob is in the slot-12 state and riding, otherwise defers to the
      // superclass.
      return stack.getItemKind() == Items.EGG && this.isActive() && this.hasTarget()
         ? (0x206 & ~0x5ffe) != 0
         : super.canAttackEntity(stack);
   }

   @Override
   public void updateAITasks() {
      // Server-only, and only while the slot-14 countdown runs. Example: 3600 ticks with the usual
      // boost of 1 reaches zero after 3600 calls.
      if (!this.ChatMessage.isClientSide && this.isInCombat()) {
         int boost = this.countSpawnableBlocks();
         this.potionCooldown -= boost;
         if (this.potionCooldown <= 0) {
            this.throwPotion();
         }
      }

      super.updateAITasks();
   }

   @Override
   public int getExperiencePoints() {
      // Adds 2 and caps the result at 20: a superclass value of 19 gives 21, which is cut to 20.
      int points = super.getExperiencePoints() + (0x2a7 & ~0x7bb5);
      if (points > (0x485e & ~0x4deb)) {
         points = 0x6754 & 0xb4;
      }

      return points;
   }

   @Override
   public void writeNbt(CompoundTag tag) {
      super.writeNbt(tag);
      if (this.isActive()) {
         tag.setBoolean(Strings.VALUES[~0x7d00 & 0x2be], (0x405 & 0x23) != 0);
      }

      if (this.hasFlag()) {
         tag.setBoolean(Strings.VALUES[0x3bf & 0xabf], (~0x7eee & 0x7c87) != 0);
      }

      // Writes -1 when no countdown runs. readNbt only restores values above -1, so a stopped
      // countdown stays stopped after a reload.
      tag.setInt(Strings.VALUES[0x16c1 & ~0x5c2f], this.isInCombat() ? this.potionCooldown : ~0 & ~0);
      tag.setBoolean(Strings.VALUES[0x12c5 & 0x2ee1], this.isAggressive());
   }

   @Override
   public void readNbt(CompoundTag tag) {
      super.readNbt(tag);
      // These keys use the same string table entries as writeNbt, so each flag written comes back
      // through its setter.
      if (tag.hasKey(Strings.VALUES[0x6be & 0x42bf])) {
         this.setFlashing((5 & 0x4461) != 0);
      }

      if (tag.hasKey(Strings.VALUES[0x12bf & 0x6bff])) {
         this.setWarningSprite((0x4101 & 0x3c81) != 0);
      }

      // The type argument evaluates to 99 before the int value is checked.
      if (tag.getType(Strings.VALUES[0x22f7 & ~0x7537], 0xc63 & ~0x7f8c)
         && tag.getInt(Strings.VALUES[0x42d0 & 0xac3]) > (~0 & ~0)) {
         this.setPotionTicks(tag.getInt(Strings.VALUES[~0x7d26 & 0x52e2]));
      }

      this.setAggressive(tag.getBoolean(Strings.VALUES[0x4ec1 & ~0x7c38]));
   }

   @Override
   public void onDeathUpdate() {
      super.onDeathUpdate();
      // Sets base values of 35 follow range, about 0.23 movement speed and 3 attack damage, and
      // registers POTION_ITEM with a base chance of rand×0.1.
      this.getAttributeInstance(EntityCodec.followRange).setBaseValue(59.0 * 0.5932203389830508);
      this.getAttributeInstance(EntityCodec.MOVEMENT_SPEED).setBaseValue(2.242424242424242 * 0.10256756942819906);
      this.getAttributeInstance(EntityCodec.ATTACK_DAMAGE).setBaseValue(1.3709677419354838 * 2.1882352941176473);
      this.getAttributeMap().registerAttribute(POTION_ITEM).setBaseValue(this.rand.nextDouble() * (0.6888888888888889 * 0.14516129248565243));
   }

   @Override
   public void setDamageFlag(DifficultyInstance difficulty) {
      super.setDamageFlag(difficulty);
      // The roll is 0.05 on EASY and 0.01 otherwise. A hit puts a sword in slot 0 one time in
      // three, and a shovel the rest of the time.
      if (this.rand.nextFloat()
         < (
            this.ChatMessage.getDifficulty() == Difficulty.EASY
               ? 0.25609756F * 0.1952381F
               : 0.85714287F * 0.011666667F
         )) {
         if (this.rand.nextInt(0xc03 & 0x63e7) == 0) {
            this.setStackInSlot(0x1008 & 0x4064, new EffectInstance(Items.IRON_SWORD));
         } else {
            this.setStackInSlot(0x2008 & 0x1e00, new EffectInstance(Items.IRON_SHOVEL));
         }
      }
   }

   @Override
   public float getAttackSpeed() {
      // About 1.74, lowered by 0.81 to about 0.93 in the slot-12 state.
      float value = 0.35753423F * 4.866667F;
      if (this.isActive()) {
         value = (float)(value - 0.10256410256410256 * 7.897500000000001);
      }

      return value;
   }

   public void setFlashing(boolean enabled) {
      // Writes slot 12, which isActive reads. Removing the modifier first keeps it from stacking
      // when the method is called twice with true.
      this.getDataWatcher().updateObject(0x8c & 0x253d, Byte.valueOf((byte)(enabled ? 0x443 & 0x289 : 6 & 0x5888)));
      if (this.ChatMessage != null && !this.ChatMessage.isClientSide) {
         AttributeInstance speed = this.getAttributeInstance(EntityCodec.MOVEMENT_SPEED);
         speed.removeModifier(speedModifier);
         if (enabled) {
            speed.applyModifier(speedModifier);
         }
      }

      // Runs on both sides so that the size follows the flag even on the client.
      this.setSpeedBoost(enabled);
   }

   @Override
   public void onEntityAdded(AnimatedEntity victim) {
      super.onEntityAdded(victim);
      if ((
            this.ChatMessage.getDifficulty() == Difficulty.PEACEFUL
               || this.ChatMessage.getDifficulty() == Difficulty.EASY
         )
         && victim instanceof ResolvedEntry) {
         // On EASY every villager victim converts. On PEACEFUL only half do.
         if (this.ChatMessage.getDifficulty() != Difficulty.EASY && this.rand.nextBoolean()) {
            return;
         }

         // The cast needs every villager to be a Host.
         Host host = (Host)victim;
         Witch converted = new Witch(this.ChatMessage);
         // The replacement is placed at the victim before the victim is removed, then set up,
         // marked in slot 13, and given the victim's slot-12 state.
         converted.setLocation(victim);
         this.ChatMessage.removeEntity(victim);
         converted.onInitialSpawn(this.ChatMessage.createEntity(new BlockPos(converted)), (Tag2)null);
         converted.setWarningSprite((0x203 & 0x9c9) != 0);
         if (victim.isActive()) {
            converted.setFlashing((0x23 & ~0x3ee6) != 0);
         }

         // Copies the home position and, when the host has one, its custom name and name
         // visibility.
         converted.setHomePos(host.getHomePos());
         if (host.hasPosition()) {
            converted.setTargetX(host.getPositionX());
            converted.setTargetY(host.getPositionY());
         }

         this.ChatMessage.spawnEntity(converted);
         this.ChatMessage
            .playEvent(
               (Player2)null,
               0x23f9 & 0x43fa,
               new BlockPos((int)this.posX, (int)this.originY, (int)this.posZ),
               ~0x4fdf & 0x4a88
            );
      }
   }

   @Override
   public void onKilledBy(ItemConfig source) {
      super.onKilledBy(source);
      if (source.getSource() instanceof LookupCache
         && !(this instanceof TargetType)
         && ((LookupCache)source.getSource()).canBeHeld()
         && ((LookupCache)source.getSource()).hasSpecial()) {
         ((LookupCache)source.getSource()).dropSpecial();
         // Dropped only when the killer's source meets both LookupCache checks, and never for a
         // TargetType.
         this.dropStack(new EffectInstance(Items.SKULL, ~0x3ede & 7, 0x1983 & 0x404a), 0.0F);
      }
   }

   public boolean isInCombat() {
      // True exactly when slot 14 equals 1.
      return this.getDataWatcher().getInt(~0x7fc1 & 0x238e) == (0x2091 & 0x5061) ? (0x202d & 0x11) != 0 : (0x6108 & 0x22) != 0;
   }

   /**
    * Starts the countdown: sets slot 14 to 1 and swaps weakness for strength lasting the given
    * ticks. The amplifier is the smaller of (difficulty id − 1) and 0. It then sends status 16,
    * which handleStatusUpdate turns into a sound.
    */
   public void setPotionTicks(int ticks) {
      this.potionCooldown = ticks;
      this.getDataWatcher().updateObject(0x283e & ~0x3af1, Byte.valueOf((byte)(0x402b & 0x1a55)));
      this.removeEffect(Potion.weakness.id);
      this.addEffect(
         new PotionEffect(
            Potion.strength.id,
            ticks,
            Math.min(this.ChatMessage.getDifficulty().getId() - (0x2a1 & 0x140b), ~0x5bea & 0x1a0)
         )
      );
      this.ChatMessage.setStatus(this, (byte)(0x2150 & 0x4c10));
   }

   @Override
   public boolean applyPotionEffect(Entity2 target) {
      boolean hit = super.applyPotionEffect(target);
      if (hit) {
         int level = this.ChatMessage.getDifficulty().getId();
         // Needs an empty hand (getTargetOwner), burning, and chance 0.3×level. The fuse is
         // 2×level, so at level 2 the chance is 0.6 and the fuse 4.
         if (this.getTargetOwner() == null && this.isPotionReady() && this.rand.nextFloat() < level * (0.64285713F * 0.4666667F)) {
            target.setFuse((0x4403 & ~0x66f1) * level);
         }
      }

      return hit;
   }

   @Override
   public void handleStatusUpdate(byte status) {
      // Status 16 is the one sent by setPotionTicks. The sound plays at the block centre, with
      // volume 1–2 and pitch 0.3–1.0.
      if (status == (0x30b1 & 0x150)) {
         if (!this.isDead()) {
            this.ChatMessage
               .playSound(
                  this.posX + 1.1639344262295082 * 0.42957746478873243,
                  this.originY + 0.6022727272727273 * 0.8301886792452831,
                  this.posZ + 0.2857142857142857 * 1.75,
                  Strings.VALUES[0x22c4 & 0x1ecc],
                  1.0F + this.rand.nextFloat(),
                  this.rand.nextFloat() * (0.59499997F * 1.1764706F) + 0.7428572F * 0.40384614F,
                  (8 & ~0x5cfb) != 0
               );
         }
      } else {
         super.handleStatusUpdate(status);
      }
   }

   @Override
   public boolean hurtTarget(Player2 player) {
      EffectInstance held = player.getHeldItem();
      // All five conditions are needed: a golden apple with fuel value 0, slot 13 set, and an
      // active weakness effect.
      if (held != null
         && held.getItemKind() == Items.GOLDEN_APPLE
         && held.getFuelValue() == 0
         && this.hasFlag()
         && this.hasActiveEffect(Potion.weakness)) {
         if (!player.abilities.creativeMode) {
            // Takes one apple unless the player is in creative mode, and empties the hand slot
            // when the count reaches zero.
            held.count -= 0x3023 & 0x5d5;
         }

         if (held.count <= 0) {
            player.inventory.setStackInSlot(player.inventory.slot, (EffectInstance)null);
         }

         if (!this.ChatMessage.isClientSide) {
            // The countdown runs from 3600 to 6000 ticks and is only started on the server.
            this.setPotionTicks(this.rand.nextInt(0x4971 & ~0x461e) + (~0x31ef & 0x3f10));
         }

         // Returns true after the apple is used; every other case returns false.
         return (0x4c5 & 0x323) != 0;
      }

      return (0x4500 & 0x82) != 0;
   }

   @Override
   public void playStepSound(BlockPos pos, Block block) {
      // Fixed volume of about 0.15 and pitch 1.0, whatever the block.
      this.emitSound(Strings.VALUES[0x12bd & 0x43bd], 0.73421055F * 0.20430107F, 1.0F);
   }

   @Override
   public String getAmbientSound() {
      return Strings.VALUES[~0x7942 & 0x2abc];
   }

   @Override
   public String getDeathSound3() {
      return Strings.VALUES[0x43be & 0x3eba];
   }

   @Override
   public String getSwimSound() {
      return Strings.VALUES[0x2bb & 0x2afb];
   }

   @Override
   public CreatureType getCreatureType() {
      return CreatureType.DEFAULT;
   }

   @Override
   public boolean canDespawn() {
      // May despawn only while no countdown runs.
      return !this.isInCombat() ? (~0x6cf2 & 0x2c21) != 0 : (0xa00 & 0x1578) != 0;
   }

   @Override
   public double getMountedYOffset() {
      // 0 in the slot-12 state, otherwise -0.35.
      return this.isActive() ? 0.0 : -0.20322580645161287 * 1.7222222222222223;
   }

   public void setWarningSprite(boolean enabled) {
      // Writes slot 13, which hasFlag reads.
      this.getDataWatcher().updateObject(0x6a4d & ~0x6f60, Byte.valueOf((byte)(enabled ? 0x40a5 & 0x2253 : ~0x7fff & 0x400c)));
   }

   /** Its name and whether that always shows, taken over from the villager it converts. */
   public void setTargetX(String name) {
      this.setCustomName(name);
   }

   public void setTargetY(boolean alwaysShowName) {
      this.setNameAlwaysShown(alwaysShowName);
   }

   /** Whether it picks up loot, and the target it attacks, under the names its code sets them by. */
   public void setFlag(boolean canPickUpLoot) {
      this.canPickUpLoot = canPickUpLoot;
   }

   public void setTargetEntity(AnimatedEntity target) {
      this.setAttackTarget(target);
   }

   /** What it holds and whether it burns, as its strike sets the target alight. */
   public EffectInstance getTargetOwner() {
      return this.getHeldItem();
   }

   public boolean isPotionReady() {
      return this.isBurning();
   }
}
