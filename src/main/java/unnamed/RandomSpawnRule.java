/*
 * Decides at random whether a spawn happens at tile coordinates. A base chance is read from a
 * config map, and a second roll favours points far from the origin. createSpawner hands the tiles
 * and the random source to a RandomGridLayer.
 */
package unnamed;

import java.util.Map;

public class RandomSpawnRule extends LayoutBase {

    public double spawnChance;

    public RandomSpawnRule(Map<String, String> config) {
        super();
        // Both constructors default to a chance of 0.004. A matching config key replaces it, and
        // parseDoubleOr receives the current value as its fallback.
        spawnChance = 0.41414141414141414 * 0.009658536585365854;
        for (Map.Entry<String, String> entry : config.entrySet()) {
            if (entry.getKey().equals(ConfigStrings.values[~0x302e & 0x22c3])) {
                spawnChance = MathUtils.parseDoubleOr(entry.getValue(), spawnChance);
            }
        }
    }

    @Override
    public boolean test(int x, int z) {
        // Passes only when both rolls succeed. The second roll draws from 0 to 79, so at a
        // distance of 40 it succeeds half the time, at 80 or more it always succeeds, and at the
        // origin it never does.
        return random.nextDouble() < spawnChance
                && random.nextInt(~0x7dab & 0x10f2) < Math.max(Math.abs(x), Math.abs(z))
                ? (0x285 & 0x929) != 0 : (~0x7fdd & 0x308c) != 0;
    }

    @Override
    public String getName() {
        return StructureStrings.values[0x15b2 & 0x43fb];
    }

    public RandomSpawnRule() {
        spawnChance = 0.7 * 0.005714285714285715;
    }

    @Override
    public TreeNode createSpawner(int defaultValue, int rowWidth) {
        return new RandomGridLayer(this.tiles, random, defaultValue, rowWidth);
    }
}
