/*
 * Single-method callback for anything advanced by calling update.
 */
package unnamed;

public interface Updatable {

    void update();
}
