/*
 * A goal that seeks a Player2 target and is ready only when its owner entry already holds a
 * target, which isReady copies into target.
 */
package unnamed;

public class AnimatedSlotPanel extends TargetSeekingGoal
{
    public Difficulty slotState;
    public IncrementCommand slotHandler;
    public ResolvedEntry panelState;
    
    @Override
    public boolean isReady() {
        if (this.panelState.hasTarget()) {
            this.target = this.panelState.getTarget();
            return true;
        }
        return false;
    }
    
    public AnimatedSlotPanel(final ResolvedEntry owner) {
        super(owner, Player2.class, 1.4423077f * 5.5466666f);
        this.panelState = owner;
    }
}
