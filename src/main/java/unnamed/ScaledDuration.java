package unnamed;

public class ScaledDuration extends Tween2
{
    public ScaledDuration(final long n, final float n2) {
        super(n, n2);
    }
    
    public ScaledDuration(final long n) {
        super(n, 1.0f);
    }
    
    @Override
    public long computeValue(final float n) {
        return (long)(this.duration * n);
    }
    
    @Override
    public float computeDuration() {
        return (float)(this.duration - this.getEndTime()) / this.duration;
    }

    /** Whether the timer has started and its time is not over (isRunning is true once it is over), as the login screen shows its error for the popup's time. */
    public boolean isEnabled() {
        return this.isExpired();
    }

    /** The timer's value now (its progress), as the status panel fades its drawing by it. */
    public float computeValue() {
        return this.getProgress();
    }
}
