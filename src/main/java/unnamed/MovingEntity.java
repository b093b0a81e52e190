/*
 * Builds a Particle2 at the given position and motion, passing a fixed last argument of 3.0 ×
 * 0.83333331, about 2.5.
 */
package unnamed;

public class MovingEntity extends Particle2 {

	public MovingEntity(final World4 world, final double x, final double y, final double z, final double mx,
			final double my, final double mz) {
		super(world, x, y, z, mx, my, mz, 3.0F * 0.83333331F);
	}

	public StructurePieceBuilder body;
	public NodeCostFunction sprite;
	public ConfigJsonAdapter velocity;
	public AbstractLevelTask collider;
	public ConfigHolder3 light;
}
