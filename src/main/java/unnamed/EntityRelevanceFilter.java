package unnamed;

import com.google.common.base.Predicate;

public class EntityRelevanceFilter implements Predicate
{
    public StringTable3 stringTable;
    public NamedEnumFilterGroup filterGroup;
    public DataPoint context;
    public ModelLayer modelLayer;
    
    // true for every behavior except the four listed ones
    public boolean isRelevantType(final RailShape behavior) {
        return behavior != RailShape.SOUTH_EAST && behavior != RailShape.SOUTH_WEST && behavior != RailShape.NORTH_WEST && behavior != RailShape.NORTH_EAST ? (0x4601 & 0x313f) != 0x0 : (0x1209 & ~0x7f3f) != 0x0;
    }
    
    /**
     * The cast makes any non-RailShape argument throw ClassCastException. A null reaches
     * isRelevantType and, matching none of the four, takes the first branch.
     */
    @Override
    public boolean apply(final Object o) {
        return this.isRelevantType((RailShape)o);
    }
}
