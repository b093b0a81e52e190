/*
 * Abstract deserializer base holding four shared fields for subclasses.
 */
package unnamed;

public abstract class WorldContext implements ValueDeserializer {
	public SimpleVisitorHolder visitor;
	public ElementChain slot;
	public ActionHolder action;
	public TextRecord text;
}
