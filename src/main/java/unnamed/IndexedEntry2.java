/*
 * Groups an owner, a position and an integer weight given at construction; kind, label and parent
 * start null until assigned directly.
 */
package unnamed;

public class IndexedEntry2 {

	public WidgetRenderer owner;

	public ProfileCommand kind;

	public ItemFilterPanel label;
	public ConfigException parent;
	public AnimatedEntity position;
	public int weight;

	public IndexedEntry2(WidgetRenderer worldGen, AnimatedEntity posValue,
			int integer) {
		this.owner = worldGen;
		this.position = posValue;
		this.weight = integer;
	}

}
