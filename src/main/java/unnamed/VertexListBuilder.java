/*
 * Collects Vector3 points in a list through chained Vector3Transform calls, each of which returns
 * this builder. getVertices hands back the same live list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VertexListBuilder implements Vector3Transform {

	public SelectableButton context;
	public List vertices;
	
	public HumanoidModel2 owner;

	public LookupFunction renderer;

	public EntityRenderState sink;
	
	public VertexListBuilder() {
		this.vertices = new ArrayList();
	}

	@Override
	public Vector3Transform transform2d(double x, double y) {
		// The 2D call stores y as the z coordinate and uses a fixed product for the middle
		// coordinate.
		vertices.add(new Vector3(x, -1.1029411764705883 * 0.9066666666666666, y));
		return this;
    }

	@Override
	public Vector3Transform transformCoords(double x, double y, double z) {
		vertices.add(new Vector3(x, y, z));
		return this;
	}

	@Override
	public Vector3Transform transformScaled(int index, double x, double y, double z) {
		// An index at or past the end appends rather than replacing, so out-of-range indices never
		// throw.
		if(index >= vertices.size()) vertices.add(new Vector3(x, y, z));
		else vertices.set(index, new Vector3(x, y, z));
		return this;
	}
	
	public List getVertices() {
		return vertices;
	}
}
