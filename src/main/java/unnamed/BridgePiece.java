package unnamed;

import java.util.List;
import java.util.Random;

/**
 * A village building kind that the village piece list weighs and places (GoalUtil.java:29,97); no
 * file here gives its shape, so it has none: tryCreate never finds room for it (null, which the
 * list's pick takes as no fit and rolls again), and villages are laid out from the other kinds.
 * EntityInstancePredicate declares a field of it.
 */
public class BridgePiece {
    public static AbstractStructure tryCreate(Walker walker, List pieces, Random random, int x, int y, int z, Direction direction, int depth) {
        return null;
    }
}
