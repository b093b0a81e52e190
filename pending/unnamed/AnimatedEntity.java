package unnamed;

import java.util.Random;

public class AnimatedEntity extends Entity2 {
    public float forwardInput;
    public boolean isDead;
    public BaseEntity mount;
    public double speedX;
    public float verticalSpeed;
    public double fallDistance;
    public int tickCount;
    public int maxTicks;
    public boolean hasTarget;
    public double targetDistance;
    public double hitX;
    public double hitY;
    public double hitZ;
    public Object world;  // chain isRemote,spawnParticle
    public float rotX;
    public float rotY;
    public float rotZ;
    public float offsetY;
    public Object particles;  // chain spawnParticle
    public float headPitch;
    public float headYaw;
    public float entityHeight;
    public float baseAngle;
    public float rotationRoll;

    public double distanceSquaredTo(Creature2 arg0) {
        return 0.0D;
    }

    public Object getBox() { // chain minY
        return null;
    }

    public boolean isOwnedBy(AnimatedEntity arg0) {
        return false;
    }

    public AbstractCommandSource getTeam() {
        return null;
    }

    public int getEnchantCount() {
        return 0;
    }

    public AnimatedEntity getEntity() {
        return null;
    }

    public float getHealth() {
        return 0.0F;
    }

    public boolean isDead() {
        return false;
    }

    public boolean isRiding() {
        return false;
    }

    public boolean isAttacking() {
        return false;
    }

    public boolean isSwimming() {
        return false;
    }

    public EffectInstance getEffect() {
        return null;
    }

    public Object getFacing() { // chain opposite,rotate
        return null;
    }

    public double setLocation(LevelWorld arg0) {
        return 0.0D;
    }

    public boolean isValidHit() {
        return false;
    }

    public double p_() {
        return 0.0D;
    }

    public AbstractCommandSource getSource() {
        return null;
    }

    public Object getTargetType() {
        return null;
    }

    public Random getRandom() {
        return null;
    }

    public Entity2 getAttackTarget() {
        return null;
    }

    public Object getBounds() { // chain minY
        return null;
    }

    public Object getHorizontalFacing() { // chain getOpposite
        return null;
    }

    public float getMaxHealth() {
        return 0.0F;
    }

    public void heal(float arg0) {

    }

    public boolean isUndead() {
        return false;
    }

    public void push(int arg0, EffectInstance arg1) {

    }

    public float getAmount() {
        return 0.0F;
    }

    public double distanceTo(SourceEntity arg0) {
        return 0.0D;
    }

    public Object getMembers() { // chain isEmpty
        return null;
    }

    public void clearMembers() {

    }

    public void addEffect(PotionEffect arg0) {

    }

    public boolean canHaveEffect(int arg0) {
        return false;
    }

    public void removeEffect(int arg0) {

    }

    public int getParticleCount() {
        return 0;
    }

    public double getTimer() {
        return 0.0D;
    }

    public PieceFactory getDataWatcher() {
        return null;
    }
}
