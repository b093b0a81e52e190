package unnamed;

import java.util.Random;

/**
 * Base of the entity models that the living-entity renderer drives: the swing, riding, child and
 * sneaking state it sets before each frame, and the calls it makes (animate, pose, draw). Built on
 * AbstractBiome, the model base that holds the parts and texture size.
 */
public class ModelBase extends AbstractBiome {
    public float swingProgress;
    public boolean isRiding;
    public boolean isChild = true;
    public boolean sneak;
    /** Parts the kinds build and pose under these names. */
    public ModelPart2 leftArm;
    public ModelPart2 rightArm;
    public ModelPart2 leftLeg;
    public ModelPart2 rightLeg;
    public ModelPart2 tail;
    /** The cape part of a player model; none for other models. */
    public ModelPart2 cape;
    /** The ears part of a player model that has them; none for other models. */
    public ModelPart2 ears;

    /** Draws the model: poses the parts, then renders them. */
    public void render(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        this.setBox(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        this.addBox(entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
    }

    public void render(PathingMob mob, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        this.render((Entity2) mob, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
    }

    public void renderModel(AnimatedEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        this.render((Entity2) entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
    }

    /** Poses the parts for the entity without drawing them. */
    public void renderLayer(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, AnimatedEntity entity) {
        this.setBox(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
    }

    /** Sets state that depends on the partial tick before posing; models that need it override this. */
    public void setLivingAnimations(AnimatedEntity entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    public void setBox(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity2 entity) {
    }

    public void addBox(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
    }

    /** Draws the cape at the scale (1/16 for a player), under the name the cape layer calls. */
    public void setAlpha(float scale) {
        if (this.cape != null) {
            this.cape.render(scale);
        }
    }

    public void renderCape(float scale) {
        this.setAlpha(scale);
    }

    /** Draws the ears at the scale, as the player renderer's ears layer calls it. */
    public void renderEars(float scale) {
        if (this.ears != null) {
            this.ears.render(scale);
        }
    }

    public void copyFrom(ModelBase model) {
        super.copyFrom(model);
        this.swingProgress = model.swingProgress;
        this.isRiding = model.isRiding;
        this.isChild = model.isChild;
    }

    public ModelPart2 pick(Random random) {
        return this.pickRandom(random);
    }
}
