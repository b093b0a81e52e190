/*
 * Rates a biome at a given position with an integer score.
 */
package unnamed;

public interface Scorer {
   int score(Biome biome, Vector3 pos);
}
