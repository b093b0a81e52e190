/*
 * A block state holder whose isSmallShape check always answers false.
 */
package unnamed;

public class DisabledFeatureOption extends AbstractBlockStateHolder
{
	public ScoredNode flagState;
	public EffectEntryState optionState;

	@Override
	public boolean isSmallShape()
	{
		return false;
	}
}
