package unnamed;

import java.util.List;

/**
 * The breeding goal: an animal in love (restTicks) walks to the nearest animal of its kind that is
 * in love too, and after 60 ticks at close range the two make a child and start their cooldown.
 */
public class MateGoal extends AbstractLevelTask {
    public AbstractAerialMob animal;
    public AbstractAerialMob partner;
    public double speed;
    public int spawnDelay;

    public MateGoal(AbstractAerialMob animal, double speed) {
        this.animal = animal;
        this.speed = speed;
    }

    @Override
    public boolean isReady() {
        if (!this.animal.hasRestTicks()) {
            return false;
        }
        this.partner = this.findPartner();
        return this.partner != null;
    }

    @Override
    public boolean isVisible() {
        return this.partner.isValid() && this.partner.hasRestTicks() && this.spawnDelay < 60;
    }

    @Override
    public void onReset() {
        this.partner = null;
        this.spawnDelay = 0;
    }

    @Override
    public void onUpdate() {
        this.animal.getNavigator().moveTo(this.partner, this.speed);
        ++this.spawnDelay;
        // The child comes once the two have stood within 3 blocks for the whole delay.
        if (this.spawnDelay >= 60 && this.squaredDistance(this.partner) < 9.0) {
            this.spawnChild();
        }
    }

    /** The nearest animal of the same class within 8 blocks that can mate with this one. */
    public AbstractAerialMob findPartner() {
        List<AbstractAerialMob> candidates = this.animal.world.getEntitiesOfClass(this.animal.getClass(), this.animal.getBoundingBox().inflate(8.0, 8.0, 8.0));
        AbstractAerialMob nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (AbstractAerialMob candidate : candidates) {
            double distance = this.squaredDistance(candidate);
            if (this.animal.isSameKind(candidate) && distance < nearestDistance) {
                nearest = candidate;
                nearestDistance = distance;
            }
        }
        return nearest;
    }

    public double squaredDistance(Entity2 other) {
        return this.animal.getDistanceSq(other.posX, other.posY, other.posZ);
    }

    public void spawnChild() {
        AbstractTrackedEntity child = this.animal.copyWith(this.partner);
        if (child == null) {
            return;
        }
        // Both parents wait 6000 ticks before they can breed again; the child grows for 24000.
        this.animal.setTicks(6000);
        this.partner.setTicks(6000);
        this.animal.resetRestTicks();
        this.partner.resetRestTicks();
        child.setTicks(-24000);
        child.setLocationAndAngles(this.animal.posX, this.animal.posY, this.animal.posZ, 0.0F, 0.0F);
        this.animal.world.spawnEntity(child);
    }
}
