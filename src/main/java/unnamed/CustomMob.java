/*
 * A mob that alternates between holding a chosen item and throwing one. While its flag (data
 * watcher byte 21) is clear, each tick may pick an item value, hold it, start a cooldown from the
 * item's duration, set the flag and apply a slowing modifier. While the flag is set, the cooldown
 * counts down, and at the end the hand is emptied, the item's requirements are applied and the
 * modifier is removed. Ranged attacks fire only while the flag is clear, and status 15 drives a
 * client particle burst.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public class CustomMob extends BaseMob implements MobTrait {

    /**
     * Shared by every instance; tick removes this modifier just before applying it, so it is never
     * added twice.
     */
    public static UUID modifierId = UUID.fromString(BiomeConstants.strings[856]);
    /**
     * Amount -0.25 with operation 0, present only while the flag is set.
     */
    public static AttributeModifier speedModifier = new AttributeModifier(modifierId, BiomeConstants.strings[857], -0.25D, 0).setSaved(false);
    
    public NamedRange area;
    /**
     * Ticks left while the flag is set; loaded from the held item's duration and decremented in
     * tick.
     */
    public int cooldown;
    public MobState state;
    public MobHandle handle;
    public MobContext context;
    public MobExtension extension;

    public CustomMob(World4 worldIn) {
        super(worldIn);
        this.setSize(0.6F, 1.95F);
        this.goalSelector.add(1, new SwimGoal(this));
        
        this.goalSelector.add(2, new TimedMotion(this, 1.0D, 60, 10.0f));
        
        this.goalSelector.add(2, new RandomWanderGoal(this, 1.0D));
        this.goalSelector.add(3, new TargetSeekingGoal(this, Player2.class, 8.0f));
        this.goalSelector.add(3, new SparkParticle2(this));        
        this.FlagMapPacket.add(1, new NearestTargetGoal(this, false, new Class[0]));
        this.FlagMapPacket.add(2, new NearestEntityTask(this, Player2.class, true));
    }
    
    // The flag lives in byte 21 of the data watcher
    public void setFlags(boolean onOrOff) {
        // Stores 1 or 0; hasFlag tests for exactly 1.
        this.getDataWatcher().set(21, Byte.valueOf((byte)(onOrOff ? 1 : 0)));
    }
    
    @Override
    public void clientState(boolean isServer, int dmg) {
        // Runs 1 to 3 batches, and each batch spawns one table entry 0 to 2 times plus up to dmg
        // more, so dmg 2 allows up to 4 per batch.
        int action_batches = 1;
        action_batches += this.rand.nextInt(3);
        for (int i = 0; i < action_batches; ++i) {
          int actions_per_batch = this.rand.nextInt(3);
          // Slots 6 and 7 both hold STICK, so it is drawn with chance 2/8.
          ActionBase type = CustomMob.actionTable[this.rand.nextInt(CustomMob.actionTable.length)];
          if (dmg > 0) {
            actions_per_batch += this.rand.nextInt(dmg + 1);
          }
          for (int j = 0; j < actions_per_batch; ++j)
            this.spawnAction(type, 1);
        }
    }

    @Override
    public String getAmbientSound() {
        return null;
    }

    @Override
    public String getDeathSound() {
        return null;
    }

    @Override
    public String getSwimSound() {
        return null;
    }
    
    
    @Override
    public void handleStatus(byte signal) {
        if (signal == 15) {
            // The bound is drawn again on every pass, so the loop runs at least 10 and at most 44
            // times.
            for (int i = 0; i < this.rand.nextInt(35) + 10; ++i)
                ChatMessage.spawnParticle(ParticleType.kind, this.posX + this.rand.nextGaussian() * 0.13f, this.getPosition().y + 0.5D + this.rand.nextGaussian() * 0.13f, this.posZ + this.rand.nextGaussian() * 0.13f, 0.0D, 0.0D, 0.0D, new int[0]);
        } else
            super.handleStatus(signal);
    }
    
    
    
    @Override
    public void onDeathUpdate() {
        super.onDeathUpdate();
        this.getAttribute(EntityCodec.MAX_HEALTH).setSpeed(26.0D);
        this.getAttribute(EntityCodec.MOVEMENT_SPEED).setSpeed(0.25D);
    }
    
    @Override
    public void initDataWatcher() {
        super.initDataWatcher();
        byte defaultByte = 0;
        // Registers byte 21 as 0, so hasFlag is false until setFlags(true) runs.
        this.getDataWatcher().setByte(21, Byte.valueOf(defaultByte));
    }
    
    @Override
    public float applyDamageModifiers(ItemConfig source, float amount) {
        amount = super.applyDamageModifiers(source, amount);
        // Zeroes damage from itself, then cuts projectiles to 15%, e.g. 10 becomes 1.5.
        if (source.getTrueSource() == this)
            amount = 0.0f;
        if (source.isProjectile())
            amount = (float)(amount * 0.15D);
        return amount;
    }
    
    public boolean hasFlag() {
        return this.getDataWatcher().getByte(21) == 1;
    }
    
    @Override
    public void tick() {
        // When disabled, none of the flag or cooldown logic runs.
        if (ChatMessage.disabled) {
            super.tick();
            return;
        }
        if (this.hasFlag()) {
            // Post-decrement compares the old value, so a cooldown of 3 keeps the flag for 4 ticks
            // before clearing.
            int by = this.cooldown--;
            if (by <= 0) {
                this.setFlags(false);
                // The item is read before slot 0 is emptied, so its requirements can still be
                // applied.
                EffectInstance activeItem = this.getHeldItem();
                this.setEquipment(0, (EffectInstance)null);
                if (activeItem != null && activeItem.getKind() == Items.POTION) {
                    List<Requirement> event = Items.POTION.getRequirements(activeItem);
                    if (event != null)
                        for (Requirement effect : event)
                            this.applyRequirement(new Requirement(effect));
                }
                this.getAttribute(EntityCodec.MOVEMENT_SPEED).removeModifier(speedModifier);
            } 
        } else {
            int newState = -1;
            // Each branch draws its own random float, and a later branch is tried only when every
            // earlier one fails, so at most one value is chosen per tick.
            if (this.rand.nextFloat() < 0.15F && this.canUse(BaseRegion.FLAG_A) && !this.hasEffect(Potion.waterBreathing))
                newState = 8237;
            else if (this.rand.nextFloat() < 0.15F && this.canChannel() && !this.hasEffect(Potion.fireResistance))
                newState = 16307;
            else if (this.rand.nextFloat() < 0.05F && this.getHealth() < this.getMaxHealth())
                newState = 16341;
            else if (this.rand.nextFloat() < 0.25F && this.getTarget() != null && !this.hasEffect(Potion.speed) && this.getAttackTarget().getSortValue(this) > 121.0D)
                newState = 16274;
            else if (this.rand.nextFloat() < 0.25F && this.getTarget() != null && !this.hasEffect(Potion.speed) && this.getAttackTarget().getSortValue(this) > 121.0D)
                newState = 16274;
            if (newState > -1) {
                this.setEquipment(0, new EffectInstance(Items.POTION, 1, newState));
                // Must follow setEquipment, because the duration comes from the item just put in
                // hand.
                this.cooldown = this.getHeldItem().getDuration();
                this.setFlags(true);
                AttributeInstance attribute = this.getAttribute(EntityCodec.MOVEMENT_SPEED);
                attribute.removeModifier(speedModifier);
                attribute.applyModifier(speedModifier);
            }
        } 
        // A chance of 7.5E-4 per tick averages about one broadcast every 1333 ticks.
        if (this.rand.nextFloat() < 7.5E-4F)
            ChatMessage.broadcastStatus(this, (byte) 15);
        super.tick();
    } 
    
    @Override
    public void attackEntityFrom(AnimatedEntity entityIn, float distanceSq) {
        // Throwing is skipped while the mob is holding an item for its cooldown.
        if (!this.hasFlag()) {
            SteeringEntity targetY = new SteeringEntity(ChatMessage, this, 32732);
            // Aims 1.1 below the target's eye height.
            double eyeY = entityIn.posY + entityIn.getEyeHeight() - 1.1F;
            // Subtracting -20 raises the pitch by 20.
            targetY.rotationPitch -= -20.0F;
            // The horizontal offsets lead the target by one step of its motion.
            double bb = entityIn.posX + entityIn.motionX - this.posX;
            double cc = eyeY - this.posY;
            double dd = entityIn.posZ + entityIn.motionZ - this.posZ;
            float ff = MathUtils.sqrtDouble(bb * bb + dd * dd);
            // The first matching case replaces the value 32732 set in the constructor, and if no
            // case matches that value stays. The cases are: distance of 8 or more without
            // slowness; otherwise target health of 8 or more without poison; otherwise distance of
            // 3 or less without weakness, at a 25% chance.
            if (ff >= 8.0F && !entityIn.hasEffect(Potion.slowness))
                targetY.setCapacity(32698);
            else if (entityIn.getHealth() >= 8.0F && !entityIn.hasEffect(Potion.poison))
                targetY.setCapacity(32660);
            else if (ff <= 3.0F && !entityIn.hasEffect(Potion.weakness) && this.rand.nextFloat() < 0.25F)
                targetY.setCapacity(32696);
            // Lifts the aim by 0.2 of the horizontal distance, e.g. 10 blocks adds 2.
            targetY.emit(bb, cc + ff * 0.2F, dd, 0.75F, 8.0F);
            ChatMessage.spawnEntity(targetY);
        }
    }
    
    /**
     * Filled by the static block below and sampled in clientState.
     */
    public static ActionBase[] actionTable = new ActionBase[8];
    
    @Override
    public float getEyeHeight() {
        return 1.62F;
    }

    static {
        CustomMob.actionTable[0] = Items.GLOWSTONE_DUST;
        CustomMob.actionTable[1] = Items.SUGAR;
        CustomMob.actionTable[2] = Items.REDSTONE;
        CustomMob.actionTable[3] = Items.SPIDER_EYE;
        CustomMob.actionTable[4] = Items.GLASS_BOTTLE;
        CustomMob.actionTable[5] = Items.GUNPOWDER;
        CustomMob.actionTable[6] = Items.STICK;
        CustomMob.actionTable[7] = Items.STICK;
    }
}
