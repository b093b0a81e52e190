package unnamed;

/** A mob that attacks its target from range. */
public interface MobTrait {
    /** Attacks the target from range with a strength between 0.1 and 1. */
    void rangedAttack(AnimatedEntity target, float strength);

    default void attack(AnimatedEntity target, float strength) {
        this.rangedAttack(target, strength);
    }
}
