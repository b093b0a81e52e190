/*
 * Each update looks up a model part using delayTicks as its index and sets that part's progress to
 * tick when one is found. It then always advances the listener, so listener must be non-null.
 */
package unnamed;

public class ScheduledAction {

    public int delayTicks = 0x10b6 & 0x4040;
    public PropertyValue handle;
    public EntityModel source;
    public ModelPart2 listener = null;

    public ScheduledAction(int delay, ModelPart2 eventListener) {
        delayTicks = delay;
        listener = eventListener;
    }

    public void update(AnimatedModel2 animatedModel, float tick) {
        ModelPart2 state = ContainerWidget.getStateByIndex(animatedModel, delayTicks);
        if (state != null) {
            state.setProgress(tick);
        }
        listener.advance(tick);
    }

    public ModelPart2 getListener() {
        return listener;
    }
}
