/*
 * Computes a popup's opacity from three timers: the piece itself, of the given length, and two
 * 500-unit ScaledDuration timers, duration and fade. The constructor starts this piece and fade,
 * and each opacity read resumes duration while this piece's elapsed time is within duration's
 * length.
 */
package unnamed;

public class FadeProgressPiece extends ScaledDuration
{
    public ScaledDuration duration;
    public LayoutDefinition layout;
    public ActionWrapper action;
    public LoginScreen owner3;
    public NamedIntMapping mapping;
    public ScrollableList list;
    public ScaledDuration fade = new ScaledDuration(500L);
    
    public FadeProgressPiece(final LoginScreen owner, final long length, final Context2 context) {
        this(owner, length);
    }
    
    public float getProgress2() {
        if (this.getElapsedTime() <= this.duration.getDuration()) {
            this.duration.resume();
        }
        // Uses fade's value when fade is not running and duration is not enabled, otherwise one
        // minus duration's value while duration is enabled, otherwise full opacity 1.0.
        return (!this.fade.isRunning() && !this.duration.isEnabled()) ? this.fade.getCurrentValue() : (this.duration.isEnabled() ? (1.0f - this.duration.getCurrentValue()) : 1.0f);
    }
    
    public FadeProgressPiece(final LoginScreen owner, final long length) {
        super(length);
        this.owner3 = owner;
        this.duration = new ScaledDuration(500L);
        this.resume();
        this.fade.resume();
    }

    /** The popup's opacity, as the login screen draws it. */
    public float getAlpha() {
        return this.getProgress2();
    }
}
