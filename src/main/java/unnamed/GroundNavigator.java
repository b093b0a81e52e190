package unnamed;

/**
 * The navigator of mobs that walk: it plans only while the mob stands on the ground, or swims when
 * it may; it also keeps whether the mob avoids sunlight and the door flag its goals set.
 */
public class GroundNavigator extends PathFinder2 {
    public boolean avoidSun;
    public boolean canSwim;
    public boolean flag;
    public boolean avoidsWater;
    public boolean canOpenDoors;

    public GroundNavigator(final Host host, final World4 world) {
        super(host, world);
    }

    public void setAvoidSun(boolean avoidSun) {
        this.avoidSun = avoidSun;
    }

    public void setCanSwim(boolean canSwim) {
        this.canSwim = canSwim;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /** The door flag, under the names the path-following goal saves and restores it by. */
    public boolean isPathEmpty() {
        return this.flag;
    }

    public void setPathEmpty(boolean flag) {
        this.setFlag(flag);
    }

    @Override
    public boolean canUpdatePath() {
        return this.level.onGround || this.canSwim && this.canSwim();
    }

    public void setAvoidsWater(boolean avoidsWater) {
        this.avoidsWater = avoidsWater;
    }

    public void setCanOpenDoors(boolean canOpenDoors) {
        this.canOpenDoors = canOpenDoors;
    }
}
