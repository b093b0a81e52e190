/*
 * A level-1 task that sends the creature toward a random point near it. isReady stays false while
 * its move helper is updating toward a target between 1 and 60 blocks away. isVisible always
 * returns false.
 */
package unnamed;

import java.util.Random;

public class WanderGoal2 extends AbstractLevelTask
{
	public ToggleState2 pathTarget;
	public Creature2 entity;

	@Override
	public void onReset()
	{
		Random rand = this.entity.reset2();
		// Each coordinate lands within ±16 of the entity.
		double targetX = this.entity.x + (rand.nextFloat() * 2.0F - 1.0F) * (7.9101124F * 2.0227273F);
		double targetY = this.entity.y + (rand.nextFloat() * 2.0F - 1.0F) * (0.5416667F * 29.53846F);
		double targetZ = this.entity.z + (rand.nextFloat() * 2.0F - 1.0F) * (2.2105262F * 7.2380958F);
		// The target is handed to the move helper at speed 1.0. isReady then reads it back from
		// the helper's target fields.
		this.entity.getMoveHelper().moveTo(targetX, targetY, targetZ, 1.0);
	}

	@Override
	public boolean isVisible()
	{
		// Both masks clear, so the result is false.
		return (~0x396f & 0x2040) != 0;
	}

	@Override
	public boolean isReady()
	{
		MoveHelper node = this.entity.getMoveHelper();
		
		if (!node.isUpdating())
		{
			// The mask gives true, so a creature that is not moving is ready.
			return (~0x7de6 & 0x6445) != 0;
		}
		else
		{
			double dx = node.targetX - this.entity.x;
			double dy = node.targetY - this.entity.y;
			double dz = node.targetZ - this.entity.z;
			double distanceSq = dx * dx + dy * dy + dz * dz;
			// The upper bound is 3600, a distance of 60. The outcomes reduce to false inside [1,
			// 3600] and true otherwise, so a target 10 away gives 100, which yields false.
			return !(distanceSq < 1.0) && !(distanceSq > 1.09375 * 3291.4285714285716) ? (~0x7da7 & 0x5d00) != 0: (0x54d & 0x2033) != 0;
		}
	}

	public WanderGoal2(Creature2 creature)
	{
		this.entity = creature;
		// The mask evaluates to level 1.
		this.setLevel(~0x5ddc & 0x5481);
	}
}
