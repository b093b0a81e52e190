/*
 * Controls which parts of an AnimatedModel2 are drawn for a given slot index: every part is
 * hidden, then the parts for that index are shown.
 */
package unnamed;

public class ToggleStatePass extends ToggleStateBase {
    public JsonHelper jsonHelper;
    public ListMapDeserializer listMapDeserializer;
    public RandomSpawnRule randomSpawnRule;
    public AnimalEntity animalEntity;
    public FlagSetter flagSetter;
    public ArmorLayerRenderer armorLayerRenderer;
    public IntValueNode intValueNode;

    public ToggleStatePass(BaseWidget entitylivingbaserenderer) {
        super(entitylivingbaserenderer);
    }

    /**
     * Hides the whole model, then shows the parts belonging to the given slot index.
     */
    public void applyStateByIndex(AnimatedModel2 modelarmoranimated, int i) {
        // Hiding first makes the result depend only on i, not on what an earlier call left
        // visible.
        resetState(modelarmoranimated);

        // Index 1 shows both legs, 2 adds the body, 3 shows the body and arms, and 4 shows the
        // head and hat; 0 and any other value leave everything hidden.
        switch (i) {
            case 1:
                modelarmoranimated.rightLeg.visible = true;
                modelarmoranimated.leftLeg.visible = true;
                break;

            case 2:
                modelarmoranimated.body.visible = true;
                modelarmoranimated.rightLeg.visible = true;
                modelarmoranimated.leftLeg.visible = true;
                break;

            case 3:
                modelarmoranimated.body.visible = true;
                modelarmoranimated.rightArm.visible = true;
                modelarmoranimated.leftArm.visible = true;
                break;

            case 4:
                modelarmoranimated.head.visible = true;
                modelarmoranimated.hat.visible = true;
                break;

            case 0:
            default:
                break;
        }
    }

    /** Create the models. */
    @Override
    public void init() {
        // The product is about 0.5F, so the main model is built with 0.5 and the armor model with
        // 1.0.
        modelMain = new AnimatedModel2(0.35483873F * 1.4090909F);
        modelArmor = new AnimatedModel2(1.0F);
    }

    /**
     * Hides every part of the model.
     */
    public void resetState(AnimatedModel2 modelarmoranimated) {
        modelarmoranimated.setVisible(false);
    }

    /**
     * Applies the slot's part visibility to the given model.
     */
    @Override
    public void applyState(ModelBase original, int i) {
        // The cast throws ClassCastException unless the model is an AnimatedModel2.
        applyStateByIndex((AnimatedModel2) original, i);
    }
}
