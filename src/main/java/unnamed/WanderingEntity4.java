/*
 * Defines an undead mob that uses one of two combat setups, a bow kept at range or a stone sword
 * up close, chosen when it spawns and stored as a byte in entity-data slot 13. setMode writes that
 * byte, getVariant reads it, and writeEntityToNBT and readEntityFromNBT carry it through saves. On
 * the server, updateGoalTargets swaps between chaseGoal and timedMotion at goal priority 4 based
 * on the held weapon, and it reruns whenever slot 0 changes through setSlot. The variant also sets
 * its drops, fire arrows, wither hits, skull type and eye height.
 */
package unnamed;

import java.util.Calendar;

public class WanderingEntity4 extends BaseMob implements MobTrait
{
	public TargetGoal chaseGoal;
	public TimedMotion timedMotion = new TimedMotion(this, 1.0, 20, 60, 15.0f);
	/** Whether it fights up close (the sword-carrying kind, mode 1). */
	public boolean isAggressive;
	/** The chances its equipment drops, under the name the pumpkin is kept by. */
	public float[] armorDropChances = this.dropChances;
	
	@Override
	public void initEntity()
	{
		super.initEntity();
		
		if(ridingEntity instanceof AbstractEntityBase)
		{
			bodyYaw = ((AbstractEntityBase)ridingEntity).bodyYaw;
		}
	}
	
	public WanderingEntity4(World4 world)
	{
		super(world);
		chaseGoal = new TargetGoal(this, Player2.class, 1.2, (0x844 & ~0x844) != 0);
		goalSelector.addGoal(1, new SwimGoal(this));
		goalSelector.addGoal(2, new TaskWrapper2(this));
		goalSelector.addGoal(3, new FleeSunGoal(this, 1.0));
		goalSelector.addGoal(3, new PathingGoal2(this, ChargingEntity.class, 6.0f, 1.0, 1.2));
		goalSelector.addGoal(4, new RandomWanderGoal(this, 1.0));
		goalSelector.addGoal(6, new TargetSeekingGoal(this, Player2.class, 8.0f));
		goalSelector.addGoal(6, new LookIdleGoal(this));
		targetSelector.addGoal(1, new NearestTargetGoal(this, false, new Class[0]));
		targetSelector.addGoal(2, new NearestEntityTask(this, Player2.class, (0x1588 & ~0x10f8) != 0));
		targetSelector.addGoal(3, new NearestEntityTask(this, Vehicle.class, (0x18a7 & 0x18a7) != 0));
		// Goal swapping runs only on the server, and a remote copy keeps only the goals added
		// above.
		if(world != null && !world.isRemote)
		{
			updateGoalTargets();
		}
	}
	
	@Override
	public void onSpawnData(DifficultyInstance difficulty)
	{
		super.onSpawnData(difficulty);
		setSlot(0, new EffectInstance(Items.BOW));
	}
	
	@Override
	public MobType getSoundType()
	{
		return MobType.UNDEAD;
	}
	
	@Override
	public void playStepSound(BlockPos pos, Block block)
	{
		playSound(ErrorMessages.STRINGS[847], 0.15f, 1.0f);
	}
	
	@Override
	public void dropLoot(boolean recentlyHit, int lootingLevel)
	{
		int i;
		if(getVariant() == 1)
		{
			// The result ranges from -1 to 1 + lootingLevel, and -1 gives no coal. With lootingLevel = 0, the
			// outcomes -1, 0 and 1 give 0, 0 and 1 coal. lootingLevel must exceed -3 or nextInt throws.
			i = random.nextInt(3 + lootingLevel) - 1;
			// Negative or zero i skips the loop, so no coal drops.
			for(int j = 0; j < i; j++)
			{
				addItem(Items.COAL, 1);
			}
		} else
		{
			// Drops 0 to 2 + lootingLevel arrows. With lootingLevel = 1, nextInt(4) gives 0 to 3.
			i = random.nextInt(3 + lootingLevel);
			for(int j = 0; j < i; j++)
			{
				addItem(Items.ARROW, 1);
			}
		}
		i = random.nextInt(3 + lootingLevel);
		for(int j = 0; j < i; j++)
		{
			addItem(Items.BONE, 1);
		}
	}
	
	@Override
	public void tick()
	{
		if(world.isServer() && !world.isRemote)
		{
			// Burning in daylight: at brightness 0.9 the bound is (0.9 - 0.4) * 2 = 1.0, so each
			// tick fires with odds of 1 in 30. At 0.5 or below it never fires.
			float brightness = getBrightness(1.0f);
			BlockPos pos = new BlockPos(posX, Math.round(posY), posZ);
			if(brightness > 0.5f && random.nextFloat() * 30.0f < (brightness - 0.4f) * 2.0f && world.isValidPos(pos))
			{
				int flag = 1;
				EffectInstance itemstack = getStackInSlot(4);
				// Any stack in slot 4 prevents the burn, damaged or not. A damaged one wears by 0
				// or 1 per trigger and is destroyed once damage reaches its maximum.
				if(itemstack != null)
				{
					if(itemstack.isDamaged())
					{
						itemstack.setDamage(itemstack.getDamage() + random.nextInt(2));
						if(itemstack.getDamage() >= itemstack.getMaxDamage())
						{
							destroyStack(itemstack);
							setSlot(4, (EffectInstance)null);
						}
					}
					flag = 0;
				}
				if(flag != 0)
				{
					setTicks(8);
				}
			}
		}
		if(world.isRemote && getVariant() == 1)
		{
			// Reapplies the mode-1 pair on the remote side every tick, matching what setMode sets
			// for variant 1.
			setMotion(0.72f, 2.535f);
		}
		super.tick();
	}
	
