/*
 * Combines four neighbouring values by packing them into one array and letting the inherited
 * chooseOne pick a result.
 */
package unnamed;

public class ChoiceLayer extends ScaledLayer {

	public Transform parentLayer;
	public EntityBoat biomeList;

	public ChoiceLayer(long seedModifier, ChainedSeedTask nextSeedTask) {
		super(seedModifier, nextSeedTask);
	}

	/**
	 * Picks one of the four given values.
	 */
	@Override
	public int majorityOf(int northern, int eastern, int southern,
			int centralChoice) {
		// The array holds exactly the four arguments, in fixed slots.
		int[] choices = new int[0x20a4 & ~0x7bab];
		choices[0x40aa & 0x2000] = northern;
		choices[0x307 & ~0x5756] = eastern;
		choices[0x760a & ~0x7f3d] = southern;
		choices[0x10a3 & ~0x73f0] = centralChoice;
		return chooseOne(choices);
	}
}
