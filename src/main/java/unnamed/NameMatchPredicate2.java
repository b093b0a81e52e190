/*
 * Guava predicate that casts each object to Entity2 and checks its name against targetName, with
 * expected inverting the check.
 */
package unnamed;

import com.google.common.base.Predicate;

public class NameMatchPredicate2 implements Predicate {
    public String targetName;

    public boolean expected;

    public NamedEntry4 context;

    public NameMatchPredicate2(String string, boolean bl) {
        this.targetName = string;
        this.expected = bl;
    }

    @Override
    public boolean apply(Object object) {
        return this.matches((Entity2) object);
    }

    public boolean matches(Entity2 entity) {
        // With expected false this returns hasName. With expected true it returns the negation, so
        // only entities lacking the name match.
        return TypeRegistry.hasName(entity,
                this.targetName) != this.expected ? true
                : false;
    }
}
