/*
 * Plain holder of three public references; it has no methods or logic.
 */
package unnamed;

public class ModelSettings
{
	public ArrayIterator2 modelData;
	public ToggleButton textureData;
	public PredicateOption colorData;
}
