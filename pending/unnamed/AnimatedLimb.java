package unnamed;

public class AnimatedLimb {
    public Object torso;  // chain setScale

    public AnimatedLimb(int arg0, float arg1) {
    }

    public void render(Creature3 entity, float swing, float swingAmount, float partialTicks) {

    }

    public void setBox(float swing, float swingAmount, float age, float yaw, float pitch, float scale, Entity2 entity) {

    }

    public void setBox(float x, float y, float z, float customColorAlpha, float customColorBlue, float customColorGreen, BoxFace face) {

    }

    public void render(AnimatedEntity entity, float swing, float swingAmount, float partialTicks) {

    }
}
