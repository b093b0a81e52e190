package unnamed;

/**
 * Extent along three axes plus a bounding object.
 */
public interface BoundsSource extends ChunkData
{

	double getHeight();

	double getWidth();

	double getDepth();

	World4 getBounds();
	
}
