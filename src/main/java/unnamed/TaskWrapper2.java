/*
 * A level task tied to one owner entity, ready only while the owner's world is daytime. onRelease
 * turns the ground navigator's avoid-sun flag on and onReset turns it off. Both cast the navigator
 * unchecked, so an owner whose navigator is not a GroundNavigator throws ClassCastException.
 */
package unnamed;

public class TaskWrapper2 extends AbstractLevelTask {
    public LoginHandler timer;
    public AbstractEntityBase owner;


    @Override
    public boolean isReady() {
        return this.owner.world.isDaytime();
    }

    @Override
    public void onRelease() {
        ((GroundNavigator) this.owner.getNavigator()).setAvoidSun((0xE15 & 0x342) != 0);
    }

    @Override
    public void onReset() {
        ((GroundNavigator) this.owner.getNavigator()).setAvoidSun((0x2d08 & 0x4003) != 0);
    }

    public TaskWrapper2(AbstractEntityBase owner) {
        this.owner = owner;
    }


}
