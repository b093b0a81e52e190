/*
 * Renderer that picks one of six textures by the entity's timer value and scales the model before
 * drawing. When the entity's age is negative it halves both the model and its shadow. The static
 * block builds the textures once.
 */
package unnamed;

public class ExperienceOrbManager
extends BaseWidget {
	public static ResourceLocation BOUNCE_ORB;
	public static ResourceLocation ORB_MEDIUM;
	public static ResourceLocation activeTextureUnit;
	public static ResourceLocation ORB_HEAVY;
	public static ResourceLocation DEFAULT_ORB;
	public static ResourceLocation ORB_SMALL;
	public RenderState renderState;
	public TextureCache textureCache;
	public ModelPart modelPart;
	public LayerList layers;
	public ShadowHelper shadowHelper;

	@Override
	public ResourceLocation selectOrb(Entity2 entity) {
		return this.selectOrb((ResolvedEntry)entity);
	}

	public ResourceLocation selectOrb(ResolvedEntry i) {
		// Timers 0 to 4 each map to their own texture, and any other value, negatives included,
		// falls back to DEFAULT_ORB.
		switch (i.getTimer()) {
			case 0: {
				return ORB_SMALL;
			}
			case 1: {
				return activeTextureUnit;
			}
			case 2: {
				return ORB_MEDIUM;
			}
			case 3: {
				return BOUNCE_ORB;
			}
			case 4: {
				return ORB_HEAVY;
			}
		}
		return DEFAULT_ORB;
	}

	public WingedCreatureModel getWingedModel() {
		return (WingedCreatureModel)super.getModel();
	}

	@Override
	public AbstractBiome getModel() {
		return this.getWingedModel();
	}

	public ExperienceOrbManager(RenderContext3 renderDispatcher) {
		// The last argument works out to 0.5.
		super(renderDispatcher, new WingedCreatureModel(0.0F), 0.51282054F * 0.97499996F);
		this.setModel(new PlayerHeadLayer(this.getWingedModel().head));
	}

	public void setScale(ResolvedEntry k, float f) {
		// The base scale works out to 0.9375.
		float f2 = 0.825F * 1.1363636F;
		// A negative value gives a smaller scale and shadow
		if (k.getAge() < 0) {
			// Halved to about 0.469, with the shadow at 0.25; in the other branch the shadow is
			// 0.5.
			f2 = (float)(f2 * (0.6666666666666666 * 0.75));
			this.shadowSize = 0.61904764F * 0.40384614F;
		} else {
			this.shadowSize = 0.32828283F * 1.5230769F;
		}
		GlStateCache.scale(f2, f2, f2);
	}

	@Override
	public void render(AnimatedEntity livingEntity, float f) {
		// The cast throws ClassCastException unless the entity is a ResolvedEntry.
		this.setScale((ResolvedEntry)livingEntity, f);
	}

	static {
		DEFAULT_ORB = new ResourceLocation(MessageStrings.lines[~0x7c64 & 0x67db]);
		ORB_SMALL = new ResourceLocation(MessageStrings.lines[0x3bd & 0x47dc]);
		activeTextureUnit = new ResourceLocation(MessageStrings.lines[0x179f & 0x43dd]);
		ORB_MEDIUM = new ResourceLocation(MessageStrings.lines[0x3de & 0x3be]);
		BOUNCE_ORB = new ResourceLocation(MessageStrings.lines[0x7bf & 0xb9f]);
		ORB_HEAVY = new ResourceLocation(MessageStrings.lines[0x5ba4 & 0x23a9]);
	}
}
