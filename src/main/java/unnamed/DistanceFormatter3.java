/*
 * Shows an integer scaled by 0.1, so 25 shows as 2.5.
 */
package unnamed;

public class DistanceFormatter3 implements NameLookup {
	public ValueStore source;

	@Override
	public String nameAt(int value) {
		return Position3.getDecimalFormat().format((double) value * (0.04D * 2.5D));
	}
}
