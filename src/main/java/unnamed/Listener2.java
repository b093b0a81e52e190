/*
 * Callback that takes a player, a model and a float value.
 */
package unnamed;

public interface Listener2 {
   void accept(AbstractPlayer player, AnimatedModel2 model, float value);
}
