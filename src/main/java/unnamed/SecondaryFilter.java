package unnamed;

import com.google.common.base.Predicate;

/** The selectors' second entity test: accepts a living entity that neither rides nor is ridden. */
public class SecondaryFilter implements Predicate {
    @Override
    public boolean apply(Object object) {
        Entity2 entity = (Entity2) object;
        return entity.isEntityAlive() && entity.riddenByEntity == null && entity.ridingEntity == null;
    }
}
