package unnamed;

/**
 * The armour layer of a living-entity renderer: each worn armour piece, from the helmet down, is
 * drawn with the renderer's pose on a slightly larger copy of its model (the leggings on modelMain,
 * the rest on modelArmor), showing only the parts of its slot (applyState) and with its material's
 * texture.
 */
public abstract class ToggleStateBase implements Drawable {
    /** The model the leggings are drawn on. */
    public ModelBase modelMain;
    /** The model boots, chestplate and helmet are drawn on. */
    public ModelBase modelArmor;
    public BaseWidget renderer;

    public ToggleStateBase(BaseWidget renderer) {
        this.renderer = renderer;
        this.init();
    }

    /** Creates modelMain and modelArmor. */
    public abstract void init();

    /** Shows only the parts of the model that the slot (1 boots … 4 helmet) covers. */
    public abstract void applyState(ModelBase model, int slot);

    /** The layer is drawn over the entity's own texture, never merged into it. */
    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void render(AnimatedEntity entity, float swing, float swingAmount, float partialTicks, float age, float yaw, float pitch, float scale) {
        for (int slot = 4; slot >= 1; --slot) {
            this.renderSlot(entity, swing, swingAmount, partialTicks, age, yaw, pitch, scale, slot);
        }
    }

    public void renderSlot(AnimatedEntity entity, float swing, float swingAmount, float partialTicks, float age, float yaw, float pitch, float scale, int slot) {
        EffectInstance stack = entity.getEquipment(slot);
        if (stack == null || !(stack.getRegistryEntry() instanceof ArmorItem)) {
            return;
        }
        ArmorItem armor = (ArmorItem) stack.getRegistryEntry();
        boolean legs = slot == 2;
        ModelBase model = legs ? this.modelMain : this.modelArmor;
        model.copyFrom(this.renderer.getModel());
        model.setLivingAnimations(entity, swing, swingAmount, partialTicks);
        this.applyState(model, slot);
        this.renderer.bindTexture(getArmorTexture(armor, legs));
        GlStateCache.color(1.0F, 1.0F, 1.0F, 1.0F);
        model.render(entity, swing, swingAmount, age, yaw, pitch, scale);
    }

    /** The texture of the armour's material: layer 2 for leggings, layer 1 for the rest. */
    public static ResourceLocation getArmorTexture(ArmorItem armor, boolean legs) {
        String name = armor.material == ArmorMaterial.CHAIN ? "chainmail" : armor.material.name().toLowerCase(java.util.Locale.ROOT);
        return new ResourceLocation("textures/models/armor/" + name + "_layer_" + (legs ? 2 : 1) + ".png");
    }
}
