package unnamed;

import java.util.concurrent.Callable;

public class CallableTask implements Callable {
    public ItemListEntry taskValue;
    public TypeProvider taskOwner;
    public FlightPathFactory taskCallback;
    public ModelSource taskSource;
    public EffectInstance taskState;

    @Override
    public Object call() {
        return getValueText();
    }

    /**
     * Returns the scale as text; taskState must be non-null, or this throws NullPointerException.
     */
    public String getValueText() {
        return String.valueOf(this.taskState.getScale());
    }

    public CallableTask(final ModelSource taskSource, final EffectInstance taskState) {
        this.taskSource = taskSource;
        this.taskState = taskState;
    }
}
