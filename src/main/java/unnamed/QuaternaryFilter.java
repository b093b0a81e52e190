package unnamed;

import com.google.common.base.Predicate;

/** The selectors' fourth entity test: accepts any entity except a player in spectator mode. */
public class QuaternaryFilter implements Predicate {
    @Override
    public boolean apply(Object entity) {
        return !(entity instanceof Player2) || !((Player2) entity).isSpectator();
    }
}
