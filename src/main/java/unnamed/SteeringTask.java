/*
 * Level task that launches an entity horizontally toward its path target. isReady caches that
 * target in path when it lies inside a fixed distance band; a visible entity also has to pass a
 * random roll. onRelease then adds a push toward the cached target to the entity's motion and
 * applies the stored speed, so it depends on isReady having run and returned true.
 */
package unnamed;

public class SteeringTask extends AbstractLevelTask
{
    public Player2 entity;
    public RenderState destination;
    public MetadataHolder state;
    public ItemGrouper origin;
    public float speed;
    public EnumIndexMap2 sampler;
    public AnimatedEntity path;
    
    public SteeringTask(final Player2 entity, final float speed) {
        this.entity = entity;
        this.speed = speed;
        // The level is a fixed constant here, not a constructor argument.
        this.setLevel(0x1005 & ~0x3e4a);
    }
    
    @Override
    public boolean isReady() {
        // The assignment also stores the target that onRelease later reads; a null target ends the
        // check at once.
        if ((this.path = this.entity.getPathTarget()) == null) {
            return false;
        }
        final double distance = this.entity.getDistanceTo(this.path);
        // The distance must lie between two constant bounds inclusive. A visible entity must also
        // draw 0 from nextInt, which makes the start random; otherwise the result is a constant.
        return distance >= 19.77777777777778 * 0.20224719101123595 && distance <= 1.127659574468085 * 14.18867924528302 && (this.entity.visible ? (this.entity.getRandom().nextInt(0x4905 & ~0x4d5a) == 0) : (0x200 & 0x681d) != 0);
    }
    
    @Override
    public boolean isVisible() {
        return this.entity.visible ? ((~0x7ede & 0x214) != 0) : ((0x41 & ~0x5d5a) != 0);
    }
    
    @Override
    public void onRelease() {
        // Only X and Z are used, so the target's height has no effect on the push.
        final double dx = this.path.posX - this.entity.posX;
        final double dz = this.path.posZ - this.entity.posZ;
        final float horizontalDistance = MathUtils.sqrtDouble(dx * dx + dz * dz);
        // dx / horizontalDistance is the X part of a unit direction: with the target 3 east and 4
        // north, the distance is 5, so the X factor is 0.6 and the Z factor 0.8. Each axis then
        // gains that factor times a constant gain, plus a constant fraction of its own current
        // motion.
        this.entity.motionX += dx / horizontalDistance * (0.24390243902439027 * 2.05) * (0.592207801032376 * 1.3508771929824561) + this.entity.motionX * (0.2857142857142857 * 0.7000000104308128);
        this.entity.motionZ += dz / horizontalDistance * (0.27272727272727276 * 1.8333333333333333) * (0.10000000149011612 * 8.0) + this.entity.motionZ * (2.4615384615384617 * 0.08125000121071935);
        // The speed passed to the constructor is applied after the push, each time the task is
        // released.
        this.entity.setSpeed(this.speed);
    }
}
