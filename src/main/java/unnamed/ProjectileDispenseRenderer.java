/*
 * Renderer whose height and width are the base renderer's values scaled by fixed factors, and
 * whose model is a SilverfishEntity placed at the context's coordinates.
 */
package unnamed;

public class ProjectileDispenseRenderer extends AbstractRenderer {
	public Vector3 offset;
	public SphereModel sphere;

	@Override
	public float getHeight() {
		return super.getHeight() * (0.5294118F * 0.9444444F);
	}

	@Override
	public ParticleEmitter2 createModel(World4 world, RenderOptions context) {
		// The model is created at the render context's x, y and z.
		return new SilverfishEntity(world, context.getX(), context.getY(), context.getZ());
	}

	@Override
	public float getWidth() {
		return super.getWidth() * (0.13719513F * 9.111111F);
	}
}
