/*
 * Copies a Vector3's three coordinates and pairs them with an integer index; the constructor
 * leaves every other field unset.
 */
package unnamed;

public class IndexedLayer extends Vector3 {
	public int index;
	public ByteTag2 tag;
	public ControlledGoal goal;
	public LazyNameCallable nameCallable;
	public RenderState3 renderState;
	public Layout layout;
	public InterpolatedPose pose;

	public IndexedLayer(Vector3 sourceVector, final int index) {
		super(sourceVector.getX(), sourceVector.getY(), sourceVector.getZ());
		this.index = index;
	}

	public int getIndex() {
		return index;
	}
}
