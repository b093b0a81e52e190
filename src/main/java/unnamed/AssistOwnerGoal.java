package unnamed;

/**
 * A tamed pet joins its owner's fight: when the owner strikes a new entity, that entity becomes the
 * pet's attack target, if the pet may target it and attack it for that owner.
 */
public class AssistOwnerGoal extends ChannelTask {
    public TameableCreature pet;
    public AnimatedEntity target;
    public int lastAttackTime;

    public AssistOwnerGoal(TameableCreature pet) {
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
        if (owner == null || !(owner.getLastAttackedEntity() instanceof AnimatedEntity attacked)) {
            return false;
        }
        this.target = attacked;
        return owner.getLastAttackedEntityTime() != this.lastAttackTime && this.isValidTarget(this.target, false)
                && this.pet.canAttackTarget(this.target, owner);
    }

    @Override
    public void startExecuting() {
        this.pet.setAttackTarget(this.target);
        AnimatedEntity owner = this.pet.getOwner();
        if (owner != null) {
            this.lastAttackTime = owner.getLastAttackedEntityTime();
        }
        super.startExecuting();
    }
}
