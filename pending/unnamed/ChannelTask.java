package unnamed;

public class ChannelTask {

    public ChannelTask(AbstractEntityBase arg0, boolean arg1, boolean arg2) {
    }

    public ChannelTask(Vehicle arg0, boolean arg1, boolean arg2) {
    }

    public ChannelTask(TameableEntity arg0, boolean arg1) {
    }

    public ChannelTask(TameableCreature arg0, boolean arg1) {
    }

    public boolean canSee(Host arg0, Creature3 arg1, boolean arg2, boolean arg3) {
        return false;
    }

    public boolean shouldExecute() {
        return false;
    }

    public void resetTask() {

    }

    public boolean canUse() {
        return false;
    }

    public void updateTask() {

    }

    public boolean trySend() {
        return false;
    }

    public void cleanup() {

    }
}
