package unnamed;

import java.util.List;

/**
 * A young animal (negative age) walks after the nearest grown animal of its own kind within eight
 * blocks across and four up or down, while that one stays between 3 and 16 blocks away; it
 * renews its path every ten ticks.
 */
public class FollowParentTask extends AbstractLevelTask {
    public AiMobEntity child;
    public AiMobEntity parent;
    public double speed;
    public int delay;

    public FollowParentTask(AiMobEntity child, double speed) {
        this.child = child;
        this.speed = speed;
    }

    @Override
    public boolean isReady() {
        if (this.child.getState() >= 0) {
            return false;
        }
        List<AiMobEntity> candidates = this.child.world.getEntitiesOfClass(this.child.getClass(), this.child.getBoundingBox().inflate(8.0, 4.0, 8.0));
        AiMobEntity nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (AiMobEntity candidate : candidates) {
            if (candidate.getState() >= 0) {
                double distance = this.squaredDistance(candidate);
                if (distance <= nearestDistance) {
                    nearest = candidate;
                    nearestDistance = distance;
                }
            }
        }
        // Too close already: nothing to follow yet.
        if (nearest == null || nearestDistance < 9.0) {
            return false;
        }
        this.parent = nearest;
        return true;
    }

    @Override
    public boolean isVisible() {
        if (this.child.getState() >= 0 || !this.parent.isEntityAlive()) {
            return false;
        }
        double distance = this.squaredDistance(this.parent);
        return distance >= 9.0 && distance <= 256.0;
    }

    @Override
    public void onReset() {
        this.parent = null;
        this.delay = 0;
    }

    @Override
    public void onUpdate() {
        if (--this.delay <= 0) {
            this.delay = 10;
            this.child.getNavigator().moveTo(this.parent, this.speed);
        }
    }

    public double squaredDistance(Entity2 other) {
        return this.child.getDistanceSq(other.posX, other.posY, other.posZ);
    }
}
