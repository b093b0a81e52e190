package unnamed;

/**
 * Single-method callback, so a lambda can implement it.
 */
public interface PathCallback {
  void accept(Creature3 att, float prevYaw);
}
