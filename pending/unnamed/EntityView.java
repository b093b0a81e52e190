package unnamed;

public class EntityView {
    public Object scheduler;
    public Object player;
    public Object api;

    public EffectInstance getHeld() {
        return null;
    }

    public void setHeld(EffectInstance arg0) {

    }

    public EffectInstance getSlotStack(int arg0) {
        return null;
    }

    public int getFreeSpace() {
        return 0;
    }

    public void pushStack(EffectInstance arg0) {

    }

    public void setSlotStack(int arg0, EffectInstance arg1) {

    }

    public String getLabel() {
        return null;
    }

    public String getTitle() {
        return null;
    }
}
