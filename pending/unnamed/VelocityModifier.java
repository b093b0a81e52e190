package unnamed;

/**
 * Adds each visited entry's scaled value to velocity. Nothing here resets it, so it keeps growing
 * across visits.
 */
public class VelocityModifier implements EntityVisitor {

    public ComponentHolder2 holder;
    public MotionState motionState;
    public float velocity;

    @Override
    public void applyTo(RegistryEntry value, int count) {
        velocity += value.scaleValue(count, motionState);
    }
}
