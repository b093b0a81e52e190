/*
 * A single accessor for an object's name string.
 */
package unnamed;

public interface Named {
    String getName();
}
