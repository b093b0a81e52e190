/*
 * Supplies a fixed transform location and a per-frame value blended between previous and current
 * fields of a GrazingAnimal. Both overrides cast their generic argument to GrazingAnimal and
 * delegate to the typed overloads, so any other entity type fails with ClassCastException.
 */
package unnamed;

public class InterpolatedPose extends BaseWidget {
	public TimedTask parentPose;
	public Pose childPose;
	public static ResourceLocation DEFAULT_TRANSFORM = new ResourceLocation(MessageStrings.createEntity[351]);

	public ResourceLocation getDefaultTransform(GrazingAnimal animal) {
		return DEFAULT_TRANSFORM;
	}

	@Override
	public ResourceLocation getTransform(Entity2 entity) {
		return this.getDefaultTransform((GrazingAnimal)entity);
	}

	public float interpolate(GrazingAnimal animal, float partialTicks) {
		// With partialTicks 0.5, prevYawSpeed 0 and targetYaw 2, this gives 1.
		float yawSpeed = animal.prevYawSpeed + (animal.targetYaw - animal.prevYawSpeed) * partialTicks;
		float yaw = animal.prevYaw + (animal.yawSpeed - animal.prevYaw) * partialTicks;
		return (MathUtils.fastCos(yawSpeed) + 1.0F) * yaw;
	}

	@Override
	public float interpolate(AnimatedEntity entity, float partialTicks) {
		return this.interpolate((GrazingAnimal)entity, partialTicks);
	}

	public InterpolatedPose(RenderContext3 context, AbstractBiome biome, float scale) {
		super(context, biome, scale);
	}
}
