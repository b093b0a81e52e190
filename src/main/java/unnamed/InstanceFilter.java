package unnamed;

import com.google.common.base.Predicate;

/** The selectors' default type test, added when a selector names no entity type: accepts players only. */
public class InstanceFilter implements Predicate {
    @Override
    public boolean apply(Object entity) {
        return entity instanceof Player2;
    }
}
