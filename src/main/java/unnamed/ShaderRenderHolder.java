/*
 * Renders passive creatures with a humanoid model, a sprite layer and one shared texture held in
 * DEFAULT_STATE, whatever the entity.
 */
package unnamed;

public class ShaderRenderHolder extends BaseWidget {

    public StyleConfig shaderState;
    public ChainRenderer clientState;
    public OverlayRenderer2 renderer;
    public InventoryData owned;

    public ResourceLocation getEntityTexture(PassiveCreature entity) {
        return DEFAULT_STATE;
    }

    @Override
    public ModelBase getModel() {
        return this.getRenderState();
    }

    public HumanoidModel getRenderState() {
        // The cast holds because the constructor always passes a HumanoidModel to the base class.
        return (HumanoidModel)super.getModel();
    }

    public ShaderRenderHolder(RenderContext3 ctx) {
        // The third argument evaluates to about 0.5.
        super(ctx, new HumanoidModel(), 1.1351352F * 0.44047618F);
        this.addLayer(new SpriteRenderer(this));
    }

    @Override
    public ResourceLocation getResource(Entity2 entity) {
        // Throws ClassCastException for any entity that is not a PassiveCreature.
        return this.getEntityTexture((PassiveCreature)entity);
    }

    static {
        // The field declaration below has no initializer, so this value set in the static block is
        // kept.
        DEFAULT_STATE = new ResourceLocation(StringTable.strings[0x495 & 0x6bdd]);
    }

    public static ResourceLocation DEFAULT_STATE;
}
