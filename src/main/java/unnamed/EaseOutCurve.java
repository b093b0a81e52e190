package unnamed;

public class EaseOutCurve
extends ScaledDuration {
    public SessionHolder start;
    public WhitelistAddCommand3 end;
    public Category3 control;

    public EaseOutCurve(long l2) {
        super(l2);
    }

    @Override
    public float computeDuration() {
        float f2 = super.computeDuration();
        // Ease-out: f*(2-f) maps 0.5 to 0.75. Raising the result to the power 1.0 leaves it
        // unchanged.
        return (float)Math.pow(f2 * (2.0f - f2), 1.0);
    }

    /** Runs the curve as if the given time had already passed since its start. */
    public void setElapsed(long elapsed) {
        this.setStartTime(elapsed);
    }

    /** Starts the curve from its beginning. */
    public void begin() {
        this.start();
    }

    /** The eased value now: 0 before the start, 1 after the end. */
    public float getValue() {
        return this.getFrameCount();
    }
}
