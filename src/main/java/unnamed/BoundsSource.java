/*
 * Gives a horizontal position, a depth and a world for chunk data.
 */
package unnamed;

public interface BoundsSource extends ChunkData
{

	double getPosX();

	double getPosZ();

	double getDepth();

	World4 getWorld();
	
}
