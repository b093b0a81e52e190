/*
 * Targets AnimatedEntity with a constant product and a mask-derived flag passed to the superclass;
 * reach is the target's width plus a constant.
 */
package unnamed;

public class CreatureTargetGoal extends TargetGoal {

    public TargetFilter filter;
    public Drifter drifter;
    public Navigator navigator;

    public CreatureTargetGoal(Navigation nav) {
        super(nav, AnimatedEntity.class, 0.8833333333333333 * 1.5849056603773584,
            (0x5915 & ~0x7fbe) != 0);
    }

    @Override
    public double computeReach(AnimatedEntity target) {
        return target.width + 3.894737F * 1.027027F;
    }
}
