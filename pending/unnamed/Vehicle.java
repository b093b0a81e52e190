package unnamed;

/**
 * A mob that chases a target; it flashes while it closes in.
 */
public class Vehicle extends AnimatedEntity {
    public Object boundsFactory;
    public AnimatedEntity chaseTarget;
    public TargetProvider targetProvider;
    public boolean flashing;

    public Vehicle(World4 world) {
        super(world);
    }

    public Object getBoundsFactory() {
        return this.boundsFactory;
    }

    /** Where the vehicle finds the mob it chases. */
    @Override
    public TargetProvider getTarget() {
        return this.targetProvider;
    }

    public void setFlashing(boolean flashing) {
        this.flashing = flashing;
    }

    public void setTarget(AnimatedEntity target) {
        this.chaseTarget = target;
    }
}
