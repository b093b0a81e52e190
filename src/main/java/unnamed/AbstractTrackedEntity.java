/*
 * Keeps a signed tick counter that moves one step toward zero on each server update. The server
 * holds the full value in the state field and publishes a clamped byte under watcher key 12, which
 * getState reads when Game.isRemote is set. Every counter change goes through setTicks, which also
 * rescales motion through setPowered and applyScale, halving it while the counter is negative.
 * Using a spawn egg of the same class on the entity spawns a copy starting at -24000, and the
 * counter and maxTicks are saved under matching tag keys.
 */
package unnamed;

import net.minecraft.realms.RealmsBufferBuilder;

public abstract class AbstractTrackedEntity extends AbstractEntityBase
{
    /**
     * pullSpeed and ejectSpeed hold unscaled base motion; applyScale multiplies both before
     * passing them to the superclass, so the fields themselves keep their original values.
     */
    public float pullSpeed;

    public float ejectSpeed;

    /**
     * Sums the counter changes made with the repetitive flag, and is loaded into the counter
     * whenever adjustTicks leaves the counter at zero.
     */
    public int maxTicks;

    /**
     * Remaining ticks of the particle burst: adjustTicks sets it to 40 when it is zero, and the
     * client-side tick counts it down.
     */
    public int ticksLeft;

    public int state;

    public PathPoint pathPoint;

    public RealmsBufferBuilder railRenderer;

    /**
     * Must return a new entity for canAttackTarget to spawn; returning null spawns nothing.
     */
    public abstract AbstractTrackedEntity copyWith(AbstractTrackedEntity entity);

    @Override
    public void setMotion(float ejectSpeed, float pullSpeed)
    {
        // Motion is scaled at once only when the stored ejectSpeed is not positive, as it is
        // straight after construction at -1.0; otherwise the new bases wait for the next
        // applyScale.
        boolean flag = this.ejectSpeed > 0.0F;
        this.ejectSpeed = ejectSpeed;
        this.pullSpeed = pullSpeed;

        if (!flag)
        {
            this.applyScale(1.0F);
        }
    }

    public void onStateChanged() {}

    public void applyScale(float scale)
    {
        super.setMotion(this.ejectSpeed * scale, this.pullSpeed * scale);
    }

    @Override
    public void tick()
    {
        super.tick();

        if (Game.isRemote)
        {
            if (this.ticksLeft > 0)
            {
                // The modulus is 4, so particles appear on every 4th remaining tick; the trailing
                // int array is empty.
                if (this.ticksLeft % (0x1214 & 0x804) == 0)
                {
                    Game.spawnParticle(ParticleType.DEFAULT, this.posX + this.random.nextFloat() * this.width * 2.0F - this.width, this.posY + 1.2 * 0.4166666666666667 + this.random.nextFloat() * this.height, this.posZ + this.random.nextFloat() * this.width * 2.0F - this.width, 0.0D, 0.0D, 0.0D, new int[0x4562 & ~0x6562]);
                }

                // Subtracts 1.
                this.ticksLeft -= ~0x45fe & 0x4d3;
            }

            // The client countdown never calls setTicks, so scaling is refreshed here from the
            // synced byte.
            this.setPowered(this.isActive());
        }
        else
        {
            // Server side: a counter of -1 becomes 0 and fires onStateChanged, while a positive
            // counter simply counts down with no hook.
            int i = this.getState();

            if (i < 0)
            {
                ++i;
                this.setTicks(i);

                if (i == 0)
                {
                    this.onStateChanged();
                }
            }
            else if (i > 0)
            {
                --i;
                this.setTicks(i);
            }
        }
    }

    public void setState(int newState)
    {
        // The flag expression is false, so setState never adds to maxTicks or starts particles.
        this.adjustTicks(newState, (~0x3dec & 0x28) != 0);
    }

    public void adjustTicks(int change, boolean repetitive)
    {
        int i = this.getState();
        int j = i;
        // Each unit of change is 20 ticks. From -100, a change of 3 gives -40; a change of 6 would
        // give 20, which is cut to zero and fires onStateChanged because the old value was
        // negative.
        i = i + change * (0x94 & ~0x2ec2);

        // the state never rises above zero
        if (i > 0)
        {
            i = 76 & (3 & 158);

            if (j < 0)
            {
                this.onStateChanged();
            }
        }

        // k is the change left after the cut, so maxTicks only accumulates the movement actually
        // applied.
        int k = i - j;
        this.setTicks(i);

        if (repetitive)
        {
            this.maxTicks += k;

            if (this.ticksLeft == 0)
            {
                this.ticksLeft = ~0x3d97 & 0x1a9;
            }
        }

        // A counter left at zero is reloaded from maxTicks, which can make it nonzero again.
        if (this.getState() == 0)
        {
            this.setTicks(this.maxTicks);
        }
    }

    public void setTicks(int value)
    {
        // only the sign is synced; the full value stays in the field
        this.dataWatcher.updateObject(0x2edc & 0x12c, Byte.valueOf((byte)MathUtils.clampInt(value, ~0 & ~0, 0x403 & ~0x74fe)));
        this.state = value;
        this.setPowered(this.isActive());
    }

