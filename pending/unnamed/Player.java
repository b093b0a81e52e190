package unnamed;

public class Player extends Player2 {
    public Object gameRules;  // chain enabled
    public float prevHeadYaw;
    public Object owner;
    public Entity2 messageTarget;

    public void dropItem(ItemStackEntry arg0, boolean arg1) {

    }

    public void mount(PathingMob arg0) {

    }

    public boolean canEdit(Vector3 arg0, Direction arg1, EffectInstance arg2) {
        return false;
    }

    public boolean isOnline() {
        return false;
    }

    public void setPosition(BlockPos arg0, boolean arg1) {

    }

}
