package unnamed;

public class AbstractEntityBase extends AnimatedEntity {
    public Object pathFinder;  // chain findPath
    public float bodyYaw;
    public Object clock;  // chain isElapsed

    public AbstractEntityBase(World4 arg0) {
    }

    public AbstractEntityBase(WorldAccess arg0) {
    }

    public Object getNavigator() { // chain moveTo,stop
        return null;
    }

    public double getDistanceTo(Player2 arg0) {
        return 0.0D;
    }

    public Object getMover() { // chain moveTo
        return null;
    }

    public float getMoveSpeed() {
        return 0.0F;
    }

    public void setMotion(float ejectSpeed, float pullSpeed) {

    }

    public boolean isActive() {
        return false;
    }

    public boolean canAttackTarget(Request request) {
        return false;
    }

    public String getAmbientSound() {
        return null;
    }

    public String getHurtSound() {
        return null;
    }

    public String getDeathSound() {
        return null;
    }

    public String getSwimSound() {
        return null;
    }

    public boolean canMoveOnLand() {
        return false;
    }

    public void updateAITasks() {

    }

    public void onDeathUpdate() {

    }

    public String getSoundForIndex(int index) {
        return null;
    }

    public float getBlockPathWeight(BlockPos pos) {
        return 0.0F;
    }

    public boolean attackEntityAsMob(Entity2 entity) {
        return false;
    }

    public String getDescription() {
        return null;
    }

    public int getFlags() {
        return 0;
    }

    public boolean isBoss() {
        return false;
    }

    public void updatePosition(float x, float y) {

    }

    public String getUnlocalizedName() {
        return null;
    }
}
