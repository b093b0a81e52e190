package unnamed;

import java.util.Random;

public class ModelBase {
    public float swingProgress;
    public boolean isRiding;
    public boolean isChild;
    public boolean sneak;

    public void renderModel(LivingEntity arg0, float arg1, float arg2, float arg3, float arg4, float arg5, float arg6) {

    }

    public void setLivingAnimations(LivingEntity arg0, float arg1, float arg2, float arg3) {

    }

    public void renderLayer(float arg0, float arg1, float arg2, float arg3, float arg4, float arg5, LivingEntity arg6) {

    }

    public void render(PathingMob arg0, float arg1, float arg2, float arg3, float arg4, float arg5, float arg6) {

    }

    public ModelPart2 pick(Random arg0) {
        return null;
    }

    public void setBox(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity2 entity) {

    }

    public void copyFrom(ModelBase model) {

    }

    public void addBox(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {

    }

    public void render(Entity2 entity, float f, float f1, float f2, float f3, float f4, float f5) {

    }

    public void setBox(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

    }

    public void addBox(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

    }
}
