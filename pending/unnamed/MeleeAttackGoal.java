package unnamed;

/**
 * The melee goal: the mob runs at speed to its attack target and hits it once every 20 ticks while
 * in reach. With longMemory it keeps chasing when it has no path; otherwise it gives up then.
 */
public class MeleeAttackGoal extends AbstractLevelTask {
    public AbstractEntityBase attacker;
    public double speed;
    public boolean longMemory;
    public int attackTick;
    public int repathDelay;

    public MeleeAttackGoal(AbstractEntityBase attacker, double speed, boolean longMemory) {
        this.attacker = attacker;
        this.speed = speed;
        this.longMemory = longMemory;
    }

    @Override
    public boolean isReady() {
        AnimatedEntity target = this.attacker.getAttackTarget();
        return target != null && target.isAlive();
    }

    @Override
    public boolean isVisible() {
        AnimatedEntity target = this.attacker.getAttackTarget();
        if (target == null || !target.isAlive()) {
            return false;
        }
        return this.longMemory || !this.attacker.getNavigator().isIdle();
    }

    @Override
    public void onRelease() {
        this.attacker.getNavigator().moveTo(this.attacker.getAttackTarget(), this.speed);
        this.repathDelay = 0;
    }

    @Override
    public void onUpdate() {
        AnimatedEntity target = this.attacker.getAttackTarget();
        if (target == null) {
            return;
        }
        // The path is renewed every 4 to 10 ticks, as the target moves.
        if (--this.repathDelay <= 0) {
            this.repathDelay = 4 + this.attacker.getRandom().nextInt(7);
            this.attacker.getNavigator().moveTo(target, this.speed);
        }
        this.attackTick = Math.max(this.attackTick - 1, 0);
        double reach = this.attacker.width * 2.0F * this.attacker.width * 2.0F + target.width;
        if (this.attackTick <= 0 && this.attacker.getDistanceSq(target.posX, target.posY, target.posZ) <= reach) {
            this.attackTick = 20;
            this.attacker.attackEntityAsMob(target);
        }
    }
}
