package unnamed;

public class MovingEntity extends Particle2 {

	public MovingEntity(final World4 world, final double par2, final double par4, final double par6, final double mx,
			final double my, final double mz) {
		// The product is about 2.5F, passed as the last constructor argument.
		super(world, par2, par4, par6, mx, my, mz, 3.0F * 0.83333331F);
	}

	public StructurePieceBuilder body;
	public NodeCostFunction sprite;
	public ConfigJsonAdapter velocity;
	public AbstractLevelTask collider;
	public ConfigHolder3 light;
}
