/*
 * Creates a ParticleEffect at the given position and offsets and sets its age to 144 before
 * returning it.
 */
package unnamed;

public class ShapeFactory5 implements
		ShapeFactory {

	public TaskRunner2 shapeType;

	@Override
	public Particle4 createShape(
			int particleID, World4 worldIn, double xCoord, double yCoord,
			double zCoord, double xOffset, double yOffset, double zOffset,
			int... parameters) {
		ParticleEffect particle = new ParticleEffect(worldIn, xCoord,
				yCoord, zCoord, xOffset, yOffset, zOffset);
		particle.setAge(0xc92 & 0x4199);
		return particle;
	}

}
