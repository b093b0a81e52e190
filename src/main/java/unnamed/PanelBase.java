package unnamed;

/**
 * An armour layer of a living renderer: its inner (leggings) and outer models, which the layer sets up
 * in init, drawn in the pose of the renderer's main model for each armour piece the entity wears.
 */
public abstract class PanelBase implements Drawable {
    public Object renderer;
    public AnimatedLeg innerSpec;
    public AnimatedLeg outerSpec;

    public PanelBase(Object renderer) {
        this.renderer = renderer;
        this.init();
    }

    public abstract void init();

    /** Armour is drawn in its own pass and keeps no brightness of the entity's hurt tint. */
    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void render(AnimatedEntity entity, float swing, float swingAmount, float partialTicks, float age, float yaw, float pitch, float scale) {
        for (int armorSlot = 3; armorSlot >= 0; --armorSlot) {
            this.renderPiece(entity, armorSlot, swing, swingAmount, partialTicks, age, yaw, pitch, scale);
        }
    }

    /** Draws the worn piece of armour slot armorSlot (0 helmet to 3 boots; equipment slot 4 - armorSlot). */
    public void renderPiece(AnimatedEntity entity, int armorSlot, float swing, float swingAmount, float partialTicks, float age, float yaw, float pitch, float scale) {
        EffectInstance stack = entity.getEquipment(4 - armorSlot);
        if (stack != null && stack.getItem() instanceof ArmorItem armor && armor.armorSlot == armorSlot) {
            AnimatedLeg model = armorSlot == 2 ? this.innerSpec : this.outerSpec;
            if (this.renderer instanceof LivingEntityLayerRenderer living) {
                model.copyFrom(living.getMainModel());
            }
            model.setLivingAnimations(entity, swing, swingAmount, partialTicks);
            model.setVisible(false);
            if (armorSlot == 0) {
                model.head.visible = true;
                model.hat.visible = true;
            } else if (armorSlot == 1) {
                model.body.visible = true;
                model.rightArm.visible = true;
                model.leftArm.visible = true;
            } else if (armorSlot == 2) {
                model.body.visible = true;
                model.rightLeg.visible = true;
                model.leftLeg.visible = true;
            } else {
                model.rightLeg.visible = true;
                model.leftLeg.visible = true;
            }
            model.render(entity, swing, swingAmount, age, yaw, pitch, scale);
        }
    }
}
