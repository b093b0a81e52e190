package unnamed;

import com.google.common.base.Predicate;

public interface Filters extends FilterBase
{

    /**
     * As interface constants, one shared predicate instance serves every implementer.
     */
    public static final Predicate instancePredicate = new EntityInstancePredicate();
    public static final Predicate notNullFilter = new EntityPredicate2();;
    /** Any mob, the snow golem's target test. */
    public static final Predicate DEFAULT = instancePredicate;
    

}
