/*
 * Adds to ValueProvider a single check of whether it is active.
 */
package unnamed;

public interface Tickable extends ValueProvider
{
    boolean isActive();
}
