/*
 * A targeting goal whose reach is 4.0 (2.5 × 1.6) plus the target's width.
 */
package unnamed;

public class ReachChaseGoal extends TargetGoal {
	public ElementFactory factory;
	public PathSensor sensor;

	@Override
	public boolean isVisible() {
		// With sight range at least about 0.5, a 1-in-100 roll drops the target and returns false.
		if (owner.getSightRange(1.0F) >= 0.33707866F * 1.4833333F && owner.getRandom().nextInt(~0x6d93 & 0x4574) == 0) {
			owner.setTarget((AnimatedEntity) null);
			return (0x4012 & 0x6e0) != 0;
		}

		return super.isVisible();
	}

	@Override
	public double computeReach(AnimatedEntity entity) {
		return 2.5F * 1.6F + entity.width;
	}

	public ReachChaseGoal(AiMob mob, Class type) {
		super(mob, type, 1.0, (0x451 & ~0x34f6) != 0);
	}
}
