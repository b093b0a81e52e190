/*
 * Renders a special entity. The overloads for each entity type cast their argument to
 * SpecialEntity and forward to the SpecialEntity versions. Those versions set the model's swinging
 * and animating flags from the entity's state and add a small random offset to x and z while the
 * entity is spreading. Every entity gets the same texture.
 */
package unnamed;

import java.util.Random;

public class SpreadProjectile extends BaseWidget {
	public AuxRenderer auxRenderer;
	public AuxSettings auxSettings;
	public static ResourceLocation DEFAULT_SPREAD = new ResourceLocation(ClientStrings.STRINGS[530]);
	public BodyModel2 entityData = (BodyModel2) mainModel;
	public Random random = new Random();
	
	
	public SpreadProjectile(RenderContext3 renderManagerIn) {
		// The third argument evaluates to about 0.5.
		super(renderManagerIn, new BodyModel2(0.0F), 1.3142858F * 0.38043478F);
		this.addLayer(new ModelRenderer2(this));
		this.addLayer(new ItemLayerRenderer2(this));
	}

	@Override
	public ResourceLocation getEntityTexture(BaseEntity entity) {
		// The casts throw ClassCastException at runtime if the entity is not a SpecialEntity, and
		// the same holds for each forwarding doRender below.
		return this.getEntityTexture((SpecialEntity) (Entity2) entity);
	}
	
	/** The texture spelling the render manager's entity asks (the enderman is not a BaseEntity). */
	@Override
	public ResourceLocation getEntityTexture(Entity2 entity) {
		return this.getEntityTexture((SpecialEntity) entity);
	}

	public ResourceLocation getEntityTexture(SpecialEntity entitySpread) {
		// The entity is ignored, so every entity gets the same texture.
		return DEFAULT_SPREAD;
	}

	public void doRender(SpecialEntity entity, double x, double y, double z,
			float entityYaw, float partialTicks) {
		// The model swings whenever the pose kind's type is anything other than AIR.
		this.entityData.isSwinging = entity.getPose().getKind().getType() == Material.AIR ? false : true;
		this.entityData.isAnimating = entity.isSpreading();
		// Jitter the x and z position slightly while spreading.
		if (entity.isSpreading()) {
			// The product is about 0.02, which is the standard deviation of the Gaussian offset on
			// x and z; y is left unchanged.
			double random = 1.4833333333333334D * 0.01348314606741573D;
			x += this.random.nextGaussian()*random;
			z += this.random.nextGaussian()*random;
		}
		
		// The superclass draws at the jittered position, so the offset applies only to this frame.
		super.doRender(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	public void doRender(MobEntity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        this.doRender((SpecialEntity) (Entity2) entity, x, y, z, entityYaw, partialTicks);
    }

	@Override
	public void doRender(AnimatedEntity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        this.doRender((SpecialEntity) entity, x, y, z, entityYaw, partialTicks);
    }

	@Override
	public void doRender(BaseEntity entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        this.doRender((SpecialEntity) (Entity2) entity, x, y, z, entityYaw, partialTicks);
    }

	/** The enderman model, which the eyes layer draws again. */
	public BodyModel2 getMainModel() {
		return this.entityData;
	}

	/** Sets the lightmap back to the entity's own brightness after the eyes drew at full brightness. */
	public void setLightmap(SpecialEntity entity, float partialTicks) {
		int brightness = entity.getBrightnessForRender(partialTicks);
		// The low 16 bits of the brightness become the first coordinate and the high bits the
		// second, so 15728880 gives 240 and 240.
		GlCompatibility.multiTexCoord2f(GlCompatibility.texCoordUnitId, brightness % 65536 / 1.0F, brightness / 65536 / 1.0F);
	}
}
