package unnamed;

/**
 * Single-method callback, so a lambda can implement it.
 */
public interface PathCallback {
  void accept(AnimatedEntity att, float prevYaw);
}
