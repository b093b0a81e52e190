/*
 * A Processor2 whose transform hands back the source effect untouched, ignoring the input point.
 */
package unnamed;

public class IdentityTransformer implements Processor2 {
	public GameProfile2 layout;
	public StateHolder inputState;
	public StateDescriptor outputState;

	@Override
	public EffectInstance transform(DataPoint input, EffectInstance source) {
		return source;
	}
}
