package unnamed;

/**
 * A target goal: the mob takes the entity that last hurt it as its attack target. With callsHelp, the
 * mobs of its own class around it that have no target yet take the same one, except those of the
 * classes given.
 */
public class HurtByTargetGoal extends ChannelTask {
    public AnimatedEntity mob;
    public boolean callsHelp;
    public Class[] excluded;
    /** The mob's revenge time when this goal last started, so each hurt starts it once. */
    public int lastRevengeTime;

    public HurtByTargetGoal(AnimatedEntity mob, boolean callsHelp, Class[] excluded) {
        super(mob, false);
        this.mob = mob;
        this.callsHelp = callsHelp;
        this.excluded = excluded;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        return this.mob.getTickTime() != this.lastRevengeTime && this.isValidTarget(this.mob.getTargetEntity(), false);
    }

    @Override
    public void startExecuting() {
        AnimatedEntity attacker = this.mob.getTargetEntity();
        this.mob.setAttackTarget(attacker);
        this.lastRevengeTime = this.mob.getTickTime();
        if (this.callsHelp) {
            double radius = this.getSearchRadius();
            AxisAlignedBB box = new AxisAlignedBB(this.mob.posX, this.mob.posY, this.mob.posZ,
                    this.mob.posX + 1.0D, this.mob.posY + 1.0D, this.mob.posZ + 1.0D).inflate(radius, 10.0D, radius);
            for (Object other : this.mob.world.getEntitiesInBox(this.mob.getClass(), box)) {
                AnimatedEntity helper = (AnimatedEntity) other;
                if (helper != this.mob && helper.getAttackTarget() == null && !helper.isAlliedTo(attacker)
                        && !this.isExcluded(helper)) {
                    helper.setAttackTarget(attacker);
                }
            }
        }
        super.startExecuting();
    }

    public boolean isExcluded(AnimatedEntity helper) {
        for (Class type : this.excluded) {
            if (type == helper.getClass()) {
                return true;
            }
        }
        return false;
    }
}
