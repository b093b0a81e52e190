package unnamed;

/**
 * The squid's (Chicken's) random swim: now and then, whenever it is out of water or has no
 * direction, it picks a new random direction as its swim target.
 */
public class WanderAITask extends AbstractLevelTask {
    public Chicken owner;

    public WanderAITask(Chicken owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldExecute() {
        return true;
    }

    @Override
    public void tick() {
        if (this.owner.getRandom().nextInt(50) == 0 || !this.owner.isInWater() || !this.owner.hasTarget()) {
            float angle = this.owner.getRandom().nextFloat() * (float) Math.PI * 2.0F;
            float x = (float) Math.cos(angle) * 0.2F;
            float y = -0.1F + this.owner.getRandom().nextFloat() * 0.2F;
            float z = (float) Math.sin(angle) * 0.2F;
            this.owner.setPosition(x, y, z);
        }
    }
}
