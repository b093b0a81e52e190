package unnamed;

public class TameableEntity extends AnimatedEntity {
    public Object navigation;  // chain getPath,getPathFinder,hasPath,isDirectPath,settings
    public int currentTick;
    public WorldAccess worldObj;

    public boolean isTamed() {
        return false;
    }

    public BlockPos getWorldDistance() {
        return null;
    }

    public double getMaxDistance() {
        return 0.0D;
    }

    public boolean canStandAt(BlockPos arg0) {
        return false;
    }

    public float scoreAt(BlockPos arg0) {
        return 0.0F;
    }

    public PathNavigator2 getNavigator() {
        return null;
    }

    public int getLevel() {
        return 0;
    }

    public float getHealth(BlockRegistry2 arg0) {
        return 0.0F;
    }

    public void setAttackTarget(Creature3 arg0) {

    }

    public int getTickCount() {
        return 0;
    }

    public double getDistanceSq(BlockPos arg0) {
        return 0.0D;
    }

    public Object getMoveHelper() { // chain isUpdating,moveTo
        return null;
    }

    public Object getLookHelper() { // chain setLookPositionWithEntity
        return null;
    }

    public Object getSenses() { // chain canSee
        return null;
    }

    public java.util.Random getRNG() {
        return null;
    }

    public Entity2 getPathEntity() {
        return null;
    }

    public void clearPathEntity() {

    }

    public void attackEntity(Creature3 arg0) {

    }
}
