/*
 * Exposes an Entity2 subject together with a string label.
 */
package unnamed;

public interface NamedSubject {

    Entity2 getSubject();

    String getLabel();
}
