package unnamed;

public class LivingEntity extends AnimatedEntity {
    public int hurtTime;
    public int deathTime;
    public Entity2 rider;
    public float baseYaw;
    public float prevBodyYaw;
    public float bodyYaw;
    public float prevHeadYaw;
    public LivingEntity riding;
    public double prevLimbY;
    public double limbY;
    public double limbZ;
    public float strafeInput;

    public float getSpeed() {
        return 0.0F;
    }

    public int getFlags() {
        return 0;
    }

    public float getYaw() {
        return 0.0F;
    }

    public float getPitch() {
        return this.pitch;
    }

    public Object getSide() {
        return null;
    }

    public Object getNameInfo() { // chain getNameText
        return null;
    }

    public boolean isChild() {
        return false;
    }

    public float getInterpolatedHurt(float arg0) {
        return 0.0F;
    }

    public PlayerTeam getSources() {
        return null;
    }

    public boolean isRenderable(ClientPlayer arg0) {
        return false;
    }

    public float getSwingProgress(float arg0) {
        return 0.0F;
    }

    public boolean isInvisible() {
        return false;
    }

    public boolean canSpawn() {
        return false;
    }

    public boolean isValidSpawn() {
        return false;
    }

    public int getMaxGroupSize() {
        return 0;
    }
}