	@Override
	public void updateAITasks()
	{
		super.updateAITasks();
		addGoal(EntityCodec.movementSpeed).addGoalTask(0.25);
	}
	
	@Override
	public String getHurtSound()
	{
		return ErrorMessages.STRINGS[845];
	}
	
	@Override
	public String getDeathSound()
	{
		return ErrorMessages.STRINGS[846];
	}
	
	public void updateGoalTargets()
	{
		// Both goals are removed before one is re-added, so repeated calls never leave both or
		// duplicates queued.
		goalSelector.removeGoal(chaseGoal);
		goalSelector.removeGoal(timedMotion);
		EffectInstance weapon = getWeapon();
		if(weapon != null && weapon.getMode() == Items.BOW)
		{
			goalSelector.addGoal(4, timedMotion);
		} else
		{
			goalSelector.addGoal(4, chaseGoal);
		}
	}
	
	@Override
	public void onDeathUpdate()
	{
		super.onDeathUpdate();
		// Registers slot 13 with default 0, which getVariant reads and setMode writes.
		entityData.define(13, new Byte((byte)0));
	}
	
	public int getVariant()
	{
		return entityData.getByte(13);
	}
	
	@Override
	public void readEntityFromNBT(CompoundTag tag)
	{
		super.readEntityFromNBT(tag);
		if(tag.hasKey(ErrorMessages.STRINGS[848], 99))
		{
			// The value is read as a float and truncated to int. writeEntityToNBT stores it as a
			// byte.
			setMode((int)tag.getFloat(ErrorMessages.STRINGS[848]));
		}
		updateGoalTargets();
	}
	
	@Override
	public double getMountedYOffset()
	{
		return isRiding() ? 0.0 : -0.35;
	}
	
	@Override
	public void onTargetHit(ItemConfig damageSource)
	{
		super.onTargetHit(damageSource);
		if(damageSource.getSource() instanceof Projectile3 && damageSource.getEntity() instanceof Player2)
		{
			Player2 entityliving = (Player2)damageSource.getEntity();
			double d = entityliving.posX - posX;
			double d1 = entityliving.posZ - posZ;
			// 2500 is 50 squared, so this is a horizontal distance of at least 50 between shooter
			// and this mob.
			if(d * d + d1 * d1 >= 2500.0)
			{
				entityliving.awardAchievement(Achievements.longRangeKill);
			}
		} else if(damageSource.getEntity() instanceof LookupCache && ((LookupCache)damageSource.getEntity()).canBeHeld() && ((LookupCache)damageSource.getEntity()).hasSpecial())
		{
			((LookupCache)damageSource.getEntity()).dropSpecial();
			// The skull's third argument is 1 for variant 1, otherwise 0.
			addParticle(new EffectInstance(Items.SKULL, 1, getVariant() == 1 ? 1 : 0), 0.0f);
		}
	}
	
	@Override
	public void onCriticalHit()
	{
		if(getVariant() == 1)
		{
			addParticle(new EffectInstance(Items.SKULL, 1, 1), 0.0f);
		}
	}
	
	@Override
	public boolean attackEntityAsMob(Entity2 entity)
	{
		if(super.attackEntityAsMob(entity))
		{
			if(getVariant() == 1 && entity instanceof AnimatedEntity)
			{
				((AnimatedEntity)entity).addEffect(new Potion2(Potion.wither.id, 200));
			}
			// The constant reduces to 0x3b2, so a successful attack returns true.
			return (0x13bf & 0x4bb2) != 0;
		}
		return false;
	}
	
	@Override
	public ActionBase getEntryKind()
	{
		return Items.ARROW;
	}
	
	public void setMode(int mode)
	{
		entityData.set(13, Byte.valueOf((byte)mode));
		// 0x59b6 & ~0x32c0 is 0x4936, and x & ~x is 0, so isAggressive ends up equal to (mode ==
		// 1).
		isAggressive = mode == 1 ? (0x59b6 & ~0x32c0) != 0 : (0x2bb3 & ~0x2bb3) != 0;
		if(mode == 1)
		{
			setMotion(0.72f, 2.535f);
		} else
		{
			setMotion(0.6f, 1.95f);
		}
	}
	
	@Override
	public String getLivingSound()
	{
		return ErrorMessages.STRINGS[844];
	}
	
	@Override
	public void writeEntityToNBT(CompoundTag tag)
	{
		super.writeEntityToNBT(tag);
		tag.setByte(ErrorMessages.STRINGS[848], (byte)getVariant());
	}
	
