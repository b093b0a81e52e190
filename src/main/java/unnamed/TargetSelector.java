/*
 * NearestEntityTask variant whose target check uses an EntityTargetPredicate bound to this task,
 * the accepted-type predicate and the source player. The static helpers forward to the instance
 * methods: tryApply goes to isValidTarget, and getDistance goes through getRange to
 * getSearchRadius, so either form gives the same result.
 */
package unnamed;

import com.google.common.base.Predicate;

public class TargetSelector extends NearestEntityTask {
    public NavigatorState navigator;
    public TargetFinder finder;
    public TaskRenderer renderer;

    public TargetSelector(Player2 source, Class target, int algorithm, boolean reversed, boolean includeAir, Predicate acceptableTargetTypes) {
        super(source, target, algorithm, reversed, includeAir, acceptableTargetTypes);
        // Overwrites the predicate field after super has run, so this one replaces any predicate
        // the parent constructor stored.
        this.predicate = new EntityTargetPredicate(this, acceptableTargetTypes, source);
    }

    public static boolean tryApply(TargetSelector self, AnimatedEntity target, boolean aggressive) {
        return self.tryApply(target, aggressive);
    }

    public static double getDistance(TargetSelector self) {
        return self.getRange();
    }

    public boolean tryApply(AnimatedEntity target, boolean aggressive) {
        return this.isValidTarget(target, aggressive);
    }

    public double getRange() {
        return this.getSearchRadius();
    }
}
