package unnamed;

import com.google.common.base.Predicate;

/** The selectors' first entity test: accepts an entity that is still alive. */
public class PrimaryFilter implements Predicate {
    @Override
    public boolean apply(Object entity) {
        return ((Entity2) entity).isEntityAlive();
    }
}
