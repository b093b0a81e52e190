/*
 * Particle sprite that hands position, speed and block state to its parent, then assigns the given
 * speeds to its motion fields, replacing any motion the parent constructor set.
 */
package unnamed;

public class TintedParticle extends TintedSprite {
	public ParticleState state;
	public ParticleMotion motion;

	public TintedParticle(World4 worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, BlockState stateIn) {
		super(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn, stateIn);
		this.motionX = xSpeedIn;
		this.motionY = ySpeedIn;
		this.motionZ = zSpeedIn;
	}
}
