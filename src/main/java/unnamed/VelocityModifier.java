package unnamed;

/**
 * Adds each visited enchantment's extra damage against the holder's kind of creature to value.
 * Nothing here resets it, so it keeps growing across visits.
 */
public class VelocityModifier implements EntityVisitor {

    public Target holder;
    public MotionState motionState;
    public float value;

    public VelocityModifier(Target holder) {
        this.holder = holder;
    }

    @Override
    public void applyTo(RegistryEntry value, int count) {
        this.value += value.getDamageMultiplier(count, this.holder);
    }
}
