/*
 * Renders WanderingEntity3 with a SegmentedBodyModel. The generic AnimatedEntity overrides cast
 * and pass to typed overloads, which return one fixed tint and scale the model from the entity's
 * column count and its interpolated squish.
 */
package unnamed;

public class EntityModelRenderer3 extends BaseWidget {

	public AbstractEnabledBase model;
	public static ResourceLocation DEFAULT_TINT = new ResourceLocation(BiomeConstants.values[871]);

	@Override
	public ResourceLocation getDefaultTint(AnimatedEntity entity) {
		return getDefaultTint((WanderingEntity3) entity);
	}

	@Override
	public void applyDistanceScale(AnimatedEntity entity, float partialTicks) {
		applyDistanceScale((WanderingEntity3) entity, partialTicks);
	}

	public EntityModelRenderer3(RenderContext3 renderContext) {
		super(renderContext, new SegmentedBodyModel(), 1.7307692F * 0.14444445F);
	}

	public ResourceLocation getDefaultTint(WanderingEntity3 entity) {
		return DEFAULT_TINT;
	}

	public void applyDistanceScale(WanderingEntity3 entity, float partialTicks) {
		int numSegments = entity.getColumns();
		float squish = entity.prevSquish
				+ (entity.squish - entity.prevSquish)
						* partialTicks;
		// Squish squashes the model: x and z grow while y shrinks. For example, 2 columns and
		// squish 0.5 give s = 1/(1 + 0.5/2) = 0.8, so the scale is 1.6, 2.5, 1.6.
		float s = 1.0f / (1.0f + squish / (1.0f + (1f / 6f) * 3.0f * numSegments));
		float f = numSegments;
		GlStateCache.scale(s * f, 1.0f / s * f, s * f);
	}

}
