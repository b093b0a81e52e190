/*
 * Spawn selector that always uses Tile.tile33 and picks flint or its own key at random, depending
 * on the attempt count.
 */
package unnamed;

import java.util.Random;

public class RandomSpawnSelector extends SpawnSelectorBase
{
    @Override
    public Tile getSpawnTable(final BlockState blockState) {
        return Tile.tile33;
    }
    
    /**
     * Chance of flint is 1 in 10 − 3 × attempt: 1 in 10 at 0, 1 in 7 at 1, 1 in 4 at 2, always at
     * 3 or more.
     */
    @Override
    public ActionBase selectSpawn(final BlockState blockState, final Random random, int attempt) {
        if (attempt > 3) {
            attempt = 3;
        }
        // Each further attempt (capped at 3) makes flint more likely
        return (random.nextInt(10 - attempt * 3) == 0) ? Items.FLINT : ActionBase.fromKey(this);
    }
}
