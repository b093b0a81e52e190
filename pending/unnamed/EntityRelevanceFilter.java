package unnamed;

import com.google.common.base.Predicate;

public class EntityRelevanceFilter implements Predicate
{
    public StringTable3 stringTable;
    public NamedEnumFilterGroup filterGroup;
    public FilterContext context;
    public ModelLayer modelLayer;
    
    // true for every behavior except the four listed ones
    public boolean isRelevantType(final Behavior behavior) {
        return behavior != Behavior.IDLE && behavior != Behavior.SLEEPING && behavior != Behavior.SITTING && behavior != Behavior.FOLLOWING ? (0x4601 & 0x313f) != 0x0 : (0x1209 & ~0x7f3f) != 0x0;
    }
    
    /**
     * The cast makes any non-Behavior argument throw ClassCastException. A null reaches
     * isRelevantType and, matching none of the four, takes the first branch.
     */
    @Override
    public boolean apply(final Object o) {
        return this.isRelevantType((Behavior)o);
    }
}
