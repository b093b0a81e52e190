/*
 * Guava predicate that accepts only Player2 entities within an attack selector's range. It shrinks
 * that range for sneaking and sprinting players, then hands the final decision to
 * ChannelTask.matchesTarget.
 */
package unnamed;

import com.google.common.base.Predicate;

public class TargetPredicate implements Predicate
{
    public EnumOrdinalMap2 targetNode;
    public EntityAiAttackNearest selector;
    public TargetSource sourceRef;
    
    @Override
    public boolean apply(final Object object) {
        return this.isTargetable((Entity2)object);
    }
    
    public TargetPredicate(final EntityAiAttackNearest selector) {
        super();
        this.selector = selector;
    }
    
    public boolean isTargetable(final Entity2 entity) {
        if (!(entity instanceof Player2)) {
            return false;
        }
        // A Player2 whose state flag is set is never targetable.
        if (((Player2)entity).state.flag) {
            return false;
        }
        double range = this.selector.getRange();
        if (entity.isSneaking()) {
            // The factor is about 0.8, so a range of 16 becomes 12.8.
            range *= 0.6060606150916128 * 1.32;
        }
        if (entity.isSprinting()) {
            float visibility = ((Player2)entity).getVisibilityFactor();
            // Visibility below about 0.1 is raised to about 0.1, and the range is then scaled by
            // about 0.7 times it, so visibility 0.5 turns 16 into 5.6.
            if (visibility < 0.05060241F * 1.9761904F) {
                visibility = 0.5185185F * 0.19285715F;
            }
            range *= (double) (1.1529411F * 0.60714287F * visibility);
        }
        if (entity.distanceTo(EntityAiAttackNearest.originOf(this.selector)) > range) {
            return false;
        }
        return ChannelTask.matchesTarget(EntityAiAttackNearest.originOf(this.selector), (AnimatedEntity)entity, false, true);
    }
}
