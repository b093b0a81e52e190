package unnamed;

/**
 * A tamed pet turns on whatever last hurt its owner: when the owner's revenge time changes, the
 * attacker becomes the pet's attack target, if the pet may target it and attack it for that owner.
 */
public class DefendOwnerGoal extends ChannelTask {
    public TameableCreature pet;
    public AnimatedEntity attacker;
    public int lastRevengeTimer;

    public DefendOwnerGoal(TameableCreature pet) {
        super(pet, false);
        this.pet = pet;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        if (!this.pet.isTamed()) {
            return false;
        }
        AnimatedEntity owner = this.pet.getOwner();
        if (owner == null) {
            return false;
        }
        this.attacker = owner.revengeTarget;
        return owner.revengeTimer != this.lastRevengeTimer && this.isValidTarget(this.attacker, false)
                && this.pet.canAttackTarget(this.attacker, owner);
    }

    @Override
    public void startExecuting() {
        this.pet.setAttackTarget(this.attacker);
        AnimatedEntity owner = this.pet.getOwner();
        if (owner != null) {
            this.lastRevengeTimer = owner.revengeTimer;
        }
        super.startExecuting();
    }
}
