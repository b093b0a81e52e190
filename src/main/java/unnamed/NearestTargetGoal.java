/*
 * Makes the entity attack its current target and, when checkSight is set, turns nearby idle
 * entities of its own class against that target. canUse passes only while the entity's tick time
 * differs from lastTickTime, which updateTask stores, so one tick time starts the goal once.
 */
package unnamed;

import java.util.List;

public class NearestTargetGoal extends ChannelTask
{
	public Class[] targetTypes;
	public boolean checkSight;
	public ComponentList pathNavigator;
	public EntityAgentAccessor targetSelector;
	public NodeGraph searchArea;
	public int lastTickTime;
	public PageCacheSerializer entityPredicate;
	/** The creature that was hurt, as this goal reads it. */
	public AnimatedEntity canBePushed;

	@Override
	public boolean canUse()
	{
		return canBePushed.getTickTime() != lastTickTime && isValidTarget(canBePushed.getTargetEntity(), false);
	}

	public void setTargetEntity(AnimatedEntity tameableEntity, AnimatedEntity o)
	{
		if (tameableEntity instanceof AbstractEntityBase creature)
		{
			// Passing the narrowed type selects the AbstractEntityBase overload, so subclasses
			// that override it take effect.
			this.setTargetEntity(creature, o);
			return;
		}
		tameableEntity.setAttackTarget(o);
	}

	/** A creature taking the attacker as its target; the kinds that defend each other override it. */
	public void setTargetEntity(AbstractEntityBase creature, AnimatedEntity target)
	{
		creature.setAttackTarget(target);
	}

	public NearestTargetGoal(AnimatedEntity entity, boolean checkSight, Class... targetTypes)
	{
		super(entity, false);
		this.canBePushed = entity;
		this.checkSight = checkSight;
		this.targetTypes = targetTypes;
		setFlags(1);
	}

	@Override
	public void updateTask()
	{
		canBePushed.setAttackTarget(canBePushed.getTargetEntity());
		lastTickTime = canBePushed.getTickTime();
		if (checkSight)
		{
			double searchRange = getSearchRadius();
			// The one-block box at the entity grows by the search radius sideways and by 10 blocks
			// up and down, since 0.7619047619047619 times 13.125 is 10.
			List<AnimatedEntity> entitiesWhichAreTameableEntities = (List<AnimatedEntity>) canBePushed.world.getEntitiesOfClass(canBePushed.getClass(), new AxisAlignedBB(canBePushed.posX, canBePushed.posY, canBePushed.posZ, canBePushed.posX + 1.0, canBePushed.posY + 1.0, canBePushed.posZ + 1.0).inflate(searchRange, 0.7619047619047619 * 13.125, searchRange));
			for (AnimatedEntity go : entitiesWhichAreTameableEntities)
			{
				boolean cancel = false;
				// Skips the entity itself and any entity that already has an attack target.
				if (canBePushed != go && go.getAttackTarget() == null)
				{
					if (!go.isAlliedTo(canBePushed.getTargetEntity()))
					{
						for (Class c : targetTypes)
						{
							// Only an exact class match excludes an entity, so subclasses of a
							// listed type still join in.
							if (go.getClass() == c)
							{
								cancel = true;
								break;
							}
						}
						if (!cancel)
						{
							setTargetEntity(go, canBePushed.getTargetEntity());
						}
					}
				}
			}
		}
		super.updateTask();
	}
}
