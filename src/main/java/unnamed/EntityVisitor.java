/*
 * Callback that applies an int value to a registry entry.
 */
package unnamed;

public interface EntityVisitor {
    void applyTo(RegistryEntry registryEntry, int value);
}
