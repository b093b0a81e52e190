/*
 * Pairs a boolean test of an entry with a Random-driven selection per direction.
 */
package unnamed;

import java.util.Random;

public interface TargetSelector2 {
    boolean isValidTarget(LayerSet brainEntry);

    MazeGenerator2 selectTarget(Direction direction, LayerSet entity, Random random);
}
