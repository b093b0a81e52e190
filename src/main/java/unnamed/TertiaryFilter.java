package unnamed;

import com.google.common.base.Predicate;

/** The selectors' third entity test: accepts a living entity that carries an inventory (a container cart). */
public class TertiaryFilter implements Predicate {
    @Override
    public boolean apply(Object entity) {
        return entity instanceof ContainerEntity && ((Entity2) entity).isEntityAlive();
    }
}
