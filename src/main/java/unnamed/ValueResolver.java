/*
 * Scores a position by returning the biome's own computeScore for it.
 */
package unnamed;

public class ValueResolver implements Scorer {

    public ShaderRenderHolder registry;
	public VelocityPacket2 lookup;
	public ActivatableModule index;

	@Override
    public int score(Biome b, Vector3 pos) {
        return b.computeScore(pos);
    }
}
