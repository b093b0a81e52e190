package unnamed;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface Screen {
   void onUpdate(boolean state, int value);
}
