/*
 * Registry entry named after a Position3, which it also keeps as source.
 */
package unnamed;

public class NavigationException extends NamedRegistryEntry {

    public ErrorContext context;

	public NavigationException(Position3 source) {
		super(source.name);
		this.source = source;
	}

    public Position3 source;

}
