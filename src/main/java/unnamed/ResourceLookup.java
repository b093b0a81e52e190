/*
 * Resolves a name to a ResourceRef; each implementation defines how.
 */
package unnamed;

public interface ResourceLookup {
	public ResourceRef lookup(String name);
}