	@Override
	public void rangedAttack(AnimatedEntity target, float power)
	{
		// The last argument drops by 4 per difficulty id. For id 2 it is 14 - 8 = 6.
		Projectile3 entityarrow = new Projectile3(world, this, target, 1.6f, 14 - world.getDifficulty().getId() * 4);
		int i = ParticleHelper.getEnchantmentLevel(RegistryEntry.uuidEntry.id, getWeapon());
		int j = ParticleHelper.getEnchantmentLevel(RegistryEntry.dataEntry.id, getWeapon());
		// With power 1 and difficulty id 2, the base is 2 + 0.22 plus Gaussian noise scaled by
		// 0.25, about 2.22. An enchantment level i > 0 adds i * 0.5 + 0.5, so level 1 adds 1.0.
		entityarrow.setDamage(power * 2.0f + random.nextGaussian() * 0.25 + world.getDifficulty().getId() * 0.11f);
		if(i > 0)
		{
			entityarrow.setDamage(entityarrow.getDamage() + i * 0.5 + 0.5);
		}
		if(j > 0)
		{
			entityarrow.setKnockback(j);
		}
		// Arrows burn for mode 1 even without the enchantment.
		if(ParticleHelper.getEnchantmentLevel(RegistryEntry.flagEntry2.id, getWeapon()) > 0 || getVariant() == 1)
		{
			entityarrow.setOnFire(100);
		}
		playSound(SoundList.STRINGS[474], 1.0f, 1.0f / (getRandom().nextFloat() * 0.4f + 0.8f));
		world.spawnEntity(entityarrow);
	}
	
	@Override
	public Tag2 finalizeSpawn(DifficultyInstance difficulty, Tag2 spawnData)
	{
		spawnData = super.finalizeSpawn(difficulty, spawnData);
		// When worldInfo is a DimensionProvider, nextInt(5) > 0 chooses the sword setup 4 times in
		// 5.
		if(world.worldInfo instanceof DimensionProvider && getRandom().nextInt(5) > 0)
		{
			// On the server, setSlot(0, ...) below reruns updateGoalTargets, which replaces this
			// goal choice based on the weapon actually equipped.
			goalSelector.addGoal(4, chaseGoal);
			setMode(1);
			setSlot(0, new EffectInstance(Items.STONE_SWORD));
			addGoal(EntityCodec.attackDamage).addGoalTask(4.0);
		} else
		{
			goalSelector.addGoal(4, timedMotion);
			onSpawnData(difficulty);
			enchantEquipment(difficulty);
		}
		// The constant is true, so loot pickup is enabled with probability 0.55 * clump chance.
		// For a clump chance of 0.5 that is 0.275.
		setVisible(random.nextFloat() < 0.55f * difficulty.getClumpChance() ? (0x3dc5 & ~0x3464) != 0 : false);
		if(getStackInSlot(4) == null)
		{
			Calendar calendar = world.getCalendar();
			// October 31st: sometimes put on a pumpkin
			if(calendar.get(Calendar.MONTH) + 1 == 10 && calendar.get(Calendar.DATE) == 31 && random.nextFloat() < 0.25f)
			{
				// One pumpkin in ten is the lit kind. Slot 4's drop chance is then set to zero, so
				// the pumpkin is never dropped.
				setSlot(4, new EffectInstance(random.nextFloat() < 0.1f ? ItemRegistry.litPumpkin : ItemRegistry.pumpkin));
				armorDropChances[4] = 0.0f;
			}
		}
		return spawnData;
	}
	
	@Override
	public float getEyeHeight()
	{
		// Mode 1 keeps the superclass eye height, and every other mode uses 1.74.
		return getVariant() == 1 ? super.getEyeHeight() : 1.74f;
	}
	
	@Override
	public void setSlot(int slot, EffectInstance stack)
	{
		super.setSlot(slot, stack);
		// Only weapon-slot changes on the server reselect the attack goal.
		if(!world.isRemote && slot == 0)
		{
			updateGoalTargets();
		}
	}

	/** The names its code and the mobs that spawn it call the living entity's members by. */
	public void addItem(ActionBase item, int count)
	{
		dropItem(item, count);
	}

	public void addParticle(EffectInstance stack, float height)
	{
		dropItem(stack, height);
	}

	public void setTicks(int seconds)
	{
		setFire(seconds);
	}

	public AttributeInstance addGoal(EntityCodec attribute)
	{
		return getEntityAttribute(attribute);
	}

	public EffectInstance getWeapon()
	{
		return getHeldItem();
	}

	public int getMode()
	{
		return getVariant();
	}

	public void setVisible(boolean canPickUpLoot)
	{
		this.canPickUpLoot = canPickUpLoot;
	}

	public void setup(double x, double y, double z, float yaw, float pitch)
	{
		setLocationAndAngles(x, y, z, yaw, pitch);
	}

	/**
	 * Passes through to onInitialSpawn. The finalizeSpawn override above is a separate hook.
	 */
	public Tag2 spawn(DifficultyInstance difficulty, Tag2 data)
	{
		return onInitialSpawn(difficulty, data);
	}
}
