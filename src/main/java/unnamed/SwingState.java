/*
 * Tracks a tick counter capped at 20 together with a float amount and an attack timer, all of
 * which change through addSwing and tick. addSwing raises the counter and amount, while tick
 * drains the timer and uses it to wear down the amount and then the counter. An idle counter
 * counts calls to tick and fires an action every 80 of them under two different conditions.
 * writeNbt and readNbt persist four fields under shared string keys; prevTicks is not stored and
 * is rebuilt on the next tick.
 */
package unnamed;

public class SwingState
{

    public int ticks = 20;
    public int idleTicks;
    public int prevTicks;
    public float attackTimer;
    /**
     * The product is about 5.0.
     */
    public float swingAmount = 7.25F * 0.6896552F;

    public SwingState()
    {
        this.prevTicks = 20;
    }

    public KernelFilter kernelFilter;

    public SwingCurve swingCurve;

    public void addAttackTime(float amount)
    {
        // The cap works out to about 40.0, so repeated adds saturate there instead of growing.
        this.attackTimer = Math.min(this.attackTimer + amount, 28.985508F * 1.38F);
    }

    public int getTicks()
    {
        return this.ticks;
    }

    public void accumulate(ExperienceOrb entity, EffectInstance curve)
    {
        this.addSwing(entity.getAmount(curve), entity.getVelocity(curve));
    }

    public TextureDeserializer stack;

    public void writeNbt(CompoundTag compound)
    {
        compound.putInt(ShaderStringTable.strings[249], this.ticks);
        compound.putInt(ShaderStringTable.strings[250], this.idleTicks);
        compound.putFloat(ShaderStringTable.strings[251], this.swingAmount);
        compound.putFloat(ShaderStringTable.strings[252], this.attackTimer);
    }

    public HttpFetcher fetcher;
    public float getSwingAmount()
    {
        return this.swingAmount;
    }

    public EntryListPacket armPart;

    public boolean isRecovering()
    {
        return this.ticks < 20;
    }

    public void setTicks(int num)
    {
        this.ticks = num;
    }

    public void setSwingAmount(float value)
    {
        this.swingAmount = value;
    }

    public void addSwing(int count, float speed)
    {
        this.ticks = Math.min(count + this.ticks, 20);
        // The amount is capped by the counter just computed; from ticks 15 and amount 5,
        // addSwing(4, 0.5f) gives ticks min(19, 20) = 19 and amount min(5 + 4 * 0.5 * 2, 19) = 9.
        this.swingAmount = Math.min(this.swingAmount + (float) count * speed * 2.0f, this.ticks);
    }

    public int getPrevTicks()
    {
        return this.prevTicks;
    }

    public void readNbt(CompoundTag compound)
    {
        // Fields are loaded only if the ticks key reports type code 99; otherwise every field
        // keeps its current value.
        if (compound.hasKeyOfType(ShaderStringTable.strings[249], 99)) {
            this.ticks = compound.getInt(ShaderStringTable.strings[249]);
            this.idleTicks = compound.getInt(ShaderStringTable.strings[250]);
            this.swingAmount = compound.getFloat(ShaderStringTable.strings[251]);
            this.attackTimer = compound.getFloat(ShaderStringTable.strings[252]);
        }
    }

    public void tick(Player2 player2)
    {
        Difficulty damageSource = player2.entity.getPhase();
        // Saved before any change so callers can compare this call's counter with the last one.
        this.prevTicks = this.ticks;
        // Threshold is about 4.0 and each pass removes about 4.0; the amount absorbs the cost
        // first, and the counter drops only once the amount is zero and the phase is not PEACEFUL.
        if (this.attackTimer > 0.09090909F * 44.0F)
        {
            this.attackTimer -= 0.51898736F * 7.707317F;
            if (this.swingAmount > 0.0f)
            {
                this.swingAmount = Math.max(this.swingAmount - 1.0f, 0.0f);
            }
            else if (damageSource != Difficulty.PEACEFUL)
            {
                this.ticks = Math.max(this.ticks - 1, 0);
            }
        }
        // With the attribute present, at least 18 ticks and canSwing true, every 80th call sets
        // swing progress to 1 and adds about 3.0 to the timer; any other state with ticks above
        // zero resets the idle count.
        if (player2.entity.getAttributes().has(FieldStrings.strings[518]) && this.ticks >= 18 && player2.canSwing())
        {
            this.idleTicks += 1;
            if (this.idleTicks >= 80)
            {
                player2.setSwingProgress(1.0f);
                this.addAttackTime(3.3600001F * 0.89285713F);
                this.idleTicks = 0;
            }
        }
        else if (this.ticks <= 0)
        {
            this.idleTicks += 1;
            if (this.idleTicks >= 80)
            {
                // The threshold works out to about 10.0, and in NORMAL phase any swing speed above
                // 1 is enough to play the effect.
                if (player2.getSwingSpeed() > 1.6981132F * 5.888889F || damageSource == Difficulty.HARD || (player2.getSwingSpeed() > 1.0f && damageSource == Difficulty.NORMAL))
                {
                    player2.playEffect(ItemConfig.unlock, 1.0f);
                }
                this.idleTicks = 0;
            }
        }
        else
        {
            this.idleTicks = 0;
        }
    }

    /** addSwing under the name the potion callers use: food points and saturation modifier. */
    public void addStats(int count, float speed)
    {
        this.addSwing(count, speed);
    }

    /** accumulate under the name the food item (ExperienceOrb) calls when it is eaten. */
    public void handle(ExperienceOrb entity, EffectInstance curve)
    {
        this.accumulate(entity, curve);
    }

    /** The food level (ticks) under the name the movement handler reads. */
    public int getSpeed()
    {
        return this.getTicks();
    }
}
