package unnamed;

/**
 * Single-method callback, so a lambda can implement it.
 */
public interface PathCallback extends MobTrait {
  void accept(AnimatedEntity att, float prevYaw);

  /** The ranged attack of a mob that shoots (the snow golem), as the ranged attack goal calls it. */
  default void rangedAttack(AnimatedEntity target, float strength) {
    this.accept(target, strength);
  }
}
