package unnamed;

import com.google.common.base.Predicate;

/** Entity tests for world entity searches: living entities, and all but spectators. */
public class BlockPredicates {
    /** The alive-entity filter under the name the selector parser uses. */
    public static final Predicate MATCH_AIR = EntityFilters.ALIVE;

    /** Accepts any entity except a player in spectator mode. */
    public static final Predicate MATCH_FLUID = entity -> !(entity instanceof Player2) || !((Player2) entity).isSpectator();
}
