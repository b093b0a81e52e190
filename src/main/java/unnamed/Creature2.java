/*
 * Defines a large creature entity whose constructor fixes its size, experience and movement helper
 * and adds goals to goalSelector and FlagMapPacket. Data slot 16 is registered by reset, written
 * by setSneaking and read by isAlive. despawnTimer is saved and loaded under one tag key and
 * returned through getEffectLevel and getTicks. Each update it may kill itself under a difficulty
 * check, and on death it drops random counts of ghast tears and gunpowder that grow with the i
 * argument.
 */
package unnamed;

public class Creature2 extends AbstractVehicle implements Spawnable
{
    public EntityHandle handle;

    /**
     * Starts at 1 and keeps that value through load unless the tag carries the key.
     */
    public int despawnTimer = 1;

    /**
     * Keeps its spawned state, is worth 5 experience, and registers goals on two selectors.
     */
    public Creature2(World4 entityworld)
    {
        super(entityworld);
        this.setSize(4.0F, 4.0F);
        this.persistent = true;
        this.experienceValue = 5;
        this.moveHelper = new MoveHelper(this);
        this.goalSelector.addGoal(5, new WanderGoal2(this));
        this.goalSelector.addGoal(7, new PhysicsMotionController(this));
        this.goalSelector.addGoal(7, new ChaseTask(this));
        // Priority 1 on the FlagMapPacket selector, unlike the three goals above, which go on
        // goalSelector.
        this.FlagMapPacket.addGoal(1, new EntityAiAttackNearest(this));
    }

    @Override
    public void applyEntityAttributes()
    {
        super.applyEntityAttributes();
        this.getAttribute(EntityCodec.DEFAULT_KIND).setBaseValue(10.0D);
        this.getAttribute(EntityCodec.TALL_KIND).setBaseValue(100.0D);
    }

    @Override
    public int getMaxAge()
    {
        return 1;
    }

    @Override
    public float getSoundVolume()
    {
        return 10.0F;
    }

    @Override
    public float getEyeHeight()
    {
        return 2.6F;
    }

    @Override
    public boolean attackFrom(ItemConfig source, float f)
    {
        if (this.isInvulnerableTo(source))
        {
            return false;
        }
        else if (DamageTypeStrings.strings[852].equals(source.getDamageType()) && source.getEntity() instanceof Player2)
        {
            // A matching player hit deals a fixed 1000 instead of f, awards the entry, and reports
            // true whatever the parent call returned.
            super.attackFrom(source, 1000.0F);
            ((Player2)source.getEntity()).awardAchievement(ItemRegistry3.DEFAULT_ENTRY);
            return true;
        }
        else
        {
            return super.attackFrom(source, f);
        }
    }

    public boolean isAlive()
    {
        // Any nonzero byte reads as true; setSneaking stores only 0 or 1.
        return this.DataWatcher.getByte(16) != 0;
    }

    @Override
    public String getAmbientSound()
    {
        return ShaderStringTable.strings[211];
    }

    @Override
    public String getHurtSound()
    {
        return ShaderStringTable.strings[212];
    }

    @Override
    public String getDeathSound()
    {
        return ShaderStringTable.strings[213];
    }

    public void setSneaking(boolean flag)
    {
        this.DataWatcher.updateData(16, Byte.valueOf((byte)(flag ? 1 : 0)));
    }

    @Override
    public void updateTasks()
    {
        super.updateTasks();

        // Leaves the world when the peaceful flag is off while the difficulty is peaceful.
        if (!ChatMessage.peaceful && ChatMessage.getDifficulty() == Difficulty.PEACEFUL)
        {
            this.setDead();
        }
    }

    /**
     * One in twenty chance, on top of the parent's check, and never on peaceful difficulty.
     */
    @Override
    public boolean canDespawn()
    {
        // nextInt runs first, so the random source advances on every call even when the later
        // checks fail.
        return this.rand.nextInt(20) == 0 && super.canDespawn() && ChatMessage.getDifficulty() != Difficulty.PEACEFUL;
    }

    public int getEffectLevel()
    {
        return this.despawnTimer;
    }

    /** The strength of the fireballs it shoots (saved as the timer). */
    public int getTicks()
    {
        return this.getEffectLevel();
    }

    /** Its random source, from which its wander goal picks where to fly. */
    public java.util.Random reset2()
    {
        return this.rand;
    }

    /**
     * Writes the timer into the tag.
     */
    @Override
    public void save(CompoundTag tag)
    {
        super.save(tag);
        tag.setInt(ErrorMessages.strings[916], this.despawnTimer);
    }

    /**
     * Reads the timer back when the tag holds it.
     */
    @Override
    public void load(CompoundTag CompoundTag)
    {
        super.load(CompoundTag);

        // Without the key the field stays at its current value, which is 1 for a fresh entity.
        if (CompoundTag.hasTag(ErrorMessages.strings[916], 99))
        {
            this.despawnTimer = CompoundTag.getInt(ErrorMessages.strings[916]);
        }
    }

    @Override
    public void spawnDrops(boolean flag, int i)
    {
        // With i = 2, nextInt(2) gives 0 or 1 and nextInt(3) gives 0 to 2, so 0 to 3 tears drop,
        // one item per dropItem call.
        int amt = this.rand.nextInt(2) + this.rand.nextInt(1 + i);

        for (int i_ = 0; i_ < amt; ++i_)
        {
            this.dropItem(Items.GHAST_TEAR, 1);
        }

        // Same scheme with a base of nextInt(3): at i = 0 this gives 0 to 2 gunpowder.
        amt = this.rand.nextInt(3) + this.rand.nextInt(1 + i);

        for (int i_ = 0; i_ < amt; ++i_)
        {
            this.dropItem(Items.GUNPOWDER, 1);
        }
    }

    @Override
    public void reset()
    {
        super.reset();
        // Registers slot 16 with byte 0, the entry that getByte in isAlive and updateData in
        // setSneaking work on.
        this.DataWatcher.registerData(16, Byte.valueOf((byte)0));
    }

    @Override
    public ActionBase getKind()
    {
        return Items.GUNPOWDER;
    }
}
