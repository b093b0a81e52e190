/*
 * Holds four shared entity predicates as static fields, two built at declaration and two in the
 * static initializer, beside per-instance selector context, options, source, target and result
 * fields.
 */
package unnamed;

import com.google.common.base.Predicate;

public class SelectorPredicates
{
    public SelectorContext context;
    public static Predicate primaryFilter = new PrimaryFilter();
    public SelectorOptions options;
    public static Predicate secondaryFilter;
    public static Predicate tertiaryFilter = new TrackedEntityFilter();
    public SelectorSource source;
    public SelectorTarget target;
    public SelectorResult result;
    public static Predicate quaternaryFilter;

    static
    {
        secondaryFilter = new SecondaryFilter();
        quaternaryFilter = new QuaternaryFilter();
    }
}
