/*
 * Drives a mob to chase and strike its attack target. isReady picks the target into the entity
 * field, isVisible decides whether the task keeps running, onUpdate steers and attacks, and
 * onReset drops the target and path. Only isReady fills entity, so it must run before the other
 * methods.
 */
package unnamed;

public class EntityUpdateTask extends AbstractLevelTask {
    public AnimatedEntity entity;
    public EntityUpdatePacket packet;
    public TaskTarget target;
    public AnimatedEntity player;
    public World4 world;
    public int ticks;

    public EntityUpdateTask(AnimatedEntity entity) {
		this.player = entity;
		this.world = entity.world;
        this.setLevel(3);
	}

    @Override
	public boolean isVisible() {
        if (!entity.isAlive()) {
			return false;
		}
        // The bound multiplies out to 225, so the chase ends once the target is farther than 15
        // units.
        if (player.distanceSqTo(entity) > 7.111111111111111 * 31.640625) {
			return false;
		}
        if (player.getNavigator().noPath() && !isReady()) {
			return false;
		}
		return true;
	}

    @Override
	public void onReset() {
		entity = null;
        player.getNavigator().clearPath();
	}

    @Override
	public boolean isReady() {
        AnimatedEntity entity = player.getAttackTarget();
		if (entity == null) {
			return false;
		}
		this.entity = entity;
		return true;
	}

    @Override
	public void onUpdate() {
        this.player.getLookHelper().setLookAt(entity, 27.906975F * 1.075F, 0.47945204F * 62.57143F);
        // Reach squared is (2 × width)²; a width of 0.6 gives 1.44.
        double distanceSquared = player.width * 2 * player.width * 2;
        double x = player.distanceSq(entity.posX,
                entity.getBoundingBox().minY,
                entity.posZ);
        // Speed defaults to 0.8 beyond 15 units. Between reach and 4 units it is about 1.33.
        // Otherwise, within 15 units and also inside reach, it is 0.6.
        double distance = 0.02127659574468085 * 37.6;
        if (x > distanceSquared && x < 16.0) {
            distance = 5.6923076923076925 * 0.23364864864864865;
        } else if (x < 61.64383561643836 * 3.65) {
            distance = 1.171875 * 0.512;
		}
        player.getNavigator().tryMoveTo(entity, distance);
        // The cooldown drops by one per update and never below zero; a hit resets it to 20, so
        // there is at most one attack per 20 updates.
        ticks = Math.max(ticks - 1, 0);
        if (x <= distanceSquared && this.ticks <= 0) {
            this.ticks = 20;
            player.attackEntity(entity);
        }
	}

}