    public int getState()
    {
        // The client reads back the byte that setTicks writes under the same key 12.
        return Game.isRemote ? this.dataWatcher.getByte(0x690d & ~0x7b13) : this.state;
    }

    @Override
    public boolean isActive()
    {
        // Reduces to state < 0, because the first constant expression is true and the second is
        // false.
        return this.getState() < 0 ? (~0x5bd6 & 0x5007) != 0 : (0x4a4 & 0x2840) != 0;
    }

    /** The age (the state): negative while young. */
    public int getTicksLeft()
    {
        return this.getState();
    }

    /** Young while its age is negative: killed young, it drops no loot and no experience (AnimatedEntity). */
    @Override
    public boolean isChild()
    {
        return this.getState() < 0;
    }

    /** The path weight under the spelling the animals override (AbstractAerialMob). */
    @Override
    public float getBlockPathWeight(BlockPos pos)
    {
        return this.getPathWeight(new Vector3(pos));
    }

    public float getPathWeight(Vector3 pos)
    {
        return super.getBlockPathWeight(pos);
    }

    /** Ticks between idle sounds. */
    public int getRestCooldown()
    {
        return 80;
    }

    /** The experience a player gets for killing it. */
    public int getSpawnDelay(Player2 player)
    {
        return this.getExperiencePoints();
    }

    /** Loads a spawning stack's tag onto the new entity. */
    public void setTag(CompoundTag tag)
    {
        this.readEntityFromNBT(tag);
    }

    public void setPowered(boolean powered)
    {
        // The factor is about 0.5, so motion is halved while the counter is negative.
        this.applyScale(powered ? 0.5967742F * 0.8378378F : 1.0F);
    }

    @Override
    public void readEntityFromNBT(CompoundTag tag)
    {
        super.readEntityFromNBT(tag);
        // Going through setTicks keeps the watcher byte and the motion scale in step with the
        // loaded value; both keys are the same table entries that writeEntityToNBT uses.
        this.setTicks(tag.getInt(ButtonTextures.strings[0xdc & ~0x6d38]));
        this.maxTicks = tag.getInt(FieldStrings.strings[~0x786c & 0x6bbb]);
    }

    @Override
    public void writeEntityToNBT(CompoundTag tag)
    {
        super.writeEntityToNBT(tag);
        tag.setInt(ButtonTextures.strings[0x22cc & 0x8c7], this.getState());
        tag.setInt(FieldStrings.strings[0x3b93 & 0x3f3], this.maxTicks);
    }

    @Override
    public boolean canAttackTarget(Player2 request)
    {
        EffectInstance itemstack = request.inventory.getHeldItem();
        // Holding any spawn egg makes the method return true, even on the client or when the egg's
        // class differs; every other item returns false.
        boolean flag = itemstack != null && itemstack.getType() == Items.SPAWN_EGG;

        if (flag && !Game.isRemote)
        {
            Class oclass = TypeRegistry.getClassById(itemstack.getTypeId());

            // Only an egg whose registered class is exactly this entity's class spawns a copy; a
            // subclass does not match.
            if (oclass != null && this.getClass() == oclass)
            {
                AbstractTrackedEntity entity = this.copyWith(this);

                if (entity != null)
                {
                    // The value is -24000, so the copy starts negative and climbs one step per
                    // server tick.
                    entity.setTicks(~0x5cbd & ~0x4daf);
                    entity.setLocationAndAngles(this.posX, this.posY, this.posZ, 0.0F, 0.0F);
                    Game.spawnEntity(entity);

                    // setTag runs readEntityFromNBT after spawning, so the counter and maxTicks
                    // read from the egg's tag replace the -24000 start.
                    if (itemstack.hasTag())
                    {
                        entity.setTag(itemstack.getTag());
                    }

                    if (!request.abilities.creative)
                    {
                        // Outside creative mode one egg is used up, and the held slot is cleared
                        // once the stack reaches zero.
                        itemstack.count -= 0x2023 & 0x111;

                        if (itemstack.count <= 0)
                        {
                            request.inventory.setItem(request.inventory.slot, (EffectInstance)null);
                        }
                    }
                }
            }
        }

        if (flag)
        {
            return (0x3c43 & 0x89) != 0;
        }
        else
        {
            return (0x2080 & 0x1531) != 0;
        }
    }

    public AbstractTrackedEntity(World4 worldIn)
    {
        super(worldIn);
        // The product is -1.0, a non-positive value, so the first setMotion call applies scaling
        // immediately.
        this.ejectSpeed = -0.8235294F * 1.2142857F;
    }
    
    @Override
    public void entityInit()
    {
        super.entityInit();
        // Registers slot 12 with an initial value of 0, the same key that setTicks writes and
        // getState reads.
        this.dataWatcher.addObject(0xdc & 0x210c, Byte.valueOf((byte)(~0x36fd & 0x1020)));
    }
}
