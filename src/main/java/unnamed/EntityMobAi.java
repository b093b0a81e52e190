package unnamed;

public class EntityMobAi extends BaseWidget {

    public float getSpeed(AiMob mob) {
        // Evaluates to 180.0 for every mob.
        return 27.692308f * 6.5f;
    }

    /**
     * Built once from entry 12 of ClientStrings.STRINGS.
     */
    public static ResourceLocation DEFAULT_INSTANCE = new ResourceLocation(
            ClientStrings.STRINGS[0x0000104D & ~0x000073E1]
    );

    public EntityMobAi(RenderContext3 context) {
        super(context, new RagdollModel(), 1.0F);
        addDelegate(new TaggedDrawable(this));
    }

    @Override
    public ResourceLocation getTexture(Entity2 entity) {
        // An entity that is not an AiMob throws ClassCastException.
        return getDefault(entity);
    }

    /** The texture under the names the kinds override: the one for any entity passes on to the mob's. */
    public ResourceLocation getDefault(Entity2 entity) {
        return getDefault((AiMob) entity);
    }

    public ResourceLocation getDefault(AiMob entity) {
        return selectGoal(entity);
    }

    /** The scale before drawing, under the name the kinds override. */
    @Override
    public void applyScale(AnimatedEntity entity, float partialTicks) {
        renderShadow(entity, partialTicks);
    }

    public void renderShadow(AnimatedEntity entity, float partialTicks) {
        super.applyScale(entity, partialTicks);
    }

    public ResourceLocation selectGoal(AiMob t) {
        // Ignores t, so every mob shares that one texture.
        return DEFAULT_INSTANCE;
    }

    @Override
    public float getBaseSpeed(AnimatedEntity living) {
        return getSpeed((AiMob) living);
    }

    public ValueWrapper lookControl;
    public JumpControl jumpControl;
    public DisplayListBatch pathNavigator;
    public ParsedEntry moveControl;
    public ResourceManager resourceManager;

    /** Adds a render layer, under the name the constructor uses. */
    public boolean addDelegate(Object layer) {
        return this.addLayer(layer);
    }

    /** Sets the lightmap back to the mob's own light after a glowing layer has been drawn. */
    public void renderExtra(AiMob mob, float partialTicks) {
        int light = mob.getSize(partialTicks);
        GlCompatibility.multiTexCoord2f(GlCompatibility.texCoordUnitId, light % 65536 / 1.0F, light / 65536 / 1.0F);
    }
}
