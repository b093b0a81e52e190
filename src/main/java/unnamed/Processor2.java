/*
 * Turns a point and an effect into an effect; DEFAULT is an IdentityTransformer.
 */
package unnamed;

public interface Processor2 {
	Processor2 DEFAULT = new IdentityTransformer();
	
	EffectInstance transform(final DataPoint point, final EffectInstance effect);
}
