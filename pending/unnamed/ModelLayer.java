package unnamed;

public class ModelLayer {
    public double baseY;
    public double posX;
    public double posY;
    public double posZ;
    public float speed;
    public float lastSpeed;
    public float rotation;
    public double motionX;
    public double motionZ;
    public double motionY;
    public boolean paused;
    public double x;
    public double y;
    public double z;

    public ModelLayer(WorldAccess arg0) {
    }

    public void setVisible(boolean arg0) {

    }

    public float getDepth() {
        return 0.0F;
    }

    public Object setPosition(double arg0, int arg1, double arg2, float arg3, float arg4) {
        return null;
    }

    public double getBlend(float arg0) {
        return 0.0D;
    }

    public boolean hasOverride() {
        return false;
    }

    public Entity2 getOverride() {
        return null;
    }

    public float getSwing(float arg0) {
        return 0.0F;
    }

    public void init() {

    }

    public Object getEntityState() { // chain isActive
        return null;
    }

    public float getVerticalSpeed() {
        return 0.0F;
    }

    public float getRotationOffset() {
        return 0.0F;
    }

    public LookHelper getBuoyancyState() {
        return null;
    }

    public double getEyeY() {
        return 0.0D;
    }

    public void setFlying(ModelLayer arg0, boolean arg1) {

    }

    public void setVerticalSpeed(float arg0) {

    }

    public boolean isActive() {
        return false;
    }

    public float getEyeHeight(float arg0) {
        return 0.0F;
    }
}
