package unnamed;

/** The ocelot's attack: while it has a living target it runs at it and hits it once a second when they touch. */
public class PounceAttackGoal extends ChannelTask {
    public AnimatedEntity attacker;
    public AnimatedEntity target;
    public int cooldown;

    public PounceAttackGoal(AnimatedEntity attacker) {
        super(attacker, false);
        this.attacker = attacker;
        this.setMutexBits(3);
    }

    @Override
    public boolean shouldExecute() {
        this.target = this.attacker.getAttackTarget();
        return this.target != null && this.target.isEntityAlive();
    }

    @Override
    public void updateTask() {
        this.attacker.getNavigator().tryMoveToEntity(this.target, 1.0D);
        float reach = (this.attacker.width + this.target.width) / 2.0F + 0.5F;
        if (--this.cooldown <= 0 && this.attacker.getDistanceSq(this.target) <= reach * reach) {
            this.cooldown = 20;
            this.attacker.attackEntityAsMob(this.target);
        }
    }
}
