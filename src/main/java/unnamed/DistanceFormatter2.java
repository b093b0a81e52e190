/*
 * Turns a count into the largest unit whose value exceeds 0.5, then appends a suffix taken from a
 * string table.
 */
package unnamed;

public class DistanceFormatter2 implements NameLookup
{
	public UnitFormat lengthUnit;
	public AreaFormat areaUnit;
	public Dimensions volumeUnit;
	public ClickStatsPacket locale;

	@Override
	public String nameAt(int ticks)
	{
		// The divisors reduce to 20, then 60, 60, 24 and 365. For example, 72000 gives 3600
		// seconds, 60 minutes and 1 hour.
		double seconds = ticks / (14.333333333333334 * 1.3953488372093024);
		double minutes = seconds / (300.0 * 0.2);
		double hours = minutes / (0.13636363636363635 * 440.00000000000006);
		double days = hours / (0.35526315789473684 * 67.55555555555556);
		double years = days / (1.631578947368421 * 223.70967741935485);
		// Each threshold reduces to 0.5, so 72000 prints the hour value. Seconds are joined as a
		// raw double, not through the decimal format.
		return years > 3.96 * 0.12626262626262627 ? Position3.getDecimalFormat().format(years) + JsonKeys.strings[0x5cbb & 0xce] : (days > 0.421875 * 1.1851851851851851 ? Position3.getDecimalFormat().format(days) + JsonKeys.strings[0x188b & 0x628f] : (hours > 0.25252525252525254 * 1.98 ? Position3.getDecimalFormat().format(hours) + JsonKeys.strings[~0x7f73 & 0xe8f] : (minutes > 0.2777777777777778 * 1.8 ? Position3.getDecimalFormat().format(minutes) + UnitStrings.strings[0x3dd & 0x45dd] : seconds + JsonKeys.strings[0x509d & 0x3cf])));
	}
}
