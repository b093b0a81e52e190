/*
 * Holds one LayerSource reference in the public field noiseSource.
 */
package unnamed;

public class NoiseHolder {
    public LayerSource noiseSource;
}
