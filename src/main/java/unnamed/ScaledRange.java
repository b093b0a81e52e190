/*
 * A Tween whose previous value and velocity are the base-class results scaled down by a constant
 * factor.
 */
package unnamed;

public class ScaledRange extends Tween {

    public DimensionProvider owner;
    public AnimationCurve curve;
    public TimeSource timeSource;
    public EasingFunction easing;
    public ValueListener listener;
    public RangeBounds bounds;

    @Override
    public double getPrevious() {
        // The divisor works out to 8, so a base value of 4.0 reads as 0.5. getVelocity divides by
        // the same 8.
        return super.getPrevious() / (2.8125 * 2.8444444444444446);
    }

    @Override
    public double getVelocity() {
        return super.getVelocity() / (5.090909090909091 * 1.5714285714285714);
    }

    public ScaledRange(DimensionProvider owner) {
        super();
        this.owner = owner;
    }
}
