/*
 * Scores any position by the biome's waterColor, ignoring pos entirely.
 */
package unnamed;

public class SpawnWeightProvider implements Scorer {
    
    public SettingsPanel4 pathFinder;

    @Override
    public int score(final Biome generator, final Vector3 pos) {
        return generator.waterColor;
    }
}
