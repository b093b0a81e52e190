package unnamed;

/**
 * A creature that its kind defends: when one is hurt, the hurt-by-target goal (DecoratedRenderer) turns
 * every one of them on the attacker, and each stays angry for a while.
 */
public class TargetingEntity extends AnimatedEntity {
    /** Ticks of anger left; 0 when calm. */
    public int angerLevel;

    public TargetingEntity(World4 world) {
        super(world);
    }

    /** Makes the entity angry at the target: it takes it as its attack target for 400 to 799 ticks. */
    public static void setTargetEntity(TargetingEntity entity, AnimatedEntity target) {
        entity.angerLevel = 400 + entity.getRandom().nextInt(400);
        entity.setAttackTarget(target);
    }
}
