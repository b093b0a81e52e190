package unnamed;

/**
 * Keeps a mob afloat: while it is in water, it pushes itself upwards on four ticks in five.
 */
public class SwimGoal extends ChannelTask {

    public SwimGoal(Entity2 owner) {
        super(owner, false);
        // Swimming excludes the tasks that move the mob by jumping.
        this.setMutexBits(4);
    }

    @Override
    public boolean shouldExecute() {
        return this.owner.isInWater();
    }

    @Override
    public void updateTask() {
        if (this.owner.rand.nextFloat() < 0.8F) {
            this.owner.motionY += 0.04D;
        }
    }
}
