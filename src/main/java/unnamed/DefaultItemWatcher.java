/*
 * An empty subclass that inherits everything from CountedEntry unchanged.
 */
package unnamed;

public class DefaultItemWatcher extends CountedEntry
{
}
