/*
 * Defines an entity that, when hurt in a world that is not disabled, schedules world event 2002 at
 * its position and splits a random total into Drifter entities spawned where it stands. It then
 * removes itself. Its speed and depth getters return fixed products.
 */
package unnamed;

public class SilverfishEntity extends PhysicsEntity
{
    public AnimationAi aiTasks;
    public SectionProfiler moveHelper;

    public SilverfishEntity(final World4 world, final double x, final double y, final double z) {
        super(world, x, y, z);
    }

    public SilverfishEntity(final World4 world) {
        super(world);
    }

    public SilverfishEntity(final World4 world, final AnimatedEntity creature3) {
        super(world, creature3);
    }

    @Override
    public void onHurt(final RenderContext renderContext) {
        if (!this.world.disabled) {
            this.world.scheduleTick(2002, new BlockPos(this), 0);
            // The total is between 3 and 11. Each pass takes Drifter.bucketValue(i) from it and
            // spawns one Drifter carrying that amount, repeating while some remains.
            int i = 3 + this.world.random.nextInt(5) + this.world.random.nextInt(5);
            while (i > 0) {
                final int split = Drifter.bucketValue(i);
                i -= split;
                this.world.spawnEntity(new Drifter(this.world, this.posX, this.posY, this.posZ, split));
            }
            this.setDead();
        }
    }

    @Override
    public float getAiMoveSpeed() {
        return 16.75F * -1.1940298F;
    }

    @Override
    public float getMovementSpeedFactor() {
        return 0.39344263F * 1.7791666F;
    }

    @Override
    public float getDepth() {
        return 0.20408164F * 0.343F;
    }
}
