package unnamed;

public class PieceFactory implements ShapeFactory {
	public HudOverlay overlay;
	public ParticleTemplate template;
	public WallMountedBlock block;
	public BooleanSetting setting;

	@Override
	public Particle4 createShape(int particleId, World4 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ,int ...args) {
		// particleId and args are ignored, and the velocities are narrowed to float.
		return new SmokeParticle(world, x, y, z, (float)velocityX, (float)velocityY, (float)velocityZ);
	}
}
