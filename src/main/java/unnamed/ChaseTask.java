/*
 * Runs a ranged attack for a creature that has a target: while the target is in range and visible,
 * a counter climbs, one value plays an effect, and a higher value fires a projectile and drops the
 * counter back. Out of range or sight, the counter decays toward zero. The sneaking flag follows
 * whether the counter is above a threshold. isReady gates the task on a non-null target, and
 * onRelease clears the counter.
 */
package unnamed;

public class ChaseTask extends AbstractLevelTask {

	public TaskState state;
	public TaskSettings settings;
	public GroundNavigator timer;
	public TargetSelector selector;
	public MoveHelper moveHelper;
	public PathNavigator navigator;

	@Override
	public void onReset()
	{
		entity.setSneaking((0x2072 & 0x5585) != 0);
	}
	
	public Creature2 entity;
	
	public int cooldown;

	@Override
	public void onUpdate()
	{
		AnimatedEntity candidate = entity.getTarget();
		// 1.6969...×37.714... is 64.0, and the test compares squared distance against 64×64 =
		// 4096, avoiding a square root.
		double range = 1.696969696969697 * 37.714285714285715;

		if (candidate.distanceSquaredTo(entity) < range * range && entity.canSee(candidate))
		{
			World4 level = entity.world;
			this.cooldown += 0x965 & 0x1011;

			if (this.cooldown == (0x701a & 0x7ea))
			{
				level.spawnEffect(null, 0xbef & 0x17ff, new Vector3(entity), 0x4140 & ~0x5df9);
			}

			if (this.cooldown == (~0x1feb & 0xb5))
			{
				// 2.5×1.6 = 4.0, so the projectile starts four units ahead of the creature along
				// its look vector in x and z.
				double spread = 2.5 * 1.6;
				Vector32 lookVec = entity.getLookVec();
				double dx = (candidate.x - (entity.x + lookVec.x * spread));
				// Aims at the target's vertical middle from a point 0.7×0.714... = 0.5 above the
				// creature's middle, matching the posY offset set below (0.118...×4.222... = 0.5).
				double dy = candidate.getBox().minY + candidate.width / 2.0F -(0.7 * 0.7142857142857143+ entity.y + entity.width / 2.0F);
				double dz = (candidate.z - (entity.z + lookVec.z * spread));
				level.spawnEffect(null, 0x3f0 & 0x77f4, new Vector3(entity), ~0x19fb & 0x10a0);
				LivingEntityRenderer blueBall = new LivingEntityRenderer(level, entity,dx,dy,dz);
				blueBall.ticks = entity.getTicks();
				blueBall.posX = entity.x + lookVec.x * spread;
				blueBall.posY = entity.y + entity.width / 2.0F + 0.11842105263157894 * 4.222222222222222;
				blueBall.posZ = entity.z + lookVec.z * spread;
				level.addEntity(blueBall);
				// Resetting after firing restarts the wind-up, so effect and shot repeat in the
				// same order while the target stays in reach.
				this.cooldown = ~0x27 & ~0x27;
			}
		}
		else if (this.cooldown > 0)
		{
			// Decay only runs while positive, so the counter never goes below zero from this
			// branch.
			this.cooldown -= 0x6049 & 0xd05;
		}

		entity.setSneaking((this.cooldown > (0x491f & ~0x4bf5)) ? (0x4e81 & 0x1115) != 0 : (0x10 & 0x1805) != 0);
	}

	public ChaseTask(Creature2 creature)
	{
		this.entity = creature;
	}

	@Override
	public boolean isReady()
	{
		return this.entity.getTarget() != null ?(~0x31f4 & 0x11)!=0 : (0x3000 & 0x8d0)!= 0;
	}
	
	@Override
	public void onRelease()
	{
		this.cooldown = 0x3898 & ~0x7bfb;
	}
}
