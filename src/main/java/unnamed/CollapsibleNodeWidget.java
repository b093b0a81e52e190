/*
 * A BiomeLayerBase with two fields that never reports a small shape.
 */
package unnamed;

public class CollapsibleNodeWidget extends BiomeLayerBase {

	public CoordinatePair expandedState;
	public DataHolder data;

	@Override
	public boolean isSmallShape() {
		return false;
	}
}
